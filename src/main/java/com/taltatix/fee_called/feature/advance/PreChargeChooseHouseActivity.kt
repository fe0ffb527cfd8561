/*
 * Reuses the contract house chooser for advance charging. It logs a visit event on init and
 * registers itself as the chooser listener of the contacts fragment. When a house is picked, it
 * opens the linked-house list for that house with mode "2".
 */
package com.taltatix.fee_called.feature.advance

import android.app.Activity
import android.content.Intent
import com.taltatix.fee_called.feature.linkedhouse.PropertyFeeLinkedHouseListActivity
import com.taltatix.house.entity.local.PropertyProvisionalChooseHouseResultBean
import com.taltatix.house.feature.house.choose.ChooseMyContractsActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.xiaojinzi.component.anno.RouterAnno

/**
 * @Description 预收 选择房屋选择器界面
 */
@RouterAnno(
    path = "PreChargeChooseHouseActivity"
)
class PreChargeChooseHouseActivity : ChooseMyContractsActivity() {


    override fun initView() {
        super.initView()
        EventTracker.onEventNoParam("pay_v2_advance_visit")
    }

    override fun registerContactsListener() {
        // Registering this activity is what routes the contacts fragment's picks to returnResult.
        contactsFragment.setChooseListener(this)
    }

    override fun returnResult(houseInfo: PropertyProvisionalChooseHouseResultBean) {
        val houseId = houseInfo.houseId
        // A null house id is passed as an empty string, and this chooser is not finished, so it
        // stays on the back stack.
        PropertyFeeLinkedHouseListActivity.start(this, houseId ?: "", "2")
    }

    companion object Launcher {
        fun start(act: Activity, isFromFeeAsk: Boolean) {
            val intent = Intent(act, PreChargeChooseHouseActivity::class.java).apply {
                // The boolean is stored under "key_state"; this class does not read it itself.
                putExtra("key_state", isFromFeeAsk)
            }
            act.startActivity(intent)
        }
    }

}
