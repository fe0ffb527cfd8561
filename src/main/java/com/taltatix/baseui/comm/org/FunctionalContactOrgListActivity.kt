/*
 * Subclass of the business opportunity org list that loads its contacts through the functional
 * contacts request instead of the regular contact list.
 */
package com.taltatix.baseui.comm.org

import android.app.Activity
import android.content.Intent
import com.pelmeza.basecore.entity.response.ContactListBean

/*
    功能型 联系人 人员 去call接口获取
*/
class FunctionalContactOrgListActivity : BusinessOpportunityOrgListActivity() {
    override fun getContactList() {
        mViewModel.getContactsCommunicationFunction()
    }

    companion object {
        /**
         * singleChoose is stored under "type", and the preselected staff list is attached under
         * "key_item_list" only when one is given.
         */
        fun getRequestIntent(activity: Activity, singleChoose: Boolean, selectList: ArrayList<ContactListBean.StaffBean>? = null): Intent {
            val intent = Intent(activity, FunctionalContactOrgListActivity::class.java)
            intent.putExtra("type", singleChoose)
            if (selectList != null) {
                intent.putExtra("key_item_list", selectList)
            }
            return intent
        }
    }

}
