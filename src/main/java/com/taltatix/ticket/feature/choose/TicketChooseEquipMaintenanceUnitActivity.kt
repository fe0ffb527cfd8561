/*
 * Shows a pick list of maintenance units for one project and community on the shared choose-item
 * screen. Callers open it with startForResult, which packs the ids and an optional preselected
 * unit id into the intent. initView reads the ids back, getList asks the view model for the units,
 * and subscribe turns each returned unit into a name/value row for the list.
 */
package com.taltatix.ticket.feature.choose

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.taltatix.ticket.feature.viewmodel.WorkOrderMaintenanceUnitViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述 : 选择设备维保单位
 */
class TicketChooseEquipMaintenanceUnitActivity : BaseChooseItemActivity(){
    companion object {
        const val projectIdKey = "KEY_PROJECT_ID"
        const val communityIdKey = "KEY_COMMUNITY_ID"

        fun createIntent(
            act: Activity,
            projectId: String? = null,
            communityId: String? = null,
            maintenanceUnitId: String? = null
        ): Intent {
            val intent = Intent(act, TicketChooseEquipMaintenanceUnitActivity::class.java)
            // Null ids are left out of the intent, so initView reads them back as null.
            projectId?.apply {
                intent.putExtra(projectIdKey, this)
            }
            communityId?.apply {
                intent.putExtra(communityIdKey, this)
            }
            maintenanceUnitId?.apply {
                // An empty id is skipped so nothing is preselected; a non-empty one is sent as a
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
            maintenanceUnitId: String? = null
        ) {
            activity.startActivityForResult(
                createIntent(activity, projectId, communityId, maintenanceUnitId),
                requestCode
            )
        }
    }

    private val mViewModel: WorkOrderMaintenanceUnitViewModel by viewModel()

    private var projectId: String? = null
    private var communityId: String? = null

    override fun initView() {
        super.initView()
        mCommTitleLayout.setTitle("请选择维保单位")
        isEdit = true
        projectId = intent?.getStringExtra(projectIdKey)
        communityId = intent?.getStringExtra(communityIdKey)
    }

    override fun subscribe() {
        super.subscribe()
        with(mViewModel) {
            unitListData.observe(this@TicketChooseEquipMaintenanceUnitActivity) {
                it?.apply {
                    // Each unit becomes a row whose label falls back to an empty string when the
                    // name is null and whose value is the unit id.
                    setDataList(ArrayList<NameAndValueBean>(size).also { result ->
                        for (item in this) {
                            result.add(
                                NameAndValueBean(
                                    item.maintenanceUnitName ?: "",
                                    item.id
                                )
                            )
                        }
                    })
                }
            }
        }
    }

    override fun getList() {
        // No request is made unless both ids arrived in the intent.
        val tempCommunityId = communityId ?: return
        val tempProjectId = projectId ?: return
        mViewModel.getMaintenanceUnitList(tempProjectId, tempCommunityId)
    }

    override fun getViewModel(): WorkOrderMaintenanceUnitViewModel = mViewModel
}
