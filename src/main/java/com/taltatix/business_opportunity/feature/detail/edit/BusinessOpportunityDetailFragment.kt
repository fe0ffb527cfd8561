package com.taltatix.business_opportunity.feature.detail.edit

import android.view.View
import app.base.fragment.BaseDataBindFragment
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.business_opportunity.binding.AddBusinessBinding
import com.taltatix.business_opportunity.feature.add.CreateBusinessOpportunityViewModel
import com.taltatix.business_opportunity.feature.adapter.AssistUserTagAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.ContactListBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessOpportunityDetailFragment : BaseDataBindFragment<AddBusinessBinding>() {

    private val mViewModel: CreateBusinessOpportunityViewModel by viewModel()

    /**
     * Each delete changes the caller's list in place and rebuilds the adapter with editing on.
     * Tags first shown read-only become deletable after one delete.
     */
    private fun showHandlerStaff(list: MutableList<ContactListBean.StaffBean>, editable: Boolean) {
        val tagAdapter = AssistUserTagAdapter(list, editable)
        tagAdapter.setOnItemDeleteListener(object : AssistUserTagAdapter.OnItemDeleteListener {
            override fun onDelete(position: Int, view: View) {
                list.remove(position)
                showHandlerStaff(list, true)
            }
        })
        mDataBind.rvHandlerStaff.adapter = tagAdapter
    }

    private fun showAssistStaff(list: MutableList<ContactListBean.StaffBean>, editable: Boolean) {
        val tagAdapter = AssistUserTagAdapter(list, editable)
        tagAdapter.setOnItemDeleteListener(object : AssistUserTagAdapter.OnItemDeleteListener {
            override fun onDelete(position: Int, view: View) {
                list.remove(position)
                showAssistStaff(list, true)
            }
        })
        mDataBind.rvAssistStaff.adapter = tagAdapter
    }

    private fun showNotifyStaff(list: ArrayList<ContactListBean.StaffBean>, editable: Boolean) {
        val tagAdapter = AssistUserTagAdapter(list, editable)
        tagAdapter.setOnItemDeleteListener(object : AssistUserTagAdapter.OnItemDeleteListener {
            override fun onDelete(position: Int, view: View) {
                list.remove(position)
                showNotifyStaff(list, true)
            }
        })
        mDataBind.rvNotifyStaff.adapter = tagAdapter
    }

    private fun showCompanyDialog(list: List<NameAndValueBean>) {
        val dialog = SearchSelectDialog(requireContext(), list)
        // The choice is read only when the dialog closes. If no entry is checked, the company
        // shown and stored stays unchanged.
        dialog.setOnDismissListener(object : SearchSelectDialog.OnDismissListener {
            override fun onDismiss() {
                // the company picked in the dialog is the first checked entry
                list.firstOrNull { it.checkState }?.let {
                    mDataBind.layoutCompany.tvContent.text = it.name
                    // The fields change on the current object in place, so opportunityDetail
                    // observers are not notified. With no detail loaded, only the shown text
                    // changes.
                    mViewModel.opportunityDetail.value?.companyId = it.value
                    mViewModel.opportunityDetail.value?.companyName = it.name
                }
            }
        })
        dialog.show()
    }
}
