/*
 * Shows a bottom-anchored, full-width dialog that renders a contact card from fragment arguments
 * and lets the user save the card as an image or share it to WeChat. newInstance packs name,
 * mobile, avatar, scope and tags into the arguments Bundle; the lazy properties and onViewCreated
 * read them back, and bindViews fills the card views. Each button is routed through onClick, which
 * captures share_card_layout as a bitmap and either saves it to the album after a storage
 * permission request or passes it to shareBitmap with a WeChat platform name. Each save or share
 * tap also logs a tracking event tagged with its share type.
 */
package com.pelmeza.housekeeper.main.me

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import cn.sharesdk.wechat.utils.WechatClientNotExistException
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.animate
import com.pelmeza.basecore.util.ImageSaver
import com.pelmeza.housekeeper.share.shareBitmap
import com.pelmeza.im_uikit.image.ImageSizes
import app.common.util.requestStorage
import app.ui.ToastUtils2
import app.ui.loadImageResized
import kotlinx.android.synthetic.main.dialog_share_card.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.HashMap

/**
 * 名片分享的dialog
 * */
class ShareCardDialog : DialogFragment(), View.OnClickListener {

    private val viewModel by viewModel<ProfileViewModel>()

    /**
     * Read lazily on first access; a missing key or a null value becomes an empty string, so the
     * views never receive null text.
     */
    private val name by lazy { arguments?.getString("name").orEmpty() }

    private val mobile by lazy { arguments?.getString("mobile").orEmpty() }

    private val avatarUrl by lazy { arguments?.getString("avatar").orEmpty() }

    private val scope by lazy { arguments?.getString("scope").orEmpty() }

    /**
     * Starts empty and is replaced in onViewCreated before bindViews reads it; it is not a lazy
     * property like the others.
     */
    private var tags: ArrayList<String> = arrayListOf()

    companion object {

        // The Bundle keys written here must match the keys read by the lazy properties and in
        // onViewCreated. Null mobile, avatar or scope are stored as null and surface later as
        // empty strings.
        fun newInstance(
            name: String,
            mobile: String?,
            avatar: String?,
            scope: String?,
            tags: ArrayList<String>?
        ): ShareCardDialog {
            val cardDialog = ShareCardDialog()
            cardDialog.arguments = Bundle().apply {
                putString("name", name)
                putStringArrayList("tags", tags)
                putString("mobile", mobile)
                putString("avatar", avatar)
                putString("scope", scope)
            }
            return cardDialog
        }
    }

    private fun showTags(tags: List<String>?) {
        // A null or empty list returns before removeAllViews, so any tag views already in
        // flow_tags are left in place.
        if (tags.isNullOrEmpty()) return
        val tagView = LayoutInflater.from(activity)

        // Clearing first keeps repeated calls from duplicating tags; one TextView is then inflated
        // per tag, in list order.
        flow_tags.removeAllViews()
        for (i in tags) {
            val tv = tagView.inflate(R.layout.inflater_mine_tag_tv, null) as TextView
            tv.text = i
            flow_tags.addView(tv)
        }
    }

    /*存储卡权限*/
    private fun saveCardWithPermission() {

        // saveCardImage is passed as the trailing callback, so saving only runs from within this
        // permission flow.
        requestStorage(
            requireActivity(),
            getString(R.string.string_download_img_permission_tip),
            true,
        ) {
            saveCardImage()
        }
    }

    private fun bindViews() {

        user_name.text = name
        // The label and the scope are passed as a single string, so a missing scope still shows
        // the label followed by spaces.
        company_name.text = viewModel.buildColoredText("岗位职责   $scope")
        phone_number.text = mobile

        loadImageResized(requireContext(), avatarUrl, avatar)
        showTags(tags)
    }

    /**
     * Runs from onStart, after the dialog and its window exist. Index 0 of DensityUtil's result is
     * used as the window width, and zero decor padding with a transparent background lets the card
     * fill that width.
     */
    private fun setDialogStyle() {
        val dialog: Dialog? = dialog
        dialog?.let {
            val window: Window? = dialog.window
            window?.let {
                window.setGravity(Gravity.BOTTOM)
                // 设置窗口弹出动画
                window.setWindowAnimations(R.style.BottomAnimation)

                val attributes: WindowManager.LayoutParams = window.attributes
                val widthAndHeight = DensityUtil.getWidthAndHeight(it)
                attributes.width = widthAndHeight[0]
                window.attributes = attributes
                //去除弹窗的边框包括背景颜色
                window.decorView.setPadding(0, 0, 0, 0)
                window.decorView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_Fullscreen)
    }

    override fun onStart() {
        super.onStart()
        setDialogStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.dialog_share_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindViews below, because showTags reads this field.
        tags = arguments?.getStringArrayList("tags") ?: arrayListOf()
        cancel.setOnClickListener(this)
        poster.setOnClickListener(this)
        wechat.setOnClickListener(this)
        wechat_moments.setOnClickListener(this)

        bindViews()
        animate(share_card_layout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /*保存卡片*/
    private fun saveCardImage() {

        // The bitmap is taken from the card layout as currently drawn, so whatever background it
        // has at that moment is included.
        val captureView = ImageSizes.viewToBitmap(share_card_layout)

        ImageSaver.saveToAlbum(activity, captureView)
    }

    /**
     * 发生具体的分享操作
     *
     * @param name 要分享到的平台
     */
    fun share(name: String) {
        // Builds web-share parameters, attaches a result listener to the platform looked up by
        // name, and only then calls share, so callbacks are in place before the share starts.
        val sp = Platform.ShareParams()
        sp.setText("测试分享的文本")
        sp.setTitle("测试分享的标题")
        sp.url = "https://share.example"
        sp.titleUrl = "https://share.example" // 标题的超链接
        sp.imageUrl =
            "https://oss.storage.example/images/share.png?Expires=1747908335&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE" // 网络图片url
        sp.shareType = 4 // 网页分享

        // 设置分享事件回调
        val weibo: Platform = ShareSDK.getPlatform(name)
        weibo.platformActionListener = object : PlatformActionListener {
            override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any?>?) {

            }

            override fun onError(platform: Platform, action: Int, e: Throwable) {
                Log.d("Platform", "onError" + action + "," + platform + "," + e)
                // The toast is launched on the main dispatcher; a missing WeChat client gets its
                // own message, and any other error shows its message text.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (e is WechatClientNotExistException) {
                        ToastUtils2.showInfo("未检测到微信客户端")
                    } else {
                        ToastUtils2.showInfo("分享失败：${e.message}")
                    }
                }
            }

            override fun onCancel(platform: Platform, action: Int) {
                Log.d("Platform", "onCancel" + action + "," + platform)
                ToastUtils2.showWarning("取消分享")
            }
        }

        // 执行图文分享
        weibo.share(sp)
    }

    override fun onClick(v: View) {
        // Every action except cancel logs "me_share_card_visit", and only the share_type value
        // tells the save, moments and friends paths apart.
        when (v.id) {
            R.id.poster -> {
                saveCardWithPermission()
                EventTracker.onEvent(
                    "me_share_card_visit",
                    mapOf("share_type" to "保存本地")
                )
            }

            R.id.cancel -> dismiss()
            /*分享到微信朋友圈*/
            R.id.wechat_moments -> {
                // Sets a white background before capture so the shared bitmap is not transparent.
                // The colour is not reset afterwards, so a later poster save also captures white.
                share_card_layout.setBackgroundColor(Color.WHITE)
                val save = ImageSizes.viewToBitmap(share_card_layout)
                // If loginData has no value yet, the title falls back to an empty string.
                shareBitmap(WechatMoments.NAME, viewModel.loginData.value?.realName ?: "", "", save)
                EventTracker.onEvent(
                    "me_share_card_visit",
                    mapOf("share_type" to "朋友圈")
                )
            }

            /*分享到微信好友*/
            R.id.wechat -> {
                share_card_layout.setBackgroundColor(Color.WHITE)
                val save = ImageSizes.viewToBitmap(share_card_layout)

                shareBitmap(Wechat.NAME, viewModel.loginData.value?.realName ?: "", "", save)
                EventTracker.onEvent(
                    "me_share_card_visit",
                    mapOf("share_type" to "微信")
                )
            }
        }

    }
}
