/*
 * Shows a pick list of elevator equipment for one project and community on the shared choose-item
 * screen. startForResult packs the ids and an optional preselected equipment id into the intent,
 * and initView reads the ids back. getList requests the equipment through the view model, and
 * subscribe maps each returned item to a row that also carries its address and the whole item as
 * JSON.
 */
package com.taltatix.ticket.feature.choose

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.taltatix.baseui.comm.equip.EquipmentViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.request.EquipmentListParam
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述 : 选择设备
 */
class TicketChooseEquipmentActivity : BaseChooseItemActivity() {
    companion object {
        const val projectIdKey = "KEY_PROJECT_ID"
        const val communityIdKey = "KEY_COMMUNITY_ID"

        fun createIntent(
            act: Activity,
            projectId: String? = null,
            communityId: String? = null,
            equipmentId: String? = null
        ): Intent {
            val intent = Intent(act, TicketChooseEquipmentActivity::class.java)
            projectId?.apply {
                intent.putExtra(projectIdKey, this)
            }
            communityId?.apply {
                intent.putExtra(communityIdKey, this)
            }
            equipmentId?.apply {
                // Empty ids are skipped so nothing is preselected; otherwise the id is sent as a
                // one-element list under the base screen's item-list key.
                if (TextUtils.isEmpty(this)) return@apply
                intent.putExtra(
                    "key_item_list",
                    arrayListOf(this)
                )
            }
            return intent
        }

        fun startForResult(
            activity: Activity, requestCode: Int, projectId: String? = null,
            communityId: String? = null,
            equipmentId: String? = null
        ) {
            activity.startActivityForResult(
                createIntent(activity, projectId, communityId, equipmentId),
                requestCode
            )
        }
    }

    private val mViewModel: EquipmentViewModel by viewModel()

    private var projectId: String? = null
    private var communityId: String? = null

    override fun initView() {
        super.initView()
        mCommTitleLayout.setTitle("选择电梯设备")
        isEdit = true
        projectId = intent?.getStringExtra(projectIdKey)
        communityId = intent?.getStringExtra(communityIdKey)
    }

    override fun subscribe() {
        super.subscribe()
        with(mViewModel) {
            equipmentList.observe(this@TicketChooseEquipmentActivity) {
                it?.apply {
                    // Null names and ids become empty strings, so every returned item yields a row
                    // even when it has no id.
                    setDataList(ArrayList<NameAndValueBean>(size).also { result ->
                        for (item in this) {
                            result.add(
                                NameAndValueBean(
                                    item.equipmentName ?: "",
                                    item.equipmentId ?: ""
                                ).also { bean->
                                    bean.args1 = item.address
                                    // The complete item is serialized with Gson so it travels with
                                    // the row, not just its name, id and address.
                                    bean.extraBody = GsonUtils.toJson(item)
                                }
                            )
                        }
                    })
                }
            }
        }
    }

    override fun getList() {
        // Returns without a request unless both ids were passed in.
        val tempCommunityId = communityId ?: return
        val tempProjectId = projectId ?: return
        mViewModel.getEquipmentSimpleList(EquipmentListParam().apply {
            // The filter asks for elevators only, scoped to the single project and community taken
            // from the intent.
            elevator = true
            projectIds = mutableListOf(tempProjectId)
            communityIds = mutableListOf(tempCommunityId)
        })
    }

    override fun getViewModel(): EquipmentViewModel = mViewModel
}
