/*
 * A filter dialog that lets the user pick several ticket statuses, or "all", and publishes the
 * choice as a comma-separated code string on the activity-scoped statusLiveData. The string passed
 * at construction preselects matching options when bindView runs. "All" and the individual options
 * exclude each other: checking "all" clears every option, and "all" is checked again only once no
 * option is chosen. On confirm the dialog publishes an empty string for "all", refuses an empty
 * selection, and otherwise joins the chosen values in grid order before it dismisses itself.
 */
package com.taltatix.elevator_ticket.record.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.WorkOrderFlowSelectBinding
import com.taltatix.elevator_ticket.entity.ElevatorTicketStatusBean
import com.taltatix.elevator_ticket.entity.ElevatorTicketStatusEnum
import com.taltatix.elevator_ticket.list.mydeal.ElevatorMyDealTicketListViewModel as MyDealTicketListViewModel
import com.pelmeza.basecore.DensityUtil
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog

class StatusFilterDialog(private val mFromOrderType: String? = null) :
    BaseBindingBottomDialog<WorkOrderFlowSelectBinding>() {

    private var selectedStatus: String? = ""
    private lateinit var mAdapter: StatusAdapter

    /**
     * This single option carries two codes in one value. Its value contains a comma, so it cannot
     * match a part of the split incoming string, and bindView handles it separately.
     */
    private val completedStatus = ElevatorTicketStatusBean("已完工", "11,12")

    /**
     * The order here sets both the grid order and the order of codes in the joined result.
     * shouldHidePending returns false, so the pending option is always included.
     */
    private val statusList: MutableList<ElevatorTicketStatusBean> = mutableListOf<ElevatorTicketStatusBean>().apply {
        add(
            ElevatorTicketStatusBean(
                ElevatorTicketStatusEnum.ACCEPT.content,
                ElevatorTicketStatusEnum.ACCEPT.code.toString()
            )
        )
        if (!shouldHidePending()) {
            add(
                ElevatorTicketStatusBean(
                    ElevatorTicketStatusEnum.PENDING.content,
                    ElevatorTicketStatusEnum.PENDING.code.toString()
                )
            )
        }
        add(
            ElevatorTicketStatusBean(
                ElevatorTicketStatusEnum.COMPLETED.content,
                ElevatorTicketStatusEnum.COMPLETED.code.toString()
            )
        )
        add(
            completedStatus
        )
        add(
            ElevatorTicketStatusBean(
                ElevatorTicketStatusEnum.CLOSED.content,
                ElevatorTicketStatusEnum.CLOSED.code.toString()
            )
        )
    }

    /**
     * Scoped to the activity, so the list screen that observes statusLiveData receives the
     * confirmed selection.
     */
    private val viewModel: MyDealTicketListViewModel
            by activityViewModels<MyDealTicketListViewModel>()

    override fun getLayoutRes(): Int {
        return R.layout.work_order_flow_select
    }


    override fun getWidth(): Int {
        return (ScreenUtils.screenWidth * 0.7).toInt()
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment only honours setStyle when it is called before the dialog is created,
        // which is why it is set here in onCreate.
        setStyle(0, R.style.FilterDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                // The width comes from the window's screen size. For example, 1080 gives 1080 /
                // 1.2 = 900.
                val displaySize = DensityUtil.getScreenSize(this)
                val width = displaySize[0]
                //设置对齐：内容靠右上
                setGravity(Gravity.END or Gravity.TOP)
                setWindowAnimations(R.style.FilterDialogAnimation)
                //设置宽高
                setLayout((width / 1.2).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)

            }
        }

    }

    private fun shouldHidePending(): Boolean {
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {

    }

    companion object Factory {
        fun newInstance(
            orderType: String?
        ): StatusFilterDialog {
            return StatusFilterDialog(orderType)
        }
    }

    override fun bindView(v: View) {
        val binding = mViewBinding
        // A null or empty string means "all" is selected.
        this.selectedStatus = mFromOrderType

        binding.allTv.isSelected = TextUtils.isEmpty(selectedStatus)
        binding.allTv.setOnClickListener {
            binding.allTv.isSelected = !binding.allTv.isSelected
            if (binding.allTv.isSelected) {
                //是全部，那么重置
                mAdapter.data.forEach {
                    it.chooseStatus = false
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        binding.recyclerView
            .apply {
                val selectedText = selectedStatus
                // The completed option is chosen by substring match, so its two codes must appear
                // next to each other in that order. Every other option is chosen only when its
                // single value equals one of the split parts.
                if (!selectedText.isNullOrEmpty()) {
                    val list = selectedText?.split(",")
                    statusList.forEach {
                        if (TextUtils.equals(it.name, completedStatus.name)) {
                            it.chooseStatus = selectedText.contains(completedStatus.value)
                        } else {
                            if (list?.contains(it.value) == true) {
                                it.chooseStatus = true
                            }
                        }
                    }
                }
                // The adapter wraps statusList itself, so mAdapter.data and the preselected beans
                // are the same objects.
                mAdapter = StatusAdapter(statusList)
                layoutManager = GridLayoutManager(requireContext(), 2)
                // Toggles one option, then checks "all" only if no option remains chosen. Choosing
                // any option therefore unchecks "all".
                mAdapter.setOnItemClickListener { quickAdapter, itemView, position ->
                    mAdapter.data[position].chooseStatus = !mAdapter.data[position].chooseStatus
                    mAdapter.notifyItemChanged(position)
                    val index = mAdapter.data.indexOfFirst {
                        it.chooseStatus
                    }
                    binding.allTv.isSelected = index < 0
                }
                adapter = mAdapter
            }
        binding.confirmTv.setOnClickListener {
            // An empty string means no status restriction.
            if (binding.allTv.isSelected) {
                //即为所有的都可以选择
                viewModel.statusLiveData.value = ""
                selectedStatus = ""
            } else {
                val code = mAdapter.data.filter {
                    it.chooseStatus
                }
                // The dialog stays open and nothing is published until at least one option is
                // chosen.
                if (code.isEmpty()){
                    ToastUtils2.showNotice("请选择状态")
                    return@setOnClickListener
                }else{
                    selectedStatus = ""
                    // For example, chosen values P and "11,12" join to "P,11,12", which bindView's
                    // matching can read back.
                    code.forEachIndexed { index, elevatorTicketStatusBean ->
                        if (index == 0) {
                            selectedStatus += elevatorTicketStatusBean.value
                        } else {
                            selectedStatus += ",${elevatorTicketStatusBean.value}"
                        }
                    }
                }
                viewModel.statusLiveData.value = selectedStatus
            }
            // Dismissing while allowing state loss avoids an exception if the host's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
        // Reset changes only the UI and the local string. Nothing is published until confirm.
        binding.resetTv.setOnClickListener {
            selectedStatus = ""
            mAdapter.data.forEach {
                it.chooseStatus = false
            }
            mAdapter.notifyDataSetChanged()
            binding.allTv.isSelected = true
        }

    }

}
