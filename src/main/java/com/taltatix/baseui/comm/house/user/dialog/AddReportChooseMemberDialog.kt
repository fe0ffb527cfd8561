/*
 * Bottom dialog that lists the given users in a vertical RecyclerView with dividers and passes the
 * tapped user to onChooseItemAction before closing itself. The adapter gets a mutable copy of
 * memberList, so the caller's list is not the adapter's backing list.
 */
package com.taltatix.baseui.comm.house.user.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.BaseBottomDialog
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.baseui.AppResources
import com.fondesa.recyclerviewdivider.dividerBuilder

class AddReportChooseMemberDialog(private val memberList: List<User>, val onChooseItemAction: (user: User) -> Unit) : BaseBottomDialog() {
    override fun getLayoutRes(): Int = AppResources.Layout2.dialog_add_report_choose_member

    override fun bindView(v: View) {
        v.findViewById<RecyclerView>(AppResources.Id.mRvMember).apply {
            layoutManager = LinearLayoutManager(context)
            val add = AddReportChooseHouseMemberItemAdapter(memberList.toMutableList())
            add.setOnItemClickListener { _, _, position ->
                val user = add.data[position]
                onChooseItemAction.invoke(user)
                // The callback runs first, so the choice is delivered before the dialog is
                // dismissed.
                dismissAllowingStateLoss()
            }

            adapter = add

            // The divider builder comes from requireActivity(), so bindView must only run while
            // the dialog is attached to an activity.
            requireActivity().dividerBuilder()
                    .size(1, 0)
                    .colorRes(AppResources.Color.line_divider)
                    .build()
                    .addTo(this)
        }

    }
}
