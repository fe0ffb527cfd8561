/*
 * Builds a right-hand slide-in filter panel for the all-tickets elevator list, covering ticket
 * status, source, submitter, whether it is an elevator ticket, and professional line, on top of
 * the project/community filter. Each picker opens a SearchSelectDialog and, when it is dismissed,
 * writes the choice into a draft request body held by a fragment-scoped view model. The draft is
 * copied into the activity-scoped list view model only in confirm, after which the optional
 * listener is notified. Source and line options come from a dictionary that is loaded on first
 * use. The observer in subscribe then opens the pending dialog once that data arrives.
 */
package com.taltatix.elevator_ticket.list.allticket.filter

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.entity.ElevatorTicketStatusEnum
import com.taltatix.elevator_ticket.list.allticket.ElevatorAllTicketListViewModel as AllTicketListViewModel
import com.taltatix.elevator_ticket.viewmodel.ElevatorDictionaryViewModel
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.getValidNameStr
import com.pelmeza.basecore.entity.request.GetProjectScopeTreeRequest
import app.ui.setClickListener as bindClick
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * confirmListener is optional; when it is null, confirm still copies the draft but notifies
 * nobody.
 */
class ElevatorAllTicketFilterFragment(private val confirmListener: View.OnClickListener? = null) :
    ProjectCommunityFilterDialogFragment(true), View.OnClickListener {

    /**
     * Activity-scoped, so the same instance is shared with the list screen that reads the final
     * request body.
     */
    private val listViewModel: AllTicketListViewModel by activityViewModels()
    /**
     * Fragment-scoped draft of the filter, obtained through Koin rather than the activity. Picker
     * edits land here, so the list is untouched until confirm.
     */
    private val filterViewModel: AllTicketListViewModel by viewModel()
    private val dictionaryViewModel: ElevatorDictionaryViewModel by viewModel()
    //选中专业条线需要从字典表获取值
    private var pendingLineSelection = false

    //选中工单来源需要从字典表获取值
    private var pendingSourceSelection = false

    /**
     * Labels showing each current choice. They stay null until initView, so every write uses ?.
     * and is skipped before the view exists.
     */
    private var orderStatusView: TextView? = null
    private var sourceView: TextView? = null
    private var ownerView: TextView? = null
    private var elevatorView: TextView? = null
    private var lineView: TextView? = null

    //工单状态
    private val elevatorList = arrayListOf(
        NameAndValueBean(
            ElevatorTicketStatusEnum.ACCEPT.content,
            ElevatorTicketStatusEnum.ACCEPT.code.toString()
        ),
        NameAndValueBean(
            ElevatorTicketStatusEnum.COMPLETED.content,
            ElevatorTicketStatusEnum.COMPLETED.code.toString()
        ),
        NameAndValueBean(
            ElevatorTicketStatusEnum.TURN_AUDIT.content,
            ElevatorTicketStatusEnum.TURN_AUDIT.code.toString()
        ),
        NameAndValueBean(
            ElevatorTicketStatusEnum.PENDING_AUDIT.content,
            ElevatorTicketStatusEnum.PENDING_AUDIT.code.toString()
        ),
        NameAndValueBean(
            ElevatorTicketStatusEnum.PENDING.content,
            ElevatorTicketStatusEnum.PENDING.code.toString()
        ),
        NameAndValueBean(
            ElevatorTicketStatusEnum.ADD_PEOPLE_AUDIT.content,
            ElevatorTicketStatusEnum.ADD_PEOPLE_AUDIT.code.toString()
        ),
        NameAndValueBean(
            ElevatorTicketStatusEnum.CONFIRM.content,
            ElevatorTicketStatusEnum.CONFIRM.code.toString()
        ),
        NameAndValueBean(
            ElevatorTicketStatusEnum.CLOSE_AUDIT.content,
            ElevatorTicketStatusEnum.CLOSE_AUDIT.code.toString()
        ),
        NameAndValueBean(
            ElevatorTicketStatusEnum.CLOSED.content,
            ElevatorTicketStatusEnum.CLOSED.code.toString()
        ),
        NameAndValueBean(
            ElevatorTicketStatusEnum.DONE.content,
            ElevatorTicketStatusEnum.DONE.code.toString()
        )
    )
    //提报主体
    private val ownerList = arrayListOf(
        NameAndValueBean("顾客", "0"),
        NameAndValueBean("员工", "1")
    )
    //是否电梯工单
    private val ticketStatusList = arrayListOf(
        NameAndValueBean("是", "0"),
        NameAndValueBean("否", "1")

    )

    /**
     * Copies every filter field from the draft to the list request, including nulls, so a cleared
     * draft field also clears the list's field. If the list request body is null, nothing is
     * copied, but the listener is still called.
     */
    override fun confirm(v: View) {
        saveSelectProjectData()
        listViewModel.requestBodyLiveData.value.apply {
            this?.projectIds = filterViewModel.requestBodyLiveData.value?.projectIds
            this?.communityIds = filterViewModel.requestBodyLiveData.value?.communityIds
            this?.orderStatus = filterViewModel.requestBodyLiveData.value?.orderStatus
            this?.sourceValue = filterViewModel.requestBodyLiveData.value?.sourceValue
            this?.owner = filterViewModel.requestBodyLiveData.value?.owner
            this?.elevator = filterViewModel.requestBodyLiveData.value?.elevator
            this?.lineValue = filterViewModel.requestBodyLiveData.value?.lineValue
        }
        confirmListener?.onClick(v)
    }

    /**
     * Calls super.initView first, so the base class's own views are bound before these lookups.
     * Clicks go to the row containers (ll_*), while the text is written to the inner TextViews.
     */
    override fun initView() {
        super.initView()
        orderStatusView = mRootView?.findViewById(R.id.tv_order_status)
        sourceView = mRootView?.findViewById(R.id.tv_source)
        ownerView = mRootView?.findViewById(R.id.tv_owner)
        elevatorView = mRootView?.findViewById(R.id.tv_elevator)
        lineView = mRootView?.findViewById(R.id.tv_work_line)
        mRootView?.findViewById<View>(R.id.ll_filter_order_status)?.bindClick(this)
        mRootView?.findViewById<View>(R.id.ll_filter_source)?.bindClick(this)
        mRootView?.findViewById<View>(R.id.ll_filter_owner)?.bindClick(this)
        mRootView?.findViewById<View>(R.id.ll_filter_elevator)?.bindClick(this)
        mRootView?.findViewById<View>(R.id.ll_filter_work_line)?.bindClick(this)
    }

    /**
     * super.onClick runs first, so the base class can handle its own ids. Ids not listed here fall
     * through the when without effect.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_filter_order_status -> showStatusDialog()
            R.id.ll_filter_source -> {
                //当前字典数据为空，先获取字典数据
                if (dictionaryViewModel.dictionary.value == null) {
                    pendingSourceSelection = true
                    dictionaryViewModel.getDictionary()
                } else {
                    showSourceDialog()
                }
            }
            R.id.ll_filter_owner -> showOwnerDialog()
            R.id.ll_filter_elevator -> showElevatorDialog()
            R.id.ll_filter_work_line -> {
                //当前字典数据为空，先获取字典数据
                if (dictionaryViewModel.dictionary.value == null) {
                    pendingLineSelection = true
                    dictionaryViewModel.getDictionary()
                } else {
                    showLineDialog()
                }
            }
        }
    }

    /**
     * 工单状态
     */
    private fun showStatusDialog() {
        // elevatorList is a field, so its checkState values survive between openings and the
        // dialog reopens with the previous ticks. Only reset clears them.
        val dialog = SearchSelectDialog(
            elevatorList,
            false,
            "",
            title = "工单状态",
            dismissListener = object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // Collects every checked status. For example, ticking the first and third
                    // entries stores their two code strings as orderStatus, while ticking none
                    // stores null and blanks the label.
                    elevatorList.filter {
                        it.checkState
                    }.toMutableList().run {
                        if (this.isEmpty()) {
                            orderStatusView?.text = ""
                            filterViewModel.requestBodyLiveData.value?.orderStatus = null
                        } else {
                            orderStatusView?.text = getValidNameStr(elevatorList)
                            filterViewModel.requestBodyLiveData.value?.orderStatus =
                                this.map { it.value } as java.util.ArrayList<String>
                        }
                    }
                }
            })
        dialog.show(childFragmentManager)
    }

    /**
     * 提报主体
     */
    private fun showOwnerDialog() {
        // ownerList persists between openings like elevatorList. The dismiss handler reads only
        // the first checked entry.
        val dialog = SearchSelectDialog(
            ownerList,
            true,
            "",
            title = "提报主体",
            dismissListener = object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    ownerList.firstOrNull {
                        it.checkState
                    }?.let {
                        ownerView?.text = it.name
                        // owner is a Boolean derived by comparing names, not from the "0"/"1"
                        // values. Picking ownerList[0] gives true, and picking ownerList[1] gives
                        // false.
                        filterViewModel.requestBodyLiveData.value?.owner = TextUtils.equals(
                            it.name, ownerList[0].name
                        )
                    } ?: kotlin.run {
                        ownerView?.text = ""
                        filterViewModel.requestBodyLiveData.value?.owner = null
                    }
                }
            })
        dialog.show(childFragmentManager)
    }

    /**
     * 电梯工单
     */
    private fun showElevatorDialog() {
        val dialog = SearchSelectDialog(
            ticketStatusList,
            true,
            "",
            title = "电梯工单",
            dismissListener = object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    ticketStatusList.firstOrNull {
                        it.checkState
                    }?.let {
                        elevatorView?.text = it.name
                        // Same name comparison as owner: the first entry of ticketStatusList maps
                        // to true and the second to false. With nothing checked, the label is
                        // blanked and elevator is set to null.
                        filterViewModel.requestBodyLiveData.value?.elevator = TextUtils.equals(
                            it.name, ticketStatusList[0].name
                        )
                    } ?: kotlin.run {
                        elevatorView?.text = ""
                        filterViewModel.requestBodyLiveData.value?.elevator = null
                    }
                }
            })
        dialog.show(childFragmentManager)
    }

    /**
     * 工单来源
     */
    private fun showSourceDialog() {
        // Builds a fresh option list on every opening from the dictionary's ORDER_SOURCE items.
        // Each option is pre-checked when its value equals the draft's sourceValue, which is how
        // the earlier choice is restored. If the dictionary or its items are null, no dialog is
        // shown.
        dictionaryViewModel.dictionary.value?.ORDER_SOURCE?.items?.map {
            it.toNameAndValueBean().apply {
                this.checkState =
                    TextUtils.equals(
                        this.value,
                        filterViewModel.requestBodyLiveData.value?.sourceValue
                    )
            }
        }?.toMutableList()?.let { list ->
            val dialog = SearchSelectDialog(
                list,
                true,
                "",
                title = "工单来源",
                dismissListener = object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        // Only the first checked option counts. Its value goes to sourceValue, or
                        // null when nothing is checked.
                        list.firstOrNull {
                            it.checkState
                        }?.let {
                            sourceView?.text = it.name
                            filterViewModel.requestBodyLiveData.value?.sourceValue = it.value
                        } ?: kotlin.run {
                            sourceView?.text = ""
                            filterViewModel.requestBodyLiveData.value?.sourceValue = null
                        }
                    }
                })
            dialog.show(childFragmentManager)
        }
    }

    /**
     * 展示专业条线
     */
    private fun showLineDialog() {
        // Mirrors showSourceDialog, using ELEVATOR_SERVICE_QUALITY_LINE items and lineValue. The
        // list is rebuilt from the dictionary each time, so reset has no line list to clear.
        dictionaryViewModel.dictionary.value?.ELEVATOR_SERVICE_QUALITY_LINE?.items?.map {
            it.toNameAndValueBean().apply {
                this.checkState =
                    TextUtils.equals(this.value, filterViewModel.requestBodyLiveData.value?.lineValue)
            }
        }?.toMutableList()?.let { list ->
            val dialog = SearchSelectDialog(
                list,
                true,
                "",
                title = "专业条线",
                dismissListener = object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        list.firstOrNull {
                            it.checkState
                        }?.let {
                            lineView?.text = it.name
                            filterViewModel.requestBodyLiveData.value?.lineValue = it.value
                        } ?: kotlin.run {
                            lineView?.text = ""
                            filterViewModel.requestBodyLiveData.value?.lineValue = null
                        }
                    }
                })
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Drops null entries from both lists. A null request, or a null list inside it, sets the
     * matching draft ids to null.
     */
    fun applyProjectScope(request: GetProjectScopeTreeRequest?) {
        filterViewModel.requestBodyLiveData.value?.projectIds = request?.projectList?.filterNotNull()
        filterViewModel.requestBodyLiveData.value?.communityIds = request?.communityList?.filterNotNull()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies R.style.DialogStyle in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an already inflated root, so view state such as the label texts is kept when the
        // view is requested again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_elevator_all_ticket_filter, container, false)
        }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView binds the labels and click targets before initData runs.
        initView()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Styling happens in onStart because the dialog window exists by then. When the fragment
        // has no dialog, this is skipped.
        val dialog = this@ElevatorAllTicketFilterFragment.dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.let { window ->
                val width = DensityUtil.getScreenSize(window)[0]
                window.setGravity(Gravity.END or Gravity.TOP)
                window.setWindowAnimations(R.style.DialogAnimationEndToStart)
                // Takes the screen width divided by 1.2 at full height, anchored top-end. For
                // example, a 1080 px wide screen gives a panel width of 900.
                window.setLayout((width / 1.2).toInt(), WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /**
     * Clears the draft request body, the tick states of the three field-held lists and all five
     * labels. The list view model keeps its values until the next confirm.
     */
    override fun reset() {
        super.reset()
        filterViewModel.requestBodyLiveData.value?.reset()
        ticketStatusList.forEach { it.checkState = false }
        ownerList.forEach { it.checkState = false }
        elevatorList.forEach { it.checkState = false }
        orderStatusView?.text = ""
        sourceView?.text = ""
        ownerView?.text = ""
        elevatorView?.text = ""
        lineView?.text = ""
    }


    override fun subscribe() {
        super.subscribe()
        // The fragment is the lifecycle owner, so delivery follows its lifecycle. Each flag is
        // cleared before its dialog is shown, so later dictionary emissions do not reopen it. If
        // both flags are set, both dialogs are shown.
        dictionaryViewModel.dictionary.observe(this) {
            //字典表中专业条线数据获取成功后，显示dialog
            if (pendingLineSelection) {
                pendingLineSelection = false
                showLineDialog()
            }
            //字典表中工单来源数据获取成功后，显示dialog
            if (pendingSourceSelection) {
                pendingSourceSelection = false
                showSourceDialog()
            }
        }
    }

    interface Callback


}
