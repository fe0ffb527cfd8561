/*
 * Shows a bottom dialog for picking one or more districts from the activity-scoped
 * AddCustomerViewModel. onViewCreated asks the view model to load districts and observes
 * districtList. Each emission replaces the adapter's whole list. A tap flips a district's check
 * flag. Confirm passes the checked DistrictBean objects themselves to the listener and closes the
 * dialog.
 */
package com.pelmeza.housekeeper.main.service.rental.customer.select

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.DistrictBean
import com.pelmeza.housekeeper.main.service.rental.customer.add.AddCustomerViewModel

class RegionSelectDialog : DialogFragment() {

    interface RegionSelectListener {
        fun onSelected(list: List<DistrictBean>)
    }

    /**
     * This view model is scoped to the host activity, so it is shared with that activity and any
     * of its fragments that use the same scope.
     */
    private val viewModel: AddCustomerViewModel by activityViewModels()
    private val adapter = DistrictAdapter(ArrayList())
    private var listener: RegionSelectListener? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.dialog)
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View? {
        return inflater.inflate(R.layout.dialog_region_select, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val screenHeight = com.pelmeza.basecore.DensityUtil.getScreenSize(this)[1]
            setGravity(android.view.Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomAnimation)
            attributes.apply {
                dimAmount = 0.1f
            }
            setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, screenHeight / 3)
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.pelmeza.housekeeper.ViewIds.recyclerView).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireActivity())
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.pelmeza.housekeeper.ViewIds.recyclerView).adapter = adapter
        
        // Starts the load and then observes the result with the view's lifecycle, so updates stop
        // once the view is destroyed.
        viewModel.getDistrict()
        viewModel.districtList.observe(viewLifecycleOwner) { updateList(it) }

        adapter.setOnItemClickListener { _, _, position -> toggleItem(position) }

        requireView().findViewById<android.widget.TextView>(com.pelmeza.housekeeper.ViewIds.tvTitle).text = "区域"
        requireView().findViewById<android.widget.TextView>(com.pelmeza.housekeeper.ViewIds.tvCancel).setOnClickListener { onCancel() }
        requireView().findViewById<android.widget.TextView>(com.pelmeza.housekeeper.ViewIds.tvConfirm).setOnClickListener { onConfirm() }
    }

    /**
     * Swaps in the new list completely, so the check state shown now comes from the flags on the
     * incoming beans.
     */
    private fun updateList(list: List<DistrictBean>) {
        adapter.setList(list)
    }

    /**
     * Changes the check flag on the bean in place and rebinds that row so DistrictAdapter shows
     * the check view.
     */
    private fun toggleItem(position: Int) {
        val item = adapter.data[position]
        item.check = !item.check
        adapter.notifyItemChanged(position)
    }

    private fun onCancel() {
        dismiss()
    }

    /**
     * The checked beans are the same objects the adapter holds, so their check flags stay true
     * after they are handed over. If none are checked, a warning is shown and the dialog stays
     * open.
     */
    private fun onConfirm() {
        val checked = adapter.data.filter { it.check }
        if (checked.isEmpty()) {
            app.ui.ToastUtils2.showWarning("请选择区域")
            return
        }
        listener?.onSelected(checked)
        dismiss()
    }

    fun getListener(): RegionSelectListener? = listener

    fun setListener(l: RegionSelectListener?) {
        listener = l
    }
}
