/*
 * Screen for recording a follow-up call on a fee collection task. It reads a task id and a house
 * id from the launching intent, and hosts an attachment picker fragment and a house-user fragment.
 * It also shows result tags loaded by the view model. The attachment callbacks write voice and
 * document paths into the view model's progressBody, and the tag adapter writes selection back
 * into the loaded list. submitProgress reads both before sending. On success it posts two refresh
 * events and closes.
 */
package com.taltatix.feecollection.feature.task.calledrecord

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.RemarkBinding
import com.taltatix.feecollection.entity.request.FeeCollectionTaskAddProgressBody
import com.taltatix.feecollection.feature.company.attachment.AttachmentFragment
import com.taltatix.feecollection.feature.company.attachment.AttachmentListener
import com.taltatix.feecollection.feature.house.user.HouseUserFragment
import com.taltatix.feecollection.feature.task.markreason.adapter.ReasonTagAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getInputText
import com.pelmeza.basecore.util.FileUtils
import com.zhy.view.flowlayout.TagFlowLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionAddCalledRecordActivity : BindingActivity<RemarkBinding>(), View.OnClickListener {
    companion object {
        private const val HOUSE_ID_KEY = "KEY_HOUSE_ID"
        /**
         * The task id travels under the literal key "key_id", which initView reads back, while the
         * house id uses HOUSE_ID_KEY.
         */
        fun start(act: Activity, taskId: String, houseId: String) {
            val intent = Intent(act, FeeCollectionAddCalledRecordActivity::class.java)
            intent.putExtra("key_id", taskId)
            intent.putExtra(HOUSE_ID_KEY, houseId)
            act.startActivity(intent)
        }
    }

    private var taskId: String? = null
    private var houseId: String? = null

    override fun getLayoutId() = R.layout.activity_fee_collection_add_called_record
    override fun getViewModel(): FeeCollectionAddCalledRecordViewModel {
        return viewModelLazy
    }

    override fun initData() {
        super.initData()
        loadTaskDetail()
    }

    /**
     * Assigned only in initView; submitProgress calls into it, so it must not run before initView.
     */
    private lateinit var mHouseUserInfoFragment: HouseUserFragment

    private val viewModelLazy: FeeCollectionAddCalledRecordViewModel by viewModel()

    override fun initView() {
        taskId = intent?.getStringExtra("key_id")
        houseId = intent?.getStringExtra(HOUSE_ID_KEY)
        mChooseDocFragment = AttachmentFragment.newInstance(true)
        // A missing house id is passed on as an empty string rather than null.
        mHouseUserInfoFragment = HouseUserFragment.newInstance(houseId ?: "")
        supportFragmentManager.beginTransaction()
            .replace(R.id.attachment_fragment_container_fg, mChooseDocFragment)
            .replace(R.id.house_content_fg_container, mHouseUserInfoFragment)
            .commit()
        findViewById<View>(R.id.btn_submit_task_detail_remark)?.setOnClickListener(this)
        // Each callback replaces the whole list with a single path, so only the latest voice or
        // document is kept. If progressBody has no value yet, the safe call drops the path without
        // notice.
        mChooseDocFragment.listener = object : AttachmentListener {
            override fun onVoiceSelected(filePath: String) {
                viewModelLazy.progressBody.value?.voiceList = listOf(filePath)
            }

            override fun onDocSelected(filePath: String) {
                viewModelLazy.progressBody.value?.fileList = listOf(filePath)
            }

            override fun onDocRemoved() {
                viewModelLazy.progressBody.value?.fileList = null
            }

            override fun onVoiceRemoved() {
                viewModelLazy.progressBody.value?.voiceList = null
            }

        }
    }

    private fun loadTaskDetail() {
        // A null or empty id skips the fetch, so no tags appear and a submit then stops at the
        // "choose a result" check.
        if (!TextUtils.isEmpty(taskId)) {
            viewModelLazy.fetchTaskProgressResult(taskId ?: "")
        }
    }

    private lateinit var mChooseDocFragment: AttachmentFragment


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_preview_doc -> {
                if (viewModelLazy.progressBody.value?.fileList.isNullOrEmpty()) {
                } else {
                    FileUtils.openFile(this, viewModelLazy.progressBody.value?.fileList?.get(0))
                }
            }

            R.id.btn_submit_task_detail_remark -> {
                submitProgress()
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        viewModelLazy.resultList.observe(this) { handleTagList(it) }
        viewModelLazy.submitSuccess.observe(this) { handleSubmitSuccess(it) }
    }

    /**
     * Runs for every emission of submitSuccess. The posted payloads are empty strings, so
     * receivers react to the channel alone.
     */
    private fun handleSubmitSuccess(success: Boolean?) {
        ToastUtils2.showInfo("提交成功")
        // 刷新 催缴记录列表
        LiveEventBus
            .get("channel_fee_collection_refresh_call_history", String::class.java)
            .post("")
        //刷新任务详情界面
        LiveEventBus
            .get("channel_fee_collection_refresh_task", String::class.java)
            .post("")
        finish()
    }

    /**
     * The checks run in this order: house users, remark text, selected tag, task id. The first
     * failure shows its toast and returns. For example, with a blank remark and no tag chosen,
     * only the follow-up content message appears.
     */
    private fun submitProgress() {
        if (!mHouseUserInfoFragment.hasUsersInHouse()) {
            ToastUtils2.showInfo("请先维护房产业户信息")
            return
        }
        val remark = getInputText(mDataBind.mEtRemark)
        if (TextUtils.isEmpty(remark)) {
            ToastUtils2.showInfo("请输入跟进内容")
            return
        }
        // checkState is set by the listener in populateTags. If several tags are checked, the
        // earliest in list order is sent.
        val selectedItem = viewModelLazy.resultList.value?.firstOrNull {
            it.checkState
        }
        if (selectedItem == null) {
            ToastUtils2.showInfo("请选择跟进结果")
            return
        }
        if (TextUtils.isEmpty(taskId)) {
            ToastUtils2.showInfo("参数错误，任务id为空")
            return
        }
        // If progressBody holds no value, nothing is submitted and no message is shown. picList is
        // overwritten on each submit with the fragment's current selection.
        viewModelLazy.progressBody.value?.let {
            it.picList = mChooseDocFragment.getSelectedPaths()
            it.taskId = taskId
            it.content = remark
            it.progressResultId = selectedItem.value
            viewModelLazy.submitProgress(it)
        }
    }

    /**
     * 处理并填充 标签
     */
    private fun handleTagList(list: List<NameAndValueBean>?) {
        // A null list is shown as an empty tag layout.
        populateTags(list ?: ArrayList())
    }


    /**
     * 填充标签控件
     */
    private fun populateTags(list: List<NameAndValueBean>) {
        val flowLayout: TagFlowLayout = mDataBind.followResultTag
        // Null names become empty labels. Tag positions match list indexes, which the listener
        // below relies on.
        val tagList = list.map { it.name ?: "" }
        // 选中状态同步回对应的数据项
        val listener = object : ReasonTagAdapter.ReasonSelectListener {
            override fun onSelectChanged(position: Int, checked: Boolean) {
                // Mutates the items in place. These are the same objects held in resultList, which
                // is how submitProgress later finds the checked one.
                list[position].checkState = checked
            }
        }
        // A fresh adapter is built for each emission, replacing the previous tags and their
        // on-screen selection.
        val adapter = ReasonTagAdapter(tagList, layoutInflater, listener)
        flowLayout.adapter = adapter
    }


}
