/*
 * Shows a bottom dialog listing a customer's phone numbers and dials the one that is tapped. The
 * numbers come from the customer detail that CustomerViewModel holds at activity level. They are
 * read once when the view is created, so that detail must already be loaded before the dialog is
 * shown, and later changes to it do not appear. onStart sizes and anchors the dialog window,
 * onViewCreated fills the list, and ContactAdapter binds each entry to a row.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.callPhone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.entity.response.CustomerDetailResponse
import com.pelmeza.housekeeper.main.service.rental.customer.CustomerViewModel

/**
 * Bottom dialog listing the customer's contact numbers; tapping one dials it.
 */
class ContactDialogFragment : DialogFragment() {
    /**
     * Scoped to the hosting activity, so the dialog sees the same customer detail that the
     * activity's screen loaded.
     */
    private val viewModel by activityViewModels<CustomerViewModel>()
    /**
     * Starts empty; onViewCreated replaces its backing list, and the click handler indexes that
     * list by position.
     */
    private val adapter = ContactAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_rental_house_detail_contacts, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.apply {
                // Index 1 of the returned size is used as the height, and the window gets one
                // third of it across the full width; for example, 1920 pixels gives a dialog 640
                // pixels tall.
                val screenHeight = DensityUtil.getScreenSize(this)[1]
                this.setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.BottomAnimation)
                val params = this.attributes
                params.dimAmount = 0.1f
                this.setLayout(MATCH_PARENT, screenHeight / 3)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(ViewIds.id.close)
            .setOnClickListener(::onCloseClick)

        // Entries whose number is empty or exactly "0" are dropped; when no customer detail or
        // mobile list is present yet, contacts is null.
        val contacts = viewModel.getCustomerDetailLiveData().value?.mobiles?.filter {
            it.mobile.isNotEmpty() && it.mobile != "0"
        }
        adapter.setList(contacts)

        requireView().findViewById<RecyclerView>(ViewIds.id.recyclerView).let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.adapter = adapter
            adapter.setOnItemClickListener(::onContactItemClick)
        }
    }

    private fun onCloseClick(view: View) {
        this@ContactDialogFragment.dismiss()
    }

    private fun onContactItemClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes the filtered list set in onViewCreated, so the number dialed is the
        // one shown in the tapped row.
        callPhone(requireContext(), adapter.data[position].mobile)
    }

    class ContactAdapter(
        data: MutableList<CustomerDetailResponse.Mobile>
    ) : BaseQuickAdapter<CustomerDetailResponse.Mobile, BaseViewHolder>(
        R.layout.item_rental_house_detail_contacts,
        data
    ) {
        override fun convert(holder: BaseViewHolder, item: CustomerDetailResponse.Mobile) {
            holder.apply {
                setText(R.id.name, item.username)
                setBackgroundResource(
                    R.id.gender,
                    if (item.isFemale()) {
                        R.mipmap.ic_customer_female
                    } else {
                        R.mipmap.ic_customer_male
                    }
                )
                setText(R.id.role, item.phoneAttr)
                setVisible(R.id.call, !TextUtils.isEmpty(item.mobile))
            }
        }
    }

}
