/*
 * Shows a bottom dialog with a list of strings and highlights the current choice. Tapping a row
 * stores its index on the cancel view's tag, moves the highlight, passes that cancel view to the
 * optional listener and then dismisses the dialog. Tapping cancel only dismisses.
 */
package com.pelmeza.housekeeper.widget.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.BaseBottomDialog
import com.taltatix.guanjia.R
import com.fondesa.recyclerviewdivider.dividerBuilder

class ChooseDialog(
    private var chooseItem: String,
    private var items: MutableList<String>,
    private var onItemClickListener: View.OnClickListener? = null
) : BaseBottomDialog() {

    constructor() : this("", ArrayList(), null)

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) {
        val cancel = v.findViewById<TextView>(R.id.mTvCancel)

        v.findViewById<RecyclerView>(R.id.mRecyclerView).let { recyclerView ->

            requireActivity().dividerBuilder().colorRes(R.color.color_D8D8D8).size(1).build().addTo(recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val adapter = ChooseTextAdapter(items, chooseItem)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                cancel.tag = position
                adapter.chooseText = items[position]
                // Every row is rebound, so the old highlight is cleared, because each row's color
                // is recomputed from chooseText.
                adapter.notifyDataSetChanged()
                onItemClickListener?.onClick(cancel)
                dismissAllowingStateLoss()
            }
        }
        cancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_check_choose_item
    }

}
