/*
 * Lists elevator devices for the user to choose from, built on the shared choose-item screen.
 * Callers start it through createIntent or startForResult with an optional project, community and
 * preselected item. initView stores the community ID, and getList uses it to ask the view model
 * for the simple device list. Each emitted list is mapped to name/value beans and handed to
 * setDataList.
 */
package com.taltatix.elevator_ticket.equipment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.taltatix.elevator_ticket.viewmodel.ElevatorEquipmentViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class ElevatorTicketChooseEquipmentActivity : BaseChooseItemActivity() {

    companion object Launcher {
        const val PROJECT_ID_KEY = "KEY_PROJECT_ID"
        const val COMMUNITY_ID_KEY = "KEY_COMMUNITY_ID"


        fun createIntent(
            act: Activity,
            projectId: String? = null,
            communityId: String? = null,
            itemId: String? = null
        ): Intent {
            val intent = Intent(act, ElevatorTicketChooseEquipmentActivity::class.java)
            // Null arguments are not written, so reading them back later gives null.
            if (null != projectId) {
                intent.putExtra(PROJECT_ID_KEY, projectId)
            }
            if (null != communityId) {
                intent.putExtra(COMMUNITY_ID_KEY, communityId)
            }
            // A non-empty itemId is wrapped in a one-element list; for example, "E1" becomes
            // ["E1"]. Both null and "" add nothing.
            if (itemId != null && !TextUtils.isEmpty(itemId)) {
                val arrayList = ArrayList<String>()
                arrayList.add(itemId)
                intent.putExtra("key_item_list", arrayList)
            }
            return intent
        }

        fun startForResult(
            activity: Activity,
            requestCode: Int,
            projectId: String? = null,
            communityId: String? = null,
            itemId: String? = null
        ) {
            // The result is returned to the caller's onActivityResult under requestCode.
            activity.startActivityForResult(
                createIntent(activity, projectId, communityId, itemId),
                requestCode
            )
        }
    }

    private val mViewModel: ElevatorEquipmentViewModel by viewModel()

    private var communityId: String? = null


    override fun initView() {
        super.initView()
        mCommTitleLayout.setTitle("选择电梯设备")
        isEdit = true

        // getList depends on this value, so it must be read before the list is requested.
        communityId = intent?.getStringExtra(COMMUNITY_ID_KEY)

    }

    override fun getList() {
        // Without a community ID no request is made, and the list is left as it is.
        communityId?.let {
            mViewModel.getEquipmentSimpleList(it)
        }
    }


    override fun subscribe() {
        super.subscribe()
        mViewModel.equipmentList.observe(this, Observer {
            // A null emission is ignored and the previous data is kept.
            if (it != null) {
                // A null name or ID becomes an empty string. The address goes to args1, and the
                // bean passed through GsonUtils.toJson is carried in extraBody.
                val list: List<NameAndValueBean> = it.map { bean ->
                    val name = bean.equipmentName ?: ""
                    val value = bean.equipmentId ?: ""
                    val nameAndValueBean = NameAndValueBean(name, value)
                    nameAndValueBean.args1 = bean.address
                    nameAndValueBean.extraBody = GsonUtils.toJson(bean)
                    nameAndValueBean
                }
                // Replaces the displayed items with the newly mapped list.
                setDataList(list)
            }
        })
    }

    override fun getViewModel(): ElevatorEquipmentViewModel = mViewModel

}
