/*
 * Records a follow-up on a company fee collection task. The task bean arrives in the intent under
 * "key_bean" and is read in initView, which also builds every adapter and the doc-chooser
 * fragment; initData depends on that, because it touches the lateinit adapters. The view model's
 * feeTypeList and feeReasonList LiveData feed the two choice grids through subscribe, and picking
 * a type loads its reasons. The doc-fragment callbacks and submitFollow all write into the same
 * progressParam object, which is validated and submitted, after which the task-change channel is
 * notified and the screen closes.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.follow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.FeeCollectionCompanyAddFollowBinding
import com.pelmeza.housekeeper.entity.response.FeeCollectionCompanyTaskDetailBean
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskReasonCategoryBean
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskReasonListItemBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.feecollection.company.FeeCollectionNodeProvider
import com.pelmeza.housekeeper.main.service.feecollection.company.common.choosedoc.ChooseDocFragment
import com.pelmeza.housekeeper.main.service.feecollection.company.common.choosedoc.ChooseDocListener
import com.pelmeza.housekeeper.main.service.feecollection.company.detail.adapter.FeeCollectionNodeAdapter
import com.pelmeza.housekeeper.main.service.feecollection.company.report.adapter.FeeChoiceAdapter
import d.d.a.c.a.r
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyAddFollowActivity : BaseVmActivity<FeeCollectionCompanyAddFollowBinding>(),
    View.OnClickListener {
    /**
     * Stays null when the extra is missing, in which case no nodes are shown, no contract status
     * is checked and a null taskId is submitted.
     */
    private var taskDetail: FeeCollectionCompanyTaskDetailBean? = null

    private lateinit var nodeAdapter: FeeCollectionNodeAdapter

    private lateinit var contractStatusAdapter: FeeChoiceAdapter
    private lateinit var feeTypeAdapter: FeeChoiceAdapter
    private lateinit var feeReasonAdapter: FeeChoiceAdapter

    private lateinit var chooseDocFragment : ChooseDocFragment


    companion object {
        /**
         * The bean is read back with getSerializableExtra under the same key, so the key must
         * match the one in initView.
         */
        fun start(act: Activity, taskBean: FeeCollectionCompanyTaskDetailBean) {
            val intent = Intent(act, FeeCollectionCompanyAddFollowActivity::class.java)
            intent.putExtra("key_bean", taskBean)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_company_add_follow
    }

    override fun initData() {
        super.initData()
        // A null processPoint falls back to "0".
        taskDetail?.let {
            nodeAdapter.t1(FeeCollectionNodeProvider.getNodes(it.processPoint ?: "0"))
        }
        val contractStatusList = mutableListOf<NameAndValueBean>(
            NameAndValueBean("进行中", "1"),
            NameAndValueBean("已结束", "2"),
            NameAndValueBean("异常", "3")
        )
        // TextUtils.equals tolerates null, so a missing contractStatus leaves all three unchecked.
        // For example, a status of "2" checks only the second entry.
        contractStatusList.forEach {
            it.checkState = TextUtils.equals(it.value, taskDetail?.contractVo?.contractStatus)
        }
        contractStatusAdapter.t1(contractStatusList)
        // Lists from the view model reach the screen only through the observers registered in
        // subscribe.
        obtainViewModel().loadData()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {
        // The cast is to a nullable type, so an absent extra gives null, but an extra of another
        // type would throw.
        taskDetail = intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?
        mDataBind.apply {
            mRvNodes.layoutManager = GridLayoutManager(this@FeeCollectionCompanyAddFollowActivity, 4)
            nodeAdapter = FeeCollectionNodeAdapter()
            mRvNodes.adapter = nodeAdapter
            //合同状态
            mRvContractStatus.layoutManager =
                GridLayoutManager(this@FeeCollectionCompanyAddFollowActivity, 3)
            contractStatusAdapter = FeeChoiceAdapter()
            mRvContractStatus.adapter = contractStatusAdapter
            //欠款类型
            mRcvFeeType.layoutManager =
                GridLayoutManager(this@FeeCollectionCompanyAddFollowActivity, 3)
            feeTypeAdapter = FeeChoiceAdapter()
            // Only the fee type and fee reason grids get click handlers. The contract status
            // grid's checked item comes solely from initData.
            feeTypeAdapter.C1(::onFeeTypeClick)
            mRcvFeeType.adapter = feeTypeAdapter
            //欠款详情
            mRcvFeeReason.layoutManager =
                GridLayoutManager(this@FeeCollectionCompanyAddFollowActivity, 3)
            feeReasonAdapter = FeeChoiceAdapter()
            feeReasonAdapter.C1(::onFeeReasonClick)
            mRcvFeeReason.adapter = feeReasonAdapter
            mEtInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length against 500. For example, 12 characters display as
                    // "12/500". This line only counts characters and does not cut the text off.
                    mTvInputCount.text = "${s.toString().length}/500"
                }

            })
            //add录音&&文件
            chooseDocFragment = ChooseDocFragment.newInstance(true)
            supportFragmentManager.r().D(R.id.mFlChooseDoc, chooseDocFragment).s()
            chooseDocFragment.setListener(object : ChooseDocListener {
                override fun onVoiceSelected(filePath: String) {
                    // Each selection replaces the list with a single path. If progressParam holds
                    // no value, the path is dropped without notice.
                    obtainViewModel().progressParam.value?.voiceList = mutableListOf(filePath)
                }

                override fun onFileSelected(filePath: String) {
                    obtainViewModel().progressParam.value?.fileList = mutableListOf(filePath)
                }

                override fun onFileRemoved() {
                    obtainViewModel().progressParam.value?.fileList  = null
                }

                override fun onVoiceRemoved() {
                    obtainViewModel().progressParam.value?.voiceList  = null
                }

            })
        }
    }

    /**
     * Single-select handler. Tapping the already-checked type returns early, so the reasons are
     * not reloaded. Otherwise every entry is cleared, this one is checked, its value becomes
     * reasonCategoryId, and the reasons for that category are requested.
     */
    private fun onFeeTypeClick(adapter: r<*, *>, view: View, position: Int) {
        val bean = feeTypeAdapter.data[position]
        if (bean.checkState) {
            return
        }
        feeTypeAdapter.data.forEach {
            it.checkState = false
        }
        feeTypeAdapter.data[position].checkState = true
        feeTypeAdapter.notifyDataSetChanged()
        obtainViewModel().progressParam.value?.reasonCategoryId = bean.value
        obtainViewModel().loadReasons(bean.value)
    }


    /**
     * Multi-select handler: it toggles only the tapped reason and refreshes just that row.
     */
    private fun onFeeReasonClick(adapter: r<*, *>, view: View, position: Int) {
        feeReasonAdapter.data[position].checkState = !feeReasonAdapter.data[position].checkState
        feeReasonAdapter.notifyItemChanged(position)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSave -> {
                submitFollow()
            }
        }
    }

    /**
     * All fields are written onto the shared param before any check, so a failed check still
     * leaves them set. The checks run in this order: category, then reasons, then content.
     * contractStatus is taken from the task itself, not from the contract status grid.
     */
    private fun submitFollow() {
        val param = obtainViewModel().progressParam.value ?: return
        param.taskId = taskDetail?.taskId
        param.contractStatus = taskDetail?.contractVo?.contractStatus
        param.content = EditTextUtils.getText(mDataBind.mEtInput)
        param.picList = chooseDocFragment.getPicList()
        // If no reason is checked, this yields an empty list, which the check below rejects.
        param.reasonIds = feeReasonAdapter.data.filter {
            it.checkState
        }.map { it.value }
        // Both null and "" count as empty here. A category whose id was missing was mapped to ""
        // in bindFeeTypes, so choosing it still triggers this toast.
        if (TextUtils.isEmpty(param.reasonCategoryId)) {
            ToastUtils.showToast("请选择欠款类型")
            return
        }
        if (param.reasonIds == null || param.reasonIds!!.isEmpty()) {
            ToastUtils.showToast("请选择欠款原因")
            return
        }
        if (TextUtils.isEmpty(param.content)) {
            ToastUtils.showToast("请输入跟进记录")
            return
        }
        // The lambda shows a toast, posts an empty string on the task-change channel for its
        // subscribers, and finishes the activity.
        obtainViewModel().submit(param){
            ToastUtils.showToast("提交成功")
            LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java).post("")
            finish()
        }
    }

    override fun subscribe() {
        super.subscribe()
        // The observers are bound to this activity's lifecycle.
        obtainViewModel().feeTypeList.observe(this) {
            bindFeeTypes(it)
        }
        obtainViewModel().feeReasonList.observe(this) {
            bindFeeReasons(it)
        }
    }

    /**
     * Each category becomes a name/value pair, and a missing categoryId becomes "".
     */
    private fun bindFeeTypes(list: List<FeeCollectionTaskReasonCategoryBean>?) {
        feeTypeAdapter.t1(list?.map {
            NameAndValueBean(
                name = it.categoryName,
                value = it.categoryId ?: ""
            )
        })
    }

    /**
     * A missing reasonId becomes "", and it is still included in reasonIds if that entry is
     * checked.
     */
    private fun bindFeeReasons(list: List<FeeCollectionTaskReasonListItemBean>?) {
        feeReasonAdapter.t1(list?.map {
            NameAndValueBean(
                name = it.reasonName,
                value = it.reasonId ?: ""
            )
        })
    }

    /**
     * Returns the same lazily created instance that obtainViewModel uses.
     */
    override fun getViewModel(): FollowViewModel {
       return obtainViewModel()
    }

    /**
     * This is a Koin lazy delegate, and the view model is resolved on the first obtainViewModel
     * call.
     */
    private val viewModelLazy = viewModel<FollowViewModel>()

    private fun obtainViewModel(): FollowViewModel {
        return viewModelLazy.value
    }

}
