/*
 * Hosts four special-apply form fragments in a tabbed pager and submits the form of whichever tab
 * is selected when btnNext is clicked. initView stores the house info from the intent's "key_bean"
 * extra on the view model, creates the fragments and then wires them into the pager. initData
 * shows that house info and observes typeLiveData. Any emission counts as a successful submit: the
 * activity shows a toast, posts refresh events on two LiveEventBus channels and finishes.
 */
package com.taltatix.feecollection.feature.task.apply.add

import app.ui.ToastUtils2
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.HouseInfoTabsBinding
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.feature.task.apply.add.special.SpecialApplyAddFragment
import com.taltatix.feecollection.feature.task.apply.add.special.SaleNotReceiveSpecialApplyFragment
import com.taltatix.feecollection.feature.task.apply.add.special.SpecialApplyFragment
import com.taltatix.feecollection.feature.task.apply.add.special.TempStopSpecialApplyFragment
import com.pelmeza.basecore.widget.TabPagerAdapter
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionAddSpecialApplyActivity : BindingActivity<HouseInfoTabsBinding>() ,
    View.OnClickListener {
    /**
     * List order is tab order: index 0 to 3 must match both the positions in submitCurrentFragment
     * and the titles in R.array.tabTitles.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * These fields are kept alongside the list so submitCurrentFragment can call submit on each
     * type; reading one before setupViewPager has run throws UninitializedPropertyAccessException.
     */
    private lateinit var addWhiteListSpecialApplyFragment:SpecialApplyFragment
    private lateinit var addCollectionByLawSpecialApplyFragment: SpecialApplyAddFragment
    private lateinit var addTempStopSpecialApplyFragment:TempStopSpecialApplyFragment
    private lateinit var addSaleNotReceiveSpecialApplyFragment: SaleNotReceiveSpecialApplyFragment

    private val applyViewModel by viewModel<FeeCollectionAddSpecialApplyViewModel>()

    override fun getViewModel(): FeeCollectionAddSpecialApplyViewModel {
        return applyViewModel
    }

    private fun setupViewPager() {
        addWhiteListSpecialApplyFragment = SpecialApplyFragment()
        addCollectionByLawSpecialApplyFragment = SpecialApplyAddFragment()
        addTempStopSpecialApplyFragment = TempStopSpecialApplyFragment()
        addSaleNotReceiveSpecialApplyFragment = SaleNotReceiveSpecialApplyFragment()
        fragments.add(addWhiteListSpecialApplyFragment)
        fragments.add(addCollectionByLawSpecialApplyFragment)
        fragments.add(addTempStopSpecialApplyFragment)
        fragments.add(addSaleNotReceiveSpecialApplyFragment)
    }

    private fun initLayoutViews() {
        mDataBind.viewPager.apply {
            if (fragments.isNotEmpty()){
                // Tab titles come from R.array.tabTitles and are paired with fragments by
                // position.
                adapter = TabPagerAdapter(supportFragmentManager, fragments, this@FeeCollectionAddSpecialApplyActivity.resources.getStringArray(R.array.tabTitles))
                // With four fragments this is 3, so every page stays within the offscreen limit
                // while the user switches tabs.
                offscreenPageLimit = fragments.size - 1
                mDataBind.tabLayout.setupWithViewPager(this)
            }
        }
    }

    // Submits the form of the fragment on the currently selected tab
    private fun submitCurrentFragment() {
        // currentItem maps to the fragment added at that index, for example 2 submits the
        // temp-stop form; any other index does nothing.
        when(mDataBind.viewPager.currentItem){
            0 -> addWhiteListSpecialApplyFragment.submit()
            1 -> addCollectionByLawSpecialApplyFragment.submit()
            2 -> addTempStopSpecialApplyFragment.submit()
            3 -> addSaleNotReceiveSpecialApplyFragment.submit()

            else -> {}
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.house_info_tabs
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()

        mDataBind.apply {
            applyViewModel.houseInfo?.let {
                houseInfoWidget.setDataInfo(it)
            }
            // Only the fact of an emission is used here; the emitted value is ignored.
            applyViewModel.typeLiveData.observe(this@FeeCollectionAddSpecialApplyActivity){
                ToastUtils2.showInfo("提交成功")
                // The empty string is only a signal; subscribers on these channels get no data.
                LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java).post("")
                LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java).post("")
                finish()
            }
        }

    }

    override fun initView() {
        applyViewModel.apply {
            // A missing extra yields null, and initData then leaves the house widget unfilled.
            houseInfo = intent?.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean?
        }

        setupViewPager()

        initLayoutViews()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNext -> {
                submitCurrentFragment()
            }
        }
    }

    companion object {
        /**
         * Puts the bean under the same "key_bean" key that initView reads back.
         */
        fun start(act: Activity, taskHouseInfoBean: FeeCollectionTaskHouseInfoBean) {
            val intent = Intent(act, FeeCollectionAddSpecialApplyActivity::class.java)
            intent.putExtra("key_bean", taskHouseInfoBean)
            act.startActivity(intent)
        }
    }

}
