/*
 * Presents a bottom-sheet filter that edits the activity-scoped task view model's statisticRequest
 * in place. Each of four single-choice grids writes the tapped option's value straight into one
 * request field, so the request changes before Confirm is pressed. bindView builds the close and
 * confirm buttons and the four adapters, then calls initData to fill them. Contract and payment
 * options come from fixed lists here, task levels from the task view model (loaded on demand), and
 * business types from the common view model's dictionary. Confirm only notifies the caller and
 * dismisses.
 */
package com.taltatix.feecollection.feature.company.adapter

import com.fondesa.recyclerviewdivider.dividerBuilder
import app.ui.setClickListener
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeFilterDialogBinding
import com.taltatix.feecollection.feature.company.FeeCollectionCompanyTaskViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import app.ui.dialog.BaseBindingBottomDialog

/**
 * A null onConfirmClickListener makes Confirm behave like close.
 */
class TaskFilterDialog(
    val onConfirmClickListener: View.OnClickListener? = null
) : BaseBindingBottomDialog<FeeFilterDialogBinding>() {

    /**
     * Both view models are scoped to the host activity, so the request edited here is the same
     * object the screen behind the dialog reads.
     */
    private val taskViewModel: FeeCollectionCompanyTaskViewModel by activityViewModels()
    private val mCommonViewModel: CommonViewModel by activityViewModels()

    private lateinit var mTaskLevelAdapter: CheckableNameAdapter
    private lateinit var mContractStatusAdapter: CheckableNameAdapter
    private lateinit var mBusinessTypeAdapter: CheckableNameAdapter
    private lateinit var mPaymentStatusAdapter: CheckableNameAdapter

    /**
     * The first entry, with an empty value, means no filter and is checked by default; checks set
     * on these instance lists stay for the life of this dialog object.
     */
    private val contractStatusOptions = listOf(
        NameAndValueBean("全部", "").apply { checkState = true },
        NameAndValueBean("进行中", "1"),
        NameAndValueBean("已结束", "2"),
        NameAndValueBean("异常", "3")
    )

    private val paymentStatusOptions = listOf(
        NameAndValueBean("全部", "").apply { checkState = true },
        NameAndValueBean("未开始", "0"),
        NameAndValueBean("待回款确认", "1"),
        NameAndValueBean("待开票", "2"),
        NameAndValueBean("待提交资料", "3"),
        NameAndValueBean("待到账", "4"),
        NameAndValueBean("已结束", "5"),
        NameAndValueBean("异常", "6"),
        NameAndValueBean("回款到账", "7")
    )

    override fun getLayoutRes(): Int = R.layout.dialog_fee_filter

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) {
        mViewBinding.ivClose.setClickListener {
            dismissAllowingStateLoss()
        }
        mViewBinding.tvConfirm.setClickListener {
            confirm(it)
        }
        mViewBinding.rvTaskLevel.apply {
            // Four options per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            val itemDecoration =
                requireActivity().dividerBuilder().size(5, 1)
                    .asSpace().build()
            itemDecoration.addTo(this)
            mTaskLevelAdapter = CheckableNameAdapter(ArrayList())
            // Single choice: uncheck every item, check the tapped one, then store its value.
            // Choosing the first 'all' entry stores an empty string. If statisticRequest has no
            // value, the safe call skips the write but the check still changes on screen.
            mTaskLevelAdapter.setOnItemClickListener { _, _, position ->
                mTaskLevelAdapter.data.forEach { it.checkState = false }
                mTaskLevelAdapter.data[position].checkState = true
                taskViewModel.statisticRequest.value?.levelId = mTaskLevelAdapter.data[position].value
                // A full refresh is needed because every item's check state may have changed; the
                // lint warning is suppressed above.
                mTaskLevelAdapter.notifyDataSetChanged()
            }
            adapter = mTaskLevelAdapter
        }
        mViewBinding.rvContractStatus.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            val itemDecoration =
                requireActivity().dividerBuilder().size(5, 1)
                    .asSpace().build()
            itemDecoration.addTo(this)
            mContractStatusAdapter = CheckableNameAdapter(ArrayList())
            mContractStatusAdapter.setOnItemClickListener { _, _, position ->
                mContractStatusAdapter.data.forEach { it.checkState = false }
                mContractStatusAdapter.data[position].checkState = true
                taskViewModel.statisticRequest.value?.contractStatus = mContractStatusAdapter.data[position].value
                mContractStatusAdapter.notifyDataSetChanged()
            }
            adapter = mContractStatusAdapter
        }
        mViewBinding.rvBusinessType.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            val itemDecoration =
                requireActivity().dividerBuilder().size(5, 1)
                    .asSpace().build()
            itemDecoration.addTo(this)
            mBusinessTypeAdapter = CheckableNameAdapter(ArrayList())
            mBusinessTypeAdapter.setOnItemClickListener { _, _, position ->
                mBusinessTypeAdapter.data.forEach { it.checkState = false }
                mBusinessTypeAdapter.data[position].checkState = true
                // Business type is stored in projectFormatValue.
                taskViewModel.statisticRequest.value?.projectFormatValue = mBusinessTypeAdapter.data[position].value
                mBusinessTypeAdapter.notifyDataSetChanged()
            }
            adapter = mBusinessTypeAdapter
        }

        mViewBinding.rvPaymentStatus.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            val itemDecoration =
                requireActivity().dividerBuilder().size(5, 1)
                    .asSpace().build()
            itemDecoration.addTo(this)
            mPaymentStatusAdapter = CheckableNameAdapter(ArrayList())
            mPaymentStatusAdapter.setOnItemClickListener { _, _, position ->
                mPaymentStatusAdapter.data.forEach { it.checkState = false }
                mPaymentStatusAdapter.data[position].checkState = true
                // Payment status is stored in the request's status field.
                taskViewModel.statisticRequest.value?.status = mPaymentStatusAdapter.data[position].value
                mPaymentStatusAdapter.notifyDataSetChanged()
            }
            adapter = mPaymentStatusAdapter
        }
        initData()
    }

    /**
     * The observer is registered before loading, so a list that was empty or null is shown through
     * the observer once loadTaskLevelList delivers it; an already loaded list is drawn at once.
     */
    private fun observeTaskData() {
        taskViewModel.taskLevelList.observe(this) {
            refreshTaskLevels()
        }
        if (taskViewModel.taskLevelList.value.isNullOrEmpty()) {
            taskViewModel.loadTaskLevelList()
        } else {
            refreshTaskLevels()
        }
    }

    /**
     * Rebuilds the level list with an 'all' entry first. When the request already holds a levelId,
     * every check is recomputed by exact match: with levelId "L2" and levels valued "L1" and "L2",
     * only the "L2" entry ends up checked. If no level matches, nothing is checked.
     */
    private fun refreshTaskLevels() {
        val allNameAndValueBean = NameAndValueBean("全部", "").apply {
            checkState = true
        }
        taskViewModel.taskLevelList.value?.let {
            val data = arrayListOf(allNameAndValueBean)
            data.addAll(it.map { level ->
                NameAndValueBean(level.name, level.levelId.orEmpty())
            })
            if (!TextUtils.isEmpty(taskViewModel.statisticRequest.value?.levelId)) {
                data.forEach { bean ->
                    bean.checkState = TextUtils.equals(bean.value, taskViewModel.statisticRequest.value?.levelId)
                }
            }
            mTaskLevelAdapter.setList(data)
        }
    }

    private fun initData() {
        // Clears the task levels until the view model supplies them.
        mTaskLevelAdapter.setList(mutableListOf())
        // A saved contractStatus of "2" leaves only the option valued "2" checked and unchecks
        // 'all'; an empty or null value keeps the current checks.
        if (!TextUtils.isEmpty(taskViewModel.statisticRequest.value?.contractStatus)) {
            contractStatusOptions.forEach {
                it.checkState = TextUtils.equals(it.value, taskViewModel.statisticRequest.value?.contractStatus)
            }
        }
        if (!TextUtils.isEmpty(taskViewModel.statisticRequest.value?.status)) {
            paymentStatusOptions.forEach {
                it.checkState = TextUtils.equals(it.value, taskViewModel.statisticRequest.value?.status)
            }
        }
        mContractStatusAdapter.setList(contractStatusOptions)
        mPaymentStatusAdapter.setList(paymentStatusOptions)

        observeTaskData()
        // The request is made before observing; each dictionary emission rebuilds the
        // business-type list, and a missing or empty PROJECT_FORMAT leaves the list unchanged.
        mCommonViewModel.getDictionary()
        mCommonViewModel.dictionary.observe(this) { items ->
            items?.let { dictionary ->
                val businessTypes = dictionary.PROJECT_FORMAT?.items
                if (!businessTypes.isNullOrEmpty()) {
                    val allNameAndValueBean = NameAndValueBean("全部", "").apply {
                        checkState = true
                    }
                    val data = arrayListOf(allNameAndValueBean)
                    // A dictionary item with a null value becomes an empty string.
                    data.addAll(dictionary.PROJECT_FORMAT?.items?.map { item -> NameAndValueBean(item.name, item.value.orEmpty())  } ?: arrayListOf())
                    // Same matching rule as for task levels, using projectFormatValue.
                    if (!TextUtils.isEmpty(taskViewModel.statisticRequest.value?.projectFormatValue)) {
                        data.forEach { bean ->
                            bean.checkState = TextUtils.equals(bean.value, taskViewModel.statisticRequest.value?.projectFormatValue)
                        }
                    }
                    mBusinessTypeAdapter.setList(data)
                }
            }
        }
    }

    private fun confirm(v: View) {
        // The caller is notified before the dialog is dismissed, and by then the request already
        // holds every selection.
        onConfirmClickListener?.onClick(v)
        dismissAllowingStateLoss()
    }
}
