/*
 * Shows the detail screen for one member identified by the "userId" and "houseCode" intent extras.
 * initView reads permission codes from AuthMenuTree to decide which tabs, contact buttons and edit
 * entries appear. It then builds a tab pager holding only the allowed record fragments. initData
 * asks the view model for the member detail and tags, and its observers fill in the portrait, the
 * tag layout and the phone and realName fields. Taps on the contact views, the edit icon and the
 * settings popup items all go to onClick, which opens a conversation, call dialog, edit screen,
 * tag dialog or edit log.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner

import app.ui.setClickListener
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.common.util.AuthMenuTree
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.databinding.OwnerDetailBinding
import com.pelmeza.housekeeper.main.communication.contacts.owner.detail.OrderListFragment
import com.pelmeza.housekeeper.main.communication.contacts.owner.detail.OwnerHousesFragment
import com.pelmeza.housekeeper.main.communication.contacts.owner.detail.UserAccessRecordFragment
import com.pelmeza.housekeeper.main.communication.contacts.owner.detail.VehicleAccessRecordFragment
import com.pelmeza.housekeeper.main.communication.contacts.owner.dialog.AddTagDialogFragment
import com.pelmeza.housekeeper.main.communication.contacts.owner.history.UserInfoEditLogActivity
import com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.OwnerInfoDetailViewModel
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import kotlinx.android.synthetic.main.act_ownerdetail.*
import lib.ui.popup.AnchorPopup
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "OwnerInfoDetailActivity")
class OwnerInfoDetailActivity : BindingActivity<OwnerDetailBinding>(), View.OnClickListener {
    /**
     * Read from the intent once, on first access, and null when the extra is absent; with no
     * userId no tabs are built and no detail is fetched.
     */
    private val userId by lazy {
        intent.getStringExtra("userId")
    }

    /**
     * Stays nullable: it is sent as an empty string to getOwnerInfo and to tracking, but passed to
     * the edit screen as it is.
     */
    private val houseCode by lazy {
        intent.getStringExtra("houseCode")
    }

    private val ownerViewModel by viewModel<OwnerInfoDetailViewModel>()

    /**
     * Set only by the memberDetail observer, so until the first emission the message action passes
     * an empty name.
     */
    private var realName: String? = null

    override fun getViewModel(): BaseViewModel = ownerViewModel

    override fun getLayoutId(): Int = R.layout.act_ownerdetail

    /**
     * Also filled by the memberDetail observer; while it is null or empty, a call tap shows a
     * toast instead of the dialog.
     */
    private var phone: String? = null

    /**
     * Built on the first settings tap and reused for every later tap.
     */
    private var settingPopup: AnchorPopup? = null

    /** 权限标志位 **/
    /** 编辑 **/
    private var canUpdate = true

    /** 交易记录 **/
    private var canMall = true

    /** 房产信息 **/
    private var canHouse = true

    /** 人员出入记录 **/
    private var canAccess = true

    /** 车辆出入记录 **/
    private var canCarAccess = true

    /** 发消息按钮 **/
    private var canSendMsg = true

    /** 拨打电话按钮 **/
    private var canSendMobile = true

    /** 发布短信按钮 **/
    private var canSendSms = true

    override fun initView() {
        //权限处理
        val authMenuTree = AuthMenuTree.getInstance()
        // When getInstance returns null this block is skipped, so every permission flag keeps its
        // default of true and all entries show.
        authMenuTree?.let {
            canUpdate = authMenuTree.hasAuthCode("MD_USER_UPDATE")
            canMall = authMenuTree.hasAuthCode("MD_USER_MALL")
            canHouse = authMenuTree.hasAuthCode("MD_USER_HOUSE")
            canAccess = authMenuTree.hasAuthCode("MD_USER_ACCESS")
            canCarAccess = authMenuTree.hasAuthCode("MD_USER_CAR_ACCESS")
            canSendMsg = authMenuTree.hasAuthCode("MD_USER_SEND_MSG")
            canSendMobile = authMenuTree.hasAuthCode("MD_USER_SEND_MOBILE")
            canSendSms = authMenuTree.hasAuthCode("MD_USER_SEND_SMS")
        }

        mDataBind.titleBar.titleTextView.text = ""

        // One flag gates both the title-bar settings icon and editIcon, so without MD_USER_UPDATE
        // the tag, log and edit-info entries in the popup become unreachable too.
        mDataBind.titleBar.imageRight.visibility = if (canUpdate) View.VISIBLE else View.GONE
        mDataBind.editIcon.visibility = if (canUpdate) View.VISIBLE else View.GONE

        mDataBind.titleBar.imageRight.setImageResource(R.mipmap.ic_house_detail_setting)
        mDataBind.titleBar.imageRight.setClickListener{
            showSettingPopup()
        }
        // The two lists grow in step, so each title index matches its fragment; tab order follows
        // these checks. For example, with canMall false and canHouse true, tab 0 is 房产信息.
        userId?.let { userId ->
            //Tab用 List/MutableList
            val fragmentList: MutableList<Fragment> = mutableListOf()
            //Tab标题
            val titleList: MutableList<String> = mutableListOf()
            //是否显示Tab
            if (canMall) {
                fragmentList.add(OrderListFragment.newInstance(userId))
                titleList.add("购物")
            }
            if (canHouse) {
                fragmentList.add(OwnerHousesFragment.newInstance(userId))
                titleList.add("房产信息")
            }
            if (canAccess) {
                fragmentList.add(UserAccessRecordFragment.newInstance(userId))
                titleList.add("人员出入")
            }
            if (canCarAccess) {
                fragmentList.add(VehicleAccessRecordFragment.newInstance(userId))
                titleList.add("车辆出入")
            }
            //设置Tab
            if (fragmentList.isNotEmpty()) {
                mDataBind.viewPager.adapter = TabPagerAdapter(
                    supportFragmentManager, fragmentList, titleList.toTypedArray()
                )

                mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)
            }
        }

        //发消息
        mDataBind.msgText.visibility = if (canSendMsg) View.VISIBLE else View.GONE
        //拨打电话
        mDataBind.mobileText.visibility = if (canSendMobile) View.VISIBLE else View.GONE
        //发短信
        mDataBind.snText.visibility = if (canSendSms) View.VISIBLE else View.GONE

        // The three contact views and editIcon share onClick, which picks the action by view id.
        mDataBind.msgText.setClickListener(this)
        mDataBind.mobileText.setClickListener(this)
        mDataBind.snText.setClickListener(this)

        mDataBind.editIcon.setClickListener(this)
        // Missing extras are tracked as empty strings rather than being dropped.
        EventTracker.onEvent(
            "house_member_detail_visit", hashMapOf(
                "house_id" to (houseCode ?: ""),
                "member_id" to (userId ?: ""),
            )
        )
    }

    private fun showAddTagDialog() {
        val dialog = AddTagDialogFragment()
        // userId may be null here; it is handed over through the dialog's arguments bundle under
        // the key "userId".
        dialog.arguments = Bundle().apply { putString("userId", userId) }
        dialog.show(supportFragmentManager, "AddTagDialog")
    }

    private fun showSettingPopup() {
        // The first call builds the popup anchored to the settings icon: 272 wide, shifted -15
        // horizontally, no dimming, closing on an outside touch. Its three entries forward clicks
        // to this activity's onClick.
        if (settingPopup == null) {
            settingPopup = object : AnchorPopup(mDataBind.titleBar.imageRight, R.layout.popup_owner_detatil_setting) {
                override fun initViews(contentView: View) {
                    contentView.findViewById<View>(R.id.mTvEditLabel).setClickListener(this@OwnerInfoDetailActivity)
                    contentView.findViewById<View>(R.id.mTvLog).setClickListener(this@OwnerInfoDetailActivity)
                    contentView.findViewById<View>(R.id.mTvEditInfo).setClickListener(this@OwnerInfoDetailActivity)
                }
            }.setPopupWidth(272).setHorizontalOffset(-15).setDimBackground(false).setDismissOnOutsideTouch(true).show()
        } else {
            (settingPopup ?: return).show()
        }
    }

    override fun initData() {
        // The fetch starts before the observers are registered, so the memberDetail observer below
        // is what consumes its result.
        fetchMemberDetail()

        // A tag change triggers a refetch of the full member detail, not just the tag list.
        ownerViewModel.tagUpdated.observe(this) {
            fetchMemberDetail()
        }
        // Each emission rebinds the view model to the layout and replaces phone and realName. The
        // portrait is drawn from the avatar, real name and a gender value that may be null.
        ownerViewModel.memberDetail.observe(this) { bean ->
            mDataBind.setViewModel(ownerViewModel)
            phone = bean.phone

            realName = bean.realName

            val portrait = bean.avatar
            val name = bean.realName
            val sex = bean.gender?.value
            mDataBind.portraitWidget.loadPortrait(portrait, name, sex)
        }
        ownerViewModel.memberTags.observe(this) {
            (it ?: emptyList()).let {
                mDataBind.flowTagLayout.setTags(it.map { it.name })
            }
        }

        ownerViewModel.getTags()

    }

    /**
     * Popup branches dismiss the popup before acting; when the edit icon is tapped before the
     * popup was ever built, settingPopup is null and the dismiss is skipped.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //发消息
            R.id.mTvMsg -> {
                userId?.let {
                    // With no userId the navigation is skipped, but the tracking event below is
                    // still sent.
                    Router.withApi(RouterApi::class.java).go2Conversation(this, it, realName ?: "")
                }
                EventTracker.onEvent(
                    "house_contact_member", hashMapOf(
                        "member_id" to (userId ?: ""),
                        "operator_type" to "消息"
                    )
                )
            }
            //拨打电话
            R.id.mTvMobile -> {
                // isEmpty is true for both null and "", so the toast appears until the detail has
                // supplied a phone number.
                if (!TextUtils.isEmpty(phone)) {
                    PhoneCallDialog.newInstance(phone).show(supportFragmentManager, "CallPhoneDialog")
                    EventTracker.onEvent(
                        "house_contact_member", hashMapOf(
                            "member_id" to (userId ?: ""),
                            "operator_type" to "电话"
                        )
                    )
                } else {
                    ToastUtils2.showInfo("未获取到手机号码")
                }
            }
            // The popup's edit entry and the inline edit icon open the same edit screen, with the
            // same extras.
            R.id.mTvEditInfo,
            R.id.mIvEdit -> {
                settingPopup?.dismiss()
                val intent = Intent(this, EditOwnerInfoActivity::class.java)
                intent.putExtra("userId", userId)
                intent.putExtra("houseCode", houseCode)
                startActivity(intent)
            }
            R.id.mTvEditLabel -> {
                settingPopup?.dismiss()
                showAddTagDialog()
            }
            R.id.mTvLog -> {
                settingPopup?.dismiss()
                // With no userId, onClick returns here without opening the log.
                UserInfoEditLogActivity.start(this, userId ?: return)
            }
            else -> {}
        }
    }

    /**
     * Does nothing without userId; a missing houseCode is sent as an empty string. Both initData
     * and every tagUpdated event call it.
     */
    private fun fetchMemberDetail() {
        userId?.let {
            ownerViewModel.getOwnerInfo(it, houseCode ?: "")
        }
    }
}
