/*
 * Shows one piece of equipment, routed as "EquipmentInfoActivity" under host "main". start passes
 * the equipment id under "key_id" and initData reads it back; an empty id shows a "device not
 * found" toast and finishes. Otherwise the view model loads the record, and subscribe pushes each
 * value of equipmentBean into the data binding and the status text.
 */
package com.pelmeza.housekeeper.main.service.equip

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import com.taltatix.baseui.comm.equip.EquipmentViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.EquipmentInfoBean
import com.pelmeza.housekeeper.databinding.PropertyEquipmentBinding
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(path = "EquipmentInfoActivity", host = "main")
class EquipmentInfoActivity : PreBindingActivity<PropertyEquipmentBinding>(), View.OnClickListener {

    companion object {
        /**
         * 启动当前Activity
         */
        fun start(act: Activity,equipmentId: String) {
            val intent = Intent(act, EquipmentInfoActivity::class.java)
            intent.putExtra("key_id", equipmentId)
            act.startActivity(intent)
        }
    }

    private var equipmentId = ""

    /**
     * The JvmName keeps this property's getter from clashing with the overridden getViewModel
     * method.
     */
    @get:JvmName("viewModelValue") private  val viewModel: EquipmentViewModel by viewModels()


    override fun getLayoutId(): Int {
        return R.layout.activity_property_equipment
    }

    override fun initData() {
        super.initData()
         // A missing intent or extra becomes an empty id and takes the finish path.
         equipmentId = intent?.getStringExtra("key_id")?:""
         if (!TextUtils.isEmpty(equipmentId)){
             viewModel.getEquipmentInfo(equipmentId)
         }else{
             ToastUtils2.showInfo("设备未找到")
             finish()
         }

    }

    override fun initView() {
    }

    override fun onClick(v: View?) {
        when(v?.id){
            else->{

            }
        }
    }

    override fun getViewModel(): EquipmentViewModel = viewModel

    override fun subscribe() {
        super.subscribe()
        viewModel.equipmentBean.observe(this) {
            bindEquipmentBean(it)
        }
    }

    private fun bindEquipmentBean(info: EquipmentInfoBean){
        // The bound object fills the layout's expressions; the status text is set directly from
        // healthName.
        mDataBind.equipmentInfo = info

        mDataBind.equipmentStatusText.text = info.healthName
    }
}
