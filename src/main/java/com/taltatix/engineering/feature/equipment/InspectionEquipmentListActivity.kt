/*
 * Shows a task's equipment as single-select tags and returns the one picked. start packs the task
 * id, the type, an optional preselected equipment id and the isDealUser flag; initView reads them
 * back and sets the title from the type. initData triggers the load through
 * InspectionEquipmentListViewModel. subscribe sends each mListData emission to onEquipmentsLoaded,
 * which builds the tags and preselects the matching equipment. A tag click calls confirm, which
 * puts the bean at that position into the launch intent under "key_bean" and finishes with
 * RESULT_OK.
 */
package com.taltatix.engineering.feature.equipment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.taltatix.engineering.R2
import com.taltatix.engineering.binding.CommTitleTagBinding
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspectionEquipmentListActivity :
    BindingActivity<CommTitleTagBinding>() {

    /**
     * Task id from "key_id"; while it is null, no equipment list is requested.
     */
    private var keyId: String? = null
    /**
     * "1" selects the inspection title; any other value, including null, selects the maintenance
     * title.
     */
    private var taskType: String? = null

    //默认选中的设备id
    private var chooseEquipmentId: String? = null
    private var isDealUser = true

    companion object IntentLauncher {
        /**
         * A null chooseEquipmentId or isDealUser leaves that extra out, so initView falls back to
         * no preselection and to true.
         */
        fun start(act: Activity, taskId: String, requestCode: Int, taskType: String, chooseEquipmentId: String? = null, isDealUser: Boolean? = true) {
            val intent = Intent(act, InspectionEquipmentListActivity::class.java)
            intent.putExtra("key_id", taskId)
            intent.putExtra("type", taskType)
            if (chooseEquipmentId != null) {
                intent.putExtra("mChooseEquipmentId", chooseEquipmentId)
            }
            if (isDealUser != null) {
                intent.putExtra("isDealUser", isDealUser)
            }
            act.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId(): Int {
        return R2.Layout2.activity_inspection_equipment_list
    }

    override fun initView() {
        keyId = intent?.getStringExtra("key_id")
        taskType = intent?.getStringExtra("type")
        chooseEquipmentId = intent?.getStringExtra("mChooseEquipmentId")
        isDealUser = intent?.getBooleanExtra("isDealUser", true) ?: true
        with(mDataBind) {
            if (TextUtils.equals(taskType, "1")) {
                commTitleLayout.setTitle("切换巡检设备")
            } else {
                commTitleLayout.setTitle("切换维保设备")
            }
            // With isDealUser true, any tag confirms. Otherwise the bean is looked up in mListData
            // by position, and only one with a non-empty recordId is confirmed. A null list or
            // bean counts as having no record and shows the toast.
            tagFlowLayout.setOnTagClickListener { view, position, parent ->
                if (isDealUser) {
                    confirm(position)
                    true
                } else {
                    val list = getTabLayout().mListData.value
                    val bean = list?.get(position)
                    //没有巡检记录的设备不能选择
                    if (!TextUtils.isEmpty(bean?.recordId)) {
                        confirm(position)
                        true
                    } else {
                        ToastUtils2.showInfo("设备暂无巡检记录")
                        false
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // This only starts the request; the equipment arrives later through mListData, which
        // subscribe observes.
        getViewPager()
    }

    override fun subscribe() {
        with(getTabLayout()) {
            mListData.observe(this@InspectionEquipmentListActivity) { data ->
                onEquipmentsLoaded(this@InspectionEquipmentListActivity, data)
            }
        }
    }

    override fun getViewModel(): InspectionEquipmentListViewModel {
        return getTabLayout()
    }

    /**
     * activity is always this at the only call site.
     */
    private fun onEquipmentsLoaded(activity: InspectionEquipmentListActivity, data: List<EngineerManageEquipmentBean>?) {
        data ?: return
        with(activity.mDataBind.tagFlowLayout) {
            setMaxSelectCount(1)
            val names = ArrayList<String>(data.size)
            data.forEach {
                val name = it.equipmentNameShow()
                names.add(name)
            }
            // The names are copied into a list of nullable strings to match the adapter's type
            // parameter.
            this.adapter = object : TagAdapter<String?>(ArrayList<String?>(names)) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    item: String?
                ): View {
                    // names was built from data in the same order, so position i picks the layout
                    // for the same equipment it labels.
                    val isUseRecode = data[position].hasRecord()
                    val layoutId = if (isUseRecode) {
                        R2.Layout2.item_equipment_tag_has_record
                    } else {
                        R2.Layout2.item_equipment_tag_no_record
                    }
                    val v = activity.layoutInflater.inflate(layoutId, parent, false)
                    val textView = v as TextView
                    textView.text = item
                    return textView
                }
            }

            // Linear search for the preselected id. For example, with ids [A, B, C] and
            // chooseEquipmentId B, selectIndex becomes 1. A null chooseEquipmentId matches the
            // first equipment whose id is also null.
            var selectIndex = -1
            var i = 0
            for (item in data) {
                if (TextUtils.equals(activity.chooseEquipmentId, item.equipmentId)) {
                    selectIndex = i
                    break
                }
                i++
            }
            // If nothing matched, selectIndex stays -1 and no tag is preselected.
            if (selectIndex < 0 || selectIndex > data.size) return@with
            this.adapter?.setSelectedList(selectIndex)
        }
    }

    /**
     * The Koin view model, created lazily; getTabLayout and getViewModel both return this one
     * instance.
     */
    private val viewPager by viewModel<InspectionEquipmentListViewModel>()

    private fun getTabLayout(): InspectionEquipmentListViewModel {
        return viewPager
    }

    private fun getViewPager() {
        val keyId = keyId ?: return
        getTabLayout().getTaskEquipmentList(keyId)
    }

    private fun confirm(position: Int) {
        // If the list has not loaded yet, the click does nothing and the screen stays open.
        val list = getTabLayout().mListData.value
        list ?: return
        val bean = list[position]
        // The launch intent is reused as the result, so the caller also gets back the extras it
        // sent along with "key_bean".
        val intent: Intent = intent
        intent.putExtra("key_bean", bean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
