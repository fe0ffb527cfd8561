/*
 * Shows a house's reservation records in three tabs ("全部", "未过时", "已过时") with one of two setups,
 * chosen by the boolean launch extra read into PayFeeViewModel. In record mode the tabs are built
 * at once in initView. Otherwise a filter fragment goes into the right-hand drawer, the project
 * list is loaded, and when it arrives a default project id is put into the fee view model before
 * the tabs are built. Confirming the filter saves that id to Settings and refreshes every tab. An
 * optional house bean passed at launch is shown in a header widget.
 */
package com.pelmeza.housekeeper.main.service.feecollection.task.reserve.record

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionReserveRecordBinding
import com.pelmeza.housekeeper.entity.local.FeeCollectionTaskHouseInfoBean
import com.pelmeza.housekeeper.entity.response.ProjectResultBean
import com.pelmeza.housekeeper.ext.setVisible
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.feecollection.task.reserve.FeeCollectionReserveViewModel
import com.pelmeza.housekeeper.main.service.feecollection.task.reserve.record.fragment.FeeCollectionReserveRecordFragment
import com.pelmeza.housekeeper.main.service.pay.fee.PayFeeViewModel
import com.pelmeza.housekeeper.main.service.pay.filter.PayFilterFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description:预约记录
 */
class FeeCollectionReserveRecordListActivity : BaseVmActivity<ActivityFeeCollectionReserveRecordBinding>() {

    companion object Launcher {
        /**
         * Both extras travel under fixed keys that initView reads back; a null bean is simply left
         * out, so houseInfo stays null and the header widget is hidden.
         */
        fun launch(act: Activity, bean: FeeCollectionTaskHouseInfoBean? = null, type: Boolean = false) {
            val intent = Intent(act, FeeCollectionReserveRecordListActivity::class.java)
            bean?.let {
                intent.putExtra("key_bean", it)
            }
            // Always written here, so the true default in initView applies only when the activity
            // is started some other way.
            intent.putExtra("type", type)
            act.startActivity(intent)
        }
    }

    private var houseInfo: FeeCollectionTaskHouseInfoBean? = null
    private var filterFragment: PayFilterFragment? = null

    private val reserveViewModel: FeeCollectionReserveViewModel by viewModel()
    private val recordViewModel: CommonViewModel by viewModel()
    private val feeViewModel: PayFeeViewModel by viewModel()

    private val tabFragments = mutableListOf<FeeCollectionReserveRecordFragment>()

    override fun getLayoutId(): Int = R.layout.activity_fee_collection_reserve_record

    override fun initView() {
        // Returns null when the key_bean extra is absent; every later use of houseInfo is
        // null-guarded.
        houseInfo = intent?.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean?
        feeViewModel.setRecordMode(intent?.getBooleanExtra("type", true) ?: true)
        if (feeViewModel.isRecordMode()) {
            initTabs()
        } else {
            initFilter()
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun initFilter() {
        mDataBind.mTitleBar.tvRight.apply {
            // initFilter runs only outside record mode, so this resolves to VISIBLE.
            visibility = if (feeViewModel.isRecordMode()) View.GONE else View.VISIBLE
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this@FeeCollectionReserveRecordListActivity, R.mipmap.ic_home_filter),
                null, null, null
            )
            setOnClickListener {
                openFilterDrawer(it)
            }
        }
        // The listener passed here is what onFilterConfirmClick hangs on; the fragment is also
        // kept so the drawer and project-list code can update it.
        filterFragment = PayFilterFragment(View.OnClickListener {
            onFilterConfirmClick(it)
        }).also {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.mFrameLayout, it)
                .commit()
        }
    }

    private fun openFilterDrawer(view: View) {
        // Sets the reset flag before refreshFilter so the refresh sees it.
        filterFragment?.setFilterReset(true)
        filterFragment?.refreshFilter()
        mDataBind.mDrawerLayout.openDrawer(Gravity.RIGHT)
    }

    private fun onFilterConfirmClick(view: View) {
        mDataBind.mDrawerLayout.closeDrawer(Gravity.RIGHT)
        // A null project id is saved as an empty string, which onProjectListChanged later treats
        // as no saved choice.
        Settings.Account.appCacheLastChooseProjectId = feeViewModel.projectIdLiveData().value ?: ""
        updateFilterVisibility()
        refreshTabs()
    }

    private fun initTabs() {
        // Clearing first lets this run again, as onProjectListChanged does, without stacking
        // duplicate fragments.
        tabFragments.clear()
        tabFragments.add(FeeCollectionReserveRecordFragment.create("0", houseInfo?.houseId))
        tabFragments.add(FeeCollectionReserveRecordFragment.create("1", houseInfo?.houseId))
        tabFragments.add(FeeCollectionReserveRecordFragment.create("2", houseInfo?.houseId))
        mDataBind.mViewPager.adapter = TabPagerAdapter(supportFragmentManager, tabFragments, arrayOf("全部", "未过时", "已过时"))
        // With three fragments this is 2, so every page stays alive when another is selected.
        mDataBind.mViewPager.offscreenPageLimit = tabFragments.size - 1
        mDataBind.mTabLayout.setupWithViewPager(mDataBind.mViewPager)
    }

    private fun refreshTabs() {
        tabFragments.forEach { fragment -> fragment.refresh() }
    }

    private fun updateFilterVisibility() {
        // The filter button shows only while no project id is set; once onProjectListChanged picks
        // one, it is hidden.
        mDataBind.mTitleBar.tvRight.setVisible(feeViewModel.projectIdLiveData().value.isNullOrEmpty())
    }

    override fun initData() {
        super.initData()
        if (!feeViewModel.isRecordMode()) {
            // Only the filter setup needs the project list; its result reaches
            // onProjectListChanged through the observer registered in subscribe.
            recordViewModel.loadFirstPage()
        }
        if (houseInfo != null) {
            //如果传了房屋信息，需要显示
            mDataBind.mHouseInfoWidget.visibility = View.VISIBLE
            mDataBind.mHouseInfoWidget.setDataInfo(houseInfo!!)
        } else {
            mDataBind.mHouseInfoWidget.visibility = View.GONE
        }
    }

    private fun onProjectListChanged(list: MutableList<ProjectResultBean>?) {
        if (list.isNullOrEmpty().not()) {
            // This falls back to the first project. A saved id overrides it only when the list
            // contains it.
            var defaultProjectId = list!![0].projectId
            filterFragment?.setProjectName(list[0].showName())
            val tempProjectId = Settings.Account.appCacheLastChooseProjectId
            if (TextUtils.isEmpty(tempProjectId).not()) {
                // The loop does not stop at a match, so if several entries share the saved id the
                // last one sets the name.
                list.forEach { bean ->
                    if (TextUtils.equals(bean.projectId, tempProjectId)) {
                        defaultProjectId = bean.projectId
                        filterFragment?.setProjectName(bean.showName())
                    }
                }
            }
            feeViewModel.projectIdLiveData().value = defaultProjectId
            updateFilterVisibility()
        }
        // Runs even for a null or empty list, so tabs are still built, just with no project id
        // chosen.
        initTabs()
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back closes an open filter drawer first and leaves the activity only on a second press.
        if (mDataBind.mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.mDrawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The reservation view model is the one handed to the base class; the other two are used only
     * here.
     */
    override fun getViewModel(): FeeCollectionReserveViewModel = reserveViewModel

    override fun subscribe() {
        super.subscribe()
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        recordViewModel.projectListLiveData().observe(this, this::onProjectListChanged)
    }
}
