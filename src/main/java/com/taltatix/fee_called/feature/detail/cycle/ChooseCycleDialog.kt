/*
 * Shows a centered dialog for picking one billing cycle from itemList, along with a
 * remember-choice toggle. The selection is held in each bean's checkState, so the beans passed in
 * are changed in place. Confirm hands the checked bean and the toggle state to onItemChoose.
 */
package com.taltatix.fee_called.feature.detail.cycle

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.ViewBindings
import app.ui.dialog.BaseBottomDialog
import com.taltatix.fee_called.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean

internal class ChooseCycleDialog(
    val itemList: List<NameAndValueBean>,
    val onItemChoose: (bean: NameAndValueBean, isRememberChoose: Boolean) -> Unit
) : BaseBottomDialog() {
    /**
     * With this no-arg form the list is empty, so bindView dismisses the dialog at once.
     */
    constructor() : this(arrayListOf(), { chooseItem, _ -> })

    private lateinit var mAdapter: ChooseCycleAdapter


    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) {
        if (itemList.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        val recyclerView: RecyclerView = v.findViewById(R.id.mRecyclerView)

        val ivCheckFlag: ImageView = v.findViewById(R.id.mIvCheckFlag)

        val llCheckFlag: View = v.findViewById(R.id.mLLCheckFlag)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = ChooseCycleAdapter()
        recyclerView.adapter = mAdapter

        // Tapping the row that is already checked does nothing. Any other tap clears every bean
        // and checks only the tapped one, then redraws the whole list.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position].checkState) {
                return@setOnItemClickListener
            }
            mAdapter.data.forEach {
                it.checkState = false
            }
            mAdapter.data[position].checkState = true
            mAdapter.notifyDataSetChanged()
        }

        ViewBindings.setClickListener(llCheckFlag) {
            ivCheckFlag.isSelected = !ivCheckFlag.isSelected
        }

        ViewBindings.setClickListener(v.findViewById<View>(R.id.mTvCancel)) {
            dismissAllowingStateLoss()
        }

        ViewBindings.setClickListener(v.findViewById<View>(R.id.mTvConfirm)) {
            // The first checked bean wins. If none is checked, a toast asks for a cycle and the
            // dialog stays open.
            mAdapter.data.find {
                it.checkState
            }?.let {
                onItemChoose.invoke(it, ivCheckFlag.isSelected)
                dismissAllowingStateLoss()
            } ?: run {
                ToastUtils2.showToast("请选择账单周期")
            }
        }
        // The toggle starts from the stored account setting, and this dialog never writes it back.
        ivCheckFlag.isSelected = Settings.Account.houseBillDurationShow
        // The list is set last, after all listeners are wired.
        mAdapter.setList(itemList)


    }

    override fun getLayoutRes(): Int {
        return R.layout.fee_dialog_choose_cycle
    }

    override fun getWidth(): Int {
        // For example, a 1080-pixel-wide screen gives 918.
        return (ScreenUtils.screenWidth * 0.85).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
