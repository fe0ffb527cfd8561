/*
 * Collects a cost record for one business opportunity and submits it through FeeRecordViewModel.
 * The opportunity id comes from the "key_id" extra. The fee type, contact and follow-up pickers
 * write each choice into the view model's costBody and show its label in the form. Fee types and
 * contacts load lazily: a tap with no cached list starts a load, and the observers in subscribe
 * open the picker once the data arrives. On submit, the text fields are copied into costBody,
 * attached pictures or videos go through the image or video chain, and their outputs become
 * localFiles before addCost runs.
 */
package com.pelmeza.housekeeper.main.service.businessopportunity.detail.fee

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.a_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.ext.EditTextUtils
import com.pelmeza.basecore.utils.FileUtils
import com.pelmeza.basecore.utils.MoneyFormatUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityBusinessOpportunityAddFeeBinding
import com.pelmeza.housekeeper.entity.datasource.CostType
import com.pelmeza.housekeeper.entity.response.BusinessOpportunityContactUserBean
import com.pelmeza.housekeeper.entity.response.BusinessOpportunityDetailProgressListBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.showDatePicker
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.adapter.PicAdapter
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.followup.dialog.ContactPickerDialog
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.followup.dialog.FollowUpPickerDialog
import com.pelmeza.housekeeper.main.service.businessopportunity.viewmodel.BusinessOpportunityViewModel
import com.pelmeza.housekeeper.widget.dialog.SelectDialog
import com.pelmeza.im_uikit.utils.ImageUtils
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click listener for the form rows. Each row id handled in onClick leads to one picker
 * or to submit.
 */
class AddBusinessOpportunityFeeRecordActivity : BaseVmActivity<ActivityBusinessOpportunityAddFeeBinding>(), View.OnClickListener {

    companion object {
        /**
         * This is the shown way to pass the opportunity id. Without the extra, the contact and
         * follow-up rows ignore taps.
         */
        fun start(act: Activity, businessOpportunityId: String) {
            act.startActivity(Intent(act, AddBusinessOpportunityFeeRecordActivity::class.java).apply {
                putExtra("key_id", businessOpportunityId)
            })
        }
    }

    /**
     * Returned by getViewModel, so the base activity works with this instance. It owns costBody
     * and addCostSuccess.
     */
    private val feeViewModel by viewModel<FeeRecordViewModel>()
    private val dictionaryViewModel by viewModel<CommonViewModel>()
    private val businessOpportunityViewModel by viewModel<BusinessOpportunityViewModel>()
    /**
     * Null when the extra is missing. The contact, follow-up and add-contact paths return early or
     * skip their work in that case.
     */
    private var businessOpportunityId: String? = null
    private lateinit var picAdapter: PicAdapter
    /**
     * Kept so the addContactSuccess observer can dismiss the dialog that showFollowUpDialog
     * opened.
     */
    private var followUpDialog: ContactPickerDialog? = null
    override fun getLayoutId() = R.layout.activity_business_opportunity_add_fee

    override fun getViewModel(): FeeRecordViewModel {
        return feeViewModel
    }

    override fun initData() {
        super.initData()
        // Attachments are laid out four per row.
        mDataBind.mRVPics.layoutManager = GridLayoutManager(mDataBind.mRVPics.context, 4)
        // Starts with an empty list. getPicPaths on this adapter later decides which branch submit
        // takes.
        picAdapter = PicAdapter(this, arrayListOf(), 6, 0, true, picId = R.mipmap.ic_add_upload_pic_invoice)
        mDataBind.mRVPics.adapter = picAdapter
    }

    override fun initView() {
        businessOpportunityId = intent?.getStringExtra("key_id")

        MoneyFormatUtils.limitDecimal(mDataBind.mTvFeeAmount, 2)

        // Records a visit event. A missing id is sent as an empty string rather than omitted.
        AnalyticsHelper.onEvent("business_opportunity_add_cost_visit", mapOf("business_id" to (businessOpportunityId ?: "")))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSubmit -> submit()
            R.id.mLLFeeType -> {
                // The first tap with no dictionary only starts the load. The appDictionary
                // observer in subscribe then opens the picker without a second tap.
                if (dictionaryViewModel.appDictionary.value == null) {
                    dictionaryViewModel.loadAppDictionary()
                } else {
                    showFeeTypePicker()
                }
            }
            // The picked date lands in mTvDate, which submit later reads as costAt.
            R.id.mLLDate -> showDatePicker(mDataBind.mTvDate)
            R.id.mLLContactPerson -> {
                val id = businessOpportunityId ?: return
                // Uses the same lazy pattern as the fee type: the contactUserList observer opens
                // the picker after the load.
                if (businessOpportunityViewModel.contactUserList.value == null) {
                    businessOpportunityViewModel.loadContactUserList(id)
                } else {
                    showContactPicker()
                }
            }
            R.id.mLLFollowUpRecord -> {
                val id = businessOpportunityId ?: return
                // The chosen record's progressId goes into costBody, and its createdAt becomes the
                // row label.
                FollowUpPickerDialog(id, object : FollowUpPickerDialog.FollowUpPickerListener {
                    override fun onFollowUpSelected(itemBean: BusinessOpportunityDetailProgressListBean) {
                        feeViewModel.costBody.value?.apply {
                            progressId = itemBean.progressId
                        }
                        mDataBind.mTvFollowUpRecord.text = itemBean.createdAt
                    }
                }).show(supportFragmentManager)
            }
        }
    }

    /**
     * 显示费用记录类型列表
     */
    private fun showFeeTypePicker() {
        // Also runs on every appDictionary emission. A null anywhere in the chain or an empty
        // PROJECT_COST_TYPE list shows nothing.
        dictionaryViewModel.appDictionary.value?.PROJECT_COST_TYPE?.items?.let {
            if (it.isEmpty()) return
            // This is a single-choice list with no search or all option. The selection becomes a
            // CostType built from the item's name and value.
            SelectDialog(
                it.map { item -> item.toNameAndValueBean() }, object : SelectDialog.SelectDialogListener {
                    override fun onItemSelected(user: NameAndValueBean) {
                        feeViewModel.costBody.value?.apply {
                            costType = CostType(user.name, user.value)
                        }
                        mDataBind.mTvFeeType.text = user.name
                    }
                }, showAll = false, searchAble = false, picBottom = true
            ).show(supportFragmentManager)
        }
    }

    /**
     * 显示联系人列表
     */
    private fun showContactPicker() {
        // Runs on every contactUserList emission, including the reload after a contact is added,
        // so the list reopens with the new entry.
        businessOpportunityViewModel.contactUserList.value?.let {
            SelectDialog(
                it.map { item -> NameAndValueBean(item.contactName, item.id ?: "") }, object : SelectDialog.SelectDialogListener {
                    override fun onItemSelected(user: NameAndValueBean) {
                        mDataBind.mTvContactPerson.text = user.name
                        feeViewModel.costBody.value?.apply {
                            contactId = user.value
                        }
                    }

                    // The add-new entry opens a ContactPickerDialog for entering a contact.
                    override fun onAddNew() {
                        showFollowUpDialog()
                    }
                }, showAll = true, searchAble = true, addText = "新增联系人", title = getString(R.string.label_choose_contacts)
            ).show(supportFragmentManager)
        }
    }

    /**
     * 新增联系人
     */
    private fun showFollowUpDialog() {
        // The entered contact is sent to addContactUser. The dialog stays open until
        // addContactSuccess fires; that observer dismisses it and reloads the contact list.
        followUpDialog = ContactPickerDialog(object : ContactPickerDialog.ContactPickerListener {
            override fun onContactSelected(userBean: BusinessOpportunityContactUserBean) {
                businessOpportunityId?.let { businessOpportunityViewModel.addContactUser(it, userBean) }
            }
        }).also { it.show(supportFragmentManager) }
    }

    private fun submit() {
        mDataBind.apply {
            // Fields are copied into costBody before validation, so they stay stored even when the
            // check fails. Nothing runs if costBody has no value.
            feeViewModel.costBody.value?.apply {
                opportunityId = businessOpportunityId
                costName = EditTextUtils.getTextString(mEtFeeName)
                costAmount = EditTextUtils.getTextString(mTvFeeAmount)
                remark = EditTextUtils.getTextString(mEtFeeDesc)
                costAt = EditTextUtils.getTextString(mTvDate)
                // checkSubmit yields a pass flag and a message. On failure the message is toasted
                // and submit stops.
                if (!checkSubmit().first) {
                    ToastUtils.showToast(checkSubmit().second)
                    return
                }
                // With no attachments, localFiles is cleared and the cost is sent at once.
                if (picAdapter.getPicPaths().isEmpty()) {
                    localFiles = null
                    feeViewModel.addCost()
                    return@apply
                }
                picAdapter.getPicPaths().let {
                    if (it.isEmpty()) {
                        localFiles = arrayListOf()
                    } else {
                        //不是视频
                        if (!ImageUtils.isVideo(it[0])) {
                            val resultList = arrayListOf<File>()
                            // Keeps only non-empty paths that point to existing regular files. If
                            // none remain, the user is told and nothing is sent.
                            val availableFileList = it.filter {
                                !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()
                            }
                            if (availableFileList.isEmpty()) {
                                ToastUtils.showToast("压缩图片失败，请检查图片是否有效")
                                return
                            }
                            // Given the activity, 300, the filtered files and the image compress
                            // directory. The callback object below collects the results.
                            m.a.a.g_2.o(this@AddBusinessOpportunityFeeRecordActivity)
                                .p(300)
                                .y(availableFileList)
                                .F(FileUtils.getImageCompressDir(this@AddBusinessOpportunityFeeRecordActivity).absolutePath)
                                .B(object : m.a.a.i_2 {
                                    override fun onStart() {}
                                    // Each non-null result is added. Only when the count equals
                                    // availableFileList.size are the paths stored and addCost
                                    // called; for example, three files send once, after the third
                                    // result. A null result is never counted.
                                    override fun b(index: Int, compressFile: File?) {
                                        compressFile?.let {
                                            resultList.add(it)
                                            if (resultList.size == availableFileList.size) {
                                                localFiles = resultList.map { it.absolutePath }
                                                feeViewModel.addCost()
                                            }
                                        }
                                    }

                                    // The error callback only logs and shows a toast, through
                                    // runOnUiThread on whatever a_2.P() returns when non-null. The
                                    // cost is not sent from here.
                                    override fun a(index: Int, e: Throwable?) {
                                        e?.printStackTrace()
                                        a_2.P()?.runOnUiThread { ToastUtils.showToast("压缩图片失败") }
                                    }
                                }).r()
                            // Returning stops the final addCost from running. In this branch,
                            // sending happens only inside the callback.
                            return
                        } else {
                            if (it.isNotEmpty()) {
                                if (ImageUtils.isVideo(it[0])) {
                                    val resultList = arrayListOf<File>()
                                    // One loading dialog covers all videos. It is dismissed on a
                                    // failure or when the last video finishes.
                                    val loadingDialog = LoadingDialog(this@AddBusinessOpportunityFeeRecordActivity)
                                    loadingDialog.show()
                                    // Each video gets its own thread, so they run in parallel and
                                    // can finish in any order.
                                    it.forEach { path ->
                                        Thread {
                                            val uri = Uri.fromFile(File(path))
                                            val currentTimeMillis = System.currentTimeMillis()
                                            val saveFileName = ImageUtils.getFileSuffix(path)
                                            // The file name is the current time in millis, the worker
                                            // thread id and the source suffix, e.g. "<millis>_<threadId>.mp4",
                                            // written into the video compress directory.
                                            val outFile = File(FileUtils.getVideoCompressDir(this@AddBusinessOpportunityFeeRecordActivity), "${currentTimeMillis}_${Thread.currentThread().id}.$saveFileName")
                                            // success is true only if the metadata reads and the
                                            // chain's last call complete without throwing.
                                            val success = try {
                                                val mmr = MediaMetadataRetriever().apply {
                                                    setDataSource(this@AddBusinessOpportunityFeeRecordActivity, uri)
                                                }
                                                // Width, height and bitrate come from the source
                                                // metadata. A missing value throws at !! and is
                                                // handled as a failure.
                                                val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
                                                val height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
                                                val bitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!.toInt()
                                                // The chain receives half of each value. For
                                                // example, 1920x1080 at 8000000 becomes 960, 540 and
                                                // 4000000.
                                                d.o.a.i_2.f(this@AddBusinessOpportunityFeeRecordActivity)
                                                    .v(uri)
                                                    .A(outFile.absolutePath)
                                                    .z(width / 2)
                                                    .y(height / 2)
                                                    .p(bitrate / 2)
                                                    .B()
                                                true
                                            } catch (e: Exception) {
                                                // After a failure, the other threads keep running,
                                                // but resultList can never reach it.size, so addCost
                                                // is not called.
                                                loadingDialog.dismiss()
                                                e.printStackTrace()
                                                a_2.P()?.runOnUiThread { ToastUtils.showToast("压缩视频失败") }
                                                false
                                            }
                                            if (success) {
                                                // The lock makes the add and the size check one step
                                                // across threads, so only one thread sees the final
                                                // count. With two videos, only the second to finish
                                                // gets allDone.
                                                val allDone = synchronized(resultList) {
                                                    resultList.add(File(outFile.absolutePath))
                                                    resultList.size == it.size
                                                }
                                                // The last thread to finish stores the output paths
                                                // in completion order and sends from this worker
                                                // thread.
                                                if (allDone) {
                                                    loadingDialog.dismiss()
                                                    localFiles = resultList.map { file ->
                                                        file.absolutePath
                                                    }
                                                    feeViewModel.addCost()
                                                }
                                            }
                                        }.start()
                                    }
                                    return
                                } else {
                                    localFiles = it.map {
                                        File(it)
                                    }.map { it ->
                                        it.absolutePath
                                    }
                                }
                            } else {
                                localFiles = arrayListOf()
                            }
                        }
                    }
                }
                feeViewModel.addCost()
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Each emission opens the fee type picker. This is how a first tap's load ends in a
        // dialog.
        dictionaryViewModel.appDictionary.observe(this) {
            showFeeTypePicker()
        }
        // On success, an empty string is posted on the cost-success channel and this screen
        // closes.
        feeViewModel.addCostSuccess.observe(this) {
            ToastUtils.showToast(getString(R.string.string_add_success))
            LiveEventBus.get("channel_add_business_opportunity_detail_cost_success", String::class.java).post("")
            finish()
        }
        businessOpportunityViewModel.contactUserList.observe(this) {
            showContactPicker()
        }
        // Closes the add dialog and reloads the contacts. The reload's emission reopens the
        // contact picker through the contactUserList observer.
        businessOpportunityViewModel.addContactSuccess.observe(this) {
            ToastUtils.showToast(getString(R.string.string_add_success))
            followUpDialog?.dismissAllowingStateLoss()
            businessOpportunityId?.let { businessOpportunityViewModel.loadContactUserList(it) }
        }
    }

}
