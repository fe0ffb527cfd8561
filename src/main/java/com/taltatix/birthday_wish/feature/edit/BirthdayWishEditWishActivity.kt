/*
 * Runs the screen for editing and sending a birthday wish for one task. The task id comes from the
 * "key_id" extra, and the view model loads the task detail. Each detail emission reloads the
 * template list for the current tab, which is 0 for system templates and 1 for the user's own
 * templates. When no template is selected yet, one is picked automatically. The chosen template
 * fills the editor and a preview. That preview is either a plain text view or a web page fragment,
 * and editor changes keep it up to date with placeholders replaced by task data. Sharing either
 * copies the text or captures the web preview as a bitmap, saves it to cache and sends the wish
 * through the view model. All click handlers are gated on the task being in progress.
 */
package com.taltatix.birthday_wish.feature.edit

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.TitleIndicatorAdapter
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.birthday_wish.R
import com.taltatix.birthday_wish.constant.BirthdayWishConstants
import com.taltatix.birthday_wish.databinding.WishEditBinding
import com.taltatix.birthday_wish.entity.request.BirthdayWishTemplateSavePersonalParam
import com.taltatix.birthday_wish.entity.response.BirthdayWishRemoteTemplateBean
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import com.taltatix.birthday_wish.feature.edit.adapter.NameValueAdapter
import com.taltatix.birthday_wish.feature.edit.adapter.TemplateAdapter
import com.taltatix.birthday_wish.feature.edit.pageready.BlessingPreviewFragment
import com.taltatix.birthday_wish.model.ShareImageDialog
import com.taltatix.birthday_wish.ui.tip.BirthdayWishTipFragment
import com.taltatix.birthday_wish.util.BirthdayWishFormatter
import com.taltatix.birthday_wish.util.TemplateSelector
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.ImageSaver
import com.pelmeza.router.RouterUtils
import com.xiaojinzi.component.anno.RouterAnno
import app.common.util.InitHolder
import app.common.util.ScreenUtils
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import java.io.File
import java.io.IOException
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(
    path = BirthdayWishConstants.ActivityName.EDIT_WISH_ACTIVITY,
)
class BirthdayWishEditWishActivity : BindingActivity<WishEditBinding>(), View.OnClickListener {

    /**
     * Read from the intent in initView. loadTaskDetail does nothing while this is still null.
     */
    private var taskId: String? = null
    private val taskViewModel: EditRecordViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    /**
     * Holds the last non-empty template list. It is searched by selectedTemplateId to find the
     * selected template's full bean for preview, restore and share.
     */
    private val templateList = mutableListOf<BirthdayWishRemoteTemplateBean>()
    private val tagList = mutableListOf<NameAndValueBean>()
    private lateinit var tagAdapter: NameValueAdapter
    private lateinit var templateAdapter: TemplateAdapter
    private var ignoreTextChange = false
    /**
     * The preview fragment created by the latest web template selection, or null for a text-only
     * template. Async callbacks compare their own fragment to this by identity and drop their
     * result when it no longer matches.
     */
    private var templateFragment: BlessingPreviewFragment? = null
    /**
     * Index of the indicator tab: 0 for system templates and 1 for my templates. It drives the
     * list type, the tip text, the delete menu entry and the empty-list tip.
     */
    private var templateType: Int = 0
    private lateinit var commonNavigator: CommonNavigator
    /**
     * Set while a share is waiting for the web preview to become ready, so repeated taps do not
     * queue more whenReady callbacks.
     */
    private var isRequesting = false

    override fun getViewModel(): EditRecordViewModel {
        return taskViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.birthday_wish_activity_edit_wish
    }

    override fun initData() {
        loadTaskDetail()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Without a task id nothing else can load, so the screen closes before any views or
        // listeners are set up.
        taskId = intent?.getStringExtra("key_id")
        if (TextUtils.isEmpty(taskId)) {
            ToastUtils2.showInfo("参数错误")
            finish()
            return
        }
        val view = mDataBind.webLayout
        var lp = view.layoutParams
        // Falls back to match-parent width and wrap-content height when the web container has no
        // params yet, so the height assignment below has an object to write to.
        if (lp == null) lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        try {
            // Height follows a 1080:1920 portrait ratio of the width left after subtracting
            // SizeUtils.dp2px(90f). Multiplying before dividing keeps integer precision: an available width
            // of 900 gives 900 * 1920 / 1080 = 1600. If this throws, the layout keeps its previous
            // height.
            lp.height = (ScreenUtils.screenWidth - SizeUtils.dp2px(90f)) * 1920 / 1080
        } catch (e: Exception) {
            e.printStackTrace()
        }
        view.setLayoutParams(lp)

        // 提示文案
        val tipFragment = BirthdayWishTipFragment.Companion.newInstance(true)
        supportFragmentManager.beginTransaction().replace(R.id.mFlTipContainer, tipFragment).commit()

        // 模板列表
        mDataBind.rvTemplates.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false,
            ),
        )
        templateAdapter = TemplateAdapter()
        mDataBind.rvTemplates.setAdapter(templateAdapter)
        templateAdapter.setOnItemClickListener { _, _, position -> this.onTemplateClick(position) }
        templateAdapter.setOnItemLongClickListener { _, _, position -> this.onTemplateLongClick(position) }

        // 模板类型指示器
        initTagIndicator()
        // The four footer and action views share onClick, which tells them apart by view id.
        listOf(mDataBind.tvSaveAsTemplate, mDataBind.tvRestoreDefault, mDataBind.tvFooterCancel, mDataBind.tvFooterSend).forEach { it.setOnClickListener(this) }


        // Caps the editor at MAX_CONTENT_LENGTH characters. insertTagText trims to the same limit
        // because setText is not routed through this filter.
        mDataBind.etWishContent.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(EditRecordViewModel.MAX_CONTENT_LENGTH),
            ),
        )
        mDataBind.rvTag.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        tagAdapter = NameValueAdapter()
        mDataBind.rvTag.setAdapter(tagAdapter)
        tagAdapter.setOnItemClickListener { _, _, position -> this.onTagClick(position) }


        // 文本输入监听
        mDataBind.etWishContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 更新字符数
                mDataBind.tvCharCount.setText((s?.length ?: 0).toString() + "/500")
                // 更新预览
                updatePreview()
            }
        })


        // 占位符标签
        tagAdapter.setList(BirthdayWishFormatter.placeholderList())

        // 更新提示文案
        updateTipText()
    }


    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.mTvSaveAsTemplate) { // 保存为我的模板
            if (!checkTaskInProgress()) return
            // The template id is required and the raw editor text is saved, with placeholders left
            // unreplaced so the saved template stays reusable for other tasks.
            val templateId: String = templateAdapter.selectedTemplateId ?: ""
            if (TextUtils.isEmpty(templateId)) {
                ToastUtils2.showInfo("请选择一个模板")
                return
            }
            val content = mDataBind.etWishContent.text.toString()
            if (TextUtils.isEmpty(content)) {
                ToastUtils2.showInfo("请输入模板内容")
                return
            }
            val saveParam = BirthdayWishTemplateSavePersonalParam()
            saveParam.templateId = templateId
            saveParam.blessingContent = content

            taskViewModel.saveAsPersonalTemplate(saveParam)
        } else if (id == R.id.mTvRestoreDefault) { // 取消编辑
            if (!checkTaskInProgress()) return
            // 恢复模板文字
            val selectedTemplate = templateList.firstOrNull { t ->
                TextUtils.equals(
                    templateAdapter.selectedTemplateId,
                    t.templateId,
                )
            }
            if (selectedTemplate == null) return
            selectTemplate(selectedTemplate)
        } else if (id == R.id.mTvFooterCancel) { // 取消申请
            if (!checkTaskInProgress()) return
            // Navigation uses the task id from the loaded detail rather than the intent extra, so
            // it only proceeds once the detail has arrived.
            val detailBean = taskViewModel.taskDetail.value
            val taskId = detailBean?.taskId
            if (TextUtils.isEmpty(taskId)) return
            RouterUtils.instance.navigate(
                this, BirthdayWishConstants.ActivityName.CANCEL_APPLY_ACTIVITY, BirthdayWishConstants.MODULE_NAME,
                mapOf<String, Any>(
                    "key_id" to taskId.orEmpty(),
                ),
            )
        } else if (id == R.id.mTvFooterSend) { // 分享并发送
            if (!checkTaskInProgress()) return
            onShareClick()
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun subscribe() {
        super.subscribe()

        // 观察数据变化
        taskViewModel.taskDetail.observe(
            this,
            Observer { detailBean: BirthdayWishTaskBean? -> this.onTaskChanged(detailBean) },
        )

        taskViewModel.templateList.observe(
            this,
            Observer { templates: List<BirthdayWishRemoteTemplateBean>? -> this.onTemplateListChanged(templates) },
        )

        // 观察删除模板
        taskViewModel.deleteResult.observe(
            this,
            Observer { success: Boolean -> this.onDeleteResult(success) },
        )

        taskViewModel.favoriteResult.observe(
            this,
            Observer { success: Boolean -> this.onFavoriteResult(success) },
        )

        // 观察发送结果
        taskViewModel.sendResult.observe(
            this,
            Observer { success: Boolean? -> this.onSaveResult(success) },
        )

        // 观察保存结果
        taskViewModel.saveResult.observe(
            this,
            Observer { success: Boolean? -> this.onUpdateResult(success) },
        )
    }

    /** 加载任务详情  */
    private fun loadTaskDetail() {
        taskId?.let {
            taskViewModel.loadTaskDetail(it)
        }
    }

    /** 刷新模板列表  */
    private fun refreshTemplates() {
        // Maps the tab index to the request type: tab 0 (system) requests type 1, and any other
        // tab requests type 2.
        val type = if ((templateType == 0)) 1 else 2
        taskViewModel.loadTemplateList(type)
    }

    /**
     * Builds two tabs whose positions match templateType values: position 0 is system templates
     * and position 1 is my templates. The click callback only acts when the position changes,
     * updating the tip and reloading the list.
     */
    private fun initTagIndicator() {
        tagList.clear()
        tagList.add(NameAndValueBean("系统模板", "0"))
        tagList.add(NameAndValueBean("我的模板", "1"))
        commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(false)
        val list: MutableList<String> = ArrayList()
        for (item in tagList) {
            list.add(item.name ?: "")
        }
        commonNavigator.setAdapter(
            TitleIndicatorAdapter(
                list, mDataBind.magicIndicator, 16f, 13f
            ) { position: Int ->
                if (templateType != position) {
                    templateType = position
                    updateTipText()
                    refreshTemplates()
                }
            })

        mDataBind.magicIndicator.setNavigator(commonNavigator)
    }

    private fun onTemplateClick(position: Int) {
        if (!checkTaskInProgress()) return
        // Out-of-range positions are ignored. Tapping the already selected template does nothing,
        // so edits are not overwritten by reapplying it.
        val template = templateAdapter.data.getOrNull(position) ?: return
        if (TextUtils.equals(templateAdapter.selectedTemplateId,template.templateId)) {
            return
        }
        selectTemplate(template)
    }

    private fun onTemplateLongClick(position: Int): Boolean {
        if (!checkTaskInProgress()) return false
        val template = templateAdapter.data[position]
        showTemplateMenu(template)
        return true
    }

    private fun onTagClick(position: Int) {
        if (!checkTaskInProgress()) return
        // The tag's value is the placeholder token that buildWishText later replaces with task
        // data.
        val nameValueBean = tagAdapter.data[position]
        val value = nameValueBean.value
        insertTagText(value)
    }

    /**
     * Splices the tag into the current text at the cursor, with the cursor clamped to the range 0
     * to length. The result is truncated to MAX_CONTENT_LENGTH and the cursor is placed after the
     * tag. Example: "Hi!" with the cursor at 2 and tag "{x}" gives "Hi{x}!" with the cursor at 5.
     * If the truncation cuts into the tag, the cursor is clamped to the end of the text.
     */
    private fun insertTagText(tag: String) {
        val editText = mDataBind.etWishContent
        val editable: Editable? = editText.text
        var selectionStart = editText.selectionStart
        if (selectionStart < 0) selectionStart = 0
        val length = editable?.length ?: 0
        val insertPos = if ((selectionStart > length)) length else selectionStart
        val current = editable?.toString() ?: ""
        val before = current.substring(0, insertPos)
        val after = current.substring(insertPos)
        val newText = (before + tag + after).take(EditRecordViewModel.MAX_CONTENT_LENGTH)
        val newPos = (insertPos + tag.length).coerceAtMost(newText.length)
        ignoreTextChange = true
        editText.setText(newText)
        editText.setSelection(newPos)
        ignoreTextChange = false
        updatePreview()
    }

    /**
     * Marks the template as selected first, so that the text watcher fired by setText finds it in
     * updatePreview. An empty blessingContent clears the editor.
     */
    private fun selectTemplate(template: BirthdayWishRemoteTemplateBean) {
        templateAdapter.selectedTemplateId = template.templateId
        ignoreTextChange = true
        val isEtContentEmpty = TextUtils.isEmpty(template.blessingContent)
        if (!isEtContentEmpty) {
            // 使用模板祝福语
            mDataBind.etWishContent.setText(template.blessingContent)
            mDataBind.etWishContent.setSelection(template.blessingContent?.length ?: 0)
        } else {
            // 模板无祝福语时清空输入框
            mDataBind.etWishContent.setText("")
        }
        ignoreTextChange = false

        // Text-only templates preview in the plain text view. Other templates load a web page for
        // the template id into mFlWebContainer, replacing any previous preview fragment.
        if (template.isOnlyText) {
            // 仅文字模板：显示文字模板预览，隐藏网页
            mDataBind.tvTextTemplatePreview.setVisibility(View.VISIBLE)
            mDataBind.webLayout.setVisibility(View.GONE)
            // 清除网页预览引用
            templateFragment = null
        } else {
            // 图片模板：显示网页，隐藏文字模板预览
            mDataBind.tvTextTemplatePreview.setVisibility(View.GONE)
            mDataBind.webLayout.setVisibility(View.VISIBLE)
            val id = template.templateId
            val url = BirthdayWishConstants.getTemplateUrl(id ?: "")
            // A new fragment is made on every selection and stored before any callback is
            // attached. Its load and ready callbacks push the current text once the page can
            // accept it.
            val fragment = BlessingPreviewFragment.Companion.newInstance(url, false, false).also { templateFragment = it }
            fragment.setPageLoadListener(object : BlessingPreviewFragment.PageLoadListener {
                override fun onPageLoaded() {
                    // 避免旧Fragment残留的异步回调覆盖当前预览
                    if (templateFragment !== fragment) return
                    updatePreview()
                }
            })
            fragment.setOnReady {
                // 避免旧Fragment残留的异步回调覆盖当前预览
                if (templateFragment !== fragment) return@setOnReady
                updatePreview()
            }
            supportFragmentManager.beginTransaction().replace(R.id.mFlWebContainer, fragment).commit()
        }
    }

    /**
     * The menu offers either setting or clearing the favorite flag, depending on the current state
     * (null counts as not favorite). Delete is added only on the my-templates tab. The selected
     * item's value picks the view model call.
     */
    private fun showTemplateMenu(b: BirthdayWishRemoteTemplateBean) {
        if (TextUtils.isEmpty(b.templateId)) {
            ToastUtils2.showInfo("模板id为空")
            return
        }
        val menuList = mutableListOf<NameAndValueBean>()
        if (b.favorite == true) {
            menuList.add(NameAndValueBean("取消常用", "2"))
        } else {
            menuList.add(NameAndValueBean("设为常用", "1"))
        }
        if (templateType == 1) {
            menuList.add(NameAndValueBean("删除", "3"))
        }
        val dialog = ContactPickerDialog(menuList, object : ContactPickerDialog.SelectionListener {
            override fun onItemSelected(item: NameAndValueBean) {
                when (item.value) {
                    "1" -> taskViewModel.setTemplateFavorite(b.templateId ?: "", true)

                    "2" -> taskViewModel.setTemplateFavorite(b.templateId ?: "", false)

                    "3" -> taskViewModel.deleteMyTemplate(b.templateId ?: "")
                }
            }
        }, false)
        dialog.show(supportFragmentManager)
    }

    /**
     * Looks up the selected template in templateList and writes the placeholder-filled text to the
     * text preview in every case. The web fragment gets the same text only for non-text-only
     * templates. Without a selection nothing is updated.
     */
    private fun updatePreview() {
        var selectedTemplate: BirthdayWishRemoteTemplateBean? = null
        for (item in templateList) {
            if (TextUtils.equals(templateAdapter.selectedTemplateId, item.templateId)) {
                selectedTemplate = item
                break
            }
        }
        val content = buildWishText()
        if (selectedTemplate != null) {
            // 更新文字模板预览
            mDataBind.tvTextTemplatePreview.text = content
            if (!selectedTemplate.isOnlyText) {
                // 图片模板：更新网页预览
                templateFragment?.setBlessingText(content)
            }
        }
    }

    /**
     * Asks the fragment to render the final text and then captures the preview. The result is
     * discarded with a failure toast if rendering failed or if the user switched fragment or
     * template in the meantime.
     */
    private fun shareWebTemplate(
        fragment: BlessingPreviewFragment,
        templateId: String?,
        fullText: String
    ) {
        fragment.showBlessing(fullText) { success ->
            if (!success || templateFragment !== fragment || !TextUtils.equals(templateId,
                    templateAdapter.selectedTemplateId
                )
            ) {
                ToastUtils2.showResInfo(R.string.birthday_wish_share_failed)
                return@showBlessing
            }
            val bitmap = captureWebLayout(fragment)
            if (bitmap == null) {
                ToastUtils2.showResInfo(R.string.birthday_wish_share_failed)
                return@showBlessing
            }
            // Confirming the dialog hands the bitmap to the platform share hook and then caches
            // the image and submits the wish.
            val dialog = ShareImageDialog(bitmap, null as String?) {
                InitHolder.initInterface?.shareImage("生日祝福", "", bitmap)
                saveBitmapAndShare(bitmap, fullText)
            }
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * The wish is sent only after the bitmap is written to a cache file, and the file's absolute
     * path is sent with it. Both failure callbacks only show a toast.
     */
    private fun saveBitmapAndShare(bitmap: Bitmap, fullText: String) {
        ImageSaver.saveBitmapToCache(
            this,
            bitmap,
            object : ImageSaver.SaveCallback {
                override fun onSuccess(file: File) {
                    submitWish(fullText, file.absolutePath)
                }

                override fun onError(e: IOException) {
                    ToastUtils2.showInfo("图片保存失败")
                }

                override fun onFailure() {
                    ToastUtils2.showInfo("图片保存失败")
                }
            },
        )
    }

    /**
     * Text-only shares pass just the text, and web shares pass the text plus the image path. A
     * missing task detail sends an empty task id.
     */
    private fun submitWish(text: String? = null, imagePath: String? = null) {
        val templateId: String = this.templateAdapter.selectedTemplateId ?: ""
        if (TextUtils.isEmpty(templateId)) {
            ToastUtils2.showInfo("请选择一个模板")
            return
        }
        taskViewModel.sendWish(
            taskViewModel.taskDetail.value?.taskId ?: "",
            templateId,
            text,
            imagePath,
        )
    }

    /**
     * Draws the whole web container onto a white ARGB_8888 bitmap of its current size. It returns
     * null when the container is not laid out yet or drawing throws.
     */
    private fun captureWebLayout(templateFragment: BlessingPreviewFragment): Bitmap? {
        val layout = mDataBind.webLayout
        val width = layout.width
        val height = layout.height
        if (width <= 0 || height <= 0) return null

        val webView = templateFragment.getWebView()
        val previousLayerType = webView?.layerType

        return try {
            if (webView != null) {
                // Software rendering lets the WebView content be drawn into this canvas. The
                // finally block puts the previous layer type back whether drawing succeeded or
                // not.
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
            webView?.invalidate()
            layout.invalidate()

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            layout.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            if (webView != null && previousLayerType != null) {
                webView.setLayerType(previousLayerType, null)
            }
        }
    }

    /**
     * Returns true only when the detail is loaded and isTaskIng() is true. A null detail counts as
     * not in progress and shows the toast.
     */
    private fun checkTaskInProgress(): Boolean {
        val detail = taskViewModel.taskDetail.value
        if (detail?.isTaskIng() == true) {
            return true
        }
        ToastUtils2.showInfo("只有进行中的任务才能操作")
        return false
    }

    /**
     * A null detail closes the screen. Otherwise the footer and the editor are enabled only for a
     * task in progress, and every detail emission reloads the template list.
     */
    private fun onTaskChanged(detailBean: BirthdayWishTaskBean?) {
        if (detailBean == null) {
            ToastUtils2.showResInfo(R.string.birthday_wish_task_not_found)
            finish()
            return
        }
        // 仅进行中才允许编辑与申请，其他状态需要隐藏底部操作
        val taskInProgress = detailBean.isTaskIng()
        mDataBind.llFooter.setVisibility(if (taskInProgress) View.VISIBLE else View.GONE)
        mDataBind.etWishContent.isEnabled = taskInProgress
        refreshTemplates()
    }

    private fun onTemplateListChanged(templates: List<BirthdayWishRemoteTemplateBean>?) {
        // templateList is only replaced when the new list has entries, while the adapter always
        // receives the new list, empty or null included. The empty tip appears only on the
        // my-templates tab.
        if (!templates.isNullOrEmpty()) {
            templateList.clear()
            templateList.addAll(templates)
            mDataBind.llEmptyTemplateTip.setVisibility(View.GONE)
            mDataBind.tvTemplateLongPressTip.setVisibility(View.VISIBLE)
        } else {
            // “我的模板”为空时显示提示
            if (templateType == 1) {
                mDataBind.llEmptyTemplateTip.setVisibility(View.VISIBLE)
            } else {
                mDataBind.llEmptyTemplateTip.setVisibility(View.GONE)
            }
            mDataBind.tvTemplateLongPressTip.setVisibility(View.GONE)
        }
        templateAdapter.setList(templates)

        // 尚未选择模板时自动选择，系统模板按年龄/性别匹配
        var selectIndex = -1
        // Auto-selection runs only when no template is selected yet, so a selection made earlier
        // persists across reloads and tab switches. My templates default to index 0. System
        // templates use TemplateSelector with the task's age (0 when missing) and gender, and a
        // negative result selects nothing.
        if (TextUtils.isEmpty(templateAdapter.selectedTemplateId) && !templates.isNullOrEmpty()) {
            selectIndex = 0
            if (templateType == 0) {
                val age = taskViewModel.taskDetail.value?.ageValue ?: 0
                val gender = taskViewModel.taskDetail.value?.gender
                selectIndex = TemplateSelector.selectTemplateIndex(templates, age, gender)
            }
            if (selectIndex >= 0) {
                templateAdapter.selectedTemplateId = templates[selectIndex].templateId
                selectTemplate(templates[selectIndex])
            }
        }

        // Index 0 is already in view, so scrolling is only needed for later items. The 500 ms
        // delay gives the freshly set list time to lay out first.
        if (selectIndex > 0) {
            mDataBind.rvTemplates.postDelayed(Runnable {
                mDataBind.rvTemplates.smoothScrollToPosition(
                    selectIndex,
                )
            }, 500)
        }
    }

    private fun onDeleteResult(success: Boolean) {
        if (success) {
            ToastUtils2.showInfo("删除成功")
            refreshTemplates()
        }
    }

    private fun onFavoriteResult(success: Boolean) {
        if (success) {
            ToastUtils2.showInfo("设置成功")
            refreshTemplates()
        }
    }

    private fun onSaveResult(success: Boolean?) {
        if (success == true) {
            // After a successful send, posts an empty string on the REFRESH_TASK_LIST event and
            // closes, so subscribers can reload the task list.
            LiveEventBus.get(BirthdayWishConstants.EventName.REFRESH_TASK_LIST, String::class.java).post("")
            finish()
        }
    }

    private fun onUpdateResult(success: Boolean?) {
        if (success == true) {
            refreshTemplates()
            ToastUtils2.showResInfo(R.string.birthday_wish_save_template_success)
        }
    }

    private fun updateTipText() {
        val res = if ((templateType == 1)) R.string.birthday_wish_my_template_tip else R.string.birthday_wish_system_template_tip
        mDataBind.tvTemplateLongPressTip.setText(res)
    }

    // 用任务信息替换祝福语中的占位符
    private fun buildWishText(): String {
        var base = mDataBind.etWishContent.text.toString()
        if (TextUtils.isEmpty(base)) return base

        val detailBean = taskViewModel.taskDetail.value
        val ownerName = detailBean?.userName ?: ""
        val communityName = detailBean?.communityDisplayName ?: ""
        val roomNum = detailBean?.houseDisplayName ?: ""
        val staffName = Settings.Account.staffName

        base = base.replace(BirthdayWishConstants.MessagePlaceholder.OWNER_NAME, ownerName)
        base = base.replace(BirthdayWishConstants.MessagePlaceholder.COMMUNITY_NAME, communityName)
        base = base.replace(BirthdayWishConstants.MessagePlaceholder.HOUSE_NUMBER, roomNum)
        base = base.replace(BirthdayWishConstants.MessagePlaceholder.STEWARD_NAME, staffName ?: "")

        return base
    }

    private fun onShareClick() {
        // Only a template present in templateList can be shared. A text-only template shares the
        // preview text as it stands and submits it without an image once the dialog is confirmed.
        val selectedTemplate = templateList.firstOrNull { it ->
            TextUtils.equals(
                templateAdapter.selectedTemplateId,
                it.templateId,
            )
        }
        if (selectedTemplate == null) return

        val showText = mDataBind.tvTextTemplatePreview.text.toString()

        // 仅文字模板直接分享
        if (selectedTemplate.isOnlyText == true) {
            if (TextUtils.isEmpty(showText)) {
                ToastUtils2.showInfo("请输入分享内容")
                return
            }
            val dialog = ShareImageDialog(
                null,
                showText,
            ) {
                InitHolder.initInterface?.copyLink(showText)
                submitWish(showText)
            }
            dialog.show(supportFragmentManager)
            return
        }

        // 图片/网页模板分享
        val templateFragment = templateFragment
        val currentTemplateId = selectedTemplate.templateId
        if (templateFragment == null) {
            ToastUtils2.showResInfo(R.string.birthday_wish_share_failed)
            return
        }

        // Rebuilds the text from the editor so the web capture and the text preview hold the same
        // final wording.
        val fullText = buildWishText()
        mDataBind.tvTextTemplatePreview.text = fullText

        if (templateFragment.isReady()) {
            shareWebTemplate(templateFragment, currentTemplateId, fullText)
            return
        }

        // 页面尚未就绪时保持 loading 并在准备完成后自动生成
        if (isRequesting) {
            return
        }
        isRequesting = true
        showLoading(false)
        templateFragment.whenReady { ready ->
            isRequesting = false
            hideLoading()
            if (!ready || isFinishing || isDestroyed ||
                templateFragment !== this.templateFragment ||
                !TextUtils.equals(currentTemplateId, templateAdapter.selectedTemplateId)
            ) {
                ToastUtils2.showResInfo(R.string.birthday_wish_share_failed)
                return@whenReady
            }
            val latestFullText = buildWishText()
            shareWebTemplate(templateFragment, currentTemplateId, latestFullText)
        }
    }
}
