/*
 * Lets the user pick one project as a filter and passes confirm events to an optional listener.
 * The chosen id is kept in the activity-scoped PropertyFeeAskSearchViewModel, so the hosting
 * activity and other fragments can read the same selection. The project list comes from the
 * activity-scoped CommonViewModel. Tapping the project row shows a search dialog straight away
 * when the list is loaded; otherwise it first requests the list and lets the list observer open
 * the dialog once the list arrives.
 */
package com.taltatix.baseui.comm.filter

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.dialog.BaseBottomDialog
import app.base.fragment.BaseDataBindingFragment
import app.ui.ViewBindings
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.ProjectBinding

/**
 * 筛选项目条件的Fragment
 */
class PropertyProjectFilterFragment(private val onConfirmClickListener: View.OnClickListener? = null) :
    BaseDataBindingFragment<ProjectBinding>(), View.OnClickListener {

    private val mCommonViewModel by activityViewModels<CommonViewModel>()
    private val mViewModel by activityViewModels<PropertyFeeAskSearchViewModel>()

    override fun getViewModel(): CommonViewModel {
        return mCommonViewModel
    }

    override fun initImmersionBar() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.filter_property_fee_ask_for_payment
    }

    override fun initData() {
        super.initData()
        mCommonViewModel.projectList.observe(this) {
            if (isShowProjectDialog) {
                showChooseProjectDialog()
            }
        }
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun initView() {
        ViewBindings.setClickListener(mDataBind.mClProject, this)
        ViewBindings.setClickListener(mDataBind.resetTv, this)
        ViewBindings.setClickListener(mDataBind.confirmTv, this)
    }

    private fun onConfirmClick() {
        onConfirmClickListener?.onClick(mDataBind.confirmTv)
    }

    /**
     * Set when the project row is tapped before the list has loaded, so the projectList observer
     * opens the dialog once the list arrives.
     */
    var isShowProjectDialog = false

    private fun showChooseProjectDialog() {
        val projectList = mCommonViewModel.projectList.value
        // A list that has loaded but is empty also stops here, so the tap opens nothing.
        if (projectList.isNullOrEmpty()) {
            return
        }
        val selectedList = mutableListOf<String>()
        // A null or empty id means nothing is preselected in the dialog.
        if (TextUtils.isEmpty(mViewModel.selectProjectId.value).not()) {
            selectedList.add(mViewModel.selectProjectId.value.orEmpty())
        }
        val res = ProjectResultBean
            .map2NameAndValueList(projectList!!, selectedList)
        val mSearchSelectDialog: BaseBottomDialog = SearchSelectDialog(
            res,
            singleChoice = false,
            hint = "请输入项目名称",
            dismissListener = object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // Several items can be checked, but only the first checked one in list order
                    // becomes the selection; for example, with B and C checked, B is taken. If
                    // nothing is checked, the previous label and id stay and no confirm is sent.
                    res.firstOrNull { it.checkState }?.let {
                        mDataBind.tvProject.text = it.name
                        mViewModel.selectProjectId.value = it.value
                        onConfirmClick()
                    }
                }
            })
        mSearchSelectDialog.show(childFragmentManager)
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.mClProject -> {
                if (mCommonViewModel.projectList.value == null) {
                    isShowProjectDialog = true
                    mCommonViewModel.getProjectList()
                } else {
                    showChooseProjectDialog()
                }
            }
            R.id.resetTv -> {
                // Clears the selection without notifying the confirm listener, so listeners see
                // the cleared id only after the next confirm.
                mDataBind.tvProject.text = ""
                mViewModel.selectProjectId.value = null
            }
            R.id.confirmTv -> {onConfirmClick()

            }


        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setChooseProjectName(projectName: String) {
        // Any exception thrown while setting the label is printed and ignored.
        try {
            mDataBind.tvProject.text = projectName
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    //根据已选项目ID显示项目名称
    fun showChooseProject() {
        val projectList = mCommonViewModel.projectList.value
        if (projectList.isNullOrEmpty()) {
            return
        }
        if (mViewModel.selectProjectId.value.isNullOrEmpty()) {
            return
        }
        // If no project matches the selected id, the label keeps its old text.
        for (project in projectList) {
            if (TextUtils.equals(project.projectId, mViewModel.selectProjectId.value)) {
                mDataBind.tvProject.text = project.showName()
                // Setting the same id again still sends it to the observers of selectProjectId.
                mViewModel.selectProjectId.value = project.projectId
                break
            }
        }
    }
}
