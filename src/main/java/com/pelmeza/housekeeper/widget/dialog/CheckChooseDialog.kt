/*
 * Shows a bottom dialog listing the given strings in a vertical list with 1-pixel dividers.
 * Tapping a row stores its position in the row view's tag, passes that view to the optional
 * listener and then closes the dialog, while the cancel view only closes it.
 */
package com.pelmeza.housekeeper.widget.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.BaseBottomDialog
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.widget.picker.TextChooseAdapter
import com.fondesa.recyclerviewdivider.dividerBuilder

class CheckChooseDialog(private val items: MutableList<String>, private val onItemClickListener: View.OnClickListener? = null
) : BaseBottomDialog() {

    /**
     * Gives the dialog a no-argument constructor, which the fragment framework needs to re-create
     * it; a dialog built this way shows an empty list and reports taps to no one.
     */
    constructor() : this(mutableListOf(), null)

    override fun getLayoutRes(): Int = R.layout.dialog_check_choose_item

    override fun bindView(v: View) {
        val tvTitle = v.findViewById<View>(R.id.mTvCancel)
        val recyclerView = v.findViewById<View>(R.id.mRecyclerView) as RecyclerView

        requireActivity().dividerBuilder()
            .colorRes(R.color.color_D8D8D8)
            .size(1)
            .build().addTo(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val adapter = TextChooseAdapter(items)
        recyclerView.adapter = adapter

        // The clicked position is passed to the listener through the view's tag
        adapter.setOnItemClickListener { _, view, position ->
            view.tag = position
            onItemClickListener?.onClick(view)
            dismissAllowingStateLoss()
        }

        tvTitle.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
