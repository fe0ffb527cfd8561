/*
 * Shows a bottom dialog where the user ticks one or more entries from a dictionary that is stored
 * as JSON in Settings. newInstance puts "type" and "secondType" into the arguments; "type" picks
 * which dictionary list is shown and is also used as the title. onViewCreated fills
 * SimpleSelectAdapter through loadItems. Each tap flips an item's check flag. Confirm sends the
 * names of the checked items to the listener and closes the dialog. The listener lives only in a
 * field, so it must be set with setListener on each instance.
 */
package com.pelmeza.housekeeper.main.service.rental.customer.select

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.entity.datasource.SimpleSelectListData
import com.pelmeza.housekeeper.entity.response.Dictionary

class DictionarySelectDialog : DialogFragment() {

    interface SelectListener {
        fun onSelected(list: List<String>)
    }

    /**
     * Is null when the fragment has no arguments; onViewCreated then stops early and sets up
     * nothing.
     */
    private val type: String? by lazy {//标题
        arguments?.getString("type")
    }

    /**
     * Only the "支付方式" branch reads this. newInstance defaults it to an empty string, which leads
     * to payWay.
     */
    private val secondType: String? by lazy {
        arguments?.getString("secondType")
    }

    /**
     * Starts empty and is replaced by loadItems; a type that matches no branch leaves it empty.
     */
    private var items: List<SimpleSelectListData> = emptyList()
    private val adapter = SimpleSelectAdapter(ArrayList())
    private var listener: SelectListener? = null

    /**
     * Parses the stored dictionary JSON again on every call. A null list in the parsed Dictionary
     * gives an empty item list.
     */
    private fun loadItems() {
        val dictionary= Settings.DICTIONARY.getDictionary()
        val dictionaryPojo: Dictionary = Gson().fromJson(dictionary, Dictionary::class.java)

        when (type) {
            "朝向" -> items = dictionaryPojo.direction?.map { SimpleSelectListData(it) } ?: mutableListOf()
            "装修" -> items = dictionaryPojo.decorationLevel?.map { SimpleSelectListData(it) } ?: mutableListOf()
            "配套" -> items = dictionaryPojo.supporting?.map { SimpleSelectListData(it) } ?: mutableListOf()
            "建筑类型" -> items = dictionaryPojo.acArchType?.map { SimpleSelectListData(it) } ?: mutableListOf()
            "支付方式" -> {
                // For example, newInstance("支付方式", "求租") reads ecLeasePayWay. Any other
                // secondType, including the default "", reads payWay.
                if (secondType == "求租") {
                    items = dictionaryPojo.ecLeasePayWay?.map { SimpleSelectListData(it) } ?: mutableListOf()
                }else{
                    items = dictionaryPojo.payWay?.map { SimpleSelectListData(it) } ?: mutableListOf()
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.dialog)
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View? {
        return inflater.inflate(R.layout.dialog_region_select, container, false)
    }

    /**
     * Pins the window to the bottom at full width and one third of the screen height; for example,
     * a 1920 px screen gives 640 px.
     */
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local shadows the lazy property with a non-null value. If type is null, even the
        // cancel and confirm buttons stay unwired.
        val type = type ?: return
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.pelmeza.housekeeper.ViewIds.recyclerView).layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireActivity())
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.pelmeza.housekeeper.ViewIds.recyclerView).adapter = adapter
        // Must run before setList, because items is empty until loadItems fills it.
        loadItems()
        adapter.setList(items)
        adapter.setOnItemClickListener { _, _, position -> toggleItem(position) }
        requireView().findViewById<android.widget.TextView>(com.pelmeza.housekeeper.ViewIds.tvTitle).text = type
        requireView().findViewById<android.widget.TextView>(com.pelmeza.housekeeper.ViewIds.tvCancel).setOnClickListener { onCancel() }
        requireView().findViewById<android.widget.TextView>(com.pelmeza.housekeeper.ViewIds.tvConfirm).setOnClickListener { onConfirm() }
    }

    /**
     * Flips the check flag on the item object itself, so the state lives in that
     * SimpleSelectListData. notifyItemChanged rebinds the row so convert shows or hides the check
     * view.
     */
    private fun toggleItem(position: Int) {
        val item = adapter.data[position]
        item.check = !item.check
        adapter.notifyItemChanged(position)
    }

    private fun onCancel() = dismiss()

    /**
     * If nothing is checked, it shows a warning that includes type and keeps the dialog open.
     * Otherwise it passes the checked names in list order and closes the dialog, even when no
     * listener is set.
     */
    private fun onConfirm() {
        val checked = adapter.data.filter { it.check }
        if (checked.isEmpty()) {
            app.ui.ToastUtils2.showWarning("请选择${type}")
            return
        }
        listener?.onSelected(checked.map { it.name })
        dismiss()
    }

    fun getListener(): SelectListener? = listener

    fun setListener(l: SelectListener?) {
        listener = l
    }

    companion object {

        /**
         * Stores both values in the arguments bundle so the lazy properties can read them once the
         * fragment is attached.
         */
        fun newInstance(type: String, secondType: String = ""): DictionarySelectDialog {
            val dialog = DictionarySelectDialog()
            val args = android.os.Bundle()
            args.putString("type", type)
            args.putString("secondType", secondType)
            dialog.arguments = args
            return dialog
        }

    }
}
