/*
 * Presents a form for adding a cost record to one business opportunity, whose id arrives through
 * the intent extra written by start. Taps on the form rows open pickers that write the chosen
 * values into costViewModel.costBody and show a label for each choice. The dictionary and contact
 * data are loaded on demand: when the LiveData has no value, a tap only starts a fetch, and the
 * matching observer in subscribe opens the picker once data arrives. submitCost copies the text
 * inputs into the payload and validates it. It then compresses any attachments, videos on worker
 * threads or images through Luban, before calling addProjectLifeBusinessOpportunityCost; the
 * saveSuccess observer then broadcasts the result and closes the screen.
 */
package com.taltatix.business_opportunity.feature.detail.fee

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.ui.DatePickerUtils
import app.ui.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.hw.videoprocessor.VideoProcessor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.business_opportunity.R2
import com.taltatix.business_opportunity.binding.FeeFormBinding
import com.taltatix.business_opportunity.entity.CostType
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityContactUserBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDetailProgressListBean
import com.taltatix.business_opportunity.feature.detail.followup.dialog.ContactEditDialog
import com.taltatix.business_opportunity.feature.detail.followup.dialog.ProgressSelectDialog
import com.taltatix.business_opportunity.feature.list.BusinessOpportunityListViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.basecore.widget.LoadingDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Acts as its own click listener, so the single onClick below handles every row that initView
 * registers.
 */
class AddBusinessOpportunityFeeRecordActivity : BindingActivity<FeeFormBinding>(), View.OnClickListener {

    /**
     * Kept so the addContactSuccess observer can dismiss the dialog once the new contact has been
     * saved.
     */
    private var contactUserDialog: ContactEditDialog? = null
    private val costViewModel: BusinessOpportunityDetailFeeListViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    private val businessOpportunityViewModel: BusinessOpportunityListViewModel by viewModel()

    /**
     * Stays null when the activity is launched without the "key_id" extra; the contact and
     * progress rows then ignore taps, and the payload is given null as its opportunityId.
     */
    private var businessOpportunityId: String? = null
    // 图片适配器
    private lateinit var picAdapter: WorkOrderPicAdapter

    override fun getLayoutId(): Int = com.taltatix.business_opportunity.R.layout.fee_form

    override fun initData() {
        super.initData()
        // 初始化圖片選擇器
        mDataBind.picRecyclerView.apply {
            layoutManager = GridLayoutManager(this.context, 4) // 每行显示4个
            // Starts with an empty list; submitCost later reads the chosen local paths back
            // through getPicUrls.
            picAdapter = WorkOrderPicAdapter(
                this@AddBusinessOpportunityFeeRecordActivity,
                ArrayList(),
                6,
                0,
                true,
                defaultPicRes = R2.Mipmap.ic_add_pic
            )
            adapter = picAdapter
        }
    }


    override fun initView() {
        // The key must match the one written in start.
        businessOpportunityId = intent?.getStringExtra("key_id")

        PriceFormatter.limitDecimalDigits(mDataBind.feeAmountInput, 2)
        // The submit text is registered here too, so the else branch in onClick can still catch it
        // when its id matches none of the listed ids.
        mDataBind.run { listOf(feeTypeLayout, dateLayout, contactPersonLayout, followUpRecordLayout, submitText) }.forEach { it.setOnClickListener(this) }
        // The event carries an empty business_id when no id was passed in.
        EventTracker.onEvent("business_opportunity_add_cost_visit", hashMapOf("business_id" to (businessOpportunityId?:"")))
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 费用类型选择
            R2.Id.mLlFeeType, com.taltatix.business_opportunity.R.id.ll_fee_type -> {
                // Each branch in this when accepts either of two ids. If the dictionary is not
                // loaded yet, this tap only triggers the fetch, and the dictionary observer opens
                // the picker when the value arrives.
                if (commonViewModel.dictionary.value != null) {
                    showCostTypePicker()
                } else {
                    commonViewModel.getDictionary()
                }
            }

            // 日期选择
            R2.Id.mLlDate, com.taltatix.business_opportunity.R.id.ll_date -> {
                DatePickerUtils.showDatePicker(this, mDataBind.dateText)
            }

            // 联系人选择
            R2.Id.mLlContact, com.taltatix.business_opportunity.R.id.ll_contact_person -> {
                // Contact and progress selection both need the opportunity id passed in by start.
                if (businessOpportunityId == null) return
                // Same lazy pattern as the fee type: a missing contact list is fetched first, and
                // the contactList observer then shows the picker.
                if (businessOpportunityViewModel.contactList.value != null) {
                    showContactPicker()
                } else {
                    // The early return above means the id is non-null here.
                    businessOpportunityViewModel.fetchContacts(businessOpportunityId!!)
                }
            }

            //跟进进展选择
            R2.Id.mLlProgress, com.taltatix.business_opportunity.R.id.ll_follow_up_record -> {
                if (businessOpportunityId == null) return
                // The dialog receives the opportunity id and reports the chosen progress item back
                // through onSelect.
                ProgressSelectDialog(businessOpportunityId!!, object : ProgressSelectDialog.ProgressSelectListener{
                    override fun onSelect(itemBean: BusinessOpportunityDetailProgressListBean) {
                        // If costBody has no value, the choice only changes the label and is not
                        // stored.
                        costViewModel.costBody.value?.progressId = itemBean.progressId
                        mDataBind.followUpRecordText.text = itemBean.createdAt
                    }
                }).show(supportFragmentManager)
            }
            // 提交按钮
            R2.Id.mTvSubmit -> submitCost()
            else -> if (v == mDataBind.submitText) submitCost()
        }
    }

    /**
     * Returns without showing anything when the dictionary, its PROJECT_COST_TYPE or its items are
     * missing, or when the item list is empty.
     */
    private fun showCostTypePicker() {
        commonViewModel.dictionary.value?.PROJECT_COST_TYPE?.items?.let {
            if (it.isEmpty()) return
            val list = it.map { value -> value.toNameAndValueBean() }
            ContactPickerDialog(userList = list.toMutableList(), listener = object : ContactPickerDialog.SelectionListener {
                override fun onItemSelected(user: NameAndValueBean) {
                    // Both the name and the value of the choice are kept in the CostType; only the
                    // name is shown.
                    costViewModel.costBody.value?.costType = CostType(user.name, user.value)
                    mDataBind.feeTypeText.text = user.name
                }
            }, titleVisible = false, addNewVisible = false).show(supportFragmentManager)
        }
    }

    /**
     * Confirming calls addContact; the refreshed list and the closing of this dialog are handled
     * by the addContactSuccess observer.
     */
    private fun showContactUserDialog() {
        contactUserDialog = ContactEditDialog(object : ContactEditDialog.ContactConfirmListener {
            override fun onConfirm(userBean: BusinessOpportunityContactUserBean) {
                businessOpportunityId?.let { opportunityId ->
                    businessOpportunityViewModel.addContact(opportunityId, userBean)
                }
            }
        })
        contactUserDialog?.show(supportFragmentManager)
    }

    private fun showContactPicker() {
        businessOpportunityViewModel.contactList.value?.let {
            // Contacts without an id get an empty value, and that empty string is what contactId
            // receives if such a contact is picked.
            val list = it.map { element -> NameAndValueBean(name = element.contactName, value = element.id?: "") }
            ContactPickerDialog(userList = list.toMutableList(), listener = object : ContactPickerDialog.SelectionListener {
                override fun onItemSelected(user: NameAndValueBean) {
                    costViewModel.costBody.value?.contactId = user.value
                    mDataBind.contactPersonText.text = user.name
                }

                // Lets the user create a contact from inside the picker when the wanted person is
                // missing.
                override fun onAddNew() {
                    showContactUserDialog()
                }
            }, titleVisible = true, addNewVisible = true, addNewLabel = "新增联系人", title = "选择联系人").show(supportFragmentManager)
        }
    }

    /**
     * Does nothing at all when costBody has no value. Otherwise it fills the payload, validates
     * it, and then submits straight away or after compression, depending on the attachments.
     */
    private fun submitCost() {
        costViewModel.costBody.value?.let { payload ->
            payload.opportunityId = businessOpportunityId
            // Empty inputs are copied as empty strings; checkSubmit decides whether they are
            // acceptable.
            payload.costName = mDataBind.feeNameInput.text.toString()
            payload.costAmount = mDataBind.feeAmountInput.text.toString()
            payload.remark = mDataBind.feeDescInput.text.toString()
            payload.costAt = mDataBind.dateText.text.toString()

            // checkSubmit returns a pair: the first element says whether to go on, and on failure
            // the second is shown as the toast text.
            if (!payload.checkSubmit().first) {
                ToastUtils2.showInfo(payload.checkSubmit().second)
                return
            }

            val picUrlList = picAdapter.getPicUrls()
            // With no attachments, localFiles is cleared so the request goes out without files.
            if (picUrlList.isEmpty()) {
                payload.localFiles = null
                costViewModel.addProjectLifeBusinessOpportunityCost()
            } else {
                // 如果是视频
                if (FileUtil.isVideoUrl(picUrlList[0])) {
                    // Only the first path decides this branch; once it is a video, every path in
                    // the list is compressed as a video.
                    val imageCompressFileList = mutableListOf<File>()
                    val context = this
                    //展示 loading dialog
                    val loadingDialog = LoadingDialog(context)
                    loadingDialog.show()
                    // Each file gets its own thread, so they compress in parallel, and whichever
                    // thread finishes last submits the cost.
                    picUrlList.forEach {
                        Thread {
                            val srcPath = it
                            val srcUri = Uri.fromFile(File(srcPath))// 源视频的uri
                            // 生成的压缩视频在系统中的时间戳
                            val compressDir = FileUtils.getVideoCompressDir(context)
                            // The name comes from the current time in milliseconds and the thread
                            // id, and keeps the source file's extension.
                            val compressAbsolutePath =
                                File(
                                    compressDir,
                                    "${System.currentTimeMillis()}_${Thread.currentThread().id}.${FileUtil.getFileExtension(srcPath)}"
                                ).absolutePath //压缩后视频路径，目标视频文件后缀要和源文件的后缀相同
                            // Stays false on any exception, so a failed file is never added to the
                            // finished list.
                            var isSuccess = false
                            val metadataRetriever = MediaMetadataRetriever()
                            try {
                                metadataRetriever.setDataSource(context, srcUri)
                                // A missing width, height or bitrate makes the !! throw, and that
                                // ends up in the catch below like any other failure.
                                val srcWidth =
                                    metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                                        .toInt() //原视频的宽
                                val srcHeight =
                                    metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                                        .toInt() //原视频的高
                                val srcBitrate =
                                    metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                                        .toInt() //原视频的码率
                                // Width, height and bitrate are halved with integer division:
                                // 1920x1080 at 4000000 bps becomes 960x540 at 2000000 bps, and an
                                // odd height of 1081 becomes 540.
                                val destWidth = srcWidth / 2//压缩后宽
                                val destHeight = srcHeight / 2//压缩后高
                                val destBitrate = srcBitrate / 2 //压缩后的码率
                                VideoProcessor.processor(context).input(srcUri).output(compressAbsolutePath)
                                    .outWidth(destWidth).outHeight(destHeight).bitrate(destBitrate)
                                    .process()
                                isSuccess = true
                            } catch (e: Exception) {
                                // A failed file is never counted, so the size check below never
                                // reaches picUrlList.size and this submission does not go out; the
                                // toast is posted to the top activity's UI thread.
                                loadingDialog.dismiss()
                                e.printStackTrace()
                                ActivityUtils.getTopActivity()?.runOnUiThread {
                                    ToastUtils2.showInfo("视频压缩失败，请重试")
                                }
                            } finally {
                                // Runs on both paths, so the retriever is released whether or not
                                // compression succeeded.
                                metadataRetriever.release()
                            }
                            if (isSuccess) {
                                // The add and the size check happen under one lock, so exactly one
                                // thread sees the count equal the total; with three videos, only
                                // the third to finish submits.
                                val allDone = synchronized(imageCompressFileList) {
                                    imageCompressFileList.add(File(compressAbsolutePath))
                                    imageCompressFileList.size == picUrlList.size
                                }
                                if (allDone) {
                                    loadingDialog.dismiss()
                                    // Paths are listed in the order the compressions finished, not
                                    // in the order the files were picked.
                                    payload.localFiles = imageCompressFileList.map { item->item.absolutePath }.toList()
                                    costViewModel.addProjectLifeBusinessOpportunityCost()
                                }
                            }
                        }.start()
                    }
                } else {
                    // 是图片，开始压缩
                    val imageCompressFileList = mutableListOf<File>()
                    // Empty paths are skipped and only existing regular files are kept, so the
                    // count below is checked against this filtered list.
                    val picFiles = mutableListOf<String>()
                    picUrlList.forEach { picPath ->
                        if (TextUtils.isEmpty(picPath)) return@forEach
                        val fileFile = File(picPath)
                        if (fileFile.isFile && fileFile.exists()) {
                            picFiles.add(picPath)
                        }
                    }
                    // If none of the paths is a usable file, the user is told and nothing is
                    // submitted.
                    if (picFiles.isEmpty()) {
                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                        return
                    }
                    // Luban's ignoreBy is in kilobytes, so images of 300 KB or less are passed
                    // through without compression.
                    Luban.with(this)
                        .ignoreBy(300)
                        .load(picFiles)
                        .setTargetDir(FileUtils.getImageCompressDir(this).absolutePath)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            // Shows a toast only; the failed image is never counted, so the size
                            // check in onSuccess cannot reach picFiles.size.
                            override fun onError(index: Int, e: Throwable?) {
                                e?.printStackTrace()
                                ActivityUtils.getTopActivity()?.runOnUiThread {
                                    ToastUtils2.showInfo("压缩图片失败,请检查该图片是否有效")
                                }
                            }
                            // A null result is ignored. Submission fires once the number of
                            // compressed files equals the filtered picFiles count.
                            override fun onSuccess(index: Int, file: File?) {
                                if (file != null) {
                                    imageCompressFileList.add(file)
                                    if (imageCompressFileList.size == picFiles.size) {
                                        payload.localFiles = imageCompressFileList.map { item->item.absolutePath }.toList()
                                        costViewModel.addProjectLifeBusinessOpportunityCost()
                                    }
                                }
                            }
                        }).launch()
                }
            }
        }
    }

    /**
     * Hands costViewModel to the base class as this screen's main view model.
     */
    override fun getViewModel(): BusinessOpportunityDetailFeeListViewModel = costViewModel

    /**
     * All observers are tied to this activity's lifecycle.
     */
    override fun subscribe() {
        super.subscribe()
        // 字典数据更新
        commonViewModel.dictionary.observe(this) { dictionary ->
            showCostTypePicker()
        }

        // 添加费用记录成功
        costViewModel.saveSuccess.observe(this) { success ->
            ToastUtils2.showInfo(getString(R2.Strings.add_success))
            // Posts an empty string on this channel so that listeners can refresh their cost
            // lists, then closes the form.
            LiveEventBus.get("channel_add_business_opportunity_detail_cost_success", String::class.java).post("")
            finish()
        }

        // 联系人列表更新
        businessOpportunityViewModel.contactList.observe(this) { contacts ->
            showContactPicker()
        }

        // 添加联系人成功
        businessOpportunityViewModel.addContactSuccess.observe(this) {
            // Closes the new-contact dialog and fetches the contacts again; the new list then
            // reaches the contactList observer, which shows the picker again with the added
            // contact.
            ToastUtils2.showInfo(getString(R2.Strings.add_success))
            // The state-loss variant lets the dialog be dismissed even after the activity's state
            // has been saved.
            contactUserDialog?.dismissAllowingStateLoss()
            businessOpportunityId?.let { opportunityId ->
                businessOpportunityViewModel.fetchContacts(opportunityId)
            }
        }
    }

    companion object {
        /**
         * The only entry point shown here; the "key_id" extra it writes is what initView reads
         * back as businessOpportunityId.
         */
        fun start(act: Activity, businessOpportunityId: String) {
            val intent = Intent(act, AddBusinessOpportunityFeeRecordActivity::class.java)
            intent.putExtra("key_id", businessOpportunityId)
            act.startActivity(intent)
        }
    }
}
