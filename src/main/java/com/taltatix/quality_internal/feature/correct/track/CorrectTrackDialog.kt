/*
 * Shows a side sheet listing the correction history of one task item. onAttach keeps the activity.
 * onCreateView inflates the layout once and caches it in rootView. onViewCreated builds the list
 * over mData, then subscribes to the view model and starts the fetch. Each result refills mData,
 * refreshes the list and dismisses the loading dialog shown in onStart. onStart also anchors the
 * window to the top end at a fraction of screen width. Tapping a row's link opens the ticket order
 * detail page for that row's orderId.
 */
package com.taltatix.quality_internal.feature.correct.track

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.entity.response.QualityInternalTaskCorrectTrackListBean
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import org.koin.androidx.viewmodel.ext.android.viewModel

class CorrectTrackDialog(val taskItemId: String) : DialogFragment(), View.OnClickListener,
    OnItemChildClickListener {
    /**
     * Koin supplies this view model, scoped to the fragment.
     */
    private val viewModel by viewModel<CorrectTrackViewModel>()
    private lateinit var mActivity: Activity
    private var window: Window? = null
    private var rootView: View? = null
    private lateinit var inflater: LayoutInflater
    private var screenWidth: Int = 0

    /**
     * The same list instance is handed to the adapter, so subscribe mutates it in place instead of
     * replacing the adapter's data.
     */
    private lateinit var mData: MutableList<QualityInternalTaskCorrectTrackListBean>
    private lateinit var mAdapter: CorrectTrackAdapter
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SideDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If onCreateView runs again, the cached view is returned rather than reinflated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_correct_track, container, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        rootView?.findViewById<View>(R.id.iv_dismiss)?.setOnClickListener(this)
        val rv = rootView?.findViewById<RecyclerView>(R.id.rv_list)
        rv?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            mData = mutableListOf()
            mAdapter = CorrectTrackAdapter(mData)
            mAdapter.setOnItemChildClickListener(this)
            it.adapter = mAdapter
        }
    }

    private fun initData() {
        // initView must already have run, because the observer writes into the lateinit mData and
        // mAdapter.
        subscribe()
        viewModel.fetchOperation(taskItemId)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun subscribe() {
        // The empty list posted on failure also lands here, so the loading dialog is dismissed on
        // every outcome.
        viewModel.mListData.observe(this) {
            mData.clear()
            mData.addAll(it)
            mAdapter.notifyDataSetChanged()
            loadingDialog?.dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
        inflater = LayoutInflater.from(mActivity)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_dismiss) {
            // Allowing state loss lets the dialog close even after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // mAdapter.data is the same list as mData, so position indexes the rows currently shown.
        val item = mAdapter.data[position]
        if (view.id == R.id.mTvOldOrder) {//查看旧工单
            val orderId = item.orderId
            // The adapter hides the link for an empty orderId, so taps only arrive for rows that
            // carry one.
            if (orderId != null) {
                Router.withApi(RouterApi::class.java)
                    .goTicketOrderDetailPage(requireContext(), orderId, false)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // This runs on every start; the loading dialog is created and shown only once, until the
        // list arrives.
        showLoadingDialog()
        dialog?.let {
            window = it.window
            it.setCanceledOnTouchOutside(true)
        }
        window?.let {
            // Example: a width of 1080 px gives a 900 px wide window (1080 / 1.2) at full height.
            screenWidth = DensityUtil.getWidthAndHeight(it)[0].toInt()
            it.setGravity(Gravity.TOP or Gravity.END)
            it.setWindowAnimations(R.style.SideDialogAnimation)
            it.setLayout((screenWidth / 1.2).toInt(), WindowManager.LayoutParams.MATCH_PARENT)
        }
    }


    fun showLoadingDialog() {
        // loadingDialog is never reset to null, so each fragment instance creates and shows it at
        // most once.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
            loadingDialog?.show()
        }
    }

    override fun onDestroyView() {
        // This dismisses the loading dialog before the view is torn down, so it is not left
        // showing if no result arrives.
        loadingDialog?.dismiss()
        super.onDestroyView()
    }


}
