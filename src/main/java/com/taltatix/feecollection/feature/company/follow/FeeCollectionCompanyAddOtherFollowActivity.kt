/*
 * Screen for writing a follow-up record on a fee-collection company task and submitting it through
 * FeeCollectionCompanyFollowViewModel. initView reads the task bean from the launching intent and
 * sets up three things: the step grid, the character counter, and an AttachmentFragment whose
 * callbacks write voice and document paths into the view model's addProgressParam. initData then
 * fills the step nodes and the contract status from that bean, so it depends on initView having
 * created mNodeAdapter first. Tapping submit copies the text and the image paths into the same
 * parameter object and sends it with addFollow.
 */
package com.taltatix.feecollection.feature.company.follow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.DocStepInputBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.feature.company.CollectionPointOptions
import com.taltatix.feecollection.feature.company.attachment.AttachmentFragment
import com.taltatix.feecollection.feature.company.attachment.AttachmentListener
import com.taltatix.feecollection.feature.company.detail.adapter.StepNodeAdapter
import com.pelmeza.basecore.ext.getColor
import com.pelmeza.basecore.ext.getTextString
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyAddOtherFollowActivity :
    BindingActivity<DocStepInputBinding>(),
    View.OnClickListener {

    // 使用KoinViewModel委托创建ViewModel
    private val viewPager by viewModel<FeeCollectionCompanyFollowViewModel>()

    /**
     * Null when the intent carries no "key_bean" extra; initData then shows nothing, and the
     * submitted taskId and contractStatus are null.
     */
    private var taskDetail: FeeCollectionCompanyTaskDetailBean? = null
    override fun getViewModel(): FeeCollectionCompanyFollowViewModel {
        return viewPager
    }

    private lateinit var mChooseDocFragment: AttachmentFragment

    private lateinit var mNodeAdapter: StepNodeAdapter

    override fun getLayoutId(): Int {
        return R.layout.doc_step_input
    }

    override fun initData() {
        super.initData()
        taskDetail?.apply {
            // A missing processPoint falls back to "0" before CollectionPointOptions builds the
            // step list.
            mNodeAdapter.setList(CollectionPointOptions.buildPointOptions(processPoint ?: "0"))

            // isNullOrEmpty rejects both null and "", so only a non-empty status reaches the when.
            // Codes other than "1", "2" and "3" leave the label as laid out, and "2" and "3" share
            // the closed color.
            contractVo?.contractStatus.let {
                if (!it.isNullOrEmpty()) {
                    when (it) {
                        "1" -> {
                            mDataBind.tvContactStatus.text = "进行中"
                            mDataBind.tvContactStatus.setTextColor(getColor(this@FeeCollectionCompanyAddOtherFollowActivity, R.color.color_status_ongoing))
                        }

                        "2" -> {
                            mDataBind.tvContactStatus.text = "已结束"
                            mDataBind.tvContactStatus.setTextColor(getColor(this@FeeCollectionCompanyAddOtherFollowActivity, R.color.color_status_closed))
                        }

                        "3" -> {
                            mDataBind.tvContactStatus.text = "异常"
                            mDataBind.tvContactStatus.setTextColor(getColor(this@FeeCollectionCompanyAddOtherFollowActivity, R.color.color_status_closed))
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {
        // A missing extra yields null through the nullable cast, while an extra of another type
        // would throw ClassCastException.
        taskDetail = intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?

        mDataBind.rvStep.apply {
            // Four step nodes per row.
            layoutManager = GridLayoutManager(this@FeeCollectionCompanyAddOtherFollowActivity, 4)
            mNodeAdapter = StepNodeAdapter()
            adapter = mNodeAdapter
        }

        mDataBind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 500; for example, 37 typed characters display
                // "37/500".
                mDataBind.tvInputCount.text = "${s.toString().length}/500"
            }
        })

        // 创建并添加选择附件（音频、文档）的Fragment
        mChooseDocFragment = AttachmentFragment.newInstance(true)

        supportFragmentManager.beginTransaction()
            .replace(R.id.mFlChooseDoc, mChooseDocFragment)
            .commit()
        // Each callback replaces the whole list with one path, so only the latest voice or
        // document is kept, and removal sets the list to null. If addProgressParam has no value,
        // the safe calls make these writes no-ops.
        mChooseDocFragment.listener = object : AttachmentListener {
            override fun onVoiceSelected(filePath: String) {
                // 设置音频文件
                viewPager.addProgressParam.value?.voiceList =
                    mutableListOf(filePath)
            }

            override fun onDocSelected(filePath: String) {
                // 设置文档文件
                viewPager.addProgressParam.value?.fileList =
                    mutableListOf(filePath)
            }

            override fun onDocRemoved() {
                viewPager.addProgressParam.value?.fileList =
                    null
            }

            override fun onVoiceRemoved() {
                viewPager.addProgressParam.value?.voiceList =
                    null
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the submit view is handled; any other id does nothing.
            R.id.mTvSubmit -> {
                setupViewPager()
            }

            else -> {}
        }
    }

    override fun subscribe() {
        super.subscribe()
    }

    private fun setupViewPager() {
        // Nothing is submitted when addProgressParam holds no value.
        viewPager.addProgressParam.value?.let {
            it.taskId = taskDetail?.taskId
            it.contractStatus = taskDetail?.contractVo?.contractStatus
            it.content = mDataBind.etInput.getTextString()
            // Image paths are read from the attachment fragment at submit time, while voice and
            // document paths were already set by its callbacks.
            it.picList = mChooseDocFragment.getSelectedPaths()
            // Validation runs after the fields are written, so empty content still leaves taskId,
            // contractStatus and picList set on the parameter object. The return leaves
            // setupViewPager without calling addFollow.
            if (TextUtils.isEmpty(it.content)) {
                ToastUtils2.showInfo("请输入跟进记录")
                return
            }

            viewPager.addFollow(it) {
                ToastUtils2.showInfo("提交成功")
                // Notifies any observers of this channel that the task changed; the payload is an
                // empty string, so only the event itself carries meaning.
                LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java).post("")

                finish()
            }
        }
    }

    companion object {
        fun start(
            act: Activity,
            taskBean: FeeCollectionCompanyTaskDetailBean,
        ) {
            // Passes the task as a Serializable extra under "key_bean", the same key initView
            // reads back.
            act.apply {
                startActivity(
                    Intent(this, FeeCollectionCompanyAddOtherFollowActivity::class.java).apply {
                        putExtra("key_bean", taskBean)
                    }
                )
            }
        }
    }
}
