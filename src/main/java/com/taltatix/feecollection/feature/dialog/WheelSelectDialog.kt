/*
 * Shows a bottom dialog with a single-choice wheel built from the names in mList, and passes the
 * chosen position to onSelectedAction on confirm. Each wheel selection rewrites checkState on
 * every item of the caller's list so that only the selected one is checked, and it also updates
 * selectedIndex. confirm reads selectedIndex, invokes the action and then dismisses. bindView must
 * run before confirm for selectedIndex to hold a position.
 */
package com.taltatix.feecollection.feature.dialog

import app.ui.ToastUtils2
import android.text.TextUtils
import android.view.View
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.setClickListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.WheelDialogBinding
import com.pelmeza.basecore.entity.NameAndValueBean
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener

/**
 * 滚轮单选弹窗
 */
class WheelSelectDialog(
    val mList: MutableList<NameAndValueBean>,
    val title: String? = null,
    val onSelectedAction: (Int) -> Unit,
) : BaseBindingBottomDialog<WheelDialogBinding>() {

    // -1 means nothing is selected
    private var selectedIndex = -1

    /**
     * Empty constructor for fragment recreation, with an empty list, no title and a no-op action.
     */
    constructor() : this(ArrayList(), null, {})

    override fun bindView(v: View) {
        with(mViewBinding) {
            ivClose.setClickListener {
                dismissAllowingStateLoss()
            }
            tvConfirm.setClickListener {
                confirm()
            }
            // A null or empty title keeps the layout's own title text.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.text = title
            }
            wheelView.setData(mList.map { it.name })
            wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelLoopFinished(view: WheelView?) {

                }

                override fun onWheelScrollStateChanged(view: WheelView?, position: Int) {

                }

                override fun onWheelScrolled(view: WheelView?, position: Int) {

                }

                override fun onWheelSelected(view: WheelView?, position: Int) {
                    // Marks only the item at position as checked, so the caller's list reflects
                    // the latest choice even before confirm.
                    mList.forEachIndexed { index, bean -> bean.checkState = index == position }
                    selectedIndex = position
                }

            })
            // start on the first checked item, or on the first item if none is checked
            selectedIndex = mList.indexOfFirst { it.checkState }.let { if (it >= 0) it else 0 }
            // Starts the wheel at the computed index so that it matches selectedIndex without any
            // scroll; for example, checkState false, true, true gives 1, and all false gives 0.
            wheelView.setDefaultPosition(selectedIndex)
        }
    }

    private fun confirm() {
        when (selectedIndex) {
            -1 -> ToastUtils2.showInfo("请选择数据")
            else -> {
                // Passes the position in mList, not the bean, so the caller looks the item up in
                // its own list.
                onSelectedAction.invoke(selectedIndex)
                dismissAllowingStateLoss()
            }
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.wheel_dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
