/*
 * A side-sheet dialog for picking one or more work-order statuses, or all of them, as a list
 * filter. Its arguments supply a comma-joined preselection and a mode; initView marks the matching
 * beans and then builds a two-column grid. After an item tap, the all view is selected exactly
 * when no item is chosen. Confirm publishes either the chosen values joined with commas or an
 * empty string for all to the activity-scoped OrderStatusViewModel, then dismisses. Reset only
 * clears the screen and publishes nothing.
 */
package com.taltatix.ticket.feature.list.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.ticket.R2
import com.taltatix.ticket.entity.WorkOrderStatusBean
import com.taltatix.ticket.entity.WorkOrderStatusEnum
import com.pelmeza.basecore.DensityUtil

/**
 * Description:订单状态筛选
 */
class OrderStatusDialog : DialogFragment() {
    // Read from arguments, so the dialog the system re-creates through the no-argument
    // constructor keeps its preselection and mode.
    private val fromOrderType get() = arguments?.getString("fromOrderType")
    //为"1"时列表中不含 SEND、PENDING 状态
    private val fromOrderListType get() = arguments?.getString("fromOrderListType")
    private var rootView: View? = null
    /**
     * Scoped to the host activity, so the screen that opened the dialog can observe statusLiveData
     * after the dialog is gone.
     */
    private val viewModel: OrderStatusViewModel by activityViewModels()
    /**
     * Holds the filter being built: first the preselection from the arguments, then the
     * comma-joined result that confirm publishes. An empty value means all statuses.
     */
    private var selectedStatus: String? = ""

    //已完工
    private val completedStatus = WorkOrderStatusBean("已完工", "11,12")

    /**
     * Built on first use, after the arguments are set, so isSimpleMode() reads fromOrderListType.
     * Each dialog gets fresh beans, so chooseStatus starts false.
     */
    private val statusList: List<WorkOrderStatusBean> by lazy { mutableListOf<WorkOrderStatusBean>().apply {
        // List order sets both the grid order and the order of values in the string that confirm
        // builds.
        if (!isSimpleMode()) {
            add(WorkOrderStatusBean(WorkOrderStatusEnum.SEND.content, WorkOrderStatusEnum.SEND.code.toString()))
        }
        add(WorkOrderStatusBean(WorkOrderStatusEnum.ACCEPT.content, WorkOrderStatusEnum.ACCEPT.code.toString()))
        if (!isSimpleMode()) {
            add(WorkOrderStatusBean(WorkOrderStatusEnum.PENDING.content, WorkOrderStatusEnum.PENDING.code.toString()))
        }
        add(WorkOrderStatusBean(WorkOrderStatusEnum.ARRIVE.content, WorkOrderStatusEnum.ARRIVE.code.toString()))
        add(WorkOrderStatusBean(WorkOrderStatusEnum.COMPLETED.content, WorkOrderStatusEnum.COMPLETED.code.toString()))
        // Its value carries two codes, so initView matches this bean by name and substring rather
        // than by a split element.
        add(completedStatus)
        add(WorkOrderStatusBean(WorkOrderStatusEnum.CLOSED.content, WorkOrderStatusEnum.CLOSED.code.toString()))
        add(WorkOrderStatusBean(WorkOrderStatusEnum.UNSOLVED.content, WorkOrderStatusEnum.UNSOLVED.code.toString()))
    } }
    /**
     * Assigned in initView; the confirm, reset, all and item handlers all read it.
     */
    private lateinit var adapter: OrderStatusAdapter

    private fun onConfirmClick(view: View) {
        // When all is selected, the item flags are ignored and an empty string is published.
        if (requireView().findViewById<AppCompatTextView>(R2.Id.tv_all_status).isSelected) {
            this.selectedStatus = ""
        } else {
            // Keeps list order, e.g. choosing completedStatus and CLOSED gives "11,12" followed by
            // a comma and the CLOSED code.
            val filterData = adapter.data.filter { it.chooseStatus }
            if (filterData.isEmpty()) {
                // Nothing is chosen and all is not selected, so the dialog stays open and
                // publishes nothing.
                ToastUtils2.showNotice("请选择状态")
                return
            }
            var newStatus = ""
            filterData.forEachIndexed { index, workOrderStatusBean ->
                newStatus += if (index == 0) {
                    workOrderStatusBean.value
                } else {
                    ",${workOrderStatusBean.value}"
                }
            }
            selectedStatus = newStatus
        }
        viewModel.statusLiveData.value = selectedStatus
        // Dismissal allows state loss, so a confirm that arrives after the host saved its state
        // still closes the dialog.
        dismissAllowingStateLoss()
    }

    private fun onResetClick(view: View) {
        this.selectedStatus = ""
        adapter.data.forEach { it.chooseStatus = false }
        adapter.notifyDataSetChanged()
        // The screen returns to all, but the host learns of it only through a later confirm.
        requireView().findViewById<AppCompatTextView>(R2.Id.tv_all_status).isSelected = true

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        selectedStatus = fromOrderType
        val allAll = requireView().findViewById<AppCompatTextView>(R2.Id.tv_all_status)
        // With no preselection, the dialog opens with all selected and every item unchosen.
        allAll.isSelected = selectedStatus.isNullOrEmpty()
        allAll.setOnClickListener { onAllToggleClick(it) }
        val typeRecycler = requireView().findViewById<RecyclerView>(R2.Id.rv_status)

        val status = selectedStatus
        if (!status.isNullOrEmpty()) {
            val split = status.split(",")
            statusList.forEach {
                // A substring check on the whole preselection, e.g. "11,12,13" contains "11,12",
                // so the completed bean is chosen; "11" alone does not contain it.
                if (TextUtils.equals(it.name, completedStatus.name)) {
                    it.chooseStatus = status.contains(completedStatus.value)
                } else {
                    if (split.contains(it.value)) {
                        it.chooseStatus = true
                    }
                }
            }
        }
        // Created after the flags are set, so the first bind already shows the preselection.
        adapter = OrderStatusAdapter(statusList)
        typeRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter, view, position)
        }
        typeRecycler.adapter = adapter
    }

    private fun onAllToggleClick(view: View) {
        val allView = requireView().findViewById<AppCompatTextView>(R2.Id.tv_all_status)
        allView.isSelected = !allView.isSelected
        // Turning all on clears every item. Turning it off leaves the items unchosen, so a confirm
        // then shows the notice.
        if (allView.isSelected) {
            adapter.data.forEach { it.chooseStatus = false }
            adapter.notifyDataSetChanged()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 外部可以选择多个状态查询，
        this.adapter.data[position].apply {
            this.chooseStatus = !this@OrderStatusDialog.adapter.data[position].chooseStatus
        }
        this.adapter.notifyItemChanged(position)
        // indexOfFirst gives -1 when no bean is chosen, so all turns on only when the last chosen
        // item is tapped off.
        val itemNum = this.adapter.data.withIndex().indexOfFirst { it.value.chooseStatus }
        requireView().findViewById<AppCompatTextView>(R2.Id.tv_all_status).isSelected = itemNum < 0
    }

    private fun isSimpleMode(): Boolean {
        return TextUtils.equals(fromOrderListType, "1")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R2.Style.FilterDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the view already inflated if this instance creates its view again.
        if (rootView == null) {
            rootView = inflater.inflate(R2.Layout2.fragment_selector_layout, container, false)
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The window is set up here because the dialog and its window exist by onStart; with no
        // dialog, nothing is styled.
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window ?: return
        val widthAndHeight = DensityUtil.getWindowSize(window)
        val width = widthAndHeight[0]
        window.apply {
            setGravity(Gravity.END or Gravity.TOP)
            setWindowAnimations(R2.Style.FilterDialogAnimation)
            // Anchored top-right at full height, with a width of the first value from DensityUtil
            // divided by 1.2, e.g. 1080 gives 900.
            setLayout(
                (width / 1.2).toInt(),
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so adapter is assigned before the confirm and reset listeners can
        // fire.
        initView()
        requireView().findViewById<TextView>(R2.Id.tv_confirm).setOnClickListener {
            onConfirmClick(it)
        }
        requireView().findViewById<TextView>(R2.Id.tv_reset).setOnClickListener {
            onResetClick(it)
        }
    }


    companion object {
        /**
         * fromOrderUptime becomes the comma-joined preselection, and an orderType of "1" selects
         * the list without SEND and PENDING.
         */
        fun newInstance(fromOrderUptime: String?, orderType: String) =
            OrderStatusDialog().apply {
                arguments = Bundle().apply {
                    putString("fromOrderType", fromOrderUptime)
                    putString("fromOrderListType", orderType)
                }
            }
    }

}
