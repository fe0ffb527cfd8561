/*
 * Shows a form for adding a follow-up record to a fee-collection task that was passed in through
 * the launching Intent. initView reads the task and wires four selection grids, a text counter and
 * an attachment fragment. initData fills the step and contract-status grids and asks the view
 * model for fee categories. Picking a category stores its id and loads its reasons, which the user
 * can tick several of. Attachment callbacks and submitFollow write into the view model's shared
 * addProgressParam, and submitFollow validates it before sending.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.ContractFeeEditBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonCategoryBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonListItemBean
import com.taltatix.feecollection.feature.company.CollectionPointOptions
import com.taltatix.feecollection.feature.company.attachment.AttachmentFragment
import com.taltatix.feecollection.feature.company.attachment.AttachmentListener
import com.taltatix.feecollection.feature.company.detail.adapter.StepNodeAdapter
import com.taltatix.feecollection.feature.company.report.adapter.SelectionAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.textString
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyAddFollowActivity : BindingActivity<ContractFeeEditBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Stores the task under "key_bean", the same key initView reads it back from.
         */
        fun start(act: Activity, taskBean: FeeCollectionCompanyTaskDetailBean) {
            val intent = Intent(act, FeeCollectionCompanyAddFollowActivity::class.java)
            intent.putExtra("key_bean", taskBean)
            act.startActivity(intent)
        }
    }

    private var taskDetail: FeeCollectionCompanyTaskDetailBean? = null
    private lateinit var mNodeAdapter: StepNodeAdapter
    private lateinit var mContractStatusAdapter: SelectionAdapter
    private lateinit var mFeeTypeAdapter: SelectionAdapter
    private lateinit var mFeeReasonAdapter: SelectionAdapter
    private lateinit var mChooseDocFragment: AttachmentFragment
    private val mViewModel: FeeCollectionCompanyFollowViewModel by viewModel()
    override fun getLayoutId(): Int {
        return R.layout.contract_fee_edit
    }

    /**
     * Needs initView to have run first, because it uses the lateinit adapters and the taskDetail
     * read there.
     */
    override fun initData() {
        super.initData()

        // 设置 节点
        taskDetail?.let {
            // A null processPoint falls back to "0" before the point options are built.
            val list =
                CollectionPointOptions.buildPointOptions(
                    taskDetail?.processPoint ?: "0"
                )
            mNodeAdapter.setList(list)
        }

        // 设置 合同状态
        val list = mutableListOf(
            NameAndValueBean("进行中", "1"),
            NameAndValueBean("已结束", "2"),
            NameAndValueBean("异常", "3")
        )
        // Only the entry whose value equals the task's contractStatus is checked, so a null or
        // unmatched status leaves all three unchecked. For example, status "2" checks only the
        // second entry.
        list.forEach {
            it.checkState = TextUtils.equals(it.value, taskDetail?.contractVo?.contractStatus)
        }
        mContractStatusAdapter.setList(list)

        // The categories come back through reasonCategoryListData, which subscribe routes to
        // bindFeeTypes.
        mViewModel.getReasonCategoryList()

    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {
        // Stays null if the extra is missing, and every later use goes through safe calls.
        taskDetail = intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?
        mDataBind.run {
            stepList.run {
                setLayoutManager(GridLayoutManager(this@FeeCollectionCompanyAddFollowActivity, 4))
                mNodeAdapter = StepNodeAdapter()
                adapter = mNodeAdapter
            }

            contractStatusList.run {
                setLayoutManager(GridLayoutManager(this@FeeCollectionCompanyAddFollowActivity, 3))
                mContractStatusAdapter = SelectionAdapter()
                adapter = mContractStatusAdapter
            }

            feeTypeList.run {
                setLayoutManager(GridLayoutManager(this@FeeCollectionCompanyAddFollowActivity, 3))
                mFeeTypeAdapter = SelectionAdapter()
                mFeeTypeAdapter.setOnItemClickListener(this@FeeCollectionCompanyAddFollowActivity::onFeeTypeClick)
                adapter = mFeeTypeAdapter
            }

            feeReasonList.run {
                setLayoutManager(GridLayoutManager(this@FeeCollectionCompanyAddFollowActivity, 3))
                mFeeReasonAdapter = SelectionAdapter()
                mFeeReasonAdapter.setOnItemClickListener(this@FeeCollectionCompanyAddFollowActivity::onFeeReasonClick)
                adapter = mFeeReasonAdapter
            }

            inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only displays the length against 500, for example "12/500"; it does not cap
                    // the input.
                    mDataBind.inputCountText.text = "${s.toString().length}/500"
                }

            })
            // Committing now attaches the fragment synchronously, so it is in place before its
            // listener is assigned and before getSelectedPaths is called on submit.
            mChooseDocFragment = AttachmentFragment.newInstance(true)
            supportFragmentManager.beginTransaction()
                .replace(R.id.attachment_list, mChooseDocFragment)
                .commitNowAllowingStateLoss()

            // Each callback writes into addProgressParam's current value. A new pick replaces the
            // one-item list, a removal sets it to null, and nothing is stored while that value is
            // null.
            mChooseDocFragment.listener = object : AttachmentListener {
                override fun onDocSelected(filePath: String) {
                    mViewModel.addProgressParam.value?.fileList = mutableListOf(filePath)
                }

                override fun onDocRemoved() {
                    mViewModel.addProgressParam.value?.fileList = null
                }

                override fun onVoiceSelected(filePath: String) {
                    mViewModel.addProgressParam.value?.voiceList = mutableListOf(filePath)
                }

                override fun onVoiceRemoved() {
                    mViewModel.addProgressParam.value?.voiceList = null
                }

            }
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.save_enter -> submitFollow()
        }
    }

    private fun submitFollow() {

        // If addProgressParam holds no value, the whole submission is skipped silently.
        mViewModel.addProgressParam.value?.let {
            it.taskId = taskDetail?.taskId
            // The status is copied from the task itself; the contract-status grid has no click
            // listener and is not read here.
            it.contractStatus = taskDetail?.contractVo?.contractStatus
            it.content = mDataBind.inputField.textString()
            it.picList = mChooseDocFragment.getSelectedPaths()

            // Keeps the value of each reason the user ticked. With three reasons and the first and
            // third ticked, reasonIds is their two ids.
            val reasonList = mFeeReasonAdapter.data.filter {
                it.checkState
            }.map {
                it.value
            }

            it.reasonIds = reasonList

            // Checks run in order (category, then reasons, then content), and the first failure
            // shows a toast and stops. The fields assigned above stay written to the parameter
            // object either way.
            if (TextUtils.isEmpty(it.reasonCategoryId)) {
                ToastUtils2.showInfo("请选择欠款类型")
                return
            }

            if (it.reasonIds.isNullOrEmpty()) {
                ToastUtils2.showInfo("请选择欠款原因")
                return
            }

            if (TextUtils.isEmpty(it.content)) {
                ToastUtils2.showInfo("请输入跟进记录")
                return
            }

            // On success, posts an empty string on the task-change channel so that listeners can
            // refresh, then closes the screen.
            mViewModel.addFollow(it) {
                ToastUtils2.showInfo("提交成功")
                LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java).post("")
                finish()
            }
        }
    }

    override fun getViewModel(): FeeCollectionCompanyFollowViewModel {
        return mViewModel
    }

    override fun subscribe() {
        super.subscribe()

        mViewModel.reasonCategoryListData.observe(this) {
            bindFeeTypes(it)
        }

        mViewModel.reasonList.observe(this) {
            bindFeeReasons(it)
        }
    }

    /**
     * A null list is passed through as null to setList, and a null categoryId becomes an empty
     * value.
     */
    private fun bindFeeTypes(list: List<FeeCollectionTaskReasonCategoryBean>?) {
        val valueList = list?.map {
            NameAndValueBean(
                name = it.categoryName,
                value = it.categoryId ?: ""
            )
        }
        mFeeTypeAdapter.setList(valueList)
    }


    /**
     * Makes the fee-type grid single-choice. Tapping the item that is already selected returns
     * early, so the reason list is not fetched again.
     */
    private fun onFeeTypeClick(holder: BaseQuickAdapter<*, *>, view: View, position: Int ) {
        val data = mFeeTypeAdapter.data[position]
        if (data.checkState) {
            return
        }

        // 当点击任意项目后，清空原有的选择结果
        mFeeTypeAdapter.data.forEach {
            it.checkState = false
        }
        mFeeTypeAdapter.data[position].checkState = true
        mFeeTypeAdapter.notifyDataSetChanged()

        // submitFollow requires this id, so a category must be picked before the form can be sent.
        mViewModel.addProgressParam.value?.reasonCategoryId = data.value

        // The reasons arrive through reasonList, and bindFeeReasons replaces the reason grid with
        // newly built beans. Ticks made under the previous category are therefore not carried
        // over.
        mViewModel.getReasonList(data.value)
    }

    /**
     * Same mapping as bindFeeTypes: a null reasonId becomes an empty value.
     */
    private fun bindFeeReasons(list: List<FeeCollectionTaskReasonListItemBean>?) {
        val valueList = list?.map {
            NameAndValueBean(
                name = it.reasonName,
                value = it.reasonId ?: ""
            )
        }
        mFeeReasonAdapter.setList(valueList)
    }


    /**
     * Multi-choice: each tap flips only the tapped item and redraws just that row.
     */
    private fun onFeeReasonClick( holder: BaseQuickAdapter<*, *>, view: View, position: Int ) {
        val data = mFeeReasonAdapter.data[position]
        data.checkState = !mFeeReasonAdapter.data[position].checkState
        mFeeReasonAdapter.notifyItemChanged(position)
    }
}
