/*
 * Hosts the pay-record list for one parking slot. The slot id from the "key_id" extra is stored on
 * CarPortPayRecordViewModel. The list itself is a CarPortPayRecordFragment placed in
 * mListFrameLayout.
 */
package com.pelmeza.housekeeper.main.service.carport.pay

import android.app.Activity
import android.content.Intent
import app.list.base.BindingActivity
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.CarPortPayRecordBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel

class CarPortPayRecordActivity : BindingActivity<CarPortPayRecordBinding2>() {

    private val payRecordViewModel: CarPortPayRecordViewModel by viewModel()

    override fun initView() {
        // slotId is set before the fragment transaction is committed, because the fragment's
        // loadData requests nothing while the slotId it reads is null.
        payRecordViewModel.slotId = intent?.getStringExtra("key_id")
        supportFragmentManager.beginTransaction()
            .replace(R.id.mListFrameLayout, CarPortPayRecordFragment())
            .commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_car_port_pay_record
    }

    override fun getViewModel(): CarPortPayRecordViewModel {
        return payRecordViewModel
    }

    companion object {
        fun start(act: Activity, slotId: String) {
            act.startActivity(Intent(act, CarPortPayRecordActivity::class.java).also {
                it.putExtra("key_id", slotId)
            })
        }
    }
}
