/*
 * A centered dialog that collects the reporter's name, phone and customer identity for a repair,
 * and shows the house name. The identity options come from ElevatorDictionaryViewModel, which is
 * shared with the host activity. bindView subscribes first and then requests the dictionary. If
 * the user tapped the identity field before any data arrived, the observer opens the options
 * popup; otherwise it preselects the item whose value is "3". Submit checks every field, calls
 * ReportSubmitListener.onSubmit and dismisses.
 */
package com.taltatix.elevator_ticket.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.RegexUtils
import com.taltatix.baseui.comm.chooseitem.WorOrderChooseLineListAdapter
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.ElevatorFormBindingBase
import com.taltatix.elevator_ticket.viewmodel.ElevatorDictionaryViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getTextContent
import app.ui.ToastUtils2
import app.ui.setClickListener as setOnSingleClickListener
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils

/**
 * 报修 弹框
 */
class ElevatorTicketReportDialog(
    //用户名
    val name: String,
    //联系方式
    val phone: String,
    //房屋名称
    val houseName: String,
    val listener: ReportSubmitListener? = null,
) : BaseBindingBottomDialog<ElevatorFormBindingBase>() {

    constructor() : this("", "", "", null)

    /**
     * Scoped to the activity, so a dictionary loaded by an earlier dialog is already present when
     * the field is tapped.
     */
    private val viewModel: ElevatorDictionaryViewModel by activityViewModels()

    /** 弹窗 */
    private var popupWindow: PopupWindow? = null

    /** 是否正在加载字典（用于区分加载时序：若手动触发加载则展示弹窗） */
    private var pendingTypeLoad = false

    /** 当前选中的值 */
    private var selectedValue: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.elevator_form
    }

    override fun getWidth(): Int {
        // Ninety percent of the screen width, for example 1080 becomes 972 px.
        return (ScreenUtils.screenWidth * 0.9).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    override fun bindView(v: View) = with(mViewBinding) {
        // Subscribing before initData means the observer is in place to handle the response to
        // getDictionary.
        subscribe()

        tvHouseName.text = houseName
        tvReportName.setText(name)
        tvReportTel.setText(phone)

        ivClose.setOnSingleClickListener { dismissAllowingStateLoss() }

        tvReportRelationType.setOnSingleClickListener { view ->
            val dictionary = viewModel.dictionary.value
            if (dictionary == null) {
                // 本地无数据，标记需要展示弹窗并拉取
                pendingTypeLoad = true
                // Each tap made while the value is still null sends a new request and sets the
                // flag again.
                viewModel.getDictionary()
            } else {
                // 本地有数据，直接展示弹窗
                val list =
                    dictionary.PMS_CUSTOMER_TYPE?.items?.map { it.toNameAndValueBean() }
                showRelationTypePopup(list, view)
            }
        }

        tvSubmit.setOnClickListener { view ->
            val repairUserNameStr = tvReportName.getTextContent()
            val repairUserTelStr = tvReportTel.getTextContent()
            // The checks run in order: name, phone, phone format, then identity. The first one
            // that fails shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(repairUserNameStr)) {
                ToastUtils2.showResInfo(R.string.please_input_name)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(repairUserTelStr)) {
                ToastUtils2.showResInfo(R.string.please_input_correct_phone)
                return@setOnClickListener
            }
            // A failing RegexUtils.isMobileSimple check shows the same toast as an empty phone.
            if (!RegexUtils.isMobileSimple(repairUserTelStr)) {
                ToastUtils2.showResInfo(R.string.please_input_correct_phone)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(selectedValue)) {
                ToastUtils2.showInfo("请选择客户身份")
                return@setOnClickListener
            }
            // selectedValue has already been checked as non-empty here, so the elvis fallback only
            // satisfies the type.
            listener?.onSubmit(repairUserNameStr, repairUserTelStr, selectedValue ?: "")
            dismissAllowingStateLoss()
        }

        initData()
    }

    /**
     * 订阅数据变更，处理字典加载回调
     * 若为手动触发加载（pendingTypeLoad），展示客户身份弹窗；否则仅更新选中文案
     */
    private fun subscribe() {
        viewModel.dictionary.observe(this) { firstDictionaryBean ->
            if (pendingTypeLoad) {
                pendingTypeLoad = false
                val items = firstDictionaryBean.PMS_CUSTOMER_TYPE?.items
                    ?.map { it.toNameAndValueBean() }
                showRelationTypePopup(items, mViewBinding.tvReportRelationType)
            } else {
                // If several items have value "3", the last one wins; if none does, the selection
                // stays unset. Any later emission that arrives without the flag resets the
                // selection to that item.
                firstDictionaryBean.PMS_CUSTOMER_TYPE?.items?.forEach { item ->
                    if (TextUtils.equals(item.value, "3")) {
                        mViewBinding.tvReportRelationType.text = item.name
                        selectedValue = item.value
                    }
                }
            }
        }
    }

    private fun initData() {
        viewModel.getDictionary()
    }

    /**
     * 展示客户身份弹窗
     * 过滤掉 value 为 "1" 的选项
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showRelationTypePopup(data: List<NameAndValueBean>?, anchorView: View) {
        // With no options no popup appears, and the flag is already cleared, so the user must tap
        // again.
        if (data.isNullOrEmpty()) return

        // 不展示 value 为 "1" 的类型
        val filtered = data.mapNotNull {
            if (!TextUtils.equals(it.value, "1")) {
                it
            } else {
                null
            }
        }

        val contentView =
            LayoutInflater.from(context).inflate(R.layout.popup_choose_line_list, null, false)
        val rvPathSelect: RecyclerView = contentView.findViewById(R.id.rv_choose_line)
        val adapter = WorOrderChooseLineListAdapter(filtered.toMutableList())

        adapter.setOnItemClickListener { _, _, position ->
            val selected = filtered[position]
            // A forbidden item only shows a toast; the popup stays open and the selection stays as
            // it was.
            if (selected.isForbidden) {
                ToastUtils2.showInfo(getString(R.string.item_forbidden_tip))
                return@setOnItemClickListener
            }
            mViewBinding.tvReportRelationType.text = selected.name
            selectedValue = selected.value
            popupWindow?.dismiss()
        }
        rvPathSelect.adapter = adapter
        // The popup is a fixed 200 x 135 dp, drops down from the field, and a touch outside it
        // dismisses it.
        popupWindow = PopupWindow(contentView, SizeUtils.dp2px(200f), SizeUtils.dp2px(135f)).apply {
            setBackgroundDrawable(resources.getDrawable(R.color.popup_background))
            isOutsideTouchable = true
        }
        popupWindow?.showAsDropDown(anchorView)
    }

    interface ReportSubmitListener {
        fun onSubmit(name: String, phone: String, relationType: String)
    }

}
