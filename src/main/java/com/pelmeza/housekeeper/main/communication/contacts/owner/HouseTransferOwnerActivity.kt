/*
 * Replaces the owner of a house. The current owner is looked up among the house's members and
 * shown read-only, while an OwnerInfoFragment collects the new owner. Loading starts in initData
 * with getHouseMember. The userInHouse result picks the member whose relation type matches
 * RoomLayoutCodes.layoutCode1, and that choice triggers getOwnerInfo, whose memberDetail fills the
 * old-owner fields. Saving validates the fragment and calls mdChangeHouseOwner with the stored
 * owner's userId, and the change result posts a LiveEventBus event and closes the screen.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner

import app.ui.setClickListener
import android.app.Activity
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.taltatix.house.constants.HouseDictionaries.RoomLayoutCodes
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.housekeeper.databinding.HouseTransferOwnerBinding
import com.pelmeza.housekeeper.main.communication.contacts.house.EditOwnerInfoViewModel
import com.pelmeza.housekeeper.main.communication.contacts.owner.detail.OwnerInfoFragment
import com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.OwnerInfoDetailViewModel
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 房产变更业主
 *
 */
class HouseTransferOwnerActivity : PreBindingActivity<HouseTransferOwnerBinding>(), View.OnClickListener {

    companion object Launcher {
        /**
         * The house identifier is stored under the "houseCode" extra, which is the key the
         * houseCode property reads back.
         */
        fun launch(act: Activity, houseId: String) {
            val intent = Intent(act, HouseTransferOwnerActivity::class.java)
            intent.putExtra("houseCode", houseId)
            act.startActivity(intent)
        }
    }

    private var ownerInfoFragment: OwnerInfoFragment? = null
    private val memberViewModel: EditOwnerInfoViewModel by viewModel()
    private val ownerDetailViewModel: OwnerInfoDetailViewModel by viewModel()
    private val houseInfoViewModel: HouseDetailViewModel by viewModel()
    private val houseCode: String? by lazy { intent.getStringExtra("houseCode") }
    /**
     * Set only by the userInHouse observer. It stays null until the members load, or when no
     * member matches, and while null it blocks submitTransfer.
     */
    var currentOwner: User? = null

    override fun getViewModel(): EditOwnerInfoViewModel {
        return memberViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_transfer_owner
    }

    override fun initView() {
        initViewModelLoading(ownerDetailViewModel)
        initViewModelLoading(houseInfoViewModel)
        // Created with a null userId, whereas the edit screen passes the id of the owner being
        // edited.
        ownerInfoFragment = OwnerInfoFragment.newInstance(null, houseCode)
        ownerInfoFragment?.setOnReadyListener(object : OwnerInfoFragment.OnReadyListener {
            override fun onReady() {
                // Fixes the new person's type to 业主 and locks that field. This is done in onReady
                // so that the fragment's binding is in place.
                ownerInfoFragment?.mDataBind?.ownerTypeInput?.setContentText("业主")
                ownerInfoFragment?.mDataBind?.ownerTypeInput?.isEnabled = false
            }
        })
        ownerInfoFragment?.also {
            it.editable = false
            it.relationEditable = false
            supportFragmentManager.beginTransaction().replace(R.id.mOwnerInfoFragment, it).commit()
        }
        mDataBind.tipText.text = Html.fromHtml(getString(R.string.house_contacts_house_change_owner_tip))
        mDataBind.saveText.setClickListener {
            submitTransfer()
        }
    }

    override fun onClick(v: View) {
        // Toggles the old-owner extra section: a visible section becomes GONE and anything else
        // becomes VISIBLE. The label and arrow then follow the new state; for example, after
        // expanding, the text reads 收起 and the arrow sits at 0°. Other view ids are ignored.
        if (v.id == R.id.mLLOldOwnerMoreInfo) {
            mDataBind.oldOwnerOtherInfoLayout.visibility = if (!mDataBind.oldOwnerOtherInfoLayout.isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val shouldFold = mDataBind.oldOwnerOtherInfoLayout.isVisible
            if (shouldFold) {
                mDataBind.moreText.text = "收起"
                mDataBind.moreArrowIcon.rotation = 0f
            } else {
                mDataBind.moreText.text = "更多"
                mDataBind.moreArrowIcon.rotation = 180f
            }
        }
    }

    override fun initData() {
        super.initData()
        loadHouseMember()
    }

    private fun loadHouseMember() {
        houseCode?.let {
            houseInfoViewModel.getHouseMember(it)
        }
    }

    override fun subscribe() {
        super.subscribe()
        houseInfoViewModel.houseInfoLiveData.observe(this) {
            it?.also {
                mDataBind.inputHouseName.setContentText(it.fullName)
            }
        }
        houseInfoViewModel.userInHouse.observe(this) {
            // The first member whose relationType value equals RoomLayoutCodes.layoutCode1 is
            // taken as the current owner. A null list or no match leaves currentOwner null and
            // skips the detail request.
            this.currentOwner = it?.let { users ->
                users.find { user -> TextUtils.equals(user.relationType?.value, RoomLayoutCodes.layoutCode1) }
            }
            if (this.currentOwner != null) {
                // A null userId or houseCode is sent as an empty string.
                ownerDetailViewModel.getOwnerInfo(currentOwner!!.userId ?: "", houseCode ?: "")
            }
        }

        ownerDetailViewModel
            .memberDetail
            .observe(this) {
                // The emitted value is ignored. fillOwnerDetail reads memberDetail.value again and
                // does nothing if it is null.
                fillOwnerDetail()
            }
        memberViewModel.changeOwnerResult.observe(this) {
            // Every emission is treated as success; the value itself is not inspected.
            ToastUtils2.showInfo("提交成功")
            LiveEventBus
                .get("event_transfer_house_owner_success", String::class.java)
                .post("")
            finish()
        }
    }

    private fun fillOwnerDetail() {

        ownerDetailViewModel.memberDetail.value?.also { member ->
            mDataBind.oldOwnerStartDateInput.setContentText(member.createdAt)
            mDataBind.oldOwnerEndDateInput.setContentText(member.expireAt)
            mDataBind.oldOwnerNameInput.setContentText(member.realName)
            mDataBind.oldOwnerPhoneInput.setContentText(member.phone)
            mDataBind.oldOwnerGenderInput.setContentText(member.gender?.name)
            mDataBind.oldOwnerCardTypeInput.setContentText(member.idCardType?.name)
            mDataBind.oldOwnerCardNumberInput.setContentText(member.idCardNumber)
            mDataBind.oldOwnerBirthdayInput.setContentText(member.dateOfBirth)

        }
    }

    private fun submitTransfer() {
        ownerInfoFragment?.also {
            if (it.validateInput()) {
                val param = it.buildMemberParam()
                // Runs only after validation passes. Without a loaded owner userId, the request is
                // not sent and a message is shown instead.
                currentOwner?.userId?.also { userId ->
                    memberViewModel.mdChangeHouseOwner(userId, param)
                }?:kotlin.run {
                    ToastUtils2.showInfo("未获取到原业主信息")
                }
            }
        }
    }
}
