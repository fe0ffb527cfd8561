/*
 * Shows a house's header info and hosts a fragment that lists that house's task records. start()
 * puts the house bean into the intent under "key_bean". initView reads it back, binds it to the
 * header widget and swaps in a TaskRecordListFragment built from the bean's houseId. If the extra
 * is absent, neither step runs and the screen stays empty.
 */
package com.taltatix.feecollection.feature.task.record

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import app.list.base.BindingActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.HouseInfoIncludeBinding
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionTaskRecordListActivity : BindingActivity<HouseInfoIncludeBinding>() {

    private var houseInfo: FeeCollectionTaskHouseInfoBean? = null
    private val viewModelLazy: TaskRecordViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.house_info_include

    @SuppressLint("SetTextI18n")
    override fun initView() {
        houseInfo = intent?.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean?
        houseInfo?.run {
            mDataBind.houseInfoWidget.setDataInfo(this)
            // A null houseId becomes an empty string here, and the fragment's null check in
            // loadData does not filter that out.
            supportFragmentManager.beginTransaction().replace(R.id.mFlContainer, TaskRecordListFragment.newInstance(this.houseId ?: "")).commit()
        }
    }

    override fun getViewModel(): TaskRecordViewModel = this.viewModelLazy

    companion object {
        fun start(act: Activity, bean: FeeCollectionTaskHouseInfoBean) {
            Intent(act, FeeCollectionTaskRecordListActivity::class.java).apply {
                putExtra("key_bean", bean)
                act.startActivity(this)
            }
        }
    }
}
