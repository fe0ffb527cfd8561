/*
 * Shows the detail record of one elevator device. The start launcher puts the ID under "key_id".
 * initData reads it back and asks the view model to load the record. subscribe binds each loaded
 * record to the layout. An empty or missing ID shows a toast and closes the screen without any
 * request.
 */
package com.taltatix.elevator_ticket.equipment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.ui.ToastUtils2
import app.list.base.PreBindingActivity
import com.taltatix.elevator_ticket.R2
import com.taltatix.elevator_ticket.databinding.ElevatorManageEquipmentBinding
import com.taltatix.elevator_ticket.viewmodel.ElevatorEquipmentViewModel

/**
 * 设备档案详情
 */
class ElevatorEquipmentInfoActivity : PreBindingActivity<ElevatorManageEquipmentBinding>(),
    View.OnClickListener {

    companion object Launcher {

        fun start(
            act: Activity,
            equipmentId: String
        ) {
            val intent = Intent(act, ElevatorEquipmentInfoActivity::class.java)
            // This key must match the one read in initData.
            intent.putExtra("key_id", equipmentId)
            act.startActivity(intent)
        }

    }

    /**
     * Despite its name, this holds the view model; getViewModel returns it.
     */
    private val tabLayout: ElevatorEquipmentViewModel by viewModels()

    private var equipmentId: String = ""

    override fun getLayoutId(): Int = R2.layout.z1

    override fun getViewModel(): ElevatorEquipmentViewModel = tabLayout


    override fun initData() {
        super.initData()
        // A null intent or a missing extra both become "", which leads to the finish branch.
        equipmentId = intent?.getStringExtra("key_id") ?: ""
        if (!TextUtils.isEmpty(equipmentId)) {
            tabLayout.getEquipmentInfo(equipmentId)
        } else {
            ToastUtils2.showInfo("设备未找到")
            finish()
        }
    }

    override fun initView() {
    }

    override fun subscribe() {
        super.subscribe()
        // Each emission replaces the bound item, so the layout always shows the latest record.
        tabLayout.equipmentBean.observe(this) {
            mDataBind.item = it
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }


}
