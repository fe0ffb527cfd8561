/*
 * Lets the user pick one project from the company list held in the activity-scoped
 * CommonViewModel, and stores the chosen company code and staff id in the shared
 * CommServiceViewModel. The list observer in initData either opens the searchable selection
 * dialog, when the flag is set, or shows the first company name as the label. Tapping the project
 * row requests the list if it was never loaded, or opens the dialog at once. Closing the dialog
 * with a checked item updates the label and the shared values, then fires the same confirm
 * listener as the confirm button.
 */
package com.pelmeza.housekeeper.main.service.repair.filter

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseDataBindingFragment
import app.ui.setClickListener
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.baseui.binding.ProjectBinding
import com.pelmeza.housekeeper.main.service.commservice.CommServiceViewModel

class RepairProjectFragment(
    private val onConfirmClickListener: View.OnClickListener? = null
) : BaseDataBindingFragment<ProjectBinding>(), View.OnClickListener {

    /**
     * Both view models are scoped to the host activity, so the list and the current selection are
     * shared with the activity's other screens.
     */
    private val commonViewModel by activityViewModels<CommonViewModel>()
    override fun getViewModel() = commonViewModel
    private val projectViewModel by activityViewModels<CommServiceViewModel>()

    // Opens the project dialog once the company list has been delivered
    private var showDialogOnInit = false

    override fun getLayoutRes(): Int = R.layout.filter_property_fee_ask_for_payment

    override fun initImmersionBar() {}

    override fun immersionBarEnabled() = false

    override fun initData() {
        super.initData()
        // Null or empty emissions are ignored, so the label keeps its last text.
        commonViewModel.companyCodeList.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (showDialogOnInit) {
                    showChooseProjectDialog()
                    showDialogOnInit = false
                } else {
                    // This only sets the label text; the shared company code is left as it was.
                    mDataBind.tvProject.text = it[0].companyName
                }
            }
        }
    }

    override fun initView() {
        mDataBind.resetTv.visibility = View.GONE
        mDataBind.mClProject.setClickListener(this)
        mDataBind.confirmTv.setClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mClProject -> {
                val list = commonViewModel.companyCodeList.value
                // A null value means the list was never loaded, so it is only requested here and
                // the flag stays unset. A loaded but empty list goes on to
                // showChooseProjectDialog, which returns at once.
                if (list == null) {
                    commonViewModel.getCompanyCodeListV2()
                } else {
                    showDialogOnInit = true
                    showChooseProjectDialog()
                }
            }
            R.id.confirmTv -> {
                onConfirmClick()
            }
        }
    }

    private fun onConfirmClick() {
        // The confirm view is passed to the listener whether the call came from the button or from
        // the dialog closing.
        onConfirmClickListener?.onClick(mDataBind.confirmTv)
    }

    private fun showChooseProjectDialog() {
        val list = commonViewModel.companyCodeList.value ?: return
        if (list.isEmpty()) return
        val nameAndValueList = ArrayList<NameAndValueBean>(list.size)
        list.forEach {
            nameAndValueList.add(
                NameAndValueBean(it.companyName ?: "", it.companyCode ?: "").apply {
                    this.args1 = it.staffId
                    // Only entries whose code equals the currently selected code start checked.
                    // For example, with "A1" selected only the A1 entry is ticked, and with no
                    // match none are.
                    this.checkState = TextUtils.equals(it.companyCode, projectViewModel.getCompanyCodeLiveData().value)
                }
            )
        }
        // The dialog gets a new list holding the same item objects. Any checkState change it makes
        // on those items is therefore seen through nameAndValueList in onDismiss.
        val searchSelectDialog = SearchSelectDialog(
            nameAndValueList.toMutableList(),
            true,
            "请输入项目名称",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // If no item is checked, closing the dialog changes nothing and does not fire
                    // confirm.
                    val checkedItem = nameAndValueList.firstOrNull {
                        it.checkState
                    } ?: return
                    mDataBind.tvProject.text = checkedItem.name
                    // The company code is written before the staff id, so observers of the code
                    // see it first.
                    projectViewModel.getCompanyCodeLiveData().value = checkedItem.value
                    projectViewModel.getStaffIdLiveData().value = checkedItem.args1
                    onConfirmClick()
                }
            }
        )
        searchSelectDialog.show(childFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
