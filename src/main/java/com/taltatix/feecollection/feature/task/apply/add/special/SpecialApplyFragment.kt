/*
 * Builds the whitelist (special approval) application form: the user picks whitelist types as
 * tags, attaches pictures and writes a remark, then submits. Categories of type "1" are requested
 * in initData and arrive through the Koin fragment-scoped sharedViewModel, which is the instance
 * getViewModel exposes. An existing application's detail comes from the activity-scoped
 * detailViewModel and pre-fills the form. The categories list is shared state: tag taps set each
 * item's checkState, and both the validity-period label and submit read those flags. Submission
 * goes through the activity-scoped applyViewModel, a separate instance from sharedViewModel
 * because the two use different ViewModel stores.
 */
package com.taltatix.feecollection.feature.task.apply.add.special

import app.ui.setClickListener
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.ui.ToastUtils2
import com.taltatix.baseui.widget.dialog.TipDialog
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeRemarkBinding
import com.taltatix.feecollection.entity.request.FeeCollectionSpecialApplyAddBody
import com.taltatix.feecollection.entity.response.FeeCollectionApplyCategoryBean
import com.taltatix.feecollection.entity.response.FeeCollectionSpecialApplyDetailBean
import com.taltatix.feecollection.feature.task.apply.record.FeeCollectionSpecialApplyRecordViewModel
import com.taltatix.feecollection.feature.task.apply.add.FeeCollectionAddSpecialApplyViewModel
import com.taltatix.feecollection.feature.task.markreason.adapter.ReasonTagAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.textOf
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 申请白名单（特殊审批申请）Fragment
 * 选择白名单类型、上传资料、填写备注
 * Koin 注入，MVVM 架构
 */
class SpecialApplyFragment : BaseApplyFragment<FeeRemarkBinding>(), View.OnClickListener {

    override fun getLayoutRes(): Int = R.layout.layout_fee_remark

    private val detailViewModel by activityViewModels<FeeCollectionSpecialApplyRecordViewModel>()
    override fun getViewModel(): FeeCollectionAddSpecialApplyViewModel = sharedViewModel
    private val applyViewModel by activityViewModels<FeeCollectionAddSpecialApplyViewModel>()
    private val sharedViewModel: FeeCollectionAddSpecialApplyViewModel by viewModel()

    /**
     * Created in initPicRecycler from initView; fillDetail and submit dereference it, so it must
     * exist before either runs.
     */
    private lateinit var mKQPicAdapter: WorkOrderPicAdapter

    private var markReasonAdapter: ReasonTagAdapter? = null

    //白名单类型列表
    private var categories: List<NameAndValueBean>? = null


    override fun initData() {
        super.initData()
        subscribe()
        sharedViewModel.getFeeCollectionApplyCategoryList(type = "1")
    }

    override fun initView() = mDataBind.run {
        tvValidPeriod.setClickListener(this@SpecialApplyFragment)
        initPicRecycler()
    }

    /**
     * 填充申请详情数据
     */
    private fun fillDetail() {
        // fillDetail is called both when categories load and when the detail loads, so it returns
        // early until the detail exists; whichever callback arrives second does the full fill.
        val data = detailViewModel.getDetail().value ?: return
        with(mDataBind) {
            // Existing pictures are replaced only when the detail has attachments; otherwise the
            // adapter keeps its current content.
            if (!data.attachments.isNullOrEmpty()) {
                mKQPicAdapter.clearPlaceholders()
                mKQPicAdapter.setPicUrls(data.attachments)
            }
            etRemark.setText(data.remark)
            //选中详情中已有的白名单类型
            if (!categories.isNullOrEmpty()) {
                // Maps the detail's typeIds to tag indices by category value, e.g. values [a, b,
                // c] with typeIds [c, a] select indices {0, 2}.
                val selectIndexs = ArrayList<Int>()
                categories?.forEachIndexed { index, nameAndValueBean ->
                    if (data.typeIds?.contains(nameAndValueBean.value) == true) {
                        selectIndexs.add(index)
                    }
                }
                if (selectIndexs.isNotEmpty()) {
                    markReasonAdapter?.setSelectedList(selectIndexs.toSet())
                }
            }
        }
    }

    /**
     * 初始化申请资料图片列表
     */
    private fun initPicRecycler() {
        val rvFile = mDataBind.rvFile
        rvFile.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mKQPicAdapter = WorkOrderPicAdapter(
            requireActivity(), ArrayList(), 9, 0, true,
            defaultPicRes = 0,
            showDeleteButton = true
        )
        rvFile.adapter = mKQPicAdapter
        mKQPicAdapter.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
            override fun onPicListChanged() {
                // After any list change, scrolls to the last picture so the newest item is visible
                // in the horizontal row.
                if (mKQPicAdapter.data.size > 0) {
                    mDataBind.rvFile.scrollToPosition(mKQPicAdapter.data.size - 1)
                }
            }

            override fun onAddClicked() {

            }

            override fun onPicDeleted(url: String) {

            }

        })
    }

    /**
     * 初始化标记原因标签列表
     * @param markReasons 设置标记原因项列表
     */
    private fun initMarkReasons(markReasons: List<NameAndValueBean>) {
        val typeTag = mDataBind.typeTag
        // Labels keep the same order as categories, so a tag position is also an index into
        // categories; a null name becomes an empty label.
        var list = markReasons.map { item -> item.name ?: "" }
        markReasonAdapter = ReasonTagAdapter(list, layoutInflater,
            object : ReasonTagAdapter.ReasonSelectListener {
                @SuppressLint("SetTextI18n")
                override fun onSelectChanged(position: Int, isSelected: Boolean) {
                    // Catches an out-of-range position and a NumberFormatException from parsing a
                    // non-numeric deadline in updateValidPeriod.
                    try {
                        categories?.get(position)?.checkState = isSelected
                        updateValidPeriod()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        typeTag.adapter = markReasonAdapter
    }

    /**
     * 按选中的白名单类型显示最短有效期
     */
    @SuppressLint("SetTextI18n")
    private fun updateValidPeriod() {
        val noedSubmits = categories?.filter { it.checkState }
        if (!noedSubmits.isNullOrEmpty()) {
            mDataBind.tvValidPeriod.visibility = View.GONE
            // Shows the shortest deadline among selected types, e.g. "12", "6", "24" gives 6
            // months; a null deadline counts as 0 and so becomes the minimum.
            var min = noedSubmits.first().args1?.toInt() ?: 0
            noedSubmits.drop(1).forEach {
                val v = it.args1?.toInt() ?: 0
                if (min > v) min = v
            }
            mDataBind.tvValidPeriod.visibility = View.VISIBLE
            mDataBind.tvValidPeriod.text = "有效期：${min}个月"
        } else {
            mDataBind.tvValidPeriod.text = "有效期：0个月"
            mDataBind.tvValidPeriod.visibility = View.GONE
        }
    }

    /**
     * 白名单类型数据
     */
    private fun onCategoriesLoaded(data: List<FeeCollectionApplyCategoryBean>?) {
        if (!data.isNullOrEmpty()) {
            // The category deadline is carried in args1 for the period calculation, and a null id
            // becomes an empty value.
            val markReasons: List<NameAndValueBean> = data.map { item ->
                NameAndValueBean(item.name, item.id ?: "").apply { args1 = item.deadline }
            }
            categories = markReasons
            initMarkReasons(markReasons)
            // Runs after the tag adapter exists, so types from an already-loaded detail can be
            // pre-selected.
            fillDetail()
        }
    }

    /**
     * 申请详情数据
     */
    private fun onDetailLoaded(data: FeeCollectionSpecialApplyDetailBean?) {
        if (data != null) fillDetail()
    }

    /**
     * 绑定跟 viewModel 的观察者关系
     */
    private fun subscribe() {
        // Both observers are tied to the fragment's lifecycle and feed fillDetail through the two
        // load callbacks.
        sharedViewModel.categoryList.observe(this) { onCategoriesLoaded(it) }
        detailViewModel.getDetail().observe(this) { onDetailLoaded(it) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvValidPeriod -> {
                // The tip dialog appears only while at least one type is selected.
                categories?.firstOrNull { it.checkState } ?: return
                val dialog = TipDialog("VIP客户，有效期内免于催收或有减免")
                dialog.show(childFragmentManager)
            }
        }
    }

    /**
     * 提交申请
     */
    override fun submit() {
        with(mDataBind) {
            // 白名单类型
            val noedSubmits = categories?.filter { it.checkState }
            // Validation runs in order: types, then attachments, then remark; the first failure
            // shows a toast and stops the submit.
            if (noedSubmits.isNullOrEmpty()) {
                ToastUtils2.showInfo("请选择白名单类型")
                return
            }

            // 前期申请材料
            val images = mKQPicAdapter.getPicUrls()
            if (images.isEmpty()) {
                ToastUtils2.showInfo("请上传附件资料")
                return
            }

            // 填写详细描述
            val remark = etRemark.textOf()
            if (TextUtils.isEmpty(remark)) {
                ToastUtils2.showInfo("请输入详细原因描述")
                return
            }

            val applyAddBody =
                FeeCollectionSpecialApplyAddBody()
            // taskId is read from the activity-scoped view model's houseInfo and is null when
            // houseInfo is absent.
            applyAddBody.taskId = applyViewModel.houseInfo?.taskId
            applyAddBody.remark = remark
            // Uses the same type "1" that the category list was requested with.
            applyAddBody.type = "1"
            val typeIds = ArrayList<String>()
            for (noedSubmit in noedSubmits) {
                typeIds.add(noedSubmit.value)
            }
            applyAddBody.typeIds = typeIds
            try {
                // Repeats the minimum-deadline rule from updateValidPeriod; if a deadline fails to
                // parse, whiteListMonth is left unset and the request is still sent.
                var min = noedSubmits.first().args1?.toInt() ?: 0
                noedSubmits.drop(1).forEach {
                    val v = it.args1?.toInt() ?: 0
                    if (min > v) min = v
                }
                applyAddBody.whiteListMonth = min
            } catch (e: Exception) {
                e.printStackTrace()
            }
            applyAddBody.localPicList = images
            applyViewModel.addFeeCollectionSpecialApply(applyAddBody)
        }
    }

}
