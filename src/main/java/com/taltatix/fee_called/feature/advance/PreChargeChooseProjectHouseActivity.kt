/*
 * Adapts the all-contracts house chooser for advance charging. When the bus reports that projects
 * and communities were loaded, it takes the project id from the filter view model and asks
 * FeeViewModel to load the amounts owed for that project. The same loading happens through
 * onProjectChanged whenever the project changes. Picking a house opens the linked-house list for
 * it with mode "2".
 */
package com.taltatix.fee_called.feature.advance

import android.app.Activity
import android.content.Intent
import app.eventbus.LiveEventBusUtils
import com.taltatix.fee_called.feature.FeeViewModel
import com.taltatix.fee_called.feature.linkedhouse.PropertyFeeLinkedHouseListActivity
import com.taltatix.house.entity.local.PropertyProvisionalChooseHouseResultBean
import com.taltatix.house.feature.house.choose.ChooseAllContractsActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(
    path = "PreChargeChooseProjectHouseActivity"
)
class PreChargeChooseProjectHouseActivity : ChooseAllContractsActivity() {

    /**
     * The FeeViewModel instance is supplied through Koin.
     */
    private val viewModel by viewModel<FeeViewModel>()

    override fun initView() {
        super.initView()
        EventTracker.onEventNoParam("pay_v2_advance_visit")
    }


    /**
     * 监听 小区变换了
     */
    override fun subscribe() {
        super.subscribe()
        // Subscribed with this activity as owner; the event payload is ignored and only the
        // current project id is used.
        LiveEventBusUtils.subscribe(
            this,
            "channel_get_project_and_community_success",
            Any::class.java
        ) { o ->
            onProjectChanged(filterViewModel.getProjectScopeTreeRequestBody.value?.projectId)
        }
    }

    /**
     * A null project id loads nothing.
     */
    override fun onProjectChanged(projectId: String?) {
        projectId?.let {
            viewModel.loadHouseOweAmount(projectId)
        }

    }

    override fun returnHouseResult(houseInfo: PropertyProvisionalChooseHouseResultBean) {
        val houseId = houseInfo.houseId
        // A null house id is passed as an empty string; mode "2" matches the other advance
        // choosers.
        PropertyFeeLinkedHouseListActivity.start(
            this,
            houseId ?: "",
            "2"
        )
    }

    companion object Launcher {
        /**
         * Only "key_state" is set; the chooser decides which project scope to show.
         */
        fun start(act: Activity, isFromFeeAsk: Boolean) {
            val intent = Intent(act, PreChargeChooseProjectHouseActivity::class.java).apply {
                putExtra("key_state", isFromFeeAsk)
            }
            act.startActivity(intent)
        }
    }

}
