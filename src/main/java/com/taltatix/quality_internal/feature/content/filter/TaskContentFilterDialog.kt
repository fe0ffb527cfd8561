/*
 * Shows a filter sheet with two pickers, one for line and one for category, plus reset and confirm
 * buttons. Tapping a picker row first marks the entry in the task's list that matches the current
 * filter value. It then opens a SearchSelectDialog over that list. On dismiss, the first checked
 * entry's name goes to the label and its value is written into the filter object held by the
 * activity-scoped view model. Choices change fields on filterLiveData's current value directly and
 * never call setValue. Confirm only runs the callback, so the host reads the filter itself.
 */
package com.taltatix.quality_internal.feature.content.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.ui.setClickListener
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.feature.content.QualityInternalTaskContentViewModel
import com.pelmeza.basecore.entity.NameAndValueBean

/**
 * Filter sheet whose choices are written straight into the activity-scoped
 * QualityInternalTaskContentViewModel.filterLiveData. onConfirmClickAction tells the host to apply them.
 */
class TaskContentFilterDialog(val onConfirmClickAction: () -> Unit): DialogFragment(), View.OnClickListener {

    /**
     * Scoped to the host activity, so the filter edited here is the same object the host sees when
     * onConfirmClickAction runs.
     */
    private val viewModelDelegate by activityViewModels<QualityInternalTaskContentViewModel>()
    /**
     * Kept across view recreation; onCreateView inflates it only once and reuses it afterwards.
     */
    private var rootView: View? = null
    private var lineTextView: TextView? = null
    private var categoryTextView: TextView? = null

    /**
     * Does nothing until rootView exists, so it must run after onCreateView; every click is routed
     * to onClick.
     */
    private fun initView() {
        rootView?.let { view ->
            view.findViewById<View>(R.id.mClLine).setClickListener(this)
            view.findViewById<View>(R.id.mClType).setClickListener(this)
            view.findViewById<View>(R.id.resetTv).setClickListener(this)
            view.findViewById<View>(R.id.confirmTv).setClickListener(this)
            lineTextView = view.findViewById(R.id.mTvLine)
            categoryTextView = view.findViewById(R.id.mTvType)

        }
    }

    private fun confirm() {

    }

    /**
     * The labels are cleared even when filterLiveData holds no value, in which case the filter
     * itself is left untouched.
     */
    private fun reset() {
        lineTextView?.text = ""
        categoryTextView?.text = ""
        viewModelDelegate.filterLiveData.value?.reset()
    }

    private fun showLineDialog(list: List<NameAndValueBean>) {
        // toMutableList copies only the list, not the beans, so onDismiss can read checkState on
        // the same beans the dialog worked with.
        SearchSelectDialog(list.toMutableList(), true, "", object : SearchSelectDialog.DismissListener {
            override fun onDismiss() {
                // Only the first checked bean counts; if none is checked, both the label and
                // lineValue are cleared.
                list.firstOrNull { it.checkState }?.let { selectedBean ->
                    lineTextView?.text = selectedBean.name
                    viewModelDelegate.filterLiveData.value?.lineValue = selectedBean.value
                } ?: kotlin.run {
                    lineTextView?.text = ""
                    viewModelDelegate.filterLiveData.value?.lineValue = null
                }
            }

        }, "核查条线").show(childFragmentManager)
    }

    private fun showCategoryDialog(list: List<NameAndValueBean>) {
        // Same flow as the line picker, but the result goes to categoryId and the category label.
        SearchSelectDialog(list.toMutableList(), true, "", object : SearchSelectDialog.DismissListener {
            override fun onDismiss() {
                list.firstOrNull { it.checkState }?.let { selectedBean ->
                    categoryTextView?.text = selectedBean.name
                    viewModelDelegate.filterLiveData.value?.categoryId = selectedBean.value
                } ?: kotlin.run {
                    categoryTextView?.text = ""
                    viewModelDelegate.filterLiveData.value?.categoryId = null
                }
            }

        }, "表单类型").show(childFragmentManager)
    }

    override fun onClick(view: View) {
        when(view.id) {
            // If taskLiveData has no value or allLineList is empty, nothing opens.
            R.id.mClLine -> {
                viewModelDelegate.taskLiveData.value?.let {
                    it.allLineList.apply {
                        if(this.isNotEmpty()) {
                            // Pre-selects the bean equal to the current lineValue; when lineValue
                            // is null, only a bean whose value is also null is checked.
                            this.forEach { bean ->
                                bean.checkState = bean.value == viewModelDelegate.filterLiveData.value?.lineValue
                            }
                            showLineDialog(this)
                        }
                    }
                }
            }
            // Mirrors the line branch, matching against categoryId and allCategoryTypeList.
            R.id.mClType -> {
                viewModelDelegate.taskLiveData.value?.let {
                    it.allCategoryTypeList.apply {
                        if(this.isNotEmpty()) {
                            this.forEach { bean ->
                                bean.checkState = bean.value == viewModelDelegate.filterLiveData.value?.categoryId
                            }
                            showCategoryDialog(this)
                        }
                    }
                }
            }
            R.id.resetTv -> {
                reset()
            }
            R.id.confirmTv -> {
                // Does not dismiss the dialog; applying the filter and closing are left to the
                // callback.
                onConfirmClickAction()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TaskContentFilterDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing the cached view means it may still be attached to an old container; removing it
        // first avoids the error for adding a child that already has a parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_task_content_filter, container, false)
        }
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
