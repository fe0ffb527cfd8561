/*
 * Builds a form for a special fee-collection application as a two-level tag picker: the
 * fragment-scoped view model's category list is grouped by lawType into category tags, each owning
 * a list of type tags. Picking a category rebuilds the type tags, and picking types refreshes a
 * validity-period label from the smallest args1 among checked types. Selection lives in the
 * checkState flags of the NameAndValueBean rows, which submit reads back after checking
 * attachments and remark and then hands a request body to the activity-scoped view model. Whenever
 * the categories load or the activity's detail changes, the form is refilled from that detail.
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
import app.ui.dialog.BaseBottomDialog
import com.taltatix.baseui.widget.dialog.TipDialog
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeReasonBinding
import com.taltatix.feecollection.entity.request.FeeCollectionSpecialApplyAddBody
import com.taltatix.feecollection.entity.response.FeeCollectionApplyCategoryBean
import com.taltatix.feecollection.feature.task.apply.record.FeeCollectionSpecialApplyRecordViewModel
import com.taltatix.feecollection.feature.task.apply.add.FeeCollectionAddSpecialApplyViewModel
import com.taltatix.feecollection.feature.task.markreason.adapter.ReasonTagAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getTextValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecialApplyAddFragment : BaseApplyFragment<FeeReasonBinding>(), View.OnClickListener {

    private val applyViewModel: FeeCollectionAddSpecialApplyViewModel by activityViewModels()
    private val detailViewModel: FeeCollectionSpecialApplyRecordViewModel by activityViewModels()

    /**
     * Stays null until the first non-empty category list arrives, so submit reports no category
     * selected before then.
     */
    private var categories: MutableList<NameAndValueBean>? = null
    // Each category row's type rows, keyed by the row object itself.
    private val childLists = HashMap<NameAndValueBean, List<NameAndValueBean>>()
    /**
     * Child rows of the currently selected category; their checkState flags are what submit and
     * updateValidPeriod read as the chosen types.
     */
    private var selectedTypes: List<NameAndValueBean>? = null
    private var categoryAdapter: ReasonTagAdapter? = null
    private var typeAdapter: ReasonTagAdapter? = null
    /**
     * Assigned in initView through initPicAdapter, so submit and fillFormFromDetail rely on
     * initView having run first.
     */
    private lateinit var mKQPicAdapter: WorkOrderPicAdapter

    override fun getLayoutRes(): Int = R.layout.fee_reason
    override fun getViewModel() = viewModel
    @get:JvmName("vm") private val viewModel: FeeCollectionAddSpecialApplyViewModel by viewModel()

    override fun initData() {
        super.initData()
        // Observers are registered before the request so the category result and detail refill go
        // through subscribe.
        subscribe()
        viewModel.getFeeCollectionApplyCategoryList("2")
    }

    override fun initView() {
        mDataBind.tvValidPeriod.setClickListener(this)
        initPicAdapter()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvValidPeriod -> {
                // Takes the first checked type, if any, to decide whether the tip dialog is shown.
                val hasPeriod =
                    selectedTypes?.filter { it.checkState }?.getOrNull(0)
                if (hasPeriod != null) {
                    val dialog: BaseBottomDialog = TipDialog(
                        "法催，申请通过后${
                            mDataBind.tvValidPeriod.text ?: ""
                        }"
                    )
                    dialog.show(childFragmentManager)
                }
            }
        }
    }

    override fun submit() {
        // Checked categories come from the flags set in the category tag callback.
        val types = categories?.filter { it.checkState }
        if (types.isNullOrEmpty()) {
            ToastUtils2.showInfo("请选择法催类型")
            return
        }
        val cats = selectedTypes?.filter { it.checkState }
        if (cats.isNullOrEmpty()) {
            ToastUtils2.showInfo("请选择原因类型")
            return
        }
        if (mKQPicAdapter.getPicUrls().isEmpty()) {
            ToastUtils2.showInfo("请上传附件资料")
            return
        }
        val remark = mDataBind.etRemark.getTextValue()
        if (TextUtils.isEmpty(remark)) {
            ToastUtils2.showInfo("请输入详细原因描述")
            return
        }
        val body = FeeCollectionSpecialApplyAddBody()
        body.taskId = applyViewModel.houseInfo?.taskId
        body.remark = remark
        body.type = "2"
        try {
            // When several categories are checked, the first in list order supplies lawType.
            body.lawType = types[0].value
        } catch (e: Exception) {
            e.printStackTrace()
        }
        body.typeIds = cats.map { it.value }
        try {
            // A null args1 counts as 0, so the minimum becomes 0; a non-numeric value makes toInt
            // throw, which is caught and leaves whiteListMonth at the body's default. Example: "6"
            // and "3" give 3.
            body.whiteListMonth = cats.minOf { it.args1?.toInt() ?: 0 }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        body.localPicList = mKQPicAdapter.getPicUrls()
        applyViewModel.addFeeCollectionSpecialApply(body)
    }

    private fun fillFormFromDetail() {
        // Runs from both observers, so whichever of detail or categories arrives last completes
        // the refill; nothing happens without a detail.
        val detail = detailViewModel.getDetail().value ?: return
        // 先填充附件图片
        if(!detail.attachments.isNullOrEmpty()) {
            mKQPicAdapter.clearPlaceholders()
            mKQPicAdapter.setPicUrls(detail.attachments)
        }
        // 填充详细原因描述
        mDataBind.etRemark.setText(detail.remark)

        val all = categories
        if (!all.isNullOrEmpty()) {
            // Category values are the lawType grouping keys, so detail.lawType is matched directly
            // against them.
            val index = all.indexOfFirst { TextUtils.equals(it.value, detail.lawType) }
            if (index >= 0) {
                categoryAdapter?.setSelectedList(index)
                // Copies the list, but its rows are the same objects held in childLists.
                val newTypes = categories?.get(index)?.let { childLists[it] }?.toMutableList()
                selectedTypes = newTypes
                initTypeTags(newTypes.orEmpty())
                val typeList = selectedTypes
                if (!typeList.isNullOrEmpty()) {
                    val checkIds = detail.typeIds
                    val selected = mutableListOf<Int>()
                    // Collects positions of types whose value is in detail.typeIds; for rows a, b,
                    // c and typeIds [a, c] this yields {0, 2}.
                    typeList.forEachIndexed { i, bean ->
                        if (checkIds?.contains(bean.value) == true) {
                            selected.add(i)
                        }
                    }
                    if (selected.isNotEmpty()) {
                        typeAdapter?.setSelectedList(selected.toSet())
                    }
                }
            }
        }
    }

    private fun initPicAdapter() {
        mDataBind.rvFile.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mKQPicAdapter = WorkOrderPicAdapter(
            requireActivity(), arrayListOf(), 9, 0, true
        )
        mDataBind.rvFile.adapter = mKQPicAdapter
        mKQPicAdapter.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
            override fun onPicListChanged() {
                // Keeps the newest picture in view after each change to the list.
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


    private fun initTypeTags(list: List<NameAndValueBean>) {
        typeAdapter = ReasonTagAdapter(list.map { it.name ?: "" }, layoutInflater,
            object : ReasonTagAdapter.ReasonSelectListener {
                override fun onSelectChanged(pos: Int, select: Boolean) {
                    // Tag labels were mapped from list in order, so pos indexes the same row whose
                    // flag is updated.
                    list[pos].checkState = select
                    updateValidPeriod() // 更新有效期
                }
            })
        mDataBind.reasonTag.adapter = typeAdapter
    }

    private fun initCategoryTags(list: List<NameAndValueBean>) {
        categoryAdapter = ReasonTagAdapter(list.map { it.name ?: "" }, layoutInflater,
            object : ReasonTagAdapter.ReasonSelectListener {
                override fun onSelectChanged(pos: Int, select: Boolean) {
                    // Clearing the old category's type flags keeps its earlier choices out of
                    // submit; deselecting leaves an empty type tag list.
                    categories?.get(pos)?.checkState = select
                    selectedTypes?.forEach { it.checkState = false }
                    selectedTypes =
                        if (select) categories?.get(pos)?.let { childLists[it] }?.toMutableList() else null
                    initTypeTags(selectedTypes.orEmpty())
                }

            })
        mDataBind.typeTag.adapter = categoryAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun updateValidPeriod() {
        // Only checked types count; with none checked the label resets to zero and is hidden.
        val temp = selectedTypes?.filter { it.checkState }
        if (!temp.isNullOrEmpty()) {
            mDataBind.tvValidPeriod.visibility = View.GONE
            // 取所有子分类中checkState为true的args1的最小值
            val minArgs1 = temp.minOfOrNull { it.args1?.toIntOrNull() ?: 0 } ?: 0
            mDataBind.tvValidPeriod.visibility = View.VISIBLE
            mDataBind.tvValidPeriod.text =
                "有效期：${minArgs1}个月"
        } else {
            mDataBind.tvValidPeriod.text = "有效期：0个月"
            mDataBind.tvValidPeriod.visibility = View.GONE
        }
    }

    private fun subscribe() {
        viewModel.categoryList.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                // groupBy keeps keys in order of first appearance, which fixes the category tag
                // order.
                val labeledArr: Map<String?, List<FeeCollectionApplyCategoryBean>> =
                    list.groupBy { it.lawType }

                if (labeledArr.isNotEmpty()) {
                    // Both collections are rebuilt on every emission so stale categories and child
                    // lists do not survive a reload.
                    categories = mutableListOf()
                    childLists.clear()
                    for (key in labeledArr.keys) {
                        val firstItem = labeledArr[key]
                        // Rows with a null or empty lawType are dropped and get no tag.
                        if (key.isNullOrEmpty() || firstItem.isNullOrEmpty()) continue

                        val nav =
                            NameAndValueBean(name = firstItem[0].lawTypeText, value = key.orEmpty())

                        // A category's args1 is the deadline of its first grouped item.
                        nav.args1 = firstItem[0].deadline

                        val childList = ArrayList<NameAndValueBean>()
                        for (subItem in firstItem) {
                            val subNav =
                                NameAndValueBean(name = subItem.name, value = subItem.id.orEmpty())

                            subNav.args1 = subItem.deadline
                            childList.add(subNav)
                        }
                        childLists[nav] = childList
                        categories!!.add(nav)
                    }
                    initCategoryTags(categories!!)
                }
                // 分类加载后填充表单（附件与描述由 detail 提供）
                fillFormFromDetail()
            }
        }

        // Refills when detail changes; before categories load only attachments and remark can be
        // filled.
        detailViewModel.getDetail().observe(this) {
            // 详情更新时回填表单
            fillFormFromDetail()
        }
    }
}
