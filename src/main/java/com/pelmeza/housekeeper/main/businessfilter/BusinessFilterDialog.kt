/*
 * Shows a filter panel pinned to the top-right edge, sized in onStart to most of the screen width
 * and full height, listing tags from a string array in a TagFlowLayout. The tag equal to the
 * "type" argument is preselected. On confirm, the first selected tag's text, or an empty string
 * when none is selected, goes to the registered listener, then the dialog dismisses. The inflated
 * view is cached in rootView, and listenersBound keeps setup from running twice on that cached
 * view.
 */
package com.pelmeza.housekeeper.main.businessfilter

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
import com.pelmeza.housekeeper.R.id.tagFlowLayout
import com.pelmeza.housekeeper.R.id.tvConfirm
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class BusinessFilterDialog : DialogFragment() {

    /**屏幕宽度**/
    protected var screenWidth = 0

    /**Window*/
    protected var window: Window? = null

    /**标签*/
    private val tags by lazy {
        resources.getStringArray(R.array.business_guide_filter)
    }

    private val type by lazy {
        // Falls back to an empty string when no arguments or no "type" entry exist.
        arguments?.getString("type") ?: ""
    }

    private var callBack: OnFilterSelectedListener? = null

    companion object {
        /**实例化*/
        fun newInstance(type: String) =
                BusinessFilterDialog().apply {
                    arguments = Bundle().apply {
                        putString("type", type)
                    }
                }
    }

    protected lateinit var mActivity: Activity
    lateinit var mLayoutInflater: LayoutInflater

    private var rootView: View? = null
    /**
     * Set after the first onViewCreated so the adapter and click listener are attached once to the
     * cached rootView.
     */
    private var listenersBound: Boolean = false

    /**
     * The listener lives only in this field, not in arguments; if it is never set, confirming just
     * dismisses.
     */
    fun setCallBack(callBack: OnFilterSelectedListener) {
        this.callBack = callBack
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
        mLayoutInflater = LayoutInflater.from(mActivity)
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
        // Reuses the cached view; removing it from any previous parent lets it be returned again
        // without an existing-parent error.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_business_filter, container, false)
        }
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // The dialog window only exists once the dialog is created, so sizing happens here
            // rather than in onCreateView.
            this@BusinessFilterDialog.window = getWindow()
            setCanceledOnTouchOutside(true)
        }
        window?.run {
            screenWidth = context.resources.displayMetrics.widthPixels
            setGravity(Gravity.TOP or Gravity.END)
            setWindowAnimations(R.style.RightAnimation)
            // For example, a 1080 px wide screen gives 1080 / 1.2 = 900 px width.
            setLayout((screenWidth / 1.2).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!listenersBound) {
            initView()
            requireView().findViewById<TextView>(tvConfirm).setOnClickListener { onConfirm(it) }
            listenersBound = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initView() {
        requireView().findViewById<TagFlowLayout>(tagFlowLayout).run {
            adapter = object : TagAdapter<String>(tags.toList()) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    return (mLayoutInflater.inflate(
                            R.layout.inflater_filter_tag_tv, parent, false
                    ) as TextView).apply {
                        text = t
                    }
                }
            }
            // indexOf gives -1 when type matches no tag, and then nothing is preselected.
            val index = tags.indexOf(type)
            if (index != -1) {
                requireView().findViewById<TagFlowLayout>(tagFlowLayout).adapter.setSelectedList(index)
            }
        }
    }

    private fun onConfirm(view: View) {
        requireView().findViewById<TagFlowLayout>(tagFlowLayout).run {
            if (selectedList.isNotEmpty()) {
                // Selected positions index into tags, so the first one maps straight back to its
                // label.
                val index = selectedList.first()
                callBack?.onSelected(tags[index])
            } else {
                callBack?.onSelected("")
            }
        }
        dismiss()
    }


    interface OnFilterSelectedListener {
        fun onSelected(value: String)
    }
}
