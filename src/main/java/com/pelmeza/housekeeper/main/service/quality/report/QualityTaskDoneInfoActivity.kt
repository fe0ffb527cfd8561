/*
 * Hosts the quality-inspection completion report as two tab pages in a ViewPager: an overview page
 * and a statistics page. initData loads the project list. When that list is not empty, it seeds
 * the shared statisticParam in TaskDoneViewModel with a default project and a date range. The
 * title bar's right button opens a FilterDialog built from the current param, and confirming the
 * dialog writes the chosen param back into statisticParam. The button starts hidden and only
 * appears through setFilterVisible.
 */
package com.pelmeza.housekeeper.main.service.quality.report

import android.view.View
import androidx.core.content.ContextCompat
import com.taltatix.guanjia.R
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.base.fragment.DetailTabFragment
import com.pelmeza.housekeeper.databinding.ActivityQualityTaskDoneInfoBinding
import com.pelmeza.housekeeper.entity.request.QualityTaskFinishedStatisticParam
import com.pelmeza.housekeeper.entity.response.ProjectResultBean
import com.pelmeza.housekeeper.ext.setVisible
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.quality.report.dialog.FilterDialog
import com.pelmeza.housekeeper.main.service.quality.report.fragment.ReportOverviewFragment
import com.pelmeza.housekeeper.main.service.quality.report.fragment.ReportStatFragment
import com.pelmeza.housekeeper.utils.DateUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description 质检完成报告
 */

class QualityTaskDoneInfoActivity : BaseBindingActivity<ActivityQualityTaskDoneInfoBinding>() {

    /**
     * Holds the statisticParam LiveData that initData seeds and that the filter dialog reads and
     * replaces.
     */
    private val taskDoneViewModel by viewModel<TaskDoneViewModel>()

    /**
     * Used here only to load the project list; initView also wires its loading state.
     */
    private val baseViewModel by viewModel<CommonViewModel>()

    //各页签对应的 Fragment
    var fragments: MutableList<DetailTabFragment> = ArrayList()

    override fun getViewModel() = taskDoneViewModel

    override fun getLayoutId() = R.layout.activity_quality_task_done_info

    override fun initData() {
        super.initData()
        baseViewModel.loadProjects {
            // On a null or empty project list, statisticParam stays unset, so tapping the filter
            // button later opens nothing.
            if (it.isNullOrEmpty().not()) {
                // The default item may be null, in which case projectId and localProjectName are
                // left null.
                val defaultItemBean = ProjectResultBean.getDefaultItemBean(it, true)
                taskDoneViewModel.statisticParam.value = QualityTaskFinishedStatisticParam().apply {
                    projectId = defaultItemBean?.projectId
                    localProjectName = defaultItemBean?.name
                }.apply {
                    // The start date is today as yyyy-MM-dd. The end date comes from offsetDate
                    // with an offset of 6 from the same timestamp, in the same format.
                    val time = DateUtils.now()
                    val startTime: String = DateUtils.format(time, "yyyy-MM-dd")
                    val endTime: String =
                        DateUtils.offsetDate("yyyy-MM-dd", 6, time.time)
                    this.startTime = startTime
                    this.endTime = endTime
                }
            }
        }
    }

    override fun initView() {
        initViewModelLoading(baseViewModel)
        addFragments()
        setupViewPager()
        binding.titleBar.tvRight.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                showFilterDialog()
            }
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this@QualityTaskDoneInfoActivity, R.mipmap.ic_home_filter),
                null,
                null,
                null
            )
            // The button is fully set up but hidden here; it only shows once
            // setFilterVisible(true) is called.
            setVisible(false)
        }
    }

    private fun addFragments() {
        fragments.add(ReportOverviewFragment())
        fragments.add(ReportStatFragment())
    }

    private fun setupViewPager() {
        val viewPager = binding.layoutTab.viewPager
        if (fragments.isNotEmpty()) {
            viewPager.adapter = TabPagerAdapter(
                supportFragmentManager, fragments,
                resources.getStringArray(R.array.quality_task_report_tabs)
            )
            // With the two pages added above, this is 1, so the page not on screen is kept alive
            // instead of being recreated on each swipe.
            viewPager.offscreenPageLimit = fragments.size - 1
            binding.layoutTab.tabLayout.setupWithViewPager(viewPager)
        }
    }

    private fun showFilterDialog() {
        // Index 0 is the overview page; this flag is passed to the dialog along with the current
        // param.
        val isFirstTab = binding.layoutTab.viewPager.currentItem == 0
        val statisticParam = taskDoneViewModel.statisticParam.value
        // statisticParam is null until initData finds at least one project, and until then the
        // button shows no dialog.
        if (statisticParam != null) {
            val filterDialog = FilterDialog(isFirstTab, statisticParam, object : FilterDialog.FilterConfirmListener {
                override fun onConfirm(bean: QualityTaskFinishedStatisticParam) {
                    // Replacing the LiveData value notifies every active observer of
                    // statisticParam with the new filter.
                    taskDoneViewModel.statisticParam.value = bean
                }

            })
            filterDialog.show(supportFragmentManager)
        }
    }

    /**
     * Shows or hides the filter button that initView leaves hidden.
     */
    fun setFilterVisible(visible: Boolean) {
        binding.titleBar.tvRight.setVisible(visible)
    }
}
