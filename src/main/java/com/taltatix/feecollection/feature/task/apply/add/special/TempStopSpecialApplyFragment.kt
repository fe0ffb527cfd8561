/*
 * Builds a form for a type "3" special application: it loads the categories, shows them as
 * selectable tags, collects attachments and a remark, and submits a
 * FeeCollectionSpecialApplyAddBody through the activity-scoped view model. The category list and
 * any existing detail from the record view model can arrive in either order, so both observers
 * call fillDetail. fillDetail does nothing until the detail exists and checks tags only once
 * typeList is built. Tag clicks set checkState on typeList entries, and updateValidPeriod and
 * submit read that state.
 */
package com.taltatix.feecollection.feature.task.apply.add.special

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.baseui.widget.dialog.TipDialog
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeRecordEditBinding
import com.taltatix.feecollection.entity.request.FeeCollectionSpecialApplyAddBody
import com.taltatix.feecollection.entity.response.FeeCollectionApplyCategoryBean
import com.taltatix.feecollection.entity.response.FeeCollectionSpecialApplyDetailBean
import com.taltatix.feecollection.feature.task.apply.record.FeeCollectionSpecialApplyRecordViewModel
import com.taltatix.feecollection.feature.task.apply.add.FeeCollectionAddSpecialApplyViewModel
import com.taltatix.feecollection.feature.task.markreason.adapter.ReasonTagAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.ui.ToastUtils2
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class TempStopSpecialApplyFragment : BaseApplyFragment<FeeRecordEditBinding>(), View.OnClickListener {
    override fun getViewModel() = viewModel
    /**
     * Fragment-scoped instance, separate from activityViewModel even though the class is the same.
     * The JvmName keeps its getter from clashing with getViewModel() on the JVM.
     */
    @get:JvmName("vm") private val viewModel by viewModel<FeeCollectionAddSpecialApplyViewModel>()

    private val activityViewModel by activityViewModels<FeeCollectionAddSpecialApplyViewModel>()
    private val recordViewModel by activityViewModels<FeeCollectionSpecialApplyRecordViewModel>()
    private lateinit var mKQPicAdapter: WorkOrderPicAdapter
    /**
     * Built in the same order as the tags, so a tag position is also an index into this list;
     * args1 holds the category deadline.
     */
    private var typeList: List<NameAndValueBean>? = null
    private var tagAdapter: ReasonTagAdapter? = null

    override fun getLayoutRes(): Int = R.layout.h3

    override fun initView() {
        mDataBind.validPeriodText.setClickListener(this)
        initPicAdapter()
    }

    override fun initData() {
        super.initData()
        subscribe()
        // Same type code that submit sends in the body.
        viewModel.getFeeCollectionApplyCategoryList(type = "3")
    }

    private fun subscribe() {
        viewModel.categoryList.observe(this, ::onCategoriesLoaded)
        recordViewModel.getDetail().observe(this, ::onDetailChanged)
    }

    private fun initPicAdapter() {
        mDataBind.fileList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            mKQPicAdapter = WorkOrderPicAdapter(
                requireActivity(),
                arrayListOf(),
                9,
                0,
                true
            )
            adapter = mKQPicAdapter
        }
        mKQPicAdapter.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
            override fun onAddClicked() {}
            override fun onPicDeleted(url: String) {}
            override fun onPicListChanged() {
                // The size check keeps this from scrolling to -1 when the list is empty; otherwise
                // the last picture is scrolled into view.
                if (mKQPicAdapter.data.size > 0) mDataBind.fileList.scrollToPosition(mKQPicAdapter.data.size - 1)
            }
        })
    }

    private fun showTypeTags(list: List<NameAndValueBean>) {
        mDataBind.typeTagFlow.adapter = ReasonTagAdapter(
            list.map { it.name ?: "" },
            layoutInflater,
            object : ReasonTagAdapter.ReasonSelectListener {
                override fun onSelectChanged(position: Int, checked: Boolean) {
                    // Positions match typeList because the tags were built from that list.
                    typeList?.get(position)?.apply { checkState = checked }
                    updateValidPeriod()
                }
            }
        ).also { tagAdapter = it }
    }

    @SuppressLint("SetTextI18n")
    private fun updateValidPeriod() {
        // An empty or missing selection hides the label and resets its text.
        val selected = typeList?.filter { it.checkState }
        if (selected.isNullOrEmpty()) {
            mDataBind.validPeriodText.text = "有效期：0个月"
            mDataBind.validPeriodText.visibility = View.GONE
            return
        }

        mDataBind.validPeriodText.visibility = View.GONE
        // The shortest deadline among the selected types
        var months = selected.first().args1?.toIntOrNull() ?: 0
        selected.drop(1).forEach {
            val current = it.args1?.toIntOrNull() ?: 0
            if (months > current) months = current
        }

        mDataBind.validPeriodText.visibility = View.VISIBLE
        mDataBind.validPeriodText.text = "有效期：${months}个月"

    }

    override fun onClick(view: View) {
        if (view.id == R.id.mTvValidPeriod) {
            // The dialog appears only while at least one type is checked and reuses the label's
            // current text.
            val selected = typeList?.firstOrNull { it.checkState }
            if (selected != null) {
                TipDialog("临时停催，申请通过后${mDataBind.validPeriodText.text ?: ""}").show(childFragmentManager)
            }
        }
    }

    private fun onCategoriesLoaded(list: List<FeeCollectionApplyCategoryBean>?) {
        // A null or empty result keeps any earlier typeList and tags.
        if (list.isNullOrEmpty()) return
        typeList = list.map { model ->
            NameAndValueBean(model.name, model.id.orEmpty()).apply {
                args1 = model.deadline
            }
        }
        // Not null here because it was assigned just above.
        showTypeTags(typeList!!)
        fillDetail()
    }

    private fun onDetailChanged(detail: FeeCollectionSpecialApplyDetailBean?) {
        if (detail == null) return
        fillDetail()
    }

    private fun fillDetail() {
        // Reads the LiveData value instead of taking a parameter, so both observers share this
        // path.
        val detail = recordViewModel.getDetail().value ?: return
        if (!detail.attachments.isNullOrEmpty()) {
            mKQPicAdapter.clearPlaceholders()
            mKQPicAdapter.setPicUrls(detail.attachments)
        }
        mDataBind.etRemark.setText(detail.remark)
        if (!typeList.isNullOrEmpty()) {
            val checkedPositions = mutableListOf<Int>()
            typeList?.forEachIndexed { index, model ->
                if (detail.typeIds?.contains(model.value) == true) {
                    checkedPositions += index
                }
            }
            // With no matches, the current tag selection is left unchanged.
            if (checkedPositions.isNotEmpty()) {
                tagAdapter?.setSelectedList(checkedPositions.toSet())
            }
        }
    }

    override fun submit() {
        // Checks run in order (type, then attachments, then remark), and the first failure shows a
        // message and stops the submit.
        val selected = typeList?.filter { it.checkState }
        if (selected.isNullOrEmpty()) {
            ToastUtils2.showInfo("请选择临时停催类型")
            return
        }
        if (mKQPicAdapter.getPicUrls().isEmpty()) {
            ToastUtils2.showInfo("请上传附件资料")
            return
        }
        val remark = mDataBind.etRemark.textOf()
        if (TextUtils.isEmpty(remark)) {
            ToastUtils2.showInfo("请输入详细原因描述")
            return
        }

        FeeCollectionSpecialApplyAddBody().apply {
            taskId = activityViewModel.houseInfo?.taskId
            this.remark = remark
            this.type = "3"
            typeIds = selected.map { it.value }
            try {
                // Same minimum as updateValidPeriod, but toInt throws on a non-numeric deadline.
                // The catch then leaves whiteListMonth unset, and the body is still submitted.
                var months = selected.first().args1?.toInt() ?: 0
                selected.drop(1).forEach {
                    val current = it.args1?.toInt() ?: 0
                    if (months > current) months = current
                }
                whiteListMonth = months
            } catch (e: Exception) {
                e.printStackTrace()
            }

            localPicList = mKQPicAdapter.getPicUrls()
        }.also(activityViewModel::addFeeCollectionSpecialApply)
    }
}
