/*
 * Builds a centred dialog that collects a reporter's name, phone and customer relation type, with
 * the house name shown alongside. The first three fields are pre-filled from the constructor. The
 * relation choices come from the PMS_CUSTOMER_TYPE items of the dictionary in CommonViewModel.
 * bindView registers the dictionary observer and then requests the dictionary. The observer either
 * applies a default relation type or opens the choice popup that an earlier tap asked for. Submit
 * checks every field and passes name, phone and the chosen type value to the listener before
 * dismissing.
 */
package com.taltatix.ticket.workorder.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.RegexUtils
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.chooseitem.WorOrderChooseLineListAdapter
import com.taltatix.ticket.R2
import com.taltatix.ticket.databinding.ReportBinding
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.basecore.ext.textString

class ReportDialog2 constructor(val name: String, val phone: String, val houseName: String, val listener: OnSubmitListener? = null) :
    BaseBindingBottomDialog<ReportBinding>() {

    /**
     * The empty constructor lets the framework recreate the fragment with blank fields and no
     * listener. In that case Submit only validates and dismisses.
     */
    constructor() : this("", "", "", null)

    /**
     * The view model is scoped to the host activity, so a dictionary that is already loaded there
     * is reused here.
     */
    private val commonViewModel by activityViewModels<CommonViewModel>()

    /**
     * This is set when the relation field is tapped before the dictionary arrives. It tells the
     * observer to open the popup on the next emission instead of applying the default.
     */
    private var waitingForTypes = false

    /**
     * Holds the dictionary item value, not its display name. Submit refuses to proceed while this
     * is null or empty.
     */
    private var selectedRelationType: String? = null
    private var relationPopup: PopupWindow? = null
    override fun getLayoutRes(): Int {
        return R2.Layout2.dialog_report
    }

    override fun bindView(v: View) {
        subscribe()
        mViewBinding.tvHouseName.setText(houseName)
        mViewBinding.tvReportName.setText(name)
        mViewBinding.tvReportTel.setText(phone)
        mViewBinding.ivClose.setClickListener {
            dismissAllowingStateLoss()
        }

        mViewBinding.tvReportRelationType.setClickListener {
            val dictionary = commonViewModel.dictionary.value
            if (dictionary == null) {
                waitingForTypes = true
                commonViewModel.getDictionary()
            } else {
                val items: List<AppDictionary.SubClass.Item>? = dictionary.PMS_CUSTOMER_TYPE?.items
                val list = items?.map { it.toNameAndValueBean() }
                // The tapped view itself is used as the popup's anchor.
                showRelationPopup(list, it)
            }
        }

        mViewBinding.tvSubmit.setOnClickListener {
            val nameText = mViewBinding.tvReportName.textString()
            val phoneText = mViewBinding.tvReportTel.textString()
            if (TextUtils.isEmpty(nameText)) {
                ToastUtils2.showResInfo(R2.string.hint_input_name)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phoneText)) {
                ToastUtils2.showResInfo(R2.string.hint_input_phone)
                return@setOnClickListener
            }
            // Non-empty is not enough; the text must also pass RegexUtils.isMobileSimple, and
            // failure shows the same hint.
            if (!RegexUtils.isMobileSimple(phoneText)) {
                ToastUtils2.showResInfo(R2.string.hint_input_phone)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(selectedRelationType)) {
                ToastUtils2.showInfo("请选择客户身份")
                return@setOnClickListener
            }
            // The empty check above has already ruled out null, so orEmpty only turns the nullable
            // type into a String.
            listener?.onSubmit(nameText, phoneText, selectedRelationType.orEmpty())
            dismissAllowingStateLoss()
        }
        initData()
    }

    override fun getWidth(): Int {
        return (ScreenUtils.screenWidth * 0.90).toInt()
    }

    private fun initData() {
        commonViewModel.getDictionary()
    }

    private fun subscribe() {
        // The dictionary is delivered on every emission. In the default branch, any item whose
        // value is "3" is shown and selected, replacing any earlier choice. If several match, the
        // last one wins. If none match, nothing changes.
        commonViewModel.dictionary.observe(this@ReportDialog2) {
            if (waitingForTypes) {
                waitingForTypes = false
                val items = it.PMS_CUSTOMER_TYPE?.items
                val list = items?.map { it.toNameAndValueBean() }
                showRelationPopup(list, mViewBinding.tvReportRelationType)
            } else {
                val items: List<AppDictionary.SubClass.Item>? = it.PMS_CUSTOMER_TYPE?.items
                items?.forEach { item ->
                    if (TextUtils.equals(item.value, "3")) {
                        mViewBinding.tvReportRelationType.setText(item.name)
                        selectedRelationType = item.value
                    }
                }
            }
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showRelationPopup(list: List<NameAndValueBean>?, view: View) {
        // With no items, a tap on the field does nothing visible.
        if (list.isNullOrEmpty()) {
            return
        }
        // Items whose value is "1" are never offered. The adapter is built from this same filtered
        // list, so a click position indexes cells directly. For example, values 1, 2, 3 become [2,
        // 3], and position 0 selects "2".
        val cells = list.filter { !TextUtils.equals(it.value, "1") }

        val contentView = LayoutInflater.from(context)
            .inflate(R2.Layout2.popup_choose_line, null, false)
        val rvLine = contentView.findViewById<View>(R2.Id.rv_line) as RecyclerView
        val adapter = WorOrderChooseLineListAdapter(cells.toMutableList())
        adapter.setOnItemClickListener { adapt, mView, position ->
            val cell = cells[position]
            // Forbidden items stay listed. Picking one only shows a toast and leaves the popup
            // open.
            if (cell.isForbidden) {
                ToastUtils2.showInfo(getString(R2.string.item_forbidden))
                return@setOnItemClickListener
            }
            mViewBinding.tvReportRelationType.setText(cell.name)
            selectedRelationType = cell.value
            relationPopup?.dismiss()
        }
        rvLine.adapter = adapter
        // The size is fixed at 200×135dp whatever the number of items. Each call creates a new
        // PopupWindow, and relationPopup refers to the most recent one.
        val pwHeight = SizeUtils.dp2px(135f)
        val pwWidth = SizeUtils.dp2px(200f)

        relationPopup =
            PopupWindow(contentView, pwWidth, pwHeight)
        relationPopup?.setBackgroundDrawable(resources.getDrawable(R2.ColorRes.popup_background))
        // Together with the background set above, this lets a touch outside the popup dismiss it.
        relationPopup?.isOutsideTouchable = true
        //依附于指定 view 视图
        relationPopup?.showAsDropDown(view)
    }


    interface OnSubmitListener {
        /**
         * relationType receives the dictionary value, not the name shown in the field.
         */
        fun onSubmit(name: String, phone: String, relationType: String)
    }
}
