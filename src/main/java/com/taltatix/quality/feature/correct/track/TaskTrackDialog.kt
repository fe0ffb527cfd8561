/*
 * Shows the correction timeline for one task item in a panel anchored to the top-end of the
 * screen. The lifecycle order matters: onAttach captures the activity, onCreateView inflates once,
 * and onViewCreated builds the adapter, then subscribes and requests the data. After that, onStart
 * sizes and positions the window. The view model's result is copied into the list the adapter
 * wraps, and tapping an order link opens the order detail page through the router.
 */
package com.taltatix.quality.feature.correct.track

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.quality.R
import com.taltatix.quality.entity.response.QualityTaskCorrectTrackListBean
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskTrackDialog() : DialogFragment(), OnClickListener, OnItemChildClickListener {

    /**
     * The task item id goes into arguments, so the dialog the system re-creates through the
     * no-argument constructor loads the same timeline.
     */
    constructor(taskItemId: String) : this() {
        arguments = Bundle().apply { putString("taskItemId", taskItemId) }
    }

    /**
     * Falls back to an empty string when no arguments were set, and that value is still sent to
     * the request.
     */
    val taskItemId get() = arguments?.getString("taskItemId") ?: ""

    /**
     * This is the same list instance the adapter wraps; the observer mutates it in place, so the
     * adapter sees each update.
     */
    private lateinit var mData: MutableList<QualityTaskCorrectTrackListBean>

    private val viewModel by viewModel<QualityTaskCorrectTrackViewModel>()

    private var screenWidth = 0
    private lateinit var inflater: LayoutInflater

    private lateinit var mActivity: Activity
    private var rootView: View? = null
    private var window: Window? = null
    private lateinit var mAdapter: CorrectTrackAdapter

    /**
     * This must run after initView, because the observer uses mData and mAdapter, which are
     * lateinit and only assigned there.
     */
    private fun initData() {
        subscribe()
        viewModel.getTaskItemOperation(taskItemId)
    }

    private fun initView() {

        rootView?.findViewById<View>(R.id.addClose)?.setOnClickListener(this)

        rootView?.findViewById<RecyclerView>(R.id.logRv)?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            mData = arrayListOf()
            mAdapter = CorrectTrackAdapter(mData)
            mAdapter.setOnItemChildClickListener(this)
            it.adapter = mAdapter
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun subscribe() {
        // Each delivery replaces the whole list contents and redraws every row, so the first-row
        // and last-row decoration is recomputed.
        viewModel.mListData.observe(this) {
            mData.clear()
            mData.addAll(it)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context has to be an Activity; any other context fails this cast.
        mActivity = context as Activity
        inflater = LayoutInflater.from(mActivity)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.addClose) {
            // Allowing state loss lets the close button dismiss the dialog even after the host's
            // state has been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RightBottomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated root is kept in a field and reused if the view is created again, so it is
        // inflated only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.correct_track_dialog_layout, container, false)
        }
        return rootView
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's data, which is the same list as mData.
        val item = mAdapter.data[position]
        when (view.id) {
            //去查看
            R.id.tvOldOrder -> {
                val orderId = item.orderId
                // A null orderId does nothing here; the adapter shows the link only when orderId
                // is non-empty.
                if (orderId != null)
                    Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(
                        requireContext(), orderId, false
                    )

            }
        }
    }

    override fun onStart() {
        super.onStart()
        setStatusBar()
        dialog?.also {
            window = it.window
            it.setCanceledOnTouchOutside(true)
        }
        window?.also {
            // The width is 1/1.2 of the measured screen width. For example, a 1080 px screen gives
            // a 900 px panel at full height, pinned top-end.
            screenWidth = DensityUtil.getWidthAndHeight(it)[0].toInt()
            it.setGravity(Gravity.TOP or Gravity.END)
            it.setWindowAnimations(R.style.rightDialogWindowStyle)
            it.setLayout((screenWidth / 1.2).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun setStatusBar() {
        // Applies the status bar colour while the dialog is shown; this is called on every
        // onStart.
        statusBar(this, R.color.color_333333).init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
