/*
 * Filter dialog for quality points, built on the project/community filter dialog. It fills a tag
 * row of lines from a dictionary and offers two pickers, one for point groups and one for audit
 * status. Each choice is written straight into the activity-scoped query held by
 * QualityPointManageViewModel. The point group list loads on first use, and its picker opens once
 * the data arrives. Confirm needs a project id first, then copies the project scope into the query
 * before calling the caller's listener.
 */
package com.taltatix.quality.feature.point.filter

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.quality.R
import com.taltatix.quality.databinding.PointGroupBinding2
import com.taltatix.quality.feature.flowtag.FlowTagAdapter
import com.taltatix.quality.feature.point.QualityPointManageViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.AppDictionary
import app.ui.ToastUtils2
import app.ui.setClickListener

/**
 * The optional listener is called only after confirm passes the project check and has updated the
 * query.
 */
class PointFilterDialogFragment(
    private val onConfirmClickListener: View.OnClickListener? = null
) : ProjectCommunityFilterDialogFragment(true) {

    private lateinit var mDataBind: PointGroupBinding2
    private lateinit var mLayoutInflater: LayoutInflater

    /**
     * Scoped to the activity, so the query and the point group list are shared with the host and
     * outlive this dialog.
     */
    private val pointViewModel: QualityPointManageViewModel by activityViewModels()

    /**
     * Set only when a tap found no point group list loaded; the observer clears it on the next
     * emission, so later list updates don't open the picker on their own.
     */
    private var pointGroupDialogRequested = false

    override fun initData() {
        super.initData()

        commonViewModel.getDictionary()

        // Rebuilds the tags on every dictionary emission that carries line items, including the
        // one answering the request above.
        commonViewModel.dictionary.observe(this) {
            if (commonViewModel.dictionary.value?.SERVICE_QUALITY_LINE?.items != null) {
                refreshLineTags()
            }
        }

        pointViewModel.pointGroupList.observe(this) {
            if (pointGroupDialogRequested) {
                pointGroupDialogRequested = false
                showPointGroupDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDataBind = DataBindingUtil.inflate(inflater, R.layout.quality_point_group, container, false)
        mRootView = mDataBind.root
        return mRootView
    }

    override fun initView() {
        super.initView()

        mLayoutInflater = LayoutInflater.from(requireActivity())

        mDataBind.apply {

            resetTv.setClickListener {
                reset()
            }

            confirmTv.setClickListener {
                confirm(it)
            }

            mClPointGroup.setClickListener {
                handlePointGroupClick()
            }

            mClAuditStatus.setClickListener {
                showAuditStatusPicker()
            }
        }
    }

    private fun handlePointGroupClick() {
        // A null list means it hasn't loaded yet: the picker is deferred to the observer in
        // initData. An empty list reaches showPointGroupDialog, which then shows nothing.
        when (pointViewModel.pointGroupList.value) {
            null -> {
                pointGroupDialogRequested = true
                pointViewModel.getPointGroupList()
            }
            else -> showPointGroupDialog()
        }
    }


    private fun refreshLineTags() {
        commonViewModel.dictionary.value?.let { dictionary ->
            dictionary.SERVICE_QUALITY_LINE?.items?.let { items ->
                val onlineTagItems = items.map { it.toNameAndValueBean() }.toList()
                // Null names become empty strings so that tag positions stay aligned with items.
                val tagNames = onlineTagItems.map { it.name ?: "" }
                val lineTagsAdapter = FlowTagAdapter(tagNames, mLayoutInflater)
                mDataBind.tagLineLayout.apply {
                    adapter = lineTagsAdapter
                    setOnSelectListener {
                        // The selected indices refer to positions in items, the same order used to
                        // build tagNames.
                        onLineTagsSelected(items, it)
                    }
                }
            }
        }
    }

    // Stores the values of the selected line tags, matched by their position
    private fun onLineTagsSelected(
        items: List<AppDictionary.SubClass.Item>,
        set: MutableSet<Int>?
    ) {
        // A null set clears the line filter. An empty set gives an empty list instead. For items
        // [A, B, C] and set {0, 2}, lineValues becomes [A.value, C.value].
        if (set == null) {
            pointViewModel.queryParam.value?.apply {
                lineValues = null
            }
        } else {
            val onlineValued = items.filterIndexed { index, item ->
                set.contains(index)
            }.map { it.value }.toList()
            pointViewModel.queryParam.value?.apply {
                lineValues = onlineValued.toMutableList()
            }
        }
    }

    private fun showPointGroupDialog() {
        // Returns without a dialog when the list is null or empty.
        val pointGroups = pointViewModel.pointGroupList.value?.takeIf { it.isNotEmpty() } ?: return
        val pointGroupNameAndValueBeans = pointGroups.map { pointGroup ->
            NameAndValueBean(
                name = pointGroup.pointGroupName ?: "",
                value = pointGroup.pointGroupId ?: ""
            ).apply {
                // Pre-checks groups already in the query, so reopening shows the earlier
                // selection.
                checkState = pointViewModel.queryParam.value?.pointGroupIds?.contains(value) ?: false
            }
        }.toMutableList()

        SearchSelectDialog(
            pointGroupNameAndValueBeans,
            false,
            "输入点位组名称",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // Relies on the dialog having set checkState on these same beans. The checked
                    // beans replace pointGroupIds entirely, and their names are joined with commas
                    // for the label; with none checked, both end up empty.
                    pointGroupNameAndValueBeans.filter {
                        it.checkState
                    }.apply {
                        pointViewModel.queryParam.value?.apply {
                            pointGroupIds = map { it.value }.toMutableList()
                        }
                        mDataBind.pointGroupTv.text = map { it.name }.joinToString(",")
                    }
                }
            },
            ""
        ).show(childFragmentManager)
    }

    /**
     * Kept for the fragment's lifetime, so checkState carries over between openings until reset
     * clears it.
     */
    private val auditStatusItems: List<NameAndValueBean> = listOf(
        NameAndValueBean(name = "待审批", value = "1"),
        NameAndValueBean(name = "审批通过", value = "2"),
        NameAndValueBean(name = "审批驳回", value = "3")
    )

    private fun showAuditStatusPicker() {
        SearchSelectDialog(
            auditStatusItems,
            true,
            "",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // The first checked item wins. If nothing is checked, the earlier auditStatus
                    // and label are left unchanged.
                    auditStatusItems.filter { it.checkState }.firstOrNull()?.apply {
                        pointViewModel.queryParam.value?.auditStatus = value
                        mDataBind.auditStatusTv.text = name
                    }
                }
            },
            "审批状态"
        ).show(childFragmentManager)
    }

    //region Getter & Setter

    fun getMDataBind(): PointGroupBinding2 {
        return mDataBind
    }

    /**
     * Replacing the binding does not move the click listeners that initView attached to the old
     * one.
     */
    fun setMDataBind(mDataBind: PointGroupBinding2) {
        this.mDataBind = mDataBind
    }

    fun getMLayoutInflater(): LayoutInflater {
        return mLayoutInflater
    }

    fun setMLayoutInflater(mLayoutInflater: LayoutInflater) {
        this.mLayoutInflater = mLayoutInflater
    }

    fun getOnConfirmClickListener(): View.OnClickListener? {
        return onConfirmClickListener
    }

    // endregion

    override fun confirm(v: View) {
        val projectId: String? = sharedViewModel.getProjectScopeTreeRequestBody.value?.projectId

        // A null or empty id stops here: nothing is saved, the query is unchanged and the listener
        // isn't called.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils2.showInfo("请选择项目")
            return
        }

        // Order matters: the scope is saved and copied into the query before the listener runs, so
        // the listener sees the updated query.
        saveSelectProjectData()

        applyProjectScope()

        onConfirmClickListener?.onClick(v)
    }

    fun applyProjectScope() {
        pointViewModel.queryParam.value?.apply {
            // Null entries are dropped; if the scope body or its list is null, projectIds becomes
            // null.
            projectIds = sharedViewModel.getProjectScopeTreeRequestBody.value?.projectList?.filterNotNull()?.toMutableList()
        }
        pointViewModel.queryParam.value?.apply {
            communityIds = sharedViewModel.getProjectScopeTreeRequestBody.value?.communityList?.filterNotNull()?.toMutableList()
        }
    }

    override fun reset() {
        super.reset()

        // Assigns a fresh tag adapter in place of the current one.
        refreshLineTags()
        mDataBind.pointGroupTv.text = ""
        mDataBind.auditStatusTv.text = ""

        pointViewModel.queryParam.value?.reset()
        // Clears the reused audit beans so the next picker opens unchecked.
        auditStatusItems.forEach {
            it.checkState = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is assigned only in onCreateView, so it may never have been initialised.
        if (this::mDataBind.isInitialized) {
            mDataBind.unbind()
        }
    }
}
