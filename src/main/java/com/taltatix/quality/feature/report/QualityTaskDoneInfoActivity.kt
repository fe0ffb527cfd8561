/*
 * Shows a two-tab screen of task completion statistics, with a filter button in the title bar.
 * During setup it fetches the project list and seeds the view model's filterParam with a default
 * project and a seven-day range that starts last Monday. The filter dialog opens on the current
 * filterParam and writes the confirmed bean back into it. Both view models come from Koin, and
 * setRightTextVisible lets other code change the filter button's selected style.
 */
package com.taltatix.quality.feature.report

import android.view.View
import androidx.core.content.ContextCompat
import app.list.base.PreBindingActivity
import app.base.fragment.BaseLifecycleFragment
import app.ui.BindingAdapters
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.quality.AppResources
import com.taltatix.quality.databinding.TitleTabBinding
import com.taltatix.quality.entity.request.QualityTaskFinishedStatisticParam
import com.taltatix.quality.feature.report.filter.TaskFinishedFilterDialog
import com.taltatix.quality.feature.report.statistic.FinishMissStatisticFragment
import com.taltatix.quality.feature.report.statistic.FullStatisticFragment
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "QualityTaskDoneInfoActivity")
class QualityTaskDoneInfoActivity : PreBindingActivity<TitleTabBinding>() {

    private val reportViewModel: QualityTaskDoneInfoViewModel by viewModel()

    private val commonViewModel: CommonViewModel by viewModel()

    /**
     * Order must match the tabTitles array; index 0 is the full statistic tab, which
     * showFilterDialog checks through currentItem.
     */
    var fragments = mutableListOf<BaseLifecycleFragment>()

    override fun getLayoutId() = AppResources.Layout2.titleTab

    override fun getViewModel(): QualityTaskDoneInfoViewModel {
        return reportViewModel
    }

    override fun initData() {
        super.initData()
        // On a null or empty project list, filterParam stays unset, and the filter button then
        // does nothing.
        commonViewModel.getProjectList {
            it?.let {
                if (it.isNotEmpty()) {
                    // itemBean may be null, in which case projectId and localProjectName are
                    // stored as null.
                    val itemBean = ProjectResultBean.getDefaultItemBean(it, true)
                    reportViewModel.filterParam.value =
                        QualityTaskFinishedStatisticParam().apply {
                            this.projectId = itemBean?.projectId
                            this.localProjectName = itemBean?.name
                            val lastMonday = DateHelper.getLastMonday()
                            val startTime =
                                DateHelper.formatCalendar(lastMonday, "yyyy-MM-dd")
                            // The end is six days after last Monday, so the range runs from Monday
                            // through the following Sunday, both as yyyy-MM-dd strings.
                            val endTime = DateHelper.formatAfterDaysFrom("yyyy-MM-dd", 6,
                                lastMonday.time)
                            this.startTime = startTime
                            this.endTime = endTime
                        }
                }
            }
        }
    }

    private fun addFragments() {
        fragments.add(FullStatisticFragment())
        fragments.add(FinishMissStatisticFragment())
    }

    private fun setupViewPager() {
        mDataBind.viewPager.let { pager ->
            if (fragments.isNullOrEmpty()) return
            pager.adapter =
                TabPagerAdapter(supportFragmentManager, fragments,
                    resources.getStringArray(AppResources.StringArrays.tabTitles))
            // With two fragments this is 1, which keeps the other page alive while one is shown.
            pager.offscreenPageLimit = fragments.size - 1
            mDataBind.tabLayout.setupWithViewPager(pager)
        }
    }

    override fun initView() {
        initViewModelLoading(commonViewModel)

        // Each call appends again, so running initView a second time would duplicate the tabs.
        addFragments()
        setupViewPager()


        mDataBind.titleLayout.tvRight.let { textView ->
            textView.visibility = View.VISIBLE
            textView.setOnClickListener {
                showFilterDialog()
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this,
                    AppResources.Drawables.filterIcon), null, null, null)
            // The button starts in the unselected style until setRightTextVisible changes it.
            BindingAdapters.bindSelectedStyle(textView, false)
        }
    }

    private fun showFilterDialog() {
        // True only on the first tab; the dialog gets this flag to choose its full-sheet variant.
        val isFullSheet = mDataBind.viewPager.currentItem == 0
        // Returns without a dialog while the project list has not yet produced a default filter.
        val filterBean = reportViewModel.filterParam.value ?: return
        TaskFinishedFilterDialog(isFullSheet, filterBean,
            object : TaskFinishedFilterDialog.OnConfirmListener {

                override fun onConfirm(bean: QualityTaskFinishedStatisticParam) {
                    // Setting the value notifies observers of filterParam with the confirmed bean.
                    reportViewModel.filterParam.value = bean
                }
            }).show(supportFragmentManager)
    }

    /**
     * Only passes the flag to bindSelectedStyle; the view's visibility is left as initView set it.
     */
    fun setRightTextVisible(visible: Boolean) {
        BindingAdapters.bindSelectedStyle(mDataBind.titleLayout.tvRight, visible)
    }
}
