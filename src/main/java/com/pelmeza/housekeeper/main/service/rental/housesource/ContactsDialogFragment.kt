/*
 * Shows a bottom-anchored dialog that lists the contacts of the rental house detail held in the
 * activity-scoped view model, and dials a contact's number when its row is tapped. The window is
 * sized in onStart to full width and a third of the screen height. The list is read once in
 * onViewCreated and is not observed, so changes to the detail after that do not reach the dialog.
 * Row clicks index the adapter's own filtered data, so the tapped position matches the number that
 * is dialed.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse
import app.common.util.callPhone

class ContactsDialogFragment  : DialogFragment() {
    /**
     * Scoped to the host activity, so this dialog reads the same rentalHouseDetail that the
     * activity's getHouseDetail call filled.
     */
    private val viewModel: HouseSourceViewModel by activityViewModels()

    //<editor-fold desc="DialogLifeCycle">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_rental_house_detail_contacts,container, false)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after the dialog window exists, and it returns early when there is no
        // dialog or no window.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val size = DensityUtil.screenSize(window = window)
        val h = size[1]

        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.BottomAnimation)
        window.attributes.dimAmount = 0.1f
        // The height is the second element of the screen size divided by three, so a screen height
        // of 1920 gives 640.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, h/3)
        // 如果需要设置宽高可以使用window.setLayout
    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    private var contactAdapter = ContactAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        view.findViewById<ImageView>(com.pelmeza.housekeeper.R.id.iv_close).setOnClickListener(::onCloseClicked)
        // only contacts with a usable phone number are listed
        contactAdapter.setList(viewModel.rentalHouseDetail.value?.contacts?.filter {
            !(it.mobile.isEmpty() || it.mobile == "0")
        })

        requireView().findViewById<RecyclerView>(com.pelmeza.housekeeper.R.id.rv_contacts).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = contactAdapter
        }
        // The listener is set after the list and adapter are attached, and it only takes effect on
        // later taps.
        contactAdapter.setOnItemClickListener(::onContactItemClicked)
    }
    //</editor-fold>

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //<editor-fold desc="Callback">
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onContactItemClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes the filtered list that was handed to setList, not the unfiltered
        // contacts.
        callPhone(requireContext(),contactAdapter.data[position].mobile)

    }
    //</editor-fold>

    //<editor-fold desc="Internal Class">
    class ContactAdapter(data: MutableList<RentalHouseDetailResponse.Contact>) : BaseQuickAdapter<RentalHouseDetailResponse.Contact, BaseViewHolder>(
        R.layout.item_rental_house_detail_contacts,data
    ) {
        override fun convert(holder: BaseViewHolder, item: RentalHouseDetailResponse.Contact) {
            holder.setText(R.id.name, item.username)
            // Only the exact value "先生" selects the male icon. Any other value, including empty,
            // selects the female icon.
            holder.setBackgroundResource(R.id.gender, if (item.sex == "先生") R.mipmap.ic_customer_male else R.mipmap.ic_customer_female)
            holder.setText(R.id.role, item.relation)
            // The filter above already drops empty numbers, so the call icon shows for every row
            // listed in this dialog.
            holder.setVisible(R.id.call, !TextUtils.isEmpty(item.mobile))

        }
    }
    //</editor-fold>

}
