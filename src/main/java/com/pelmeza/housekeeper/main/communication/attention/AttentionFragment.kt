/*
 * Shows the followed houses in a refreshable RecyclerView and lets the user open a house or stop
 * following it. AttentionViewModel is asked to load the list on start, on pull-to-refresh, on the
 * company-change bus event, and when the SPECIAL_FOLLOW permission is present. Results come back
 * through LiveData observers that refill the adapter. Cancelling a follow opens a confirmation
 * dialog and remembers the row position, then calls deleteAttention. That row is removed only when
 * the view model reports success.
 */
package com.pelmeza.housekeeper.main.communication.attention

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.CommonDialog
import com.taltatix.guanjia.R
import com.pelmeza.baseui.binding.RefreshListBinding3
import com.pelmeza.housekeeper.entity.response.AttentionResponse
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import app.common.util.AuthMenuTree
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AttentionFragment : BaseDataBindingFragment<RefreshListBinding3>() {
    private lateinit var adapter: AttentionAdapter
    /**
     * Holds the last confirmation dialog shown, so onDeleteResult can dismiss it.
     */
    private var dialog: CommonDialog? = null
    /**
     * Row whose cancel was last tapped. onDeleteResult removes this index, so it must be set
     * before deleteAttention runs.
     */
    private var clickedPosition: Int = -1

    /**
     * 动态注入 viewModel
     */
    //viewmodel (独立于 Activity 作用域)
    private val viewModel: AttentionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The Koin view model is scoped to this fragment. LazyThreadSafetyMode.NONE skips locking,
        // so first access is expected on one thread.
        getViewModel<AttentionViewModel>()
    }

    override fun getViewModel(): BaseViewModel {
        return getAttentionViewModel()
    }

    override fun initImmersionBar() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        subscribe()
        // The load starts before the observers below attach. LiveData still hands them the latest
        // value once they observe.
        refresh()
        getAttentionViewModel().attentionList.observe(viewLifecycleOwner, Observer {
            onAttentionListLoaded(it)
        })
        getAttentionViewModel().deleteResult.observe(viewLifecycleOwner, Observer {
            onDeleteResult(it)
        })
        getAttentionViewModel().refreshEvent.observe(viewLifecycleOwner, Observer {
            updateListVisibility(it)
        })
    }

    private fun updateListVisibility(authMenuTree: AuthMenuTree?) {
        // A null tree leaves visibility unchanged. With SPECIAL_FOLLOW the list is reloaded and
        // shown; otherwise it is hidden.
        authMenuTree?.let {
            //SPECIAL_FOLLOW
            //这里同时控制显示/隐藏
            if (it.hasAuthCode("SPECIAL_FOLLOW")) {
                refresh()
                mDataBind.recyclerView.visibility = View.VISIBLE
            } else {
                mDataBind.recyclerView.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        adapter = AttentionAdapter(mutableListOf())
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mDataBind.recyclerView.adapter = adapter
        activity?.let {
            // Adds a divider of size 1 in color_f2 between rows. Each call in the chain is
            // null-safe.
            it.dividerBuilder()?.size(1)?.colorRes(R.color.color_f2)?.build()
                ?.addTo(mDataBind.recyclerView)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(
                adapter,
                view,
                position
            )
        }
        mDataBind.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the fragment's adapter field, not the lambda parameter, and position indexes
        // adapter.data.
        val item = this.adapter.data[position]
        val houseCode = item.houseCode
        HouseInfoDetailActivity.start(
            requireActivity(), houseCode
        )
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.cancel -> {
                clickedPosition = position
                // The house code is captured now, so the confirm listener deletes this house even
                // if the list changes while the dialog is open.
                val houseCode = this.adapter.data[position].houseCode
                // 每次点击重新创建弹窗，确认时取消当前条目的关注
                dialog =
                    CommonDialog.Builder(
                        requireActivity()
                    )
                        .setMessage("是否取消对Ta的关注")
                        .setCancelText("再想想")
                        .setOnConfirmListener {
                            onCancelConfirmed(
                                houseCode,
                                it
                            )
                        }
                        .show()
            }
        }
    }


    private fun onCancelConfirmed(houseCode: String, view: View) {
        // This only starts the request. The row is removed later in onDeleteResult.
        getAttentionViewModel().deleteAttention(houseCode)
    }

    private fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        refresh()
    }

    /**
     * 订阅
     */
    private fun subscribe() {
        //切换公司
        LiveEventBus.get("channel_change_company_success", Any::class.java)
            .observe(this, Observer { onStaffChanged(it) })

    }

    private fun onStaffChanged(any: Any?) {
        refresh()
    }

    private fun refresh() {
        getAttentionViewModel().loadAttentionList()
    }

    override fun getLayoutRes(): Int = R.layout.include_recyclerview

    private fun getAttentionViewModel(): AttentionViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onAttentionListLoaded(list: List<AttentionResponse>) {
        // The list is replaced rather than appended. It is cleared, then filled, or given the
        // empty view when nothing comes back.
        adapter.data.clear()
        if (list.isNotEmpty()) adapter.data.addAll(list) else adapter.setEmptyView(R.layout.inflater_empty_view)
        // Both spinners stop after success and after failure alike, because on failure the view
        // model posts an empty list.
        mDataBind.refreshLayout.finishRefresh()
        mDataBind.refreshLayout.finishLoadMore()
        adapter.notifyDataSetChanged()
    }

    private fun onDeleteResult(deleted: Boolean) {
        dialog?.dismiss()
        // The dialog is dismissed in both cases, but the row stays when the delete fails.
        if (deleted) adapter.removeAt(clickedPosition)
    }
}
