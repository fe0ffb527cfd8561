/*
 * Shows a filter dialog whose tags come from a fixed list of six labels, with reset and confirm
 * buttons. The dialog appears as a right-anchored, full-height window. Click handlers and the
 * single-choice tag adapter are wired only once the view exists in onViewCreated. Confirm calls
 * the optional listener with the clicked view, not the chosen tag, and then dismisses the dialog.
 */
package com.pelmeza.housekeeper.main.service.todotask.filter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.ext.setStatusBarColor
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.dialog_todo_task_filter.*

class TodoTaskFilterDialog(
    private val confirmListener: View.OnClickListener? = null
) :
    DialogFragment(), View.OnClickListener {
    // Set in onAttach by casting the host context, so the dialog must be attached to an Activity
    // or the cast throws.
    private lateinit var activity: Activity
    private lateinit var inflater: LayoutInflater
    // Cached so that onCreateView inflates the layout once and returns the same view on later
    // calls.
    private var rootView: View? = null

    // Taken from the dialog in onStart; it stays null, and the sizing is skipped, if no dialog
    // exists.
    private var window: Window? = null
    private var screenWidth = 0

    private val filterTags =
        listOf("报事报修", "投诉工单", "订单核销", "工单核查", "核查工单", "整改工单")

    private fun initView() {
        resetTv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
        // Each tag label is inflated into its own TextView from the tag layout, without being
        // attached to the parent.
        tfl_tags.adapter = object : TagAdapter<String>(filterTags) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val tv =
                    requireActivity().layoutInflater.inflate(
                        R.layout.inflater_filter_tag_tv,
                        parent,
                        false
                    ) as TextView
                tv.text = t
                return tv
            }
        }
        tfl_tags.setOnSelectListener { }
        // At most one tag can be selected at a time.
        tfl_tags.maxSelectCount = 1
    }

    private fun subscribe() {

    }

    private fun initData() {

    }

    private fun reset() {
        tfl_tags.let {
            // Clears the chosen tag by giving the adapter a null selection set.
            it.adapter.setSelectedList(null)
        }
    }

    private fun onConfirm(view: View) {
        confirmListener?.onClick(view)
        // The listener runs first, then the dialog closes; allowing state loss lets the dismiss go
        // through even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
        inflater = LayoutInflater.from(activity)
    }

    override fun onClick(v: View) {
        // Dispatches on view id: confirm and reset are the only two ids handled, and other clicks
        // are ignored.
        when (v.id) {
            R.id.confirmTv -> {
                onConfirm(v)
            }
            R.id.resetTv -> {
                reset()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_todo_task_filter, container, false)
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        setupDialogBackground()
        dialog?.let {
            window = it.window
            it.setCanceledOnTouchOutside(true)
        }
        window?.let {
            // Uses the first value from DensityUtil.getWidthAndHeight as the screen width.
            screenWidth = DensityUtil.getWidthAndHeight(it)[0]
            it.setGravity(Gravity.TOP or Gravity.END)
            it.setWindowAnimations(R.style.RightAnimation)
            // Width is the screen width divided by 1.2, truncated: a 1080-pixel screen gives 900.
            // The height fills the screen.
            it.setLayout((screenWidth / 1.2).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * 设置背景
     */
    fun setupDialogBackground() {
        // Applies a white status bar colour through the setStatusBarColor extension.
        setStatusBarColor(com.just.agentweb.R.color.white).init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
