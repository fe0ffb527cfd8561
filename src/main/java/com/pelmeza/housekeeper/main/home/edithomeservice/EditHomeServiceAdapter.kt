/*
 * Shows one card per menu group, each holding its own 5-column grid of child services backed by an
 * EditHomeServiceItemAdapter. The editing flag reaches each grid when its card is bound, and is
 * also checked whenever a child is tapped. Normal taps go to ServiceItemClickListener only while
 * not editing. Taps on a child's operator view are passed to ChildClickListener, tagged with both
 * the card position and the child position.
 */
package com.pelmeza.housekeeper.main.home.edithomeservice

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.UserAuthMenuBean
import com.pelmeza.housekeeper.databinding.ItemEditHomeServiceBinding
import com.pelmeza.housekeeper.main.service.ServiceItemClickListener

class EditHomeServiceAdapter(
    private val activity: FragmentActivity,
    private val commonViewModel: CommonViewModel,
    private val childClickListener: ChildClickListener? = null
) :
    BaseQuickAdapter<UserAuthMenuBean, BaseDataBindingHolder<ItemEditHomeServiceBinding>>(
        R.layout.item_edit_home_service
    ) {

    /**
     * Read when each card binds and again on every child tap, so changing it without a rebind only
     * affects clicks.
     */
    private var editing: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun changeEditing(editing: Boolean) {
        this.editing = editing
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemEditHomeServiceBinding>,
        item: UserAuthMenuBean
    ) {
        holder.dataBinding?.apply {
            tvTitle.text = item.name
            val mLayout = recyclerView
            // A fresh layout manager and nested adapter are created on every bind, so a recycled
            // holder never keeps a previous group's children or editing state.
            mLayout.layoutManager = GridLayoutManager(mLayout.context, 5)
            // isTop is false here, so in edit mode each child shows the add icon unless its
            // addFlag is set.
            val serviceAdapter = EditHomeServiceItemAdapter(false, isEditing()).apply {
                mLayout.adapter = this
            }

            serviceAdapter.setList(item.children)
            // Built per bind around this group's nested adapter, which supplies the ServiceEntity
            // for a tapped position.
            val clickListener =
                ServiceItemClickListener(serviceAdapter, getActivity(), getCommonViewModel())
            serviceAdapter.setOnItemClickListener { adapter, view, position ->
                // item clicks are ignored while editing
                if (editing) return@setOnItemClickListener
                clickListener.onItemClick(adapter, view, position)
            }

            // holder.layoutPosition is read at tap time, so the card index is current even if
            // cards moved after binding.
            serviceAdapter.setOnItemChildClickListener { adapter, view, position ->
                getChildClickListener()?.onChildClick(
                    holder.layoutPosition,
                    position,
                    serviceAdapter
                )
            }
        }
    }


    fun getActivity(): FragmentActivity {
        return activity
    }

    fun getCommonViewModel(): CommonViewModel {
        return commonViewModel
    }


    fun getChildClickListener(): ChildClickListener? {
        return childClickListener
    }

    fun isEditing(): Boolean {
        return editing
    }

    fun setEditing(editing: Boolean) {
        this.editing = editing
    }


    /**
     * position is the card's index in this adapter and childPosition is the index in that card's
     * children; the nested adapter is passed so the receiver can change its list.
     */
    interface ChildClickListener {
        fun onChildClick(
            position: Int,
            childPosition: Int,
            serviceAdapter: EditHomeServiceItemAdapter
        )
    }
}
