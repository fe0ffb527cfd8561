/*
 * Shows the given point groups as selectable tags in a full-style dialog and keeps the
 * activity-scoped QualityTaskContentViewModel's taskIds equal to the values of the selected
 * groups. Each selection change rewrites taskIds right away. Reset empties taskIds and rebuilds
 * the tag adapter. Confirm only forwards the click to the caller's listener. The binding is
 * created in onCreateView, and initView runs from onViewCreated, so the inflater and adapter are
 * set up only once a view exists.
 */
package com.taltatix.quality.feature.line.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.taltatix.quality.R
import com.taltatix.quality.databinding.PointDialogBinding
import com.taltatix.quality.feature.flowtag.FlowTagAdapter
import com.taltatix.quality.feature.line.QualityTaskContentViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import app.ui.setClickListener

/**
 * 巡查页面 筛选部分
 */
class PointGroupFilterDialog(
    private val pointGroupList: List<NameAndValueBean> = ArrayList(),//需要展示的巡查点组
    val onConfirmClickListener: View.OnClickListener? = null
) : DialogFragment(), View.OnClickListener {

    lateinit var mDataBind: PointDialogBinding
    lateinit var mLayoutInflater: LayoutInflater

    private var window: Window? = null

    private var rootView: View? = null

    private val viewModel: QualityTaskContentViewModel by activityViewModels()

    /**
     * Maps selected tag indexes back to pointGroupList in list order, not click order. For
     * example, selection {2, 0} over groups [A, B, C] gives [A.value, C.value]. Indexes outside
     * the list match nothing.
     */
    private fun onSelectionChanged(it: MutableSet<Int>?) {
        if (it != null) {
            val pointList = arrayListOf<String>()
            pointGroupList.filterIndexed { index, _ -> it.contains(index) }.forEach {
                pointList.add(it.value)
            }
            viewModel.taskIds.value = pointList
        } else {
            viewModel.taskIds.value = arrayListOf()
        }
    }

    /**
     * taskIds is already current from the selection listener, so confirming writes nothing to the
     * view model.
     */
    private fun confirm(v: View) {
        onConfirmClickListener?.onClick(v)
    }


    /**
     * 初始化View
     */
    private fun initView() {
        // Must be assigned before setupTagLayout, because the adapter is built with this inflater.
        mLayoutInflater = LayoutInflater.from(requireActivity())
        mDataBind.run {
            setupTagLayout()
            resetTv.setClickListener(this@PointGroupFilterDialog)
            confirmTv.setClickListener(this@PointGroupFilterDialog)
        }
    }

    /**
     * 重置按钮规则
     */
    private fun reset() {
        // Clears the shared selection first, then gives the tag layout a fresh adapter built from
        // the same list.
        viewModel.taskIds.value = arrayListOf()
        setupTagLayout()
    }

    private fun setupTagLayout() {
        mDataBind.tagPointGroup.run {
            val pointList = pointGroupList.map {
                // Null names become empty tags rather than being dropped, so tag indexes stay
                // aligned with pointGroupList for onSelectionChanged.
                it.name ?: ""
            }
            adapter = FlowTagAdapter(
                pointList, mLayoutInflater
            )
            setOnSelectListener {
                onSelectionChanged(it)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.resetTv -> {
                reset()
            }
            R.id.confirmTv -> {
                confirm(v)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FilterDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView clears rootView, so each new view inflates the binding again; mDataBind is
        // only assigned here.
        if (rootView == null) {
            mDataBind = DataBindingUtil.inflate(
                inflater,
                R.layout.point_dialog,
                container,
                false
            )
            mDataBind.lifecycleOwner = this
            rootView = mDataBind.root
            return rootView
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding exists only if onCreateView has run, so this check avoids touching an
        // unassigned lateinit.
        if (::mDataBind.isInitialized) {
            mDataBind.unbind()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            window = dialog.window
            // Lets a touch outside the dialog cancel it; this is applied again on every start.
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }
}
