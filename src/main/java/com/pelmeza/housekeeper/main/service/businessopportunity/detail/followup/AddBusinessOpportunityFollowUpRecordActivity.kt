/*
 * Screen for recording a visit follow-up on one business opportunity, whose id arrives as the
 * "key_id" extra. Tapping the visitor row loads that opportunity's contacts once through the list
 * view model. The chooser reopens on every new contact list, including the refetch after a contact
 * is added through the edit dialog. Submitting checks the text and the chosen contact, then sends
 * the record through the follow-up view model in one of three ways: at once, after Luban has
 * compressed every picked image, or after each picked video is downscaled on its own thread. Any
 * emission of addSucceeded broadcasts a refresh event and closes the screen.
 */
package com.pelmeza.housekeeper.main.service.businessopportunity.detail.followup

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker as AnalyticsHelper
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.FileUtil as ImageUtils
import com.pelmeza.basecore.widget.LoadingDialog
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.hw.videoprocessor.VideoProcessor
import com.taltatix.business_opportunity.binding.FollowUpVisitBinding
import com.taltatix.business_opportunity.entity.request.AddBusinessOpportunityProgressBody
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityContactUserBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.baseui.tag.WorkOrderPicAdapter as PicAdapter
import com.taltatix.business_opportunity.feature.detail.followup.dialog.ContactEditDialog as ContactPickerDialog
import com.taltatix.business_opportunity.feature.detail.followup.BusinessDetailFollowUpRecordsListViewModel as FollowUpViewModel
import com.taltatix.business_opportunity.feature.list.BusinessOpportunityListViewModel as BusinessOpportunityViewModel
import com.taltatix.baseui.widget.dialog.ContactPickerDialog as SelectDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class AddBusinessOpportunityFollowUpRecordActivity : BindingActivity<FollowUpVisitBinding>(),
        View.OnClickListener {

    companion object FollowUpRecordLauncher {
        /**
         * 启动方式
         */
        fun start(act: Activity, businessOpportunityId: String) {
            val intent = Intent(act, AddBusinessOpportunityFollowUpRecordActivity::class.java)
            // The extra key must match the one read back in initView.
            intent.putExtra("key_id", businessOpportunityId)
            act.startActivity(intent)
        }
    }

    /**
     * Read from the "key_id" extra in initView. While it is null, tapping the visitor row does
     * nothing and a submitted record carries no opportunity id.
     */
    private var opportunityId: String? = null
    /**
     * Set only when a contact is picked in the chooser. Submission refuses to send while it is
     * null or empty, and that includes a contact whose null id was mapped to an empty value.
     */
    private var contactId: String? = null
    private lateinit var picAdapter: PicAdapter
    /**
     * Kept so the add-contact dialog can be closed once addContactSuccess fires.
     */
    private var contactPickerDialog: ContactPickerDialog? = null

    override fun getViewModel(): FollowUpViewModel {
        return followUpViewModel
    }

    private val followUpViewModel: FollowUpViewModel by viewModel()
    private val businessOpportunityViewModel: BusinessOpportunityViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.follow_up_visit
    }

    override fun initData() {
        super.initData()
        with(mDataBind.rvPic) {
            // Four thumbnails per row. The adapter starts empty and supplies the paths read back
            // through getPicUrls at submit time.
            layoutManager = GridLayoutManager(context, 4)
            picAdapter = PicAdapter(this@AddBusinessOpportunityFollowUpRecordActivity, arrayListOf(),
                6, Color.TRANSPARENT, true, defaultPicRes = R.mipmap.ic_add_upload_pic)
            adapter = picAdapter
        }
    }

    override fun initView() {
        opportunityId = intent?.getStringExtra("key_id")
        // Logged each time initView runs, with an empty business_id when no id was passed.
        AnalyticsHelper.onEvent("business_opportunity_add_progress_visit",
                mapOf("business_id" to (opportunityId ?: "")))
        mDataBind.run { listOf(llVisitPerson, tvBtn) }.forEach { it.setOnClickListener(this@AddBusinessOpportunityFollowUpRecordActivity) }
    }


    override fun subscribe() {
        super.subscribe()
        // The Boolean carried by addSucceeded is ignored, so any emitted value is handled as
        // success.
        followUpViewModel.addSucceeded.observe(this, Observer {
            onFollowUpAdded(it)
        })

        // Fires on each new contact list, so both the first fetch and the refetch after adding a
        // contact open the chooser.
        businessOpportunityViewModel.contactList.observe(this, Observer {
            showContactChooser()
        })

        businessOpportunityViewModel.addContactSuccess.observe(this, Observer {
            onFollowUpSaved(it)
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvBtn -> {
                // 提交
                submitFollowUp()
            }
            R.id.mLLVisitPerson -> {
                // 拜访人
                opportunityId?.run {
                    // Contacts are fetched only while the LiveData has no value. Later taps reuse
                    // the cached list.
                    if (businessOpportunityViewModel.contactList.value == null) {
                        businessOpportunityViewModel.fetchContacts(this)
                    } else {
                        showContactChooser()
                    }
                }
            }
            else -> if (v == mDataBind.tvBtn) submitFollowUp()
        }
    }

    private fun submitFollowUp() {
        // Content is trimmed, so whitespace-only input counts as empty and the field's hint is
        // shown as the message.
        val content = mDataBind.etFollowUpContent.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.showInfo(mDataBind.etFollowUpContent.hint.toString())
            return
        }

        if (TextUtils.isEmpty(contactId)) {
            ToastUtils2.showInfo("请选择拜访人")
            return
        }

        val body = AddBusinessOpportunityProgressBody()
        body.contactId = contactId
        body.opportunityId = opportunityId
        body.progressContent = content
        // With no pictures, the record is sent straight away and localFile is never assigned.
        if (picAdapter.getPicUrls().isEmpty()) {
            followUpViewModel.addProjectLifeBusinessOpportunityProgress(body)
        } else {
            var needCompressFiles = picAdapter.getPicUrls()
            if (needCompressFiles == null || needCompressFiles.isEmpty()) {
                body.localFile = (arrayListOf())
                followUpViewModel.addProjectLifeBusinessOpportunityProgress(body)
                return
            }
            // Only the first path decides the mode. If it is not a video, every path is handled as
            // an image. If it is, every path goes through video downscaling.
            if (!ImageUtils.isVideoUrl(needCompressFiles[0])) {
                val resultList = arrayListOf<File>()
                val filteredList = arrayListOf<String>()
                needCompressFiles.forEach {
                    // Empty, missing or non-file paths are dropped. For example, three picks with
                    // one deleted leave two, and the record is sent after two successful
                    // compressions.
                    if (!TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()) {
                        filteredList.add(it)
                    }
                }
                if (filteredList.isEmpty()) {
                    ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                    return
                }
                // Luban leaves files under the ignoreBy size (in KB) uncompressed and writes its
                // results to the image cache directory.
                Luban.with(this)
                    .ignoreBy(300)
                    .load(filteredList)
                    .setTargetDir(FileUtils.getImageCacheDir(this).absolutePath)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onError(index: Int, e: Throwable?) {
                            e?.printStackTrace()
                            // The toast is posted on the UI thread of whichever activity is on
                            // top.
                            val activity = ActivityUtils.getTopActivity()
                            activity?.runOnUiThread { ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效") }
                        }

                        override fun onSuccess(index: Int, compressFile: File?) {
                            compressFile?.run {
                                resultList.add(this)
                                // The record is sent only after every filtered image has come back
                                // through this callback. A failure reported through onError adds
                                // nothing, so the count never reaches the total and no request is
                                // made.
                                if (resultList.size == filteredList.size) {
                                    // Paths are kept in the order the success callbacks arrived,
                                    // which need not match the order picked.
                                    body.localFile = (ArrayList(resultList
                                        .map { it.absolutePath }))
                                    followUpViewModel.addProjectLifeBusinessOpportunityProgress(body)
                                }
                            }
                        }
                    }).launch()
            } else if (ImageUtils.isVideoUrl(needCompressFiles[0])) {
                val temp = arrayListOf<File>()
                // One loading dialog covers all videos. It is dismissed by the thread that
                // completes the set or by any thread that fails.
                val compressDialog = LoadingDialog(this)
                compressDialog.show()
                needCompressFiles.forEach {
                    // Each video gets its own thread, so several can be processed at the same
                    // time.
                    Thread {
                        var result = false
                        val inputUri = Uri.fromFile(File(it))
                        // The output file name is the current time in milliseconds and the thread
                        // id plus the source file's extension, placed in the video cache directory.
                        val outPutFilePath = File(FileUtils.getVideoCacheDir(this),
                            "${System.currentTimeMillis()}_${Thread.currentThread().id}.${ImageUtils.getFileExtension(it)}").absolutePath
                        val mmr = MediaMetadataRetriever()
                        try {
                            mmr.setDataSource(this, inputUri)
                            // A missing metadata value makes the !! throw. That lands in the catch
                            // below like any other processing error.
                            val bitRate =
                                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                                    .toInt()
                            val width =
                                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                                    .toInt()
                            val height =
                                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                                    .toInt()
                            VideoProcessor.processor(this@AddBusinessOpportunityFollowUpRecordActivity)
                                .input(inputUri)
                                .output(outPutFilePath)
                                .outWidth(width / 2)
                                .outHeight(height / 2)
                                .bitrate(bitRate / 2)
                                .process()
                            result = true
                        } catch (e: Exception) {
                            // On failure nothing is added to temp, so the count never reaches the
                            // total and the record is not sent. The other threads keep running.
                            compressDialog.dismiss()
                            e.printStackTrace()
                            val activity = ActivityUtils.getTopActivity()
                            activity?.runOnUiThread { ToastUtils2.showInfo("压缩图片文件失败，请检查视频文件是否有效") }
                            result = false
                        } finally {
                            mmr.release()
                        }
                        if (result) {
                            val file = File(outPutFilePath)
                            // Adding and checking the count under one lock means only the thread
                            // that adds the last file sees allDone. For example, with three videos
                            // only the third finisher sends the record.
                            val allDone = synchronized(temp) {
                                temp.add(file)
                                temp.size == needCompressFiles.size
                            }
                            if (allDone) {
                                compressDialog.dismiss()
                                body.localFile = (arrayListOf<String>().apply {
                                    temp.forEach {
                                        this.add(it.absolutePath)
                                    }
                                })
                                // This send runs on that worker thread, not the UI thread.
                                followUpViewModel.addProjectLifeBusinessOpportunityProgress(body)
                            }
                        }
                    }.start()
                }
            } else {
                body.localFile = (ArrayList(needCompressFiles.map { File(it) }.map { it.absolutePath }))
                followUpViewModel.addProjectLifeBusinessOpportunityProgress(body)
            }
        }
    }

    private fun onFollowUpAdded(it: Boolean?) {
        // Posts an empty string on this channel for other listeners before closing the screen.
        LiveEventBus.get("channel_add_business_opportunity_detail_follow_success", String::class.java).post("")
        ToastUtils2.showInfo(getString(R.string.string_add_success))
        finish()
    }

    private fun onFollowUpSaved(it: Boolean?) {
        // dismissAllowingStateLoss does not throw if the activity state has already been saved.
        contactPickerDialog?.dismissAllowingStateLoss()
        ToastUtils2.showInfo(getString(R.string.string_add_success))
        opportunityId?.run {
            // The refetched list reaches the contactList observer, which reopens the chooser with
            // the new contact included.
            businessOpportunityViewModel.fetchContacts(this)
        }
    }

    private fun showContactChooser() {
        businessOpportunityViewModel.contactList.value?.run {
            val tempList = arrayListOf<NameAndValueBean>()
            this.forEach {
                // A contact without an id gets an empty value, which submitFollowUp then treats as
                // no selection.
                val id = it.id ?: ""
                tempList.add(NameAndValueBean(it.contactName, id))
            }
            SelectDialog(tempList, object : SelectDialog.SelectionListener {
                override fun onAddNew() {
                    showContactPicker()
                }

                override fun onItemSelected(user: NameAndValueBean) {
                    // Shows the chosen name and stores its id for submission.
                    mDataBind.tvUserName.text = user.name
                    contactId = user.value
                }
            }, true,
                true,
                "新增联系人",
                getString(R.string.label_choose_contacts)).show(supportFragmentManager)
        }
    }

    private fun showContactPicker() {
        // A new dialog replaces the stored one each time, so only the latest one is dismissed
        // after a successful add.
        contactPickerDialog =
            ContactPickerDialog(object : ContactPickerDialog.ContactConfirmListener {
                override fun onConfirm(userBean: BusinessOpportunityContactUserBean) {
                    opportunityId?.run {
                        // The outcome comes back through addContactSuccess and is handled by
                        // onFollowUpSaved.
                        businessOpportunityViewModel.addContact(this, userBean)
                    }
                }
            })
        contactPickerDialog?.show(supportFragmentManager)
    }


}
