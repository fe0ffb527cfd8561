/*
 * A bottom dialog showing three fixed options in a three-column grid, which reports the chosen
 * index to the caller. Picking the first or second option reports it and closes right away.
 * Picking the third marks it checked and shows a submit button, and that button reports index 2.
 * The dialog closes by itself once the activity-scoped lawsuit view model's success flag turns
 * true.
 */
package com.taltatix.feecollection.feature.dialog

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.TipDialogBinding2
import com.taltatix.feecollection.feature.house.dialog.adapter.SelectableNameAdapter
import com.taltatix.feecollection.feature.task.lawsuit.FeeCollectionLawSuitViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog

class SelectOptionDialog(val onItemClickAction: (selectedIndex: Int) -> Unit) :
    BaseBindingBottomDialog<TipDialogBinding2>() {

    /**
     * This no-arg constructor uses a no-op callback, so any choice made then is lost.
     */
    constructor() : this({})

    private val viewModel by activityViewModels<FeeCollectionLawSuitViewModel>()

    override fun getLayoutRes(): Int {
        return R2.LayoutIds.dialog_select_lawsuit
    }

    /**
     * Order matters because the click handler branches on positions 0, 1 and 2, and only position
     * 2 needs confirmation.
     */
    private var items: MutableList<NameAndValueBean> = arrayListOf(
        NameAndValueBean("自诉", "1"),
        NameAndValueBean("三方法催", "2"),
        NameAndValueBean("暂无诉讼", "3"),
    )

    private lateinit var mAdapter: SelectableNameAdapter

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) = with(mViewBinding) {
        closeIcon.setClickListener {
            dismissAllowingStateLoss()
        }
        submitText.setClickListener {
            // The index is hard-coded to 2, matching the only branch that makes this button
            // visible.
            onItemClickAction.invoke(2)
        }
        // This adds 10dp of empty space between grid cells.
        val decoration = requireActivity().dividerBuilder()
            .size(10, TypedValue.COMPLEX_UNIT_DIP)
            .asSpace().build()
        decoration.addTo(recyclerView)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mAdapter = SelectableNameAdapter(items)
        recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0, 1 -> {
                    submitText.visibility = View.GONE
                    // The dialog closes without waiting for successData; handling the choice is
                    // left to the callback.
                    onItemClickAction.invoke(position)
                    dismissAllowingStateLoss()
                }
                2 -> {
                    // Clearing every check before setting the clicked one keeps at most one item
                    // checked, and the full refresh redraws them all.
                    val resultList = mAdapter.data
                    resultList.forEach {
                        it.checkState = false
                    }
                    resultList[position].checkState = true
                    mAdapter.notifyDataSetChanged()
                    submitText.visibility = View.VISIBLE
                }
            }
        }
        initData()
    }

    private fun initData() {
        viewModel.successData.observe(this) {
            // Only true closes the dialog. Null or false is ignored, and resetting to null stops a
            // later dialog from closing at once.
            if (it != true) return@observe
            ToastUtils2.showInfo("提交成功")
            viewModel.successData.value = null
            dismissAllowingStateLoss()
        }
    }
}
