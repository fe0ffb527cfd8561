/*
 * Shows a filter panel where the user picks a project and a fee item from searchable dialogs, and
 * stores the chosen ids in the activity-scoped search view model. Both lists are fetched on demand
 * through the common view model, and LiveData observers open the matching dialog once data
 * arrives. The confirm button only forwards the click to the listener passed in by the caller.
 */
package com.taltatix.fee_called.feature.feeask

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseDataBindingFragment
import app.ui.ViewBindings
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.PropertyFeeAskSearchViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeItemSelectBinding
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.ProjectResultBean

/**
 * Both view models are activity-scoped, so the selected ids are shared with any other fragment of
 * the same activity that reads them.
 */
class PropertyFeeAskFragment(private val confirmListener: View.OnClickListener? = null) :
    BaseDataBindingFragment<FeeItemSelectBinding>(), View.OnClickListener {
    private val mCommonViewModel: CommonViewModel by activityViewModels()
    private val mViewModel: PropertyFeeAskSearchViewModel by activityViewModels()

    //默认请求完项目，不触发，自动显示项目选择dialog
    var isShowProjectDialog = false

    override fun getLayoutRes(): Int = ResourceIds.LayoutIds.fee_item_select

    override fun getViewModel(): CommonViewModel = mCommonViewModel

    override fun initData() {
        super.initData()
        // A project load opens the dialog only when a click set isShowProjectDialog; otherwise the
        // list is filled silently.
        mCommonViewModel.projectList.observe(this) {
            if (isShowProjectDialog) {
                showChooseProjectDialog()
            }
        }
        // Unlike projects, every emission of the fee item list opens the dialog with no flag
        // check, so the first click on the fee row loads the list and the dialog follows.
        mCommonViewModel.feeItemList.observe(this) {
            showFeeItemDialog()
        }
    }


    override fun initView() {
        // When mLimitArea is true, both project views are hidden and no project can be picked
        // here.
        mDataBind.idProject.visibility = if (!mViewModel.mLimitArea) View.VISIBLE else View.GONE
        mDataBind.clProject.visibility = if (mViewModel.mLimitArea) View.GONE else View.VISIBLE
        ViewBindings.setClickListener(mDataBind.clProject, this)
        ViewBindings.setClickListener(mDataBind.clFeeItem, this)
        ViewBindings.setClickListener(mDataBind.resetTv, this)
        ViewBindings.setClickListener(mDataBind.confirmTv, this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            //选择项目
            ResourceIds.ViewIds.mClProject -> {
                if (mCommonViewModel.projectList.value == null) {
                    isShowProjectDialog = true
                    mCommonViewModel.getProjectList()
                } else {
                    showChooseProjectDialog()
                }
            }
            //选择费项
            ResourceIds.ViewIds.mClFeeItem -> {
                if (mCommonViewModel.feeItemList.value != null) {
                    showFeeItemDialog()
                } else {
                    mCommonViewModel.getFeeItemList()
                }
            }
            //重置
            ResourceIds.ViewIds.resetTv -> {
                // Reset clears only the fee item label and id; the selected project is left as it
                // was.
                mDataBind.tvFeeItem.text = ""
                mViewModel.selectFeeITemId.value = null
            }
            //确定
            ResourceIds.ViewIds.confirmTv -> {
                onConfirmClick()
            }
        }
    }

    //费项点击事件
    private fun showFeeItemDialog() {
        val feeItemList = mCommonViewModel.feeItemList.value ?: return
        if (feeItemList.isEmpty()) {
            return
        }
        val nameAndValue = feeItemList.map {
            // A null fee item id becomes an empty string. checkState pre-checks the entry whose id
            // matches the stored selection, so the dialog opens showing the current choice.
            NameAndValueBean(it.feeItemName, it.feeItemId ?: "").apply {
                checkState = TextUtils.equals(mViewModel.selectFeeITemId.value, value)
            }
        }.toList()
        SearchSelectDialog(
            nameAndValue,
            true,
            "请输入费项名称",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // The first checked entry wins. If nothing is checked, the label and id keep
                    // their previous values rather than being cleared.
                    val selectBoy: NameAndValueBean = nameAndValue.firstOrNull { it.checkState } ?: return
                    mDataBind.tvFeeItem.text = selectBoy.name
                    mViewModel.selectFeeITemId.value = selectBoy.value
                }
            }).show(childFragmentManager)
    }

    private fun onConfirmClick() {
        confirmListener?.onClick(mDataBind.confirmTv)
    }

    //显示项目的地方
    fun showChooseProject() {
        val projectList = mCommonViewModel.projectList.value
        if (projectList == null || projectList.isEmpty() || TextUtils.isEmpty(mViewModel.selectProjectId.value)) {
            return
        }
        val project = projectList.firstOrNull {
            TextUtils.equals(it.projectId, mViewModel.selectProjectId.value)
        } ?: return
        mDataBind.tvProject.text = project.showName()
        mViewModel.selectProjectId.value = project.projectId
    }
    private fun showChooseProjectDialog() {
        val projectList = mCommonViewModel.projectList.value ?: return
        if (projectList.isEmpty()) return
        //选择的item集合
        val selectedList = mutableListOf<String>()
        // At most one id is passed as pre-selected, so the dialog opens with the current project
        // checked.
        if (!TextUtils.isEmpty(mViewModel.selectProjectId.value)) {
            selectedList.add(mViewModel.selectProjectId.value ?: "")
        }
        val nameAndValue: List<NameAndValueBean> = ProjectResultBean.map2NameAndValueList(projectList, selectedList)
        SearchSelectDialog(
            nameAndValue,
            true,
            "请输入项目名称",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    val selectBoy = nameAndValue.firstOrNull { it.checkState } ?: return
                    mDataBind.tvProject.text = selectBoy.name
                    mViewModel.selectProjectId.value = selectBoy.value
                }
            }).show(childFragmentManager)
    }

    override fun immersionBarEnabled(): Boolean = false

    override fun initImmersionBar() {}
}
