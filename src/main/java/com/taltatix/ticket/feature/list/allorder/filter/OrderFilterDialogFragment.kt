/*
 * Builds a side-panel filter dialog for the work-order list. Each row opens a SearchSelectDialog,
 * and the choice is written into the fragment-scoped filterViewModel as a draft. The draft is
 * copied into the activity-scoped AllOrderViewModel only when confirm runs, so reset or dismissing
 * the panel leaves the list's filter untouched. The line and source choices come from a shared
 * dictionary that is loaded on first use. A pending flag plus the dictionary observer reopens the
 * requested selector once the load finishes.
 */
package com.taltatix.ticket.feature.list.allorder.filter

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.ticket.R
import com.taltatix.ticket.entity.WorkOrderStatusEnum
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.getValidNameStr
import com.pelmeza.basecore.entity.request.GetProjectScopeTreeRequest
import com.pelmeza.basecore.entity.response.AppDictionary
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The optional mFromOrderListType changes which statuses are offered. The optional
 * onConfirmClickListener is called after the filter has been applied to the activity view model.
 */
class OrderFilterDialogFragment(
    private val mFromOrderListType: String? = null,
    private val onConfirmClickListener: View.OnClickListener? = null
) : ProjectCommunityFilterDialogFragment(true), View.OnClickListener {

    companion object {
        private const val FROM_ORDER_LIST_TYPE_DISPATCH = "1"
    }

    /**
     * Shared with the hosting activity; it holds the request the order list actually uses.
     */
    private val activityViewModel: AllOrderViewModel by activityViewModels()

    /**
     * A separate instance scoped to this fragment that holds the draft selections until confirm.
     */
    private val filterViewModel: AllOrderViewModel by viewModel()

    // Set when a selector was requested before the dictionary was loaded
    private var pendingLineLoad = false
    /**
     * Each flag is set only when its row is tapped while commonViewModel.dictionary has no value
     * yet. The flag is cleared in onDictionaryUpdated just before that selector is shown.
     */
    private var pendingSourceLoad = false

    /**
     * This is the only status entry built from literals instead of WorkOrderStatusEnum;
     * showStatusSelector matches on its name.
     */
    private val completedItem = NameAndValueBean("已完工", "11")

    // Sent together with completedItem whenever that status is selected
    private val completedOtherItem = NameAndValueBean("已完工", "12")

    /**
     * The list is built once, during construction, so mFromOrderListType must already be set. With
     * the dispatch type, SEND and PENDING are left out, giving 7 entries instead of 9. Each
     * entry's checkState persists between openings of the status selector and is cleared only by
     * reset.
     */
    private val statusItems = arrayListOf<NameAndValueBean>().apply {
        if (!isFromDispatchList()) {
            add(NameAndValueBean(WorkOrderStatusEnum.SEND.content, WorkOrderStatusEnum.SEND.code.toString()))
        }
        add(NameAndValueBean(WorkOrderStatusEnum.ACCEPT.content, WorkOrderStatusEnum.ACCEPT.code.toString()))
        if (!isFromDispatchList()) {
            add(NameAndValueBean(WorkOrderStatusEnum.PENDING.content, WorkOrderStatusEnum.PENDING.code.toString()))
        }
        add(NameAndValueBean(WorkOrderStatusEnum.ARRIVE.content, WorkOrderStatusEnum.ARRIVE.code.toString()))
        add(NameAndValueBean(WorkOrderStatusEnum.COMPLETED.content, WorkOrderStatusEnum.COMPLETED.code.toString()))
        add(NameAndValueBean(WorkOrderStatusEnum.CONFIRM.content, WorkOrderStatusEnum.CONFIRM.code.toString()))
        add(completedItem)
        add(NameAndValueBean(WorkOrderStatusEnum.CLOSED.content, WorkOrderStatusEnum.CLOSED.code.toString()))
        add(NameAndValueBean(WorkOrderStatusEnum.UNSOLVED.content, WorkOrderStatusEnum.UNSOLVED.code.toString()))
    }

    /**
     * This list is kept across openings so its check state survives. showOwnerSelector maps a
     * choice of the entry named "顾客" to owner = true and the other entry to false.
     */
    private val ownerItems = mutableListOf(
        NameAndValueBean("顾客", "0"),
        NameAndValueBean("员工", "1")
    )

    /**
     * Kept across openings like ownerItems. Choosing the first entry gives elevator = true and the
     * second gives false.
     */
    private val elevatorItems = mutableListOf(
        NameAndValueBean("是", "0"),
        NameAndValueBean("否", "1")
    )

    interface Callback

    /**
     * saveSelectProjectData runs first, then each draft field is assigned onto the activity
     * request. If the activity requestBody has no value, nothing is copied, but the listener is
     * still called. Null draft fields overwrite the activity values, so cleared filters are
     * cleared there too.
     */
    override fun confirm(v: View) {
        saveSelectProjectData()
        activityViewModel.requestBody.value?.projectIds = filterViewModel.requestBody.value?.projectIds
        activityViewModel.requestBody.value?.communityIds =
            filterViewModel.requestBody.value?.communityIds
        activityViewModel.requestBody.value?.orderStatus =
            filterViewModel.requestBody.value?.orderStatus
        activityViewModel.requestBody.value?.sourceValue =
            filterViewModel.requestBody.value?.sourceValue
        activityViewModel.requestBody.value?.owner = filterViewModel.requestBody.value?.owner
        activityViewModel.requestBody.value?.elevator =
            filterViewModel.requestBody.value?.elevator
        activityViewModel.requestBody.value?.lineValue =
            filterViewModel.requestBody.value?.lineValue
        onConfirmClickListener?.onClick(v)
    }

    /**
     * Every row routes to this fragment's onClick. subscribe is called last so the dictionary
     * observer exists before any row can request a load.
     */
    override fun initView() {
        super.initView()

        requireView().findViewById<ConstraintLayout>(R.id.mClOrderStatus).apply {
            setOnClickListener(this@OrderFilterDialogFragment)
        }

        requireView().findViewById<ConstraintLayout>(R.id.mClOrderOriginal).apply {
            setOnClickListener(this@OrderFilterDialogFragment)
        }

        requireView().findViewById<ConstraintLayout>(R.id.mClOrderOwner).apply {
            setOnClickListener(this@OrderFilterDialogFragment)
        }

        requireView().findViewById<ConstraintLayout>(R.id.mClOrderElevator).apply {
            setOnClickListener(this@OrderFilterDialogFragment)
        }

        requireView().findViewById<ConstraintLayout>(R.id.mClLine).apply {
            setOnClickListener(this@OrderFilterDialogFragment)
        }

        subscribe()
    }

    override fun onClick(v: View) {
        // The base class handles its own views first; ids not matched below fall through with no
        // effect.
        super.onClick(v)
        when (v.id) {
            R.id.mClOrderStatus -> {
                showStatusSelector()
            }
            R.id.mClOrderOriginal -> {
                // The dictionary is fetched lazily. When it is missing, the flag makes the
                // observer open the source selector once the dictionary arrives.
                if (commonViewModel.dictionary.value == null) {
                    pendingSourceLoad = true
                    commonViewModel.getDictionary()
                } else {
                    showSourceSelector()
                }
            }
            R.id.mClOrderOwner -> {
                showOwnerSelector()
            }
            R.id.mClOrderElevator -> {
                showElevatorSelector()
            }
            R.id.mClLine -> {
                if (commonViewModel.dictionary.value == null) {
                    pendingLineLoad = true
                    commonViewModel.getDictionary()
                } else {
                    showLineSelector()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The right-bar style sets the dialog's base look; onStart then sizes and places the
        // window.
        setStyle(STYLE_NORMAL, R.style.my_dialog_rightBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mRootView comes from the base class and is inflated only once, so later view creations
        // reuse the same view tree and its label texts.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.general_dialog_fragment_project_community, container, false)
        }
        return mRootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                // Width is the screen width divided by 1.2, truncated. For example, a 1080-pixel
                // screen gives 900 pixels, anchored at the top end with full height.
                val widthPixels = DensityUtil.getScreenSize(this)[0]
                val gravity = Gravity.TOP or Gravity.END
                setGravity(gravity)
                setWindowAnimations(R.style.slideInFromTopOutToTop)
                setLayout((widthPixels / 1.2).toInt(), WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Clears only the draft and the on-screen state. The activity request keeps its values until
     * confirm copies the cleared draft across. Line and source have no kept lists because their
     * beans are rebuilt on each opening.
     */
    override fun reset() {
        super.reset()

        filterViewModel.requestBody.value?.reset()

        statusItems.forEach { it.checkState = false }
        ownerItems.forEach { it.checkState = false }
        elevatorItems.forEach { it.checkState = false }

        requireView().findViewById<TextView>(R.id.tv_status).apply {
            text = ""
        }

        requireView().findViewById<TextView>(R.id.tv_source).apply {
            text = ""
        }

        requireView().findViewById<TextView>(R.id.tv_owner).apply {
            text = ""
        }

        requireView().findViewById<TextView>(R.id.tv_elevator).apply {
            text = ""
        }

        requireView().findViewById<TextView>(R.id.tv_line).apply {
            text = ""
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Observes with the fragment as owner. If the dictionary already has a value, the first
        // callback finds both flags false and opens nothing.
        commonViewModel.dictionary.observe(this) {
            onDictionaryUpdated(it)
        }
    }

    /**
     * The dictionary argument is not read; the selectors read commonViewModel.dictionary.value
     * themselves. If both flags are set, the line selector is shown before the source selector.
     */
    private fun onDictionaryUpdated(dictionary: AppDictionary?) {
        if (pendingLineLoad) {
            pendingLineLoad = false
            showLineSelector()
        }
        if (pendingSourceLoad) {
            pendingSourceLoad = false
            showSourceSelector()
        }
    }

    /**
     * filterNotNull drops null entries, and a null result sets both id lists to null. Only the
     * draft is changed, so confirm must still run.
     */
    fun applyProjectScopeTree(result: GetProjectScopeTreeRequest?) {
        filterViewModel.requestBody.value?.projectIds = result?.projectList?.filterNotNull()
        filterViewModel.requestBody.value?.communityIds = result?.communityList?.filterNotNull()
    }

    /**
     * If the dictionary, its SERVICE_QUALITY_LINE entry or its items are null, no dialog appears.
     * Beans are rebuilt on every opening, with the one whose value equals the saved lineValue
     * pre-checked.
     */
    private fun showLineSelector() {
        val dict = commonViewModel.dictionary.value
        dict?.SERVICE_QUALITY_LINE?.let {
            it.items?.let { items ->

                val mapBeans = items.map {
                    val bean = it.toNameAndValueBean()
                    bean.checkState =
                        bean.value == filterViewModel.requestBody.value?.lineValue
                    bean
                }.toMutableList()

                val searchSelectDialog = SearchSelectDialog(
                    mapBeans,
                    true,
                    "",
                    dismissListener = object : SearchSelectDialog.DismissListener {
                        override fun onDismiss() {
                            // The first checked bean wins. If none is checked, the label is
                            // emptied and lineValue becomes null, which removes that filter.
                            val selectItem = mapBeans.firstOrNull { it.checkState }
                            if (selectItem != null) {
                                requireView().findViewById<TextView>(R.id.tv_line).text =
                                    selectItem.name
                                filterViewModel.requestBody.value?.lineValue = selectItem.value
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_line).text = ""
                                filterViewModel.requestBody.value?.lineValue = null
                            }
                        }
                    },
                    title = "专业条线"
                )

                searchSelectDialog.show(childFragmentManager)
            }
        }
    }

    /**
     * Works like showLineSelector but reads ORDER_SOURCE and stores sourceValue. A tap made before
     * the dictionary loads reaches here through onDictionaryUpdated.
     */
    private fun showSourceSelector() {
        val dict = commonViewModel.dictionary.value
        dict?.ORDER_SOURCE?.let {
            it.items?.let { items ->

                val mapBeans = items.map {
                    val bean = it.toNameAndValueBean()
                    bean.checkState =
                        bean.value == filterViewModel.requestBody.value?.sourceValue
                    bean
                }.toMutableList()

                val searchSelectDialog = SearchSelectDialog(
                    mapBeans,
                    true,
                    "",
                    dismissListener = object : SearchSelectDialog.DismissListener {
                        override fun onDismiss() {
                            val selectItem = mapBeans.firstOrNull { it.checkState }
                            if (selectItem != null) {
                                requireView().findViewById<TextView>(R.id.tv_source).text =
                                    selectItem.name
                                filterViewModel.requestBody.value?.sourceValue = selectItem.value
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_source).text = ""
                                filterViewModel.requestBody.value?.sourceValue = null
                            }
                        }
                    },
                    title = "工单来源"
                )

                searchSelectDialog.show(childFragmentManager)
            }
        }
    }

    /**
     * True only when the type string equals FROM_ORDER_LIST_TYPE_DISPATCH; a null type counts as
     * not dispatch.
     */
    private fun isFromDispatchList(): Boolean = mFromOrderListType == FROM_ORDER_LIST_TYPE_DISPATCH

    private fun showElevatorSelector() {
        val searchSelectDialog = SearchSelectDialog(
            elevatorItems,
            true,
            "",
            dismissListener = object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {

                    val selectItem = elevatorItems.firstOrNull { it.checkState }
                    if (selectItem != null) {
                        requireView().findViewById<TextView>(R.id.tv_elevator).text = selectItem.name
                        // The check is made by name against elevatorItems[0]. Choosing the first
                        // entry gives true and the second gives false.
                        filterViewModel.requestBody.value?.elevator = selectItem.name == elevatorItems[0].name
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_elevator).text = ""
                        filterViewModel.requestBody.value?.elevator = null
                    }
                }
            },
            title = "电梯工单"
        )
        searchSelectDialog.show(childFragmentManager)
    }

    private fun showOwnerSelector() {
        val searchSelectDialog = SearchSelectDialog(
            ownerItems,
            true,
            "",
            dismissListener = object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {

                    val selectItem = ownerItems.firstOrNull { it.checkState }
                    if (selectItem != null) {
                        requireView().findViewById<TextView>(R.id.tv_owner).text = selectItem.name
                        // The check is made by name against the literal that is also
                        // ownerItems[0]'s name, so the first entry gives true and the second gives
                        // false.
                        filterViewModel.requestBody.value?.owner = selectItem.name == "顾客"
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_owner).text = ""
                        filterViewModel.requestBody.value?.owner = null
                    }
                }
            },
            title = "提报主体"
        )
        searchSelectDialog.show(childFragmentManager)
    }

    private fun showStatusSelector() {
        // This is the only selector that passes false as the second argument, and its dismiss
        // handler reads back every checked item instead of only the first.
        val searchSelectDialog = SearchSelectDialog(
            statusItems,
            false,
            "",
            dismissListener = object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {

                    val selectItems = statusItems.filter { it.checkState }.toMutableList()

                    if (selectItems.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.tv_status).text = ""
                        filterViewModel.requestBody.value?.orderStatus = null
                    } else {
                        // The label text comes from getValidNameStr over the whole statusItems
                        // list, not from selectItems.
                        val statusNameStr = statusItems.getValidNameStr()
                        requireView().findViewById<TextView>(R.id.tv_status).text = statusNameStr
                        // When the label contains completedItem's name, completedOtherItem is
                        // appended so both values are sent. For example, checking ACCEPT and
                        // completedItem gives orderStatus = [ACCEPT code, "11", "12"].
                        // completedOtherItem is never in statusItems, so it is not shown in the
                        // dialog.
                        if (statusNameStr.contains(completedItem.name ?: "")) {
                            selectItems.add(completedOtherItem)
                            filterViewModel.requestBody.value?.orderStatus =
                                selectItems.map { it.value }
                        } else {
                            filterViewModel.requestBody.value?.orderStatus =
                                selectItems.map { it.value }
                        }
                    }

                }
            },
            title = "工单状态"
        )
        searchSelectDialog.show(childFragmentManager)
    }
}
