/*
 * Collects, validates and submits a bulletin report form, keeping the form fields in vm.editBody
 * and the chosen project in selectedProject. Start-up prefills the reporter and a content
 * template, then loads the project list and the example text; an observer picks the default
 * project. Choosing a project resets the category, event name and recipients. Choosing a category
 * requests the recipients, and the event-name dialog builds a highlighted sentence. Submitting
 * runs checkSubmit and requires a main recipient before calling addInformationBulletin. A failed
 * duplicate check asks for confirmation and resubmits with the check off, and success posts an
 * event and finishes.
 */
package com.taltatix.bulletin.feature.edit

import android.app.Activity
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.chooseitem.KQChooseProjectActivity
import com.taltatix.bulletin.BulletinIds
import com.taltatix.bulletin.databinding.BulletinEditBinding
import com.taltatix.bulletin.entity.response.InformationBulletinCategoryBean
import com.taltatix.bulletin.entity.response.InformationBulletinUserBean
import com.taltatix.bulletin.feature.edit.dialog.ContentDialog
import com.taltatix.bulletin.feature.edit.dialog.EventNameDialog
import com.taltatix.bulletin.feature.edit.staff.StaffAdapter
import com.taltatix.bulletin.feature.edit.type.InformationBulletinTypeChooseActivity
import com.taltatix.bulletin.viewmodel.InformationBulletinViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.ext.textValue
import com.pelmeza.basecore.utils.watermark.WaterMarkAuthRefreshUtils
import com.xiaojinzi.component.anno.RouterAnno
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.common.util.StringHelper
import app.list.base.BindingActivity
import app.ui.DialogUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * 信息快报
 */
@RouterAnno(path = "EditInformationBulletinActivity")
class EditInformationBulletinActivity : BindingActivity<BulletinEditBinding>(),
    View.OnClickListener {

    /**
     * Created in initView and read by submit for photo paths, so submit must not run before
     * initView.
     */
    private lateinit var mPicAdapter: WorkOrderPicAdapter
    /**
     * Set to the default project by the projectList observer or by lookup in the project picker.
     * It is null if the picked id is missing from the loaded list, which leaves the event-name
     * area prefix empty.
     */
    private var selectedProject: ProjectResultBean?= null

    private val commonViewModel by viewModel<CommonViewModel>()

    private val vm by viewModel<EditInformationBulletinViewModel>()

    private val layoutViewModel by viewModel<InformationBulletinViewModel>()


    /**
     * Set when the example row is tapped before the example has loaded; the sampleLiveData
     * observer opens the dialog once and clears it.
     */
    private var showSampleOnLoad = false

    /**
     * Holds the event name exactly as typed, without the surrounding sentence; it is cleared
     * whenever the project changes.
     */
    private var rawEventName: String? = null

    override fun getLayoutId(): Int {
        return BulletinIds.Layout2.activity_edit_information_bulletin
    }

    override fun initData() {
        super.initData()
        //上报人信息
        mDataBind.userName.setRightText(Settings.Account.staffName)
        mDataBind.tel.setRightText(Settings.Account.phoneValue())

        // The template is formatted with the staff name and phone, so the content box starts
        // filled rather than empty.
        mDataBind.infoContent.setText(getString(BulletinIds.Strings.bulletin_content_template,
            Settings.Account.staffName, Settings.Account.phoneValue(),
        ))

        // The projectList observer in subscribe chooses a default project from this result.
        commonViewModel.getProjectList()

        // Loaded up front so a tap on the example row can usually open the dialog immediately
        // instead of waiting for a reload.
        layoutViewModel.loadInformationBulletinExample()

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // FLAG_SECURE keeps the window content out of screenshots and out of non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // The refresh helper is added as a lifecycle observer so it receives this activity's
        // lifecycle callbacks after its timer starts.
        val authRefreshUtils = WaterMarkAuthRefreshUtils(this, null)
        authRefreshUtils.startRefreshTimer()
        lifecycle.addObserver(authRefreshUtils)

        initViewModelLoading(commonViewModel)
        initViewModelLoading(layoutViewModel)

        val tipsWatcher: TextWatcher = object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Shows the current length against 500, e.g. 37 characters gives "37/500"; a null
                // editable counts as 0. The 500 is only displayed here.
                mDataBind.inputContentCount.text = "${editable?.length ?: 0}/500"
            }
        }
        mDataBind.infoContent.addTextChangedListener(tipsWatcher)

        //图片初始化
        val targetSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)) / 5
        mDataBind.picList.apply {
            val gridLayoutManager = GridLayoutManager(this@EditInformationBulletinActivity, 5)
            layoutManager = gridLayoutManager
        }
        mPicAdapter = WorkOrderPicAdapter(this@EditInformationBulletinActivity,
            ArrayList(), 9, 1, true, SizeUtils.px2dp(targetSize.toFloat()),
            SizeUtils.px2dp(targetSize.toFloat()) - 10, BulletinIds.Drawables.ic_add_picture
        )
        mDataBind.picList.adapter = mPicAdapter

        EventTracker.onEventNoParam("information_bulletin_add_visit")


        // These four rows share one listener and are dispatched by view id in onClick.
        listOf(BulletinIds.ViewIds.mLayoutSample, BulletinIds.ViewIds.mLayoutChooseProject, BulletinIds.ViewIds.mLayoutChooseType,
            BulletinIds.ViewIds.mLayoutEventName).forEach { findViewById<View>(it).setOnClickListener(this) }
        mDataBind.submit.setClickListener {
            // true makes the first submission go through the duplicate check; only the confirm
            // dialog resubmits with false.
            submit(true)
        }


    }


    @SuppressLint("SetTextI18n")
    private val typeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.resultCode == Activity.RESULT_OK) {
                val data = it?.data
                if (data != null && data.hasExtra("key_result_data")) {
                    try {
                        val parentBean =
                            data.getSerializableExtra("key_result_data") as InformationBulletinCategoryBean
                        // If children is null, childBean is null, secondCategoryId becomes null,
                        // and requestSampleInfo then skips the recipient request.
                        val childBean = parentBean.children?.get(parentBean.childChoosePosition)

                        vm.editBody.value?.apply {
                            firstCategoryId = parentBean.categoryId
                            secondCategoryId = childBean?.categoryId
                        }

                        mDataBind.eventTypeText.text =
                            "${parentBean.categoryName} - ${childBean?.categoryName ?: ""}"

                        //分类说明
                        if (!TextUtils.isEmpty(childBean?.remark)) {
                            mDataBind.typeDesc.visibility = View.VISIBLE
                            mDataBind.typeDesc.text = "分类说明：${childBean?.remark}"
                        } else {
                            mDataBind.typeDesc.visibility = View.GONE
                        }

                        //获取报送人员
                        requestSampleInfo()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }


    private val projectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.resultCode == Activity.RESULT_OK) {
                val data = it?.data
                if (data != null) {
                    val projectBean = data.getSerializableExtra("key_bean") as NameAndValueBean?
                    if (projectBean != null) {
                        // Picking the same project again changes nothing. Only a different id
                        // resets the category, event name, description and both recipient lists,
                        // because those all depend on the project.
                        if (!TextUtils.equals(projectBean.value, vm.editBody.value?.projectId)) {
                            selectedProject =
                                commonViewModel.projectList.value?.find { TextUtils.equals(it.projectId, projectBean.value) }
                            vm.editBody.value?.projectId = projectBean.value
                            mDataBind.projectName.setRightText(projectBean.name)
                            //重置其他信息
                            mDataBind.eventTypeText.text = ""
                            vm.editBody.value?.firstCategoryId = null
                            vm.editBody.value?.secondCategoryId = null
                            mDataBind.eventNameText.text = ""
                            vm.editBody.value?.eventName = null
                            rawEventName = null
                            setUserAdapter(ArrayList(), true)
                            setUserAdapter(ArrayList(), false)

                            mDataBind.typeDesc.visibility = View.GONE
                        }
                    }
                }

            }
        }

    override fun getViewModel(): EditInformationBulletinViewModel = vm

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        // Each non-empty emission replaces the selection with the default item; an empty or null
        // list leaves the current project as it is.
        commonViewModel.projectList.observe(this) {
            if (!it.isNullOrEmpty()) {
                selectedProject = ProjectResultBean.getDefaultItemBean(it)
                vm.editBody.value?.projectId = selectedProject?.projectId
                mDataBind.projectName.setRightText(selectedProject?.showName())
            }

        }

        // Splits recipients into the main and copy lists by their own flags; an empty result
        // clears both lists.
        vm.receiverList.observe(this) {
            if (it.isNullOrEmpty()) {
                setUserAdapter(ArrayList(), true)
                setUserAdapter(ArrayList(), false)
            } else {
                setUserAdapter(it.filter { item -> item.isMainSendUser() }, true)
                setUserAdapter(it.filter { item -> item.isCopySendUser() }, false)
            }
        }

        // Only a false value, meaning a bulletin with the same name already exists today in that
        // project, shows a non-cancelable dialog. Confirming resubmits without the check, and the
        // empty cancel lambda does nothing.
        vm.duplicateCheck.observe(this) {
            if (!it) {// 当天项目存在重复的
                DialogUtils.showTwoButtonDialog(this,
                    "所在项目今天已经存在相同名称快报，是否确认再次保存？",
                    confirmAction = {
                        submit(false)
                    }) {

                }?.let { dialog ->
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                }
            }
        }

        // Posts an empty string on the add-success channel so listeners can react, then toasts and
        // closes the screen.
        vm.submitSuccess.observe(this) {
            //数据埋点 - 主动提交
            EventTracker.onEventNoParam("information_bulletin_add_post")

            //通知新增成功
            LiveEventBus.get(
                "channel_add_information_bulletin_success",
                String::class.java
            ).post("")

            ToastUtils2.showInfo(getString(BulletinIds.Strings.bulletin_submit_success))

            finish()
        }

        layoutViewModel.sampleLiveData.observe(this) {
            // Newlines are removed so the example fits the one-line preview; a null example shows
            // the literal "null" after the prefix.
            mDataBind.sampleContent.text = "查看示例：${it?.verbalExample?.replace("\n","")}"
            //触发弹框
            if (showSampleOnLoad) {
                showSampleOnLoad = false
                showSampleDialog()
            }
        }

    }


    override fun onClick(v: View) {
        when (v.id) {
            BulletinIds.ViewIds.mLayoutSample -> {
                // apply returns the non-null receiver, so the let branch runs only when no example
                // is loaded. That branch reloads the example and lets the observer open the dialog
                // when it arrives.
                layoutViewModel.sampleLiveData.value?.apply {
                    showSampleDialog()
                } ?: let {
                    layoutViewModel.loadInformationBulletinExample()
                    showSampleOnLoad = true
                }
            }
            BulletinIds.ViewIds.mLayoutChooseProject -> {//所在项目
                val selectId = vm.editBody.value?.projectId
                // The current project id is passed so the picker can show it as selected.
                val intent = KQChooseProjectActivity.getIntent(this, true, selectId)
                projectLauncher.launch(intent)
            }

            BulletinIds.ViewIds.mLayoutChooseType -> {//信息类型
                val projectId = vm.editBody.value?.projectId
                // Categories are chosen per project, so the picker is blocked until a project id
                // exists.
                if (TextUtils.isEmpty(projectId)) {
                    ToastUtils2.showInfo("请先选择项目")
                    return
                }

                typeLauncher.launch(Intent(this, InformationBulletinTypeChooseActivity::class.java))
            }

            BulletinIds.ViewIds.mLayoutEventName -> {//事件名称
                // Joins deptL2Name, deptL3Name and name, treating nulls as empty. E.g. "A", null,
                // "C" gives "AC"; with no selected project the area is "".
                val area = selectedProject?.run {
                    "${deptL2Name ?: ""}${deptL3Name ?: ""}${name ?: ""}"
                } ?: ""

                EventNameDialog(area, rawEventName,
                    object : EventNameDialog.EventNameCallback {
                        @SuppressLint("SetTextI18n")
                        override fun onConfirm(eventName: String) {
                            val text = "关于${area}${eventName}的信息报送"
                            // Keeps the raw input so the dialog opens with it next time; submit
                            // later replaces the body's copy with the full displayed sentence.
                            rawEventName = eventName
                            vm.editBody.value?.eventName = eventName
                            // The full sentence is shown with only the typed event name colored;
                            // submit later reads this displayed text back.
                            mDataBind.eventNameText.text = StringHelper.highlightKeyword(
                                text,
                                eventName,
                                ContextCompat.getColor(this@EditInformationBulletinActivity, BulletinIds.Colors.color_highlight)
                            )

                        }

                        override fun onDismiss() {
                            KeyboardUtils.hideSoftInput(this@EditInformationBulletinActivity)
                        }

                    }
                ).show(supportFragmentManager)

            }

            else -> {}
        }
    }


    private fun showSampleDialog(){
        // The dialog opens only when the example text is non-empty; otherwise the tap does nothing
        // visible.
        layoutViewModel.sampleLiveData.value?.let { sampleBean ->
            if (!TextUtils.isEmpty(sampleBean.verbalExample)){
                ContentDialog(sampleBean.verbalExample ?: "").show(supportFragmentManager)
            }
        }
    }


    private fun requestSampleInfo() {
        vm.editBody.value?.apply {
            // All three ids must be non-empty; the ?: "" fallbacks only satisfy the non-null
            // parameter types.
            if (!TextUtils.isEmpty(projectId)
                && !TextUtils.isEmpty(firstCategoryId)
                && !TextUtils.isEmpty(secondCategoryId)
            ) {
                vm.getInformationBulletinReceiverList(
                    projectId ?: "",
                    firstCategoryId ?: "",
                    secondCategoryId ?: ""
                )
            }
        }
    }


    /**
     * A fresh StaffAdapter replaces the old one on each call; submit checks the main list's
     * adapter count.
     */
    private fun setUserAdapter(list: List<InformationBulletinUserBean>, isMainSend: Boolean) {
        if (isMainSend) {
            mDataBind.mainSendTags.adapter = StaffAdapter(this, list)
        } else {
            mDataBind.copySendTags.adapter = StaffAdapter(this, list)
        }
    }

    /**
     * Copies the content and reporter into the body, then uses checkSubmit's pair: the first value
     * is pass or fail, the second is the message to toast.
     */
    private fun submit(isCheck: Boolean) {
        vm.editBody.value?.apply {
            this.remark = mDataBind.infoContent.textValue()
            val staffBean = Settings.Account
            this.reportStaffId = staffBean.staffId
            this.reportStaffName = staffBean.staffName
            this.reportStaffPhone = staffBean.phoneValue()
            // check
            val check = this.checkSubmit()
            if (check.first) {
                val adapter = mDataBind.mainSendTags.adapter
                // Parsed as (count ?: 0) > 0, so a missing adapter counts as no main recipients.
                if (adapter?.count ?: 0 > 0){
                    //事件名称
                    this.eventName = mDataBind.eventNameText.textValue()

                    val list = mPicAdapter.getPicUrls()
                    if (list.isNotEmpty()) {
                        // Local paths become File objects; with no photos, null is sent instead of
                        // an empty list.
                        vm.addInformationBulletin(list.map { path -> File(path) }, isCheck)
                    } else {
                        vm.addInformationBulletin(null, isCheck)
                    }

                }else{
                    ToastUtils2.showInfo("尚未设置信息快报主送人，暂无法创建！")
                }
            } else {
                ToastUtils2.showInfo(check.second)
            }
        }
    }
}
