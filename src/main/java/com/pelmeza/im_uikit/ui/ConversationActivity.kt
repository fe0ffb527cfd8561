/*
 * Shows one chat conversation screen, opened through the router with a userId extra, that lists
 * messages, sends text, voice, photo and video messages and plays voice clips. onCreate builds a
 * ConversationVM for that userId, wires the input bar and the message list, and registers the
 * activity with ImMessageManager. The manager's send, receive, update, recall and delete callbacks
 * keep only messages whose conversation target matches this screen before changing
 * MessageListAdapter, and onDestroy removes the same five registrations. The view model's
 * message-list LiveData prepends new entries to the top of the adapter, while live messages are
 * appended at the bottom. The panel helper built in onStart switches between keyboard, emoji
 * panel, attachment panel and the record button, and its scroll measurer uses a bottomOffset kept
 * up to date by a list scroll listener.
 */
package com.pelmeza.im_uikit.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.view.content.RelativeContentContainer
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelContainer
import com.effective.android.panel.view.panel.PanelView
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.bean.KQLocalPicBean
import com.pelmeza.basecore.ext.previewImages
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.UriFileResolver
import com.pelmeza.basecore.util.device.AppConfigUtils
import com.pelmeza.basecore.util.PermissionUtils
import com.pelmeza.basecore.widget.ImageEngineFactory
import com.pelmeza.basecore.widget.picture.CameraInterceptor
import com.pelmeza.basecore.widget.picture.ImageCompressEngine
import com.pelmeza.basecore.widget.picture.PermissionDeniedHandler
import com.pelmeza.basecore.widget.picture.VideoThumbnailLoader
import com.pelmeza.im_uikit.ImMessageManager
import com.pelmeza.im_uikit.MessageListAdapter
import com.pelmeza.im_uikit.R
import com.pelmeza.im_uikit.audio.AudioPlayListener
import com.pelmeza.im_uikit.audio.AudioPlayer
import com.pelmeza.im_uikit.audio.AudioRecorder
import com.pelmeza.im_uikit.bean.ChatBean
import com.pelmeza.im_uikit.bean.message.KConversationInfo
import com.pelmeza.im_uikit.bean.message.KMessage
import com.pelmeza.im_uikit.bean.message.KUserInfo
import com.pelmeza.im_uikit.bean.message.content.KTextMessageContent
import com.pelmeza.im_uikit.bean.message.content.KVideoMessageContent
import com.pelmeza.im_uikit.bean.message.content.KVoiceMessageContent
import com.pelmeza.im_uikit.callback.MessageEventListener
import com.pelmeza.im_uikit.callback.MessageListener
import com.pelmeza.im_uikit.callback.MessageReceiveListener
import com.pelmeza.im_uikit.callback.MessageSendListener
import com.pelmeza.im_uikit.callback.MessageUpdateListener
import com.pelmeza.im_uikit.callback.RequestCallback
import com.pelmeza.im_uikit.callback.UserInfoCallback
import com.pelmeza.im_uikit.util.ChatHelper
import com.pelmeza.im_uikit.viewmodel.ConversationVM
import com.pelmeza.im_uikit.widget.HookActionUpRecyclerView
import com.pelmeza.im_uikit.widget.PopupMenu
import com.pelmeza.im_uikit.widget.PopupMenuItem
import com.pelmeza.im_uikit.widget.emotion.EmotionPagerView
import com.pelmeza.im_uikit.widget.emotion.EmotionRegistry
import com.pelmeza.router.RouterApi
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.rd.PageIndicatorView
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import app.common.util.FileDownloader
import java.io.File
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Router target for the path "conversation". The caller passes userId, userName and
 * targetHouseName extras, which onCreate reads. The activity implements the ImMessageManager
 * listener interfaces, so one instance is registered in observeViewModel and removed in onDestroy.
 * It also implements View.OnClickListener for the voice toggle and the record button.
 */
@RouterAnno(path = "conversation")
class ConversationActivity : AppCompatActivity(), View.OnClickListener, MessageEventListener,
    MessageReceiveListener, MessageUpdateListener, MessageSendListener, MessageListener {

    /**
     * Assigned in initRecyclerView and used by scrollToBottom and checkLoadMore, so neither may
     * run before the list is set up.
     */
    lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * Created in onCreate only when the userId extra is present. Every later method, and the
     * nested MessageMenuListener, reads it without a check.
     */
    lateinit var mTextViewModel: ConversationVM

    /**
     * Rebuilt in each onStart by initPanel. toggleVoiceMenu and onBackPressed depend on it having
     * been built.
     */
    lateinit var panel: PanelSwitchHelper

    /**
     * Created with this activity as the activity is constructed. Its OnRecordListener is set in
     * onCreate, recording is started from onClick, and a finished file is sent through sendVoice.
     */
    private val voiceHelper: AudioRecorder = AudioRecorder(this) // 录音
    /**
     * True while the record button replaces the text input. toggleVoiceMenu flips it, and opening
     * any panel resets it to false.
     */
    private var panelVisible = false // 是否处于语音输入状态
    /**
     * Also acts as a stop flag: checkLoadMore arms the top fetch only while it is false, and
     * fetchLoadMore clears it only when the loader reports another full page.
     */
    private var loadingMore = false // 是否在加载更多
    /**
     * Empty space in pixels between the last visible row and the list's padded bottom. It is
     * recomputed on every scroll and subtracted from the panel helper's scroll distance.
     */
    private var bottomOffset = 0 // 底部偏移量

    private var userId: String? = null // 用户ID
    private var extra: String? = null
    private var userName: String? = null // 用户名
    private var targetHouseName: String? = null // 目标房屋名称
    /**
     * Fetched once in onCreate. Its conversation.target is the key that isCurrentConversation
     * compares every incoming event against.
     */
    private lateinit var conversationInfo: KConversationInfo // 当前会话信息

    /**
     * Animation of the voice icon tapped most recently. Each tap stops the previous animation
     * before this field is replaced, so only one row animates at a time.
     */
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Compared in play so that a second tap on the playing message stops it. Cleared when playback
     * stops or completes.
     */
    private var currentVoiceMessage: KMessage? = null // 当前播放的语音消息
    /**
     * Created in initRecyclerView from the view model's current list. The LiveData observer
     * prepends to it, and the listener callbacks append, replace or remove rows.
     */
    private lateinit var mConversionAdapter: MessageListAdapter //消息列表

    /**
     * Order matters here. The view model, conversation info and adapter are created inside the
     * userId block, and observeViewModel and loadData read them afterwards. A failure inside the
     * block shows a toast and finishes the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_im_conversation)

        userId = intent.getStringExtra("userId")
        userName = intent.getStringExtra("userName")
        targetHouseName = intent.getStringExtra("targetHouseName")

        // 显示必要UI
        findViewById<LinearLayout>(R.id.ll_input_bar).visibility = View.VISIBLE
        findViewById<PanelContainer>(R.id.panel_container).visibility = View.VISIBLE
        // Gives the list 4dp of bottom padding. That padding is excluded when bottomOffset is
        // computed.
        findViewById<HookActionUpRecyclerView>(R.id.rv_chat).setPadding(0, 0, 0, SizeUtils.dp2px(4f))

        userId?.let { id ->
            val factory = ConversationVM.ViewModeFactory(application, id)
            mTextViewModel = ViewModelProvider(this, factory).get(ConversationVM::class.java)

            try {
                // Must be set before removeConversation runs and before any listener callback
                // reaches isCurrentConversation. A throw here is handled by the catch below.
                conversationInfo = mTextViewModel.getConversationInfo(id)
                mTextViewModel.requestUserInfo(id, object : UserInfoCallback {
                    override fun onUserInfo(userInfo: KUserInfo) {
                        val name = userInfo.displayName
                        // An empty display name falls back to the fixed title string. The title
                        // bar is then rebuilt so the fetched name replaces the value from the
                        // intent extra.
                        userName = if (TextUtils.isEmpty(name)) {
                            "助手"
                        } else {
                            name
                        }
                        initTitleBar()
                    }
                })
                // The same call is repeated in handleIncomingMessage whenever a message for this
                // conversation arrives while the screen is open.
                mTextViewModel.removeConversation(conversationInfo)
                findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
                // Returns true (event consumed) for every action other than send. For send it
                // returns the inverse of sendTextMessage, so a sent message consumes the event. An
                // empty input makes sendTextMessage return true, which leaves the event
                // unconsumed.
                findViewById<EditText>(R.id.et_msg_input).setOnEditorActionListener { _, actionId, _ ->
                    actionId != EditorInfo.IME_ACTION_SEND || !sendTextMessage()
                }
                // Runs once now with the intent's userName, and again when requestUserInfo
                // answers.
                initTitleBar()
                // Creates mLinearLayoutManager and mConversionAdapter, which the scroll helpers,
                // the observers and the callbacks read later.
                initRecyclerView()
                findViewById<ImageView>(R.id.iv_voice).setOnClickListener(this)
                findViewById<Button>(R.id.btn_audio).setOnClickListener(this)
                ChatHelper.prepare()
                // The flag is true for a full page (more may exist), so loadingMore stays true only
                // when the first page is already the last. checkLoadMore only starts a fetch while
                // loadingMore is false.
                mTextViewModel.loadMessages { _, hasMore ->
                    loadingMore = !hasMore
                }
                // Only success and failure are handled. A failure shows its reason, and a success
                // sends the recorded file and its duration as a voice message.
                voiceHelper.setOnRecordListener(object : AudioRecorder.OnRecordListener {
                    override fun onRecordFail(reason: String) {
                        ToastUtils.showShort(reason)
                    }

                    override fun onStateChanged(state: AudioRecorder.RecordState) {

                    }

                    override fun onRecordSuccess(audioFile: String, duration: Int) {
                        mTextViewModel.sendVoice(audioFile, duration)
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort("打开失败")
                finish()
            }
        }

        // Must run after the userId block. It reads mTextViewModel and mConversionAdapter, which
        // are assigned there, and registers this activity with ImMessageManager.
        observeViewModel()

        // Sets the subtitle from the extra, or asks the view model, whose answer comes back
        // through the getSubtitle observer.
        loadData()

        EventTracker.onEvent("message_conversation_visit", hashMapOf<String, Any>("target_id" to (userId ?: "")))
    }

    override fun onStart() {
        super.onStart()
        // The panel helper needs the content view, which exists by now. It is rebuilt on every
        // start.
        initPanel()
    }

    override fun onPause() {
        super.onPause()
        // Stops any voice clip when the screen leaves the foreground.
        AudioPlayer.getInstance().stopPlay() // 停止播放语音
    }

    override fun onDestroy() {
        // Removes the five registrations made in observeViewModel, so the shared manager holds no
        // reference to this activity after it is destroyed.
        ImMessageManager.getInstance().removeOnReceiveMessageListener(this)
        ImMessageManager.getInstance().removeOnMessageSendListener(this)
        ImMessageManager.getInstance().removeOnRecallMessageListener(this)

        ImMessageManager.getInstance().removeOnMessageUpdateListener(this)
        ImMessageManager.getInstance().removeOnDeleteMessageListener(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is the one used when the attachment panel starts CameraViewActivity.
        // The camera reports isVideo plus one of two path extras. Type 4 is sent for a video path
        // and type 2 for a photo path, the same codes openPictureSelector uses.
        if (resultCode == RESULT_OK && requestCode == 100) {
            val isVideo: Boolean? = data?.getBooleanExtra("isVideo", false)
            if (isVideo!!) {
                val videoPath = data?.getStringExtra("camera_video")
                if (!TextUtils.isEmpty(videoPath)) {
                    mTextViewModel.sendContent(4, null, videoPath)
                } else {
                    ToastUtils.showShort("视频文件保存失败!")
                }
            } else {
                val photoPath = data?.getStringExtra("camera_photo")
                if (!TextUtils.isEmpty(photoPath)) {
                    mTextViewModel.sendContent(2, null, photoPath)
                } else {
                    ToastUtils.showShort("拍照文件保存失败!")
                }
            }
        }
    }

    /**
     * Configures the keyboard and panel switcher. The focus and panel listeners keep the list at
     * its newest row and restore text-input mode. The scroll measurer tells the helper how far to
     * move the list when the keyboard or a panel opens.
     */
    private fun initPanel() {
        panel = PanelSwitchHelper.Builder(this)
            .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        scrollToBottom()
                    }
                }
            })
            .addPanelChangeListener(object : OnPanelChangeListener {
                override fun onPanel(view: IPanelView?) {
                    // Opening either panel leaves record mode: the record button is hidden and the
                    // voice icon is restored, the same state toggleVoiceMenu sets when leaving
                    // record mode.
                    if (view is PanelView) {
                        // The add-more icon shows as selected only while the emoji panel is the
                        // open panel.
                        findViewById<ImageView>(R.id.iv_add_more).isSelected = view.id == R.id.panel_emotion
                        panelVisible = false
                        findViewById<Button>(R.id.btn_audio).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_voice).setImageResource(R.drawable.ic_chat_voice)
                        scrollToBottom()
                    }
                }

                override fun onKeyboard() {
                    findViewById<ImageView>(R.id.iv_add_more).isSelected = false
                    findViewById<Button>(R.id.btn_audio).visibility = View.GONE
                    scrollToBottom()
                }

                // Called as a panel's size settles. The panel contents are bound again each time,
                // so the click listeners set here replace earlier ones.
                override fun onPanelSizeChange(
                    view: IPanelView?,
                    visible: Boolean,
                    extraHeight: Int,
                    previousHeight: Int,
                    currentHeight: Int,
                    maxPanelHeight: Int
                ) {
                    if (view is PanelView) {
                        when (view.id) {
                            // The emoji pager is laid out for the current panel height, with a
                            // limit 30dp below the maximum panel height.
                            R.id.panel_emotion -> {
                                (findViewById<View>(R.id.emotion_pager_view) as EmotionPagerView).setupEmotionPages(
                                    findViewById<PageIndicatorView>(R.id.indicator_view),
                                    findViewById<EditText>(R.id.et_msg_input),
                                    EmotionRegistry.getAllEmotions(), currentHeight, maxPanelHeight - SizeUtils.dp2px(30f)
                                )
                                val delBtn = findViewById<ImageView>(R.id.iv_msg_del)
                                val sendBtn = findViewById<TextView>(R.id.tv_send)
                                sendBtn.setOnClickListener { sendTextMessage() }
                                delBtn.setOnClickListener {
                                    // Deletion is sent as a simulated DEL key-down on the input,
                                    // so the EditText's own key handling decides what is removed
                                    // at the cursor.
                                    val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                                    findViewById<EditText>(R.id.et_msg_input).onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent)
                                }
                            }

                            R.id.panel_add -> {
                                // 相册
                                val photoLayout = findViewById<LinearLayout>(R.id.ll_photo)
                                photoLayout.setOnClickListener {
                                    // The gallery opens only from inside PermissionUtils' callback
                                    // for the album permission request.
                                    PermissionUtils.requestAlbumPermission(this@ConversationActivity) { openPictureSelector() }
                                }
                                // 拍摄
                                val cameraLayout = findViewById<LinearLayout>(R.id.ll_camera)
                                cameraLayout.setOnClickListener {
                                    PermissionUtils.requestCameraAndStoragePermissions(this@ConversationActivity) {
                                        // Photos and videos taken in CameraViewActivity come back
                                        // to onActivityResult with request code 100.
                                        startActivityForResult(
                                            Intent(
                                                this@ConversationActivity,
                                                CameraViewActivity::class.java
                                            ), 100
                                        )
                                    }
                                }
                                // 位置
                                val locationLayout = findViewById<LinearLayout>(R.id.ll_location)
                                locationLayout.setOnClickListener { }
                            }
                        }
                    }
                }

                override fun onNone() {
                    findViewById<ImageView>(R.id.iv_add_more).isSelected = false
                    findViewById<Button>(R.id.btn_audio).visibility = View.GONE
                    scrollToBottom()
                }
            })
            .addContentScrollMeasurer(object : ContentScrollMeasurer {
                // Example: with a visible height of 800px and a bottomOffset of 288px, the list
                // moves by 512px. When the last row already touches the bottom, bottomOffset is 0
                // and the whole visible height is returned.
                override fun getScrollDistance(contentVisibleHeight: Int): Int = contentVisibleHeight - bottomOffset
                override fun getScrollViewId(): Int = R.id.rv_chat
            })
            .build(false)

        (findViewById<View>(R.id.rv_chat) as HookActionUpRecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Measured from the last attached child, which is the bottom-most row in this
                // vertical list.
                if (recyclerView.layoutManager is LinearLayoutManager && recyclerView.childCount > 0) {
                    val lastVisibleView = recyclerView.getChildAt(recyclerView.childCount - 1)
                    // Example: a list height of 1000px, bottom padding of 12px and a last row
                    // ending at 700px give a bottomOffset of 288px.
                    bottomOffset = findViewById<HookActionUpRecyclerView>(R.id.rv_chat).height -
                            findViewById<HookActionUpRecyclerView>(R.id.rv_chat).paddingBottom -
                            lastVisibleView.bottom
                }
            }
        })
    }

    /**
     * Registers this activity with ImMessageManager and subscribes to three LiveData sources. It
     * reads mTextViewModel and mConversionAdapter, so it must run after initRecyclerView.
     */
    private fun observeViewModel() {
        ImMessageManager.getInstance().addOnReceiveMessageListener(this)
        ImMessageManager.getInstance().addOnMessageSendListener(this)
        ImMessageManager.getInstance().addOnRecallMessageListener(this)
        ImMessageManager.getInstance().addOnMessageUpdateListener(this)
        ImMessageManager.getInstance().addOnDeleteMessageListener(this)
        // 监听消息列表
        mTextViewModel.getMessageList().observe(this, Observer { list ->
            if (list.size > 0) {
                // Example: the adapter holds 20 rows and the list now holds 50. The first 30 list
                // entries are inserted at position 0, and the list scrolls to position 29, the
                // last inserted row, just above the rows shown before. This relies on new entries
                // sitting at the head of the list, and on the list never being shorter than the
                // adapter data, since subList rejects a negative size.
                val initSize = list.size - mConversionAdapter.data.size

                val remainingSize = list.size - mConversionAdapter.data.size
                val messagesToAdd = list.subList(0, remainingSize)
                mConversionAdapter.addData(0, messagesToAdd)
                (findViewById<View>(R.id.rv_chat) as HookActionUpRecyclerView).scrollToPosition(initSize - 1)

            }
        })


        // 监听用户信息跳转
        mTextViewModel.getOwnerInfo().observe(this, Observer { pair ->
            pair?.let {
                // A null value from the LiveData is ignored. Otherwise the pair's first value goes
                // in as the user id and its second as the last argument.
                Router.withApi(RouterApi::class.java).go2OwnerInfo(this@ConversationActivity, it.first, "", it.second)
            }
        })

        // 监听子标题变化
        mTextViewModel.getSubtitle().observe(this, Observer { subtitle ->
            setSubtitle(subtitle)
        })
    }

    /**
     * The adapter starts from whatever list the view model already holds. Rows arriving later come
     * through the observer or through the ImMessageManager callbacks.
     */
    private fun initRecyclerView() {
        mLinearLayoutManager = LinearLayoutManager(this)
        findViewById<HookActionUpRecyclerView>(R.id.rv_chat).layoutManager = mLinearLayoutManager
        mConversionAdapter = MessageListAdapter(mTextViewModel.getMessageList().value, userId ?: "")

        findViewById<HookActionUpRecyclerView>(R.id.rv_chat).adapter = mConversionAdapter

        // Must come after the adapter is created, because the listeners are installed on
        // mConversionAdapter.
        initListeners()

        // 初始滚动到底部
        scrollToBottom()
    }

    /**
     * Installs the adapter's click and long-click handlers and the scroll listener that arms
     * loading of earlier pages. Each handler reads the row's ChatBean by adapter position, so
     * positions must match mConversionAdapter.data.
     */
    private fun initListeners() {
        // 子项点击
        mConversionAdapter.setOnItemChildClickListener { _, view, position ->
            val chat = mConversionAdapter.data[position]
            val message = chat.message
            when (view.id) {
                // Only avatars on rows with direction 1 open the profile screen, with the sender
                // passed for both id arguments.
                R.id.iv_avatar_left -> if (message.direction == 1) Router.withApi(
                    RouterApi::class.java
                ).go2OwnerInfo(this@ConversationActivity, message.sender, "", message.sender)
                R.id.ll_leave_message -> mTextViewModel.handleLeaveMessage(message)
                R.id.ll_msg_voice -> {
                    // Stops whichever voice animation was running before this row's icon is
                    // swapped to an animated drawable. play then starts or toggles playback.
                    animationDrawable?.stop()
                    val voiceIcon = view.findViewById<ImageView>(R.id.iv_voice_icon)
                    setVoiceIcon(message, voiceIcon)
                    play(message, voiceIcon)
                }
                R.id.iv_msg_video -> { // 视频点击
                    val videoContent = message.content as KVideoMessageContent
                    // With no stored path, or a stored file that no longer exists, the video is
                    // downloaded first. The new path is saved on the message through
                    // updateMessage, so later taps preview the local file directly.
                    if (TextUtils.isEmpty(videoContent.localPath) || !File(videoContent.localPath).exists()) {
                        ToastUtils.showShort("加载中...")
                        FileDownloader.download(videoContent.getRealRemoteUrl(),
                            mTextViewModel.getDownloadDir(this@ConversationActivity), object : FileDownloader.Callback() {

                                override fun onUiSuccess(file: File?) {
                                    super.onUiSuccess(file)
                                    file ?: return
                                    videoContent.localPath = file.absolutePath
                                    message.content = videoContent
                                    mTextViewModel.updateMessage(message)
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        previewImages(this@ConversationActivity, arrayListOf(file.absolutePath))

                                    }
                                }
                            })
                    } else {
                        previewImages(this@ConversationActivity, arrayListOf(videoContent.localPath))

                    }
                }
                R.id.iv_msg_img -> { // 图片点击
                    // The preview shows every image in the list. The index comes from the
                    // message-id list, so both view-model lists must be built in the same order.
                    // An id that is not found gives -1, which falls back to the first image.
                    val images = mTextViewModel.getImagePaths(mConversionAdapter.data)
                    val position = mTextViewModel.getMessageIds(mConversionAdapter.data).indexOf(message.messageUId)
                    previewImages(this@ConversationActivity, images,
                        if (position >= 0) position else 0)
                }
            }
        }

        // 子项长按
        mConversionAdapter.setOnItemChildLongClickListener { _, view, position ->
            val chat = mConversionAdapter.data[position]
            val message = chat.message
            // Only messageType 1 gets the copy item, whose handler casts content to
            // KTextMessageContent. Direction 1 rows never get the recall item; in the non-text
            // case they get a delete item instead.
            if (message.messageType == 1) {
                if (message.direction == 1) {
                    showPopupMenu(view, message, "复制", "转发")
                } else {
                    showPopupMenu(view, message, "复制", "转发", "撤回")
                }
            } else {
                if (message.direction == 1) {
                    showPopupMenu(view, message, "转发", "删除")
                } else {
                    showPopupMenu(view, message, "转发", "撤回")
                }
            }
            // Returning true consumes the long press, so the row's click handling does not also
            // fire.
            true
        }

        // 列表滚动监听（加载更多）
        (findViewById<View>(R.id.rv_chat) as HookActionUpRecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkLoadMore()
            }
        })
    }

    /**
     * Can run twice: once in onCreate and again when the user-info callback supplies a display
     * name. Each run re-applies the status bar styling and the title.
     */
    private fun initTitleBar() {
        statusBar(
            this,
            R.color.title_bar_color,
            findViewById<ConstraintLayout>(R.id.cl_title_container)
        ).init()
        findViewById<TextView>(R.id.tv_title).text = userName

        // 更新投诉按钮显示状态（华为设备显示，其他隐藏）
        if (Build.MANUFACTURER.lowercase(Locale.ROOT) == "huawei") {
            findViewById<TextView>(R.id.tv_hw_complain).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_hw_complain).visibility = View.GONE
        }

        // 投诉按钮点击事件（华为投诉功能）
        findViewById<TextView>(R.id.tv_hw_complain).setOnClickListener {
            openReport()
        }
    }


    /**
     * Returns true when nothing was sent because the trimmed input is empty. Returns false after
     * handing the text to the view model with type 1. The editor-action listener in onCreate
     * depends on this inverted meaning.
     */
    private fun sendTextMessage(): Boolean {
        val etMsg = findViewById<EditText>(R.id.et_msg_input)
        val content = etMsg.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("没有输入内容")
            return true
        }
        etMsg.text?.clear()

        mTextViewModel.sendContent(1, content)
        return false
    }

    /**
     * The menu is anchored at the horizontal centre of the pressed view's top edge, in window
     * coordinates. For example, a view at x=100 with width 200 gives x=200.
     */
    private fun showPopupMenu(anchor: View, message: KMessage, vararg items: String) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        PopupMenu.Builder(
            this,
            findViewById<RelativeContentContainer>(R.id.rl_body),
            location[0] + anchor.width / 2,
            location[1]
        )
            .apply { items.forEach { addItem(PopupMenuItem(it)) } }
            .setListener(MessageMenuListener(message, this))
            .show()
    }

    /**
     * Arms the adapter's up-fetch only when the first visible position is 1 and no load is
     * pending. The fetch itself starts when the adapter calls the listener set here. Setting
     * loadingMore first stops later scroll events from arming it again.
     */
    private fun checkLoadMore() {
        val firstVisible = mLinearLayoutManager.findFirstVisibleItemPosition()

        // 滑动到顶部且未加载时，加载更多
        if (firstVisible == 1 && !loadingMore) {
            loadingMore = true
            mConversionAdapter.upFetchModule.isUpFetchEnable = true
            mConversionAdapter.upFetchModule.setOnUpFetchListener {
                fetchLoadMore()
            }
        }
    }

    /**
     * Fetches the next page through loadMessages, and the rows reach the list through the
     * message-list observer, which prepends them. A full page (flag true) disables up-fetch and
     * clears loadingMore, so checkLoadMore can arm it again. A last page leaves loadingMore true,
     * so no further page is requested.
     */
    private fun fetchLoadMore() {
        lifecycleScope.launch(context = Dispatchers.Main) {
            mConversionAdapter.upFetchModule.isUpFetching = true
            mTextViewModel.loadMessages { data, isFinish ->
                if (isFinish) {
                    mConversionAdapter.upFetchModule.isUpFetchEnable = false
                    loadingMore = false
                }

            }
            mConversionAdapter.upFetchModule.isUpFetching = false
        }

    }

    /**
     * Used for live messages: the row is appended at the end and the list scrolls to the newest
     * row.
     */
    private fun addMessageToAdapter(chat: ChatBean) {
        mConversionAdapter.addMessage(chat)

        scrollToBottom()
    }

    /**
     * Updates the row only when the message belongs to this conversation. Events for other
     * conversations are ignored.
     */
    private fun refreshMessage(message: KMessage) {
        val chat = mTextViewModel.toChatBean(message)
        if (isCurrentConversation(mTextViewModel.toChatBean(message))) {
            mConversionAdapter.updateMessage(chat)
        }
    }

    /**
     * Tapping the message that is already playing stops it and restores the static icon. Any other
     * message becomes current. A local file is marked read and played at once; otherwise it is
     * downloaded, and VoiceDownloadCallback marks and plays it. Errors are shown as a toast with
     * the exception text.
     */
    private fun play(message: KMessage, voiceIcon: ImageView) {
        if (currentVoiceMessage != null && currentVoiceMessage == message) {
            setVoiceIconStatic(message, voiceIcon)
            AudioPlayer.getInstance().stopPlay()
            currentVoiceMessage = null
            return
        }
        currentVoiceMessage = message
        val voiceContent = message.content as KVoiceMessageContent
        try {
            val filePath = File(voiceContent.localPath)
            if (filePath.exists()) {
                updateVoiceContent(message, voiceContent)
                playVoiceFile(filePath, message, voiceIcon)
            } else {
                FileDownloader.download(
                    voiceContent.getRealRemoteUrl(), mTextViewModel.getDownloadDir(this),
                    VoiceDownloadCallback(voiceContent, this, message, voiceIcon)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(e.message.toString())
        }
    }

    /**
     * 收到的语音消息标记为已读
     *
     * @param message      当前播放的语音消息
     * @param voiceContent 该消息的语音内容
     */
    private fun updateVoiceContent(
        message: KMessage,
        voiceContent: KVoiceMessageContent
    ) {
        // Only messages with direction 1 are marked. The adapter row, the content's readStatus and
        // the stored message are all updated, so the mark shows at once.
        if (message.direction == 1) {
            mConversionAdapter.markVoiceRead(message)
            voiceContent.readStatus = 1
            message.content = voiceContent
            mTextViewModel.updateMessage(message, false)

        }
    }

    /**
     * Both drawables must be animation lists, because the icon's drawable is cast to
     * AnimationDrawable. Turning one-shot off makes the animation loop until it is stopped.
     */
    private fun setVoiceIcon(message: KMessage, voiceIcon: ImageView) {
        if (message.direction == 1) {
            voiceIcon.setImageResource(R.drawable.anim_voice_left)
        } else {
            voiceIcon.setImageResource(R.drawable.anim_voice_right)
        }
        animationDrawable = voiceIcon.drawable as AnimationDrawable
        animationDrawable?.isOneShot = false
    }

    /**
     * Switches between record mode and text mode. Entering record mode resets the panel helper and
     * shows the record button. Leaving it opens the keyboard again.
     */
    private fun toggleVoiceMenu() {
        if (panelVisible) {
            panelVisible = false
            panel.toKeyboardState()
            findViewById<Button>(R.id.btn_audio).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_voice).setImageResource(R.drawable.ic_chat_voice)
        } else {
            panelVisible = true
            panel.resetState()
            findViewById<Button>(R.id.btn_audio).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_voice).setImageResource(R.drawable.ic_chat_keyboard)
        }
    }

    /**
     * Starts playback and keeps the shared animation and currentVoiceMessage in step with the
     * player callbacks.
     */
    private fun playVoiceFile(file: File, message: KMessage, voiceIcon: ImageView) {

        AudioPlayer.getInstance().startPlay(this, Uri.fromFile(file), object : AudioPlayListener {
            override fun onStart(uri: Uri?) {
                // View.post runs this block on the UI thread, whichever thread the player calls
                // from.
                voiceIcon.post {
                    animationDrawable?.isOneShot = false
                    currentVoiceMessage = message
                    animationDrawable?.start()
                }
            }

            // Stop and completion both restore the static icon and clear currentVoiceMessage, so
            // the next tap on this row starts playback again.
            override fun onStop(uri: Uri?) {
                animationDrawable?.stop()
                setVoiceIconStatic(message, voiceIcon)
                currentVoiceMessage = null
            }

            override fun onComplete(uri: Uri?) {
                animationDrawable?.stop()
                setVoiceIconStatic(message, voiceIcon)
                currentVoiceMessage = null
            }
        })
    }

    /**
     * Shared by sent, received and batch-received events. Messages for other conversations are
     * dropped. Only conversationType 0 rows are appended, while removeConversation runs for every
     * matching message, as in onCreate.
     */
    private fun handleIncomingMessage(message: KMessage) {
        val chat = mTextViewModel.toChatBean(message)
        if (!isCurrentConversation(mTextViewModel.toChatBean(message))) {
            return
        }
        // 判断当前聊天类型
        if (chat.message.conversation.conversationType == 0) {
            addMessageToAdapter(chat)
        }
        mTextViewModel.removeConversation(conversationInfo)
    }

    override fun onMessageSent(message: KMessage) {
        handleIncomingMessage(message)
    }

    override fun onMessageUpdated(message: KMessage) {
        refreshMessage(message)
    }

    override fun onMessageStatusChanged(message: KMessage, status: Int) {
        refreshMessage(message)
    }

    /**
     * A recalled message replaces its existing row rather than being removed.
     */
    override fun onMessageRecalled(message: KMessage) {
        val chat = mTextViewModel.toChatBean(message)
        if (!isCurrentConversation(mTextViewModel.toChatBean(message))) {
            return
        }
        mConversionAdapter.replaceMessage(chat)
    }

    /**
     * Deleted messages of this conversation are taken out of the list.
     */
    override fun onMessageDeleted(message: KMessage) {
        val chat = mTextViewModel.toChatBean(message)
        if (!isCurrentConversation(mTextViewModel.toChatBean(message))) {
            return
        }
        mConversionAdapter.removeMessage(chat)
    }

    override fun onMessageReceived(message: KMessage) {
        handleIncomingMessage(message)
    }

    /**
     * Each message in a batch goes through the same filter as a single one. A null batch is
     * ignored.
     */
    override fun onReceiveMessage(messages: List<KMessage>?, hasMore: Boolean) {
        if (messages != null) {
            for (message in messages) {
                handleIncomingMessage(message)
            }
        }
    }

    override fun onMessageProgress(message: KMessage, progress: Long, total: Long) {

    }

    /**
     * The record button asks for audio permission first. The recorder then uses rl_body and the
     * button itself, and the listener set in onCreate sends the result.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_voice -> toggleVoiceMenu()
            R.id.btn_audio -> {
                val permissions = ArrayList<String>()
                permissions.add(Manifest.permission.RECORD_AUDIO)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                PermissionUtils.requestRecordAudioPermissions(this) {
                    voiceHelper.startRecord(
                        findViewById<RelativeContentContainer>(R.id.rl_body),
                        findViewById<Button>(R.id.btn_audio)
                    )
                }
            }
        }
    }

    /**
     * Posted so the scroll runs after pending adapter changes and layout, aiming at the last
     * position as itemCount counts it at that moment.
     */
    private fun scrollToBottom() {
        findViewById<HookActionUpRecyclerView>(R.id.rv_chat).post {
            mLinearLayoutManager.scrollToPosition(mConversionAdapter.itemCount - 1)
        }
    }

    /**
     * Two events belong to this screen when their conversation targets are equal under Kotlin
     * equality.
     */
    private fun isCurrentConversation(chat: ChatBean): Boolean {
        val reactData = chat.message.conversation.target
        return reactData == conversationInfo.conversation.target
    }

    /**
     * Opens the gallery for images and videos. It allows at most 6 items, 3 of them videos, each
     * no larger than 50L * 1024 * 1024 = 52,428,800 bytes. Camera recording and the video filter
     * are both capped at 15 seconds.
     */
    private fun openPictureSelector() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(ImageEngineFactory.create())
            .setMaxSelectNum(6)
            .setMaxVideoSelectNum(3)
            .setRecordVideoMaxSecond(15)
            .setFilterVideoMaxSecond(15)
            .isDisplayCamera(true)
            .setVideoThumbnailListener(
                VideoThumbnailLoader(FileUtils.getThumbnailDir(this))
            )
            .setCameraInterceptListener(
                CameraInterceptor(true)
            )
            .setCompressEngine(ImageCompressEngine())
            .isWithSelectVideoImage(true)
            .setPermissionDeniedListener(
                PermissionDeniedHandler()
            )
            .setSelectMaxFileSize(50L * 1024 * 1024)
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(ImageEngineFactory.create())
            .setSelectedData(ArrayList())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // A null or empty result does nothing.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.takeIf { it.isNotEmpty() }?.let {
                        var limitMedia: KQLocalPicBean? = null
                        val mediaBeans = mutableListOf<KQLocalPicBean>()
                        for (localMedia in it) {
                            val localPicBean = KQLocalPicBean.transLocalMediaToKQLocalPic(localMedia)
                            // For content URIs, when AppConfigUtils reports OS version "10", the
                            // URI is resolved to a file path. If resolution returns null, the
                            // converted path is kept.
                            if (localMedia.availablePath.startsWith("content://")
                                && AppConfigUtils.getOsVersion() == "10"
                            ) {
                                UriFileResolver().getPath(
                                    this@ConversationActivity,
                                    Uri.parse(localMedia.availablePath)
                                )?.let { path ->
                                    localPicBean.localPicPath = path
                                }
                            }
                            mediaBeans.add(localPicBean)
                        }
                        // Only the first item's path is checked here. If it is missing, the whole
                        // batch stops with an error toast.
                        if (mediaBeans.size > 0 && !TextUtils.isEmpty(mediaBeans[0].localPicPath)) {

                            for (current in mediaBeans) {
                                // Any video whose videoDuration is above 15000 blocks the whole
                                // batch, so nothing is sent.
                                if (current.isVideo && current.videoDuration > 15000) {
                                    limitMedia = current
                                    break
                                }
                            }
                            if (limitMedia == null) {
                                // Videos are sent by realPath with type 4 and images by
                                // localPicPath with type 2. An empty path stops the loop: with
                                // three items and an empty second path, only the first is sent.
                                for (current in mediaBeans) {
                                    val coverUrl = if (current.isVideo) current.realPath
                                    else current.localPicPath
                                    if (TextUtils.isEmpty(coverUrl)) {
                                        ToastUtils.showShort("图片或视频路径出错")
                                        break
                                    } else {
                                        if (current.isVideo) {
                                            val sendType = 4
                                            mTextViewModel.sendContent(sendType, null, coverUrl)
                                        } else {
                                            mTextViewModel.sendContent(2, null, coverUrl)
                                        }
                                    }
                                }

                            } else {
                                ToastUtils.showShort("视频时长最长不能超过15秒")
                            }
                        } else {
                            ToastUtils.showShort(
                                "获取图片出错"
                            )
                        }
                    }

                }

                override fun onCancel() {
                }
            })
    }


    /**
     * Opened from the title bar's complain button.
     */
    private fun openReport() {
        val intent = Intent(this, IMReportActivity::class.java)
        startActivity(intent)
    }

    /**
     * The panel helper consumes the back press when it has a panel or keyboard state to close.
     * Otherwise normal back handling runs.
     */
    override fun onBackPressed() {
        // 优先隐藏面板
        if (!panel.hookSystemBackByPanelSwitcher()) super.onBackPressed()
    }

    /**
     * A non-empty targetHouseName extra wins. Otherwise the view model fetches a subtitle for the
     * user and delivers it through the getSubtitle observer.
     */
    private fun loadData() {
        if (!TextUtils.isEmpty(targetHouseName)) {
            setSubtitle(targetHouseName ?: "")
        } else if (!TextUtils.isEmpty(userId)) {
            userId?.let { mTextViewModel.fetchSubtitle(it) }
        }
    }

    /**
     * An empty or null subtitle leaves the view as it was. This method only ever shows the
     * subtitle, never hides it.
     */
    private fun setSubtitle(subtitle: String?) {

        if (!TextUtils.isEmpty(subtitle)) {
            findViewById<TextView>(R.id.mTvSubTitle).apply {
                visibility = View.VISIBLE
                text = subtitle
            }
        }

    }

    /**
     * Replaces the animated drawable with a static icon for the message's side.
     */
    private fun setVoiceIconStatic(message: KMessage, voiceIcon: ImageView) {
        if (message.direction == 1) {
            voiceIcon.setImageResource(R.mipmap.ic_voice_left)
        } else {
            voiceIcon.setImageResource(R.mipmap.ic_voice_right)
        }
    }

    /**
     * Handles the long-press menu for one message. It holds the activity to reach its view model
     * and system services.
     */
    private class MessageMenuListener(
        private val message: KMessage,
        private val activity: ConversationActivity,
    ) : PopupMenu.PopupMenuListener {

        override fun onItemClick(item: String, position: Int) {
            when (item) {
                "复制" -> {
                    // This item is offered only for messageType 1 in initListeners, and the cast
                    // assumes such messages carry KTextMessageContent.
                    val textContent = message.content as KTextMessageContent
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Copy Text", textContent.content))
                }

                "撤回" -> activity.mTextViewModel.recallMessage(message, RecallCallback())
                "转发" -> {}
            }
        }

        override fun dismiss() {
        }
    }

    /**
     * Completes playback of a voice clip that had no local file: it stores the downloaded path on
     * the content, applies the read mark, then plays. A null file ends the callback without
     * playing.
     */
    private class VoiceDownloadCallback(
        private val voiceContent: KVoiceMessageContent,
        private val activity: ConversationActivity,
        private val message: KMessage,
        private val voiceIcon: ImageView,
    ) : FileDownloader.Callback() {

        override fun onUiSuccess(file: File?) {
            super.onUiSuccess(file)
            file ?: return
            voiceContent.localPath = file.absolutePath
            activity.updateVoiceContent(message, voiceContent)
            // Launched in lifecycleScope on the main dispatcher, so the playback is cancelled if
            // the activity is destroyed before the coroutine runs.
            activity.lifecycleScope.launch(
                Dispatchers.Main,
            ) { activity.playVoiceFile(file, message, voiceIcon) }

        }
    }

    /**
     * Reports only the outcome of recallMessage, as a toast.
     */
    private class RecallCallback : RequestCallback {

        override fun onFailure(event: String?) {
            ToastUtils.showShort("撤回失败")
        }

        override fun onSuccess() {
            ToastUtils.showShort("撤回成功")
        }
    }
}
