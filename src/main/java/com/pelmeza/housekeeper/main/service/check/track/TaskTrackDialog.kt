/*
 * Shows a task's tracking history in a dialog that slides in from the right. onViewCreated builds
 * the list and adapter, then subscribes to the view model and asks it to load the records for the
 * task id kept in arguments. Each emission replaces the contents of the adapter's list in place.
 * onStart sets the window's size, position and animation each time the dialog starts.
 */
package com.pelmeza.housekeeper.main.service.check.track

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.housekeeper.entity.response.TaskTrackResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述 任务跟踪
 */
class TaskTrackDialog() : DialogFragment(), View.OnClickListener {

    /**
     * The task id goes into arguments, so the dialog the system re-creates through the no-argument
     * constructor loads the same track.
     */
    constructor(taskItemId: String) : this() {
        arguments = Bundle().apply { putString("taskItemId", taskItemId) }
    }

    /**
     * Falls back to an empty id when no arguments were set, as after the no-argument constructor
     * alone.
     */
    val taskItemId get() = arguments?.getString("taskItemId") ?: ""

    private val viewModel by viewModel<TaskTrackViewModel>()
    private lateinit var mActivity: Activity
    private var window: Window? = null
    private var screenWidth = 0 //屏幕宽

    private var rootView: View? = null
    private lateinit var inflater: LayoutInflater
    private lateinit var mData: MutableList<TaskTrackResponse>
    private lateinit var mAdapter: TaskTrackAdapter

    private fun initData() {
        subscribe()
        viewModel.getTaskItemOperation(taskItemId)
    }

    private fun initView() {
        rootView?.findViewById<View>(R.id.mTvClose)?.setOnClickListener(this)
        rootView?.findViewById<RecyclerView>(R.id.mRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // subscribe clears and refills this same list instead of assigning a new one, then
            // notifies the adapter.
            mData = mutableListOf()
            mAdapter = TaskTrackAdapter(mData)
            this.adapter = mAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun subscribe() {
        // The fragment itself is the lifecycle owner here. The empty list the view model sets on
        // failure clears the rows.
        viewModel.mListData.observe(this) { list ->
            mData.clear()
            mData.addAll(list)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is cast to Activity, so a host that is not an Activity fails here.
        mActivity = context as Activity
        inflater = LayoutInflater.from(mActivity)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvClose -> dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflated view is kept, and the same view is returned if onCreateView runs again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_task_track, container, false)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        setStatusBar()
        dialog?.let {
            window = it.window
            it.setCanceledOnTouchOutside(true)
        }

        window?.run {
            // Index 0 of the result is taken as the screen width. For example, a width of 1080
            // gives a dialog 900 wide.
            val wmAndh = DensityUtil.getWidthAndHeight(this)
            screenWidth = wmAndh[0].toInt()
            // Anchored top-end at full height, so the dialog reads as a side panel.
            setGravity(Gravity.TOP or Gravity.END)
            setWindowAnimations(R.style.RightAnimation)
            setLayout((screenWidth / 1.2).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun setStatusBar() {
        this.statusBar(com.just.agentweb.R.color.white).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initData, because the observer in subscribe uses mData and
        // mAdapter, which initView creates.
        initView()
        initData()
    }
}
