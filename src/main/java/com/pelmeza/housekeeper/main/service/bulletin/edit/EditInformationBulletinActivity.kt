/*
 * Lets the signed-in staff member compose an information bulletin by picking a project, a
 * two-level category and an event name, writing content, attaching pictures and submitting. Each
 * choice is written into the mutable body held in BulletinViewModel's bulletinBody, and the screen
 * labels mirror it. Project and category come back from other screens through two activity-result
 * launchers. Once the project id and both category ids are set, the recipient list is loaded and
 * split into main and copy grids. Submission validates the body, needs at least one main
 * recipient, and lets the user resubmit after a duplicate-name warning.
 */
package com.pelmeza.housekeeper.main.service.bulletin.edit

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

import com.blankj.utilcode.util.d1
import com.blankj.utilcode.util.h1
import com.blankj.utilcode.util.j0
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.ext.EditTextUtils
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityEditInformationBulletinBinding
import com.pelmeza.housekeeper.entity.response.InformationBulletinCategoryBean
import com.pelmeza.housekeeper.entity.response.InformationBulletinSampleBean
import com.pelmeza.housekeeper.entity.response.InformationBulletinUserBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.entity.response.ProjectResultBean
import com.pelmeza.housekeeper.ext.setOnSingleClickListener
import com.pelmeza.housekeeper.ext.showConfirmDialog
import com.pelmeza.housekeeper.ext.showToast
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.adapter.PicAdapter
import com.pelmeza.housekeeper.main.service.bulletin.edit.adapter.UserAdapter
import com.pelmeza.housekeeper.main.service.bulletin.edit.dialog.EventNameDialog
import com.pelmeza.housekeeper.main.service.bulletin.edit.dialog.SampleDialog
import com.pelmeza.housekeeper.main.service.bulletin.edit.type.InformationBulletinTypeChooseActivity
import com.pelmeza.housekeeper.main.service.viewmodel.SampleViewModel
import com.pelmeza.housekeeper.main.service.workorder.line.ChooseWorkOrderLineActivity
import com.pelmeza.housekeeper.utils.TextHighlightUtils
import com.pelmeza.housekeeper.utils.WaterMarkAuthRefreshUtils
import com.xiaojinzi.component.anno.RouterAnno

import j.e.b.d.i.a.c_2

import java.io.File

import kotlin.LazyThreadSafetyMode

@RouterAnno(path = "EditInformationBulletinActivity")
class EditInformationBulletinActivity : BaseVmActivity<ActivityEditInformationBulletinBinding>(), View.OnClickListener {

    /**
     * The three view models are created lazily without synchronization on first use from lifecycle
     * or click callbacks.
     */
    private val commonViewModel: CommonViewModel by lazy(LazyThreadSafetyMode.NONE) {
        c_2.b(this, CommonViewModel::class, null, null)
    }
    private val bulletinViewModel: BulletinViewModel by lazy(LazyThreadSafetyMode.NONE) {
        c_2.b(this, BulletinViewModel::class, null, null)
    }
    private val sampleViewModel: SampleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        c_2.b(this, SampleViewModel::class, null, null)
    }

    private lateinit var picAdapter: PicAdapter

    // 示例加载完成后是否直接弹出示例
    private var sampleRequested = false
    /**
     * Handles the project picker's result. A non-OK result, missing data or a missing bean leaves
     * the form untouched.
     */
    private val projectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (isResultOk(it).not())
            return@registerForActivityResult

        val intent = it.data
        if (intent != null) {
            val nameAndValueBean = intent.getSerializableExtra("key_bean") as NameAndValueBean?
            if (nameAndValueBean != null) {
                // Only a different project id resets the dependent fields, so re-picking the same
                // project keeps the category, event name and recipients.
                if (TextUtils.equals(nameAndValueBean.value, bulletinViewModel.bulletinBody.value?.projectId)
                    .not()
                ) {
                    //项目改变了
                    val projectBean =
                        commonViewModel.projectList.value?.firstOrNull {
                            TextUtils.equals(
                                it.projectId,
                                nameAndValueBean.value
                            )
                        }//根据id去缓存里面取对应的bean对象
                    // selectedProject becomes null if the returned id is not in the cached project
                    // list, and the event-name title then falls back to an empty string.
                    selectedProject = projectBean
                    bulletinViewModel.bulletinBody.value?.projectId = nameAndValueBean.value
                    mDataBind.mClProjectName.setRightText(nameAndValueBean.name)
                    // Category and event name belong to the old project, so both the labels and
                    // the body fields are cleared. A new recipient load happens only after the
                    // category is chosen again.
                    mDataBind.mTvType.text = ""
                    bulletinViewModel.bulletinBody.value?.firstCategoryId = null
                    bulletinViewModel.bulletinBody.value?.secondCategoryId = null
                    mDataBind.mTvEventName.text = ""
                    bulletinViewModel.bulletinBody.value?.eventName = null
                    //清空主送人和抄送人
                    updateUserAdapters(ArrayList(), true)
                    updateUserAdapters(ArrayList(), false)

                    mDataBind.mTvTypeDesc.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private val categoryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (isResultOk(it).not())
            return@registerForActivityResult
        val intent = it.data
        if (intent != null && intent.hasExtra("key_result_data")) {
            try {
                // A failed cast or an out-of-range childChoosePosition throws before any body
                // field is assigned, so the catch below leaves the previous category intact.
                val parentItem =
                    intent.getSerializableExtra("key_result_data") as InformationBulletinCategoryBean
                val childItem = parentItem.children?.get(parentItem.childChoosePosition)

                bulletinViewModel.bulletinBody.value?.firstCategoryId = parentItem.categoryId
                bulletinViewModel.bulletinBody.value?.secondCategoryId = childItem?.categoryId

                // For example, parent "A" with child "B" shows "A - B", and with no child it shows
                // "A - ".
                mDataBind.mTvType.text = parentItem.categoryName + " - " + (childItem?.categoryName ?: "")

                if (!TextUtils.isEmpty(childItem?.remark)) {
                    mDataBind.mTvTypeDesc.visibility = View.VISIBLE
                    mDataBind.mTvTypeDesc.text = "分类说明：" + childItem?.remark
                }else{
                    mDataBind.mTvTypeDesc.visibility = View.GONE
                }

                // Despite its name, this call loads the recipient list once the project id and
                // both category ids are non-empty.
                submitSampleIfReady()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Prefills the reporter's name and phone and seeds the content box from a template using the
     * same two values. It then starts loading projects and the sample, whose results arrive
     * through the observers registered in subscribe.
     */
    override fun initData() {
        super.initData()
        mDataBind.mClopenName.setRightText(Settings.Account.staffName)
        mDataBind.mClopenPhone.setRightText(Settings.Account.phoneValue())

        mDataBind.mEtInfoContent.setText(
            getString(
                R.string.bulletin_add_input_template,
                Settings.Account.staffName, Settings.Account.phoneValue()
            )
        )
        commonViewModel.loadProjects()
        sampleViewModel.loadSample()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // FLAG_SECURE blocks screenshots and screen capture of this window. The watermark helper
        // is refreshed once and then follows the activity lifecycle as an observer.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        val waterMarkUtils = WaterMarkAuthRefreshUtils(this, null)
        waterMarkUtils.refresh()
        lifecycle.addObserver(waterMarkUtils)

        initViewModelLoading(commonViewModel)
        initViewModelLoading(sampleViewModel)

        // 初始化 内容输入框
        mDataBind.mEtInfoContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against 500, for example 37 characters gives "37/500".
                mDataBind.mTvInputNum.text = "${p0?.length ?: 0}/500"
            }
        })

        // 初始化图片选择器
        mDataBind.mRecyclerView.apply {
            // The difference is divided by 5 so that each cell matches one column of the
            // five-column grid below.
            val width =
                (d1.i() - h1.b(60F)) / 5
            layoutManager = GridLayoutManager(this@EditInformationBulletinActivity, 5)
            picAdapter = PicAdapter(
                this@EditInformationBulletinActivity,
                arrayListOf(),
                9,
                1,
                true,
                h1.g(width.toFloat()),
                h1.g(width.toFloat()) - 10,
                R.mipmap.ic_add_pic_gray,
            )
            adapter = picAdapter
        }

        AnalyticsHelper.onEventNoParam("information_bulletin_add_visit")

        // The first attempt passes isFirst true. Only the duplicate-name confirmation resubmits
        // with false.
        mDataBind.mTvSubmit.setOnSingleClickListener {
            submitBulletin(true)
        }
    }

    /**
     * Holds the project whose department and name build the event-name title. It is set by the
     * default pick and by the project picker.
     */
    private var selectedProject: ProjectResultBean? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mClProjectName -> {
                val projectId = bulletinViewModel.bulletinBody.value?.projectId
                //项目的选择
                val intent = ChooseWorkOrderLineActivity.createIntent(
                    this,
                    7,
                    projectId = projectId,
                    checkMachine = true,
                )
                projectLauncher.launch(intent)
            }
            // The category screen is opened only once a project is chosen, because the recipient
            // lookup needs all three ids.
            R.id.mLLType -> {
                //校验项目
                val projectId = bulletinViewModel.bulletinBody.value?.projectId
                if (projectId.isNullOrEmpty()) {
                    showToast("请先选择项目")
                    return
                }

                categoryLauncher.launch(
                    Intent(
                        this,
                        InformationBulletinTypeChooseActivity::class.java
                    )
                )
            }

            R.id.mTvEventName -> {
                // For example, deptL2Name "X", deptL3Name null and name "Y" give "XY". With no
                // selected project the title is "".
                val projectGroupStr = selectedProject?.let {
                    (it.deptL2Name ?: "") + (it.deptL3Name ?: "") + (it.name
                        ?: "")
                } ?: ""

                bulletinViewModel.bulletinBody.value?.eventName.let {
                    EventNameDialog(
                        projectGroupStr,
                        it,
                        EventNameSelectionListener(projectGroupStr, this)
                    )
                }?.show(supportFragmentManager)
            }

            // If the sample has not loaded yet, this reloads it and sets the flag so that
            // onSampleChanged opens the dialog when the data arrives, instead of only updating the
            // preview label.
            R.id.mLLSample -> {
                if (sampleViewModel.sampleInfo.value != null)
                    showSample()
                else {
                    sampleViewModel.loadSample()
                    sampleRequested = true
                }
            }

            else -> {
            }
        }
    }

    /**
     * Receives the chosen event name from the dialog and writes it back into the activity's body
     * and label through the held activity reference.
     */
    private class EventNameSelectionListener(
        private val title: String,
        private val activity: EditInformationBulletinActivity
    ) : EventNameDialog.Listener {
        @SuppressLint("SetTextI18n")
        override fun onEventNameSelected(eventName: String) {
            // For example, title "XY" and event name "E" give "关于XYE的信息报送", with "E" highlighted
            // in the global light color.
            val copyContent = "关于" + title + eventName + "的信息报送"
            activity.bulletinViewModel.bulletinBody.value?.eventName = eventName
            activity.mDataBind.mTvEventName.text =
                TextHighlightUtils.highlight(
                    copyContent,
                    eventName,
                    ContextCompat.getColor(activity, R.color.global_light_color)
                )
        }

        override fun onDismiss() {
            j0.j(activity)
        }
    }

    private fun showSample() {
        sampleViewModel.sampleInfo.value?.let {
            // An empty or null example shows no dialog, so a tap does nothing.
            if (it.verbalExample.isNullOrEmpty()) return
            SampleDialog(it.verbalExample ?: "").show(supportFragmentManager)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        commonViewModel.projectList.observe(this) {
            onProjectListChanged(it)
        }
        bulletinViewModel.userList.observe(this) {
            onUserListChanged(it)
        }
        bulletinViewModel.duplicateCheck.observe(this) {
            onDuplicateCheck(it)
        }
        bulletinViewModel.submitSuccess.observe(this) {
            onSubmitSuccess(it)
        }
        sampleViewModel.sampleInfo.observe(this) {
            onSampleChanged(it)
        }
    }

    /**
     * A sample that arrives after a tap clears the flag and opens the dialog without updating the
     * preview label. Otherwise the label shows the example with its newlines removed.
     */
    private fun onSampleChanged(bean: InformationBulletinSampleBean?) {
        if (sampleRequested) {
            sampleRequested = false
            showSample()
        } else {
            mDataBind.mTvViewSample.text = "查看示例：${bean?.verbalExample?.replace("\n", "")}"
        }
    }

    /**
     * A null or empty list keeps the current selection. Unlike the picker, this does not clear the
     * category, event name or recipients.
     */
    private fun onProjectListChanged(list: List<ProjectResultBean>?) {
        if (list.isNullOrEmpty().not()) {
            //项目默认使用第一项
            selectedProject = ProjectResultBean.getDefaultItemBean(list!!)
            //显示项目名称
            bulletinViewModel.bulletinBody.value?.projectId = selectedProject?.projectId
            mDataBind.mClProjectName.setRightText(selectedProject?.showName())
        }
    }

    /**
     * Posts an empty string on the success channel so other screens can react, then shows a toast
     * and closes this screen.
     */
    private fun onSubmitSuccess(isSuccess: Boolean?) {
        AnalyticsHelper.onEventNoParam("information_bulletin_add_post")
        LiveEventBus.get("channel_add_information_bulletin_success", String::class.java).post("")
        showToast(getString(R.string.string_submit_success))
        finish()
    }

    /**
     * False means a bulletin with the same name already exists today in the project, as the dialog
     * says. Confirming resubmits with isFirst false, and cancelling does nothing.
     */
    private fun onDuplicateCheck(isSuccess: Boolean) {
        if (!isSuccess) {
            showConfirmDialog(
                this,
                "所在项目今天已经存在相同名称快报，是否确认再次保存？",
                onRightAction = {
                    submitBulletin(false)
                },
                onLeftAction = {
                }
            )?.apply {
                // The dialog cannot be dismissed by back or an outside touch, so the user must
                // pick one of the two buttons.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }
    }

    /**
     * A null or empty list clears both grids. Otherwise each grid gets the users with its flag
     * set, so one user can appear in both.
     */
    private fun onUserListChanged(list: List<InformationBulletinUserBean>?) {
        if (list.isNullOrEmpty()) {
            updateUserAdapters(ArrayList(), true)
            updateUserAdapters(ArrayList(), false)
        } else {
            updateUserAdapters(list.filter { it.isMainSendUser }, true)
            updateUserAdapters(list.filter { it.isCopySendUser }, false)
        }
    }

    /**
     * Copies the content and the reporter's id, name and phone into the body before validating, so
     * checkSubmit sees the current values. Without a body nothing happens.
     */
    private fun submitBulletin(isFirst: Boolean) {
        val bean = bulletinViewModel.bulletinBody.value
        if (bean != null) {
            bean.remark = EditTextUtils.getText(mDataBind.mEtInfoContent)
            bean.reportStaffId = Settings.Account.staffId
            bean.reportStaffName = Settings.Account.staffName
            bean.reportStaffPhone = Settings.Account.phoneValue()

            // checkSubmit returns a flag and a message. On failure the message is shown and
            // nothing is sent.
            val pair = bean.checkSubmit()
            if (!pair.first) {
                showToast(pair.second)
                return
            }

            // The main-recipient count is read from the adapter currently attached to
            // mUserAdapter. None attached, or an empty one, blocks submission.
            if ((mDataBind.mUserAdapter.adapter?.itemCount ?: 0) <= 0) {
                showToast("尚未设置信息快报主送人，暂无法创建！")
                return
            }

            // The event name sent is the label's full text, meaning the composed "关于…的信息报送"
            // sentence, not only the name picked in the dialog.
            bean.eventName = EditTextUtils.getText(mDataBind.mTvEventName)
            // Each selected path is wrapped in a File. With no pictures, null is passed instead of
            // an empty list.
            val list = picAdapter.getSelectedPaths()
            if (list.isNotEmpty()) {
                val files = arrayListOf<File?>().apply {
                    list.forEach {
                        add(File(it))
                    }
                }
                bulletinViewModel.submit(files, isFirst)
            } else {
                bulletinViewModel.submit(null, isFirst)
            }
        }
    }

    /**
     * Requires the body plus a non-empty project id, first category id and second category id. If
     * any is missing, no request is made.
     */
    private fun submitSampleIfReady() {
        val body = bulletinViewModel.bulletinBody.value
        if (body != null && !TextUtils.isEmpty(body.projectId) && !TextUtils.isEmpty(body.firstCategoryId)
            && !TextUtils.isEmpty(body.secondCategoryId)
        ) {
            bulletinViewModel.loadUserList(
                body.projectId ?: "",
                body.firstCategoryId ?: "",
                body.secondCategoryId ?: ""
            )
        }
    }

    /**
     * Builds a new UserAdapter each time rather than updating the existing one, and replaces
     * whatever grid it targets.
     */
    private fun updateUserAdapters(list: List<InformationBulletinUserBean>, isMain: Boolean) {
        if (isMain) {
            mDataBind.mUserAdapter.adapter = UserAdapter(
                this,
                list
            )
        } else {
            mDataBind.mCopyUserAdapter.adapter = UserAdapter(
                this,
                list
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_information_bulletin

    /**
     * Exposes bulletinViewModel as this activity's main view model for the base class.
     */
    override fun getViewModel(): BulletinViewModel = bulletinViewModel
}
