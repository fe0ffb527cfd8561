/*
 * Filter panel for the patrol point list, built on the project/community filter dialog. It writes
 * its choices into the activity-scoped view model's queryParam. Sign type and card bind status are
 * picked in single-choice SearchSelectDialogs, and each selection is read back from the items'
 * checkState when the dialog closes. Confirm requires a selected project, saves and copies the
 * project and community scope into the query, and then calls the optional listener. Reset clears
 * the labels, the query and every checkState. initView and reset use mDataBind, so onCreateView
 * must have inflated it first.
 */
package com.taltatix.electronic_patrol.feature.point.filter

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.electronic_patrol.PatrolResources
import com.taltatix.electronic_patrol.binding.BindStatusLayoutBinding
import com.taltatix.electronic_patrol.feature.point.ElectronicPatrolPointManageListViewModel
import com.pelmeza.basecore.entity.NameAndValueBean

class PointFilterFragment(val onConfirmClickListener: View.OnClickListener? = null) :
    ProjectCommunityFilterDialogFragment(true) {

    lateinit var mLayoutInflater: LayoutInflater
    lateinit var mDataBind: BindStatusLayoutBinding

    /**
     * Scoped to the host activity, so changes to queryParam here reach the same view model the
     * list screen uses.
     */
    private val viewModel: ElectronicPatrolPointManageListViewModel by activityViewModels()

    //签到方式
    private val signTypeList: MutableList<NameAndValueBean> = arrayListOf(
        NameAndValueBean("NFC签到", "1")
    )
    /**
     * Order matters: the bind-status dismiss handler treats the item at index 1 as "bound".
     */
    private val cardBindStatusList: MutableList<NameAndValueBean> = arrayListOf(
        NameAndValueBean("未绑定", "0"),
        NameAndValueBean("已绑定", "1")
    )


    private fun showBindStatusDialog() {
        val bindStatusDialog =
            SearchSelectDialog(cardBindStatusList, singleChoice = true,
                dismissListener = object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        // The dialog marks choices on these same list objects. If nothing is
                        // checked, both the query and the label stay as they were.
                        val selectItem =
                            cardBindStatusList.firstOrNull {
                                it.checkState
                            }
                        if (selectItem != null) {
                            //选中"已绑定"时为true
                            viewModel.queryParam.value?.cardBindStatus =
                                TextUtils.equals(
                                    cardBindStatusList[1].value,
                                    selectItem.value
                                )
                            mDataBind.bindStatusText.text = selectItem.name
                        }
                    }
                }, title = "绑卡状态")
        bindStatusDialog.show(childFragmentManager)
    }

    private fun showSignTypeDialog() {
        val signTypeDialog =
            SearchSelectDialog(signTypeList, singleChoice = true,
                dismissListener = object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        val selectItem =
                            signTypeList.firstOrNull {
                                it.checkState
                            }
                        if (selectItem != null) {
                            // If queryParam has no value, patrolType is not set, but the label
                            // below is still updated.
                            viewModel.queryParam.value?.apply {
                                this.patrolType = selectItem.value
                            }
                            mDataBind.signTypeText.text = selectItem.name
                        }
                    }
                }, title = "签到方式")

        signTypeDialog.show(childFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, so the returned view is the binding's own root.
        mDataBind =
            DataBindingUtil.inflate(
                inflater,
                com.taltatix.electronic_patrol.R.layout.electronic_patrol_fragment_point_manage_filter,
                container,
                false
            )
        mRootView = mDataBind.root
        return mRootView
    }

    private fun onResetClick(view: View) {
        reset()
    }

    private fun onConfirmClick(view: View) {
        confirm(view)
    }

    private fun onSignTypeClick(view: View) {
        showSignTypeDialog()
    }

    private fun onBindStatusClick(view: View) {
        showBindStatusDialog()
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }

    fun applyProjectScope() {
        // filterNotNull drops null entries, so [A, null, B] becomes [A, B]. If the request body or
        // its list is null, projectIds becomes null.
        viewModel.queryParam.value?.projectIds =
            sharedViewModel.getProjectScopeTreeRequestBody.value?.projectList?.filterNotNull()?.toMutableList()
        viewModel.queryParam.value?.communityIds =
            sharedViewModel.getProjectScopeTreeRequestBody.value?.communityList?.filterNotNull()?.toMutableList()

    }

    override fun confirm(v: View) {
        // A null or empty projectId stops confirm here. Nothing is saved or applied, and the
        // listener is not called.
        if (sharedViewModel.getProjectScopeTreeRequestBody.value?.projectId.isNullOrEmpty()) {
            ToastUtils2.showInfo("请选择项目")
            return
        }
        // The query is updated before the listener runs, so the listener sees the new project and
        // community scope.
        saveSelectProjectData()
        applyProjectScope()
        onConfirmClickListener?.onClick(v)
    }

    override fun initView() {
        super.initView()
        mLayoutInflater = LayoutInflater.from(requireActivity())
        mDataBind.resetTv.setClickListener {
            onResetClick(it)
        }
        mDataBind.confirmTv.setClickListener {
            onConfirmClick(it)
        }
        mDataBind.signTypeLayout.setClickListener {
            onSignTypeClick(it)
        }
        mDataBind.bindStatusLayout.setClickListener {
            onBindStatusClick(it)
        }
    }

    override fun reset() {
        super.reset()
        mDataBind.signTypeText.text = ""
        mDataBind.bindStatusText.text = ""
        // Only runs when queryParam holds a value; otherwise only the labels and check states are
        // cleared.
        viewModel.queryParam.value?.reset()
        // The bind-status and sign-type items are unchecked so their dialogs reopen with nothing
        // selected, matching the cleared labels and query.
        cardBindStatusList.forEach { it.checkState = false }
        signTypeList.forEach { it.checkState = false }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the case where onCreateView never ran. Reading an uninitialized lateinit would
        // throw UninitializedPropertyAccessException.
        if (this::mDataBind.isInitialized) {
            mDataBind.unbind()
        }
    }
}
