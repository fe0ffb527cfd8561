/*
 * Edits an existing owner's details in two network steps. First, the embedded OwnerInfoFragment is
 * validated and its built parameter is sent for a pre-update check. The real update is issued only
 * after checkResult arrives. Both steps read the same fragment, plus the userId and houseCode
 * taken from the launching intent. A successful update notifies other screens through EventBus and
 * LiveEventBus and then closes the activity.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner

import app.ui.setClickListener
import android.text.Html
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.taltatix.house.entity.HouseInfoEvent
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.housekeeper.main.communication.contacts.house.EditOwnerInfoViewModel
import com.pelmeza.housekeeper.main.communication.contacts.owner.detail.OwnerInfoFragment
import kotlinx.android.synthetic.main.act_ownerinfo_edit.*
import app.list.base.BaseViewModelActivity
import app.ui.DialogUtils
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 业主信息编辑
 *
 */
class EditOwnerInfoActivity : BaseViewModelActivity() {

    private var ownerInfoFragment: OwnerInfoFragment? = null

    /**
     * Sends the fragment's hasUserId and memberParam rather than a freshly built parameter, and
     * sends a missing houseCode as an empty string. Does nothing while the fragment is null.
     */
    private fun submitEdit() {
        ownerInfoFragment?.let {
            memberViewModel.updateCustomerInfo(it.hasUserId, userId, it.memberParam, houseCode ?: "")
        }
    }

    private val memberViewModel: EditOwnerInfoViewModel by viewModel()
    private val houseInfoViewModel: HouseDetailViewModel by viewModel()
    private val houseCode: String? by lazy { intent.getStringExtra("houseCode") }
    private var userId: String? = null

    override fun initView() {
        userId = intent.getStringExtra("userId")
        mLLTip.text = Html.fromHtml(getString(R.string.house_contacts_edit_ownerinfo_tip))
        // userId has to be read from the intent before this line so that the fragment is created
        // for that owner.
        ownerInfoFragment = OwnerInfoFragment.newInstance(userId, houseCode)
        ownerInfoFragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.mOwnerInfoFragment, it).commit()
        }
        next.setClickListener {
            submitOwnerEdit()
        }
    }

    private fun submitOwnerEdit() {
        ownerInfoFragment?.also {
            // Invalid input stops here. Only the pre-update check is requested; the update itself
            // waits for checkResult.
            if (it.validateInput()) {
                memberViewModel.contractsUserPreUpdate(it.buildMemberParam())
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        memberViewModel.checkResult.observe(this){ dataA ->
            dataA?.also {
                // If first is true, the check passed and the update goes ahead at once. Otherwise
                // third is shown as the dialog message, and confirming still runs the update when
                // second is true, so a false second only informs.
                if (it.first) {
                    submitEdit()
                } else {
                    DialogUtils.showSingleButtonDialog(this@EditOwnerInfoActivity, it.third, confirmAction = {
                        if (it.second){
                            submitEdit()
                        }
                    })
                }
            }
        }
        memberViewModel.updateResult.observe(this) {
            // A false result is ignored here and the screen stays open.
            if(it){
                ToastUtils2.showToast("成功")
                EventBus.dispatch(HouseInfoEvent(2))

                LiveEventBus
                    .get("channel_house_member_edit_success", String::class.java)
                    .post("")
                finish()
            }
        }
    }

    override fun getViewModel(): EditOwnerInfoViewModel {
        return memberViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.act_ownerinfo_edit
    }
}
