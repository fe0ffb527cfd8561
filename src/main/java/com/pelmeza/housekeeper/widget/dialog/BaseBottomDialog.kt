/*
 * Provides a DialogFragment base whose window, once started, sits at the top end of the screen at
 * five sixths of the screen width and full height, and closes on an outside touch. onAttach
 * captures the host activity and an inflater for subclasses. The helper methods fill a text view
 * from an option picker, toggle a section with an arrow icon, and set up a three-column selectable
 * grid.
 */
package com.pelmeza.housekeeper.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.housekeeper.widget.picker.RentalFilterAdapter
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.listener.OptionPickListener

open class BaseBottomDialog : DialogFragment() {
    protected var window: Window? = null
    /**
     * Assigned in onAttach, where the context must be an Activity; showPicker relies on it, so it
     * cannot be used before attach.
     */
    protected lateinit var mActivity: Activity
    protected var width: Int = 0
    lateinit var mLayoutInflater: LayoutInflater

    /**
     * The view's current text is passed as the preselected option. A pick turns the text black and
     * stores the item's string, or an empty string for a null item.
     */
    fun showPicker(list: List<String>, textView: TextView) {
        // The project's option wheel stands in for the old single-item picker library.
        PickerDialogs.showOptionPicker(mActivity, "", list, textView.text?.toString(), null, OptionPickListener { _, item ->
            textView.setTextColor(Color.BLACK)
            textView.text = item?.toString().orEmpty()
        })
    }

    fun bindExpandArrow(view: TextView, child: View, expanded: Boolean) {
        val img = if (expanded) R.drawable.ic_baseline_arrow_drop_up_24
        else R.drawable.ic_baseline_arrow_drop_down_24
        val drawable = ContextCompat.getDrawable(requireContext(), img)
        drawable?.setTint(Color.BLACK)
        // setCompoundDrawables draws nothing for a drawable without bounds, so a 14 dp square is
        // set first.
        drawable?.setBounds(
            0,
            0,
            DensityUtil.dp2px(requireContext(), 14f),
            DensityUtil.dp2px(requireContext(), 14f)
        )
        view.setCompoundDrawables(null, null, drawable, null)
        child.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
        mLayoutInflater = LayoutInflater.from(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog)
    }


    override fun onStart() {
        super.onStart()

        dialog?.let {
            window = it.window
            it.setCanceledOnTouchOutside(true)
        }

        // Anchored to the top end, spanning the full height and a share of the screen width
        window?.let { windows ->
            width = windows.context.resources.displayMetrics.widthPixels
            windows.setGravity(Gravity.END or Gravity.TOP)
            windows.setWindowAnimations(R.style.RightAnimation)

            windows.attributes.dimAmount = 0.1f
            windows.setLayout(
                (width / 1.2).toInt(),
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    fun setupRecyclerView(
        list: List<String>,
        recyclerView: RecyclerView
    ): RentalFilterAdapter {
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        // The adapter gets a mutable copy made by toMutableList, separate from the caller's list.
        val adapter = RentalFilterAdapter(list.toMutableList())
        recyclerView.adapter = adapter
        // A click only flips the clicked view's selected flag; nothing here records which
        // positions are chosen.
        adapter.setOnItemClickListener { _, view, position ->
            view.isSelected = !view.isSelected
        }
        return adapter
    }
}
