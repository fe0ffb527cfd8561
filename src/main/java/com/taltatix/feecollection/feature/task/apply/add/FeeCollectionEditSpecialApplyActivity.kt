/*
 * Edits an existing special apply by showing only the one form fragment that matches the apply's
 * type, with the tab strip hidden. initView copies the house info, apply id and apply type from
 * the intent and asks detailViewModel to load the apply detail. subscribe observes that detail.
 * Each non-null emission sets applyType from the detail, builds the page on the first pass, and
 * copies the detail's level color into the house info when the house info has none. btnNext
 * submits the single fragment. A typeLiveData emission shows a toast, posts three LiveEventBus
 * events and finishes the activity.
 */
package com.taltatix.feecollection.feature.task.apply.add

import app.ui.ToastUtils2
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.HouseInfoTabsBinding
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.feature.task.apply.record.FeeCollectionSpecialApplyRecordViewModel
import com.taltatix.feecollection.feature.task.apply.add.special.BaseApplyFragment
import com.taltatix.feecollection.feature.task.apply.add.special.SpecialApplyAddFragment
import com.taltatix.feecollection.feature.task.apply.add.special.SaleNotReceiveSpecialApplyFragment
import com.taltatix.feecollection.feature.task.apply.add.special.SpecialApplyFragment
import com.taltatix.feecollection.feature.task.apply.add.special.TempStopSpecialApplyFragment
import com.pelmeza.basecore.widget.TabPagerAdapter
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionEditSpecialApplyActivity : BindingActivity<HouseInfoTabsBinding>(),
    View.OnClickListener {
    /**
     * Holds at most one fragment; once it is non-empty, the page counts as built.
     */
    private val fragments: MutableList<BaseApplyFragment<*>> = mutableListOf()
    /**
     * Stays null until a detail arrives whose type is "1" to "4"; until then, submit does nothing.
     */
    private var currentFragment: BaseApplyFragment<*>? = null

    private val detailViewModel by viewModel<FeeCollectionSpecialApplyRecordViewModel>()

    private val taskViewModel by viewModel<FeeCollectionAddSpecialApplyViewModel>()

    override fun getViewModel(): FeeCollectionAddSpecialApplyViewModel {
        return taskViewModel
    }

    private fun initLayoutViews() {
        // The page is built once; later emissions of the detail keep the existing fragment
        if (fragments.isNotEmpty()) return

        // Types "1" to "4" pick the same fragment classes, in the same order, as tabs 0 to 3 of
        // the add activity.
        when(applyType){
            "1" -> currentFragment = SpecialApplyFragment()
            "2" -> currentFragment = SpecialApplyAddFragment()
            "3" -> currentFragment = TempStopSpecialApplyFragment()
            "4" -> currentFragment = SaleNotReceiveSpecialApplyFragment()
        }

        // If applyType is not "1" to "4", the pager is left without an adapter.
        currentFragment?.let {
            fragments.add(it)
        } ?: return


        setupViewPager()
    }

    private fun setupViewPager(){
        mDataBind.viewPager.apply {
            if (fragments.isNotEmpty()){
                adapter = TabPagerAdapter(supportFragmentManager, fragments, this@FeeCollectionEditSpecialApplyActivity.resources.getStringArray(R.array.tabTitles))
                // With one fragment this evaluates to 0.
                offscreenPageLimit = fragments.size - 1
                mDataBind.tabLayout.setupWithViewPager(this)
                // With a single page the tab strip adds nothing, so it is hidden after setup.
                mDataBind.tabLayout.visibility = View.GONE
            }
        }
    }

    private fun submitCurrentFragment() {
        // Does nothing while no fragment has been chosen.
        currentFragment?.submit()
    }


    override fun getLayoutId(): Int {
        return R.layout.house_info_tabs
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        mDataBind.apply {
            taskViewModel.houseInfo?.let {
                houseInfoWidget.setDataInfo(it)
            }

            taskViewModel.typeLiveData.observe(this@FeeCollectionEditSpecialApplyActivity){
                ToastUtils2.showInfo("提交成功")
                LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java).post("")
                LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java).post("")
                // Unlike the add flow, this also posts a third event that signals an updated
                // special apply.
                LiveEventBus.get("channel_fee_collection_update_special_apply_success", String::class.java).post("")
                finish()
            }
        }

    }

    override fun initView() {
        initViewModelLoading(detailViewModel)
        taskViewModel.houseInfo = intent?.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean?
        taskViewModel.localApplyId = intent?.getStringExtra(keyApplyId)
        // subscribe replaces this with the loaded detail's type before initLayoutViews reads it.
        applyType = intent?.getStringExtra(keyApplyType)

        // With no id extra, the detail is requested with an empty string.
        detailViewModel.loadApplyDetail(taskViewModel.localApplyId ?: "")
    }

    private var applyType:String? = null

    private fun bindHouseInfo(){
        mDataBind.apply {
            taskViewModel.houseInfo?.let {
                houseInfoWidget.setDataInfo(it)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Null emissions are skipped, so neither the page nor the house info changes on them.
        getDetailObserverTarget().observe(this){
            it?.apply {
                applyType = this.type
                initLayoutViews()
                // Take the level color from the apply detail when the house info has none
                if (TextUtils.isEmpty(taskViewModel.houseInfo?.levelColor)){
                    taskViewModel.houseInfo?.levelColor = this.levelColor
                    // Re-renders the house widget so it shows the level color that was just copied
                    // in.
                    bindHouseInfo()
                }
            }
        }
    }

    private fun getDetailObserverTarget() = detailViewModel.getDetail()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNext -> {
                submitCurrentFragment()
            }
        }
    }

    companion object {
        /**
         * Writes the bean, apply id and apply type under the keys that initView reads.
         */
        fun start(act: Activity, taskHouseInfoBean: FeeCollectionTaskHouseInfoBean,applyId:String,applyType:String) {
            val intent = Intent(act, FeeCollectionEditSpecialApplyActivity::class.java)
            intent.putExtra("key_bean", taskHouseInfoBean)
            intent.putExtra(keyApplyId,applyId)
            intent.putExtra(keyApplyType,applyType)
            act.startActivity(intent)
        }

        /**
         * Private keys keep start and initView in agreement on the extra names.
         */
        private const val keyApplyId = "key_apply_id"
        private const val keyApplyType = "key_apply_type"
    }

}
