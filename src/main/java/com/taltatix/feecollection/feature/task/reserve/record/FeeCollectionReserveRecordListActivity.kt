/*
 * Shows reserve records in three ReserveRecordFragment tabs, optionally scoped to one house passed
 * in the intent. The boolean "type" extra, kept in the filter view model's mLimitArea, picks the
 * flow. When it is true, which is also the value used when the extra is absent, initView builds
 * the tabs at once. When it is false, a right-hand drawer project filter is set up, initData
 * requests the project list, and subscribe picks a project and only then builds the tabs. Choosing
 * a project in the filter stores it in Settings and refreshes every tab.
 */
package com.taltatix.feecollection.feature.task.reserve.record

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.PropertyFeeAskSearchViewModel
import com.taltatix.baseui.comm.filter.PropertyProjectFilterFragment
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeCollectionMainBinding
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.feature.task.reserve.FeeCollectionCalledReserveViewModel
import com.taltatix.feecollection.feature.task.reserve.record.fragment.ReserveRecordFragment
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.ui.BindingAdapters.bindSelectedStyle
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "FeeCollectionReserveRecordListActivity")
class FeeCollectionReserveRecordListActivity : BindingActivity<FeeCollectionMainBinding>() {

    private val reserveViewModel: FeeCollectionCalledReserveViewModel by viewModel()

    private val commonViewModel: CommonViewModel by viewModel()

    private val filterViewModel: PropertyFeeAskSearchViewModel by viewModel()

    /**
     * Holds the tab fragments. setupViewPager clears and rebuilds this list, and refreshFragments
     * refreshes the whole list after a filter choice.
     */
    private val recordFragments = mutableListOf<ReserveRecordFragment>()

    /**
     * Only created in filter mode. Otherwise it stays null, so the null-safe calls in the click
     * handler and in the observer do nothing.
     */
    private var projectFilterFragment: PropertyProjectFilterFragment? = null

    override fun getLayoutId(): Int = R.layout.fee_collection_main

    override fun getViewModel(): FeeCollectionCalledReserveViewModel = reserveViewModel

    /**
     * 房屋基本信息
     */
    private var houseBean: FeeCollectionTaskHouseInfoBean? = null

    override fun initData() {
        super.initData()

        // The project list only feeds the filter drawer, so it is fetched only when the area is
        // not limited.
        if (!filterViewModel.mLimitArea)
            commonViewModel.getProjectList()

        // Relies on houseBean having been read from the intent in initView. With no bean, the
        // house header is hidden.
        houseBean?.let {
            mDataBind.houseInfoWidget.visibility = View.VISIBLE
            mDataBind.houseInfoWidget.setDataInfo(it)
        } ?: kotlin.run {
            mDataBind.houseInfoWidget.visibility = View.GONE
        }

    }

    override fun initView() {
        // Gives null when the extra is absent, and start() only puts the extra when a bean is
        // given.
        houseBean = intent?.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean?
        filterViewModel.mLimitArea = intent?.getBooleanExtra("type", true) ?: true
        // In filter mode the pager is not built here, because subscribe builds it once the project
        // list arrives.
        if (!filterViewModel.mLimitArea) {
            initLayoutViews()
        } else {
            setupViewPager()
        }
    }

    private fun setupViewPager() {
        recordFragments.clear()
        // All three fragments get the same house id, or null when no house was passed. They differ
        // only by their state constant.
        recordFragments.add(ReserveRecordFragment.newInstance(ReserveRecordFragment.STATE_0, houseBean?.houseId))
        recordFragments.add(ReserveRecordFragment.newInstance(ReserveRecordFragment.STATE_1, houseBean?.houseId))
        recordFragments.add(ReserveRecordFragment.newInstance(ReserveRecordFragment.STATE_2, houseBean?.houseId))
        mDataBind.viewPager.adapter = TabPagerAdapter(
            supportFragmentManager,
            recordFragments,
            arrayOf("全部", "未过时", "已过时")
        )
        // With three pages this keeps two offscreen, so every fragment stays alive and
        // refreshFragments reaches each of them.
        mDataBind.viewPager.offscreenPageLimit = recordFragments.size - 1
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)
    }

    private fun refreshFragments() {
        recordFragments.forEach {
            it.refresh()
        }
    }

    private fun updateTvRightVisibility() {
        val item = filterViewModel.selectProjectId.value
        // Passes true when no project id is selected, whether it is null or empty.
        bindSelectedStyle(mDataBind.commTitleLayout.getTvRight(), TextUtils.isEmpty(item))
    }

    @SuppressLint("RtlHardcoded")
    private fun initLayoutViews() {
        val tvRight = mDataBind.commTitleLayout.getTvRight()
        // initLayoutViews is only called when mLimitArea is false, so this always yields VISIBLE.
        tvRight.visibility = if (!filterViewModel.mLimitArea) View.VISIBLE else View.GONE
        tvRight.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.comm_ic_filter),
            null as Drawable?,
            null as Drawable?,
            null as Drawable?
        )
        tvRight.setOnClickListener {
            projectFilterFragment?.isShowProjectDialog = true
            projectFilterFragment?.showChooseProject()
            mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        // Runs when the filter fragment reports a choice. It closes the drawer, saves the selected
        // id for later launches (an empty string when none is selected), restyles the filter
        // button and reloads every tab.
        projectFilterFragment = PropertyProjectFilterFragment {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
            val item = filterViewModel.selectProjectId.value
            Settings.Account.appCacheLastChooseProjectId = item ?: ""
            updateTvRightVisibility()
            refreshFragments()
        }
        projectFilterFragment?.let {
            supportFragmentManager.beginTransaction().replace(mDataBind.frameLayout.id, it).commit()
        }
    }


    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back first closes an open filter drawer, and only a press with the drawer closed leaves
        // the activity.
        if (mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Observes the list requested in initData.
        commonViewModel.projectList.observe(this) { list ->
            list?.let {
                if (it.isNotEmpty()) {
                    // Defaults to the first project. If the cached last choice matches an entry,
                    // it wins: cache "p2" with list [p1, p2] selects p2 and shows its name in the
                    // filter. An empty cache or no match keeps p1. Without a break, the last match
                    // sets the label.
                    var selectId = it[0].projectId
                    val lastProjectId = Settings.Account.appCacheLastChooseProjectId
                    if (!TextUtils.isEmpty(lastProjectId)) {
                        for (datum in it) {
                            if (TextUtils.equals(datum.projectId, lastProjectId)) {
                                selectId = datum.projectId
                                projectFilterFragment?.setChooseProjectName(datum.showName())
                            }
                        }
                    }
                    filterViewModel.selectProjectId.value = selectId
                    updateTvRightVisibility()
                }
            }
            // Runs even for a null or empty list, so the tabs always appear. Each new emission
            // rebuilds the fragments.
            setupViewPager()
        }
    }

    companion object {

        /**
         * Here type defaults to false, which selects filter mode, whereas initView reads a missing
         * extra as true.
         */
        fun start(act: Activity, bean: FeeCollectionTaskHouseInfoBean? = null, type: Boolean = false) {
            val intent = Intent(act, FeeCollectionReserveRecordListActivity::class.java)
            if (bean != null) {
                intent.putExtra("key_bean", bean)
            }
            intent.putExtra("type", type)
            act.startActivity(intent)
        }
    }


}
