/*
 * Shows a paged list of live camera devices and, depending on the "type" argument, either opens a
 * live player for the clicked device or returns the clicked item to the calling activity.
 * createAdapter reads that argument and builds the adapter, so it must run before any click,
 * because mType and mAdapter are lateinit. Refresh and load-more set pageIndex and ask the
 * activity-scoped view model for that page. Opening a player needs the token held in
 * tokenLiveData: a click made without one stores its position and requests a token, and the
 * observer registered in initData opens that item once a token arrives.
 */
package com.taltatix.camera.feature

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.camera.entity.response.LiveEquipmentListBean
import com.pelmeza.basecore.config.Configs
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LiveEquipmentListFragment : BaseListFragment<LiveEquipmentListBean>() {
    private lateinit var mAdapter: LiveEquipmentAdapter
    private lateinit var mType: String
    /**
     * Scoped to the host activity, so the list, filter and token are shared with any other
     * fragment of that activity that uses the same view model class.
     */
    private val liveViewModel by activityViewModels<LiveEquipmentListViewModel>()
    private val filterViewModel by activityViewModels<ProjectCommunityFilterViewModel>()
    /**
     * -1 means no click is waiting for a token; otherwise it holds the adapter index of the
     * clicked item.
     */
    private var pendingPosition: Int = -1

    override fun createAdapter(): BaseQuickAdapter<LiveEquipmentListBean, *> {
        // A missing argument falls back to TYPE_1, the mode that opens the live player.
        mType = arguments?.getString("type") ?: LiveEquipmentListActivity.TYPE_1
        mAdapter = LiveEquipmentAdapter(mType)
        return mAdapter
    }

    override fun getViewModel(): LiveEquipmentListViewModel = liveViewModel

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Moves to the next page before requesting it.
        pageIndex++
        loadPage()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // finishRefresh runs before the request is sent, so the refresh indicator stops without
        // waiting for data.
        pageIndex = 1
        refreshLayout.finishRefresh()
        loadPage()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        if (TextUtils.equals(mType, LiveEquipmentListActivity.TYPE_1)) {
            val token = liveViewModel.tokenLiveData.value
            if (!TextUtils.isEmpty(token)) {
                openLiveCamera(position)
            } else {
                // Only the latest click is kept; a position still waiting from an earlier click is
                // overwritten.
                pendingPosition = position
                liveViewModel.getCameraToken()
            }
        } else if (TextUtils.equals(mType, LiveEquipmentListActivity.TYPE_2)) {
            // TYPE_2 returns the bean under "key_bean" with RESULT_OK and closes the activity; any
            // other type does nothing on click.
            val intent = Intent()
            intent.putExtra("key_bean", item)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    override fun initData() {
        super.initData()
        // Once a token arrives, open the item that was clicked while it was missing
        liveViewModel.tokenLiveData.observe(this) { token ->
            if (pendingPosition >= 0) {
                // Clears the pending position before opening, so a later token update does not
                // open the same item again.
                val position = pendingPosition
                pendingPosition = -1
                // Skips the open if the list has shrunk, for example after a refresh, while the
                // token was loading.
                if (position < mAdapter.data.size) {
                    openLiveCamera(position)
                }
            }
        }
    }

    override fun loadData() {
        // 不需要额外加载
    }

    fun loadPage(page: Int? = null) {
        // With null, the current pageIndex is kept, so loadPage() reloads the page already set.
        if (page != null) {
            pageIndex = page
        }
        liveViewModel.getEquipmentList(pageIndex)
    }

    private fun openLiveCamera(position: Int) {
        val item = mAdapter.data[position]
        val liveUrl = item.liveUrl
        val replayUrl = item.replayUrl
        // Without a live address the player is not opened; an empty replay address is allowed.
        if (TextUtils.isEmpty(liveUrl)) {
            ToastUtils2.showInfo("参数错误")
            return
        }
        val token = liveViewModel.tokenLiveData.value
        // This case is reached from the observer when the server succeeds but sends no token,
        // because getCameraToken then stores "".
        if (TextUtils.isEmpty(token)) {
            ToastUtils2.showInfo("参数异常，token为空")
        } else {
            // Example: liveUrl "a", null replayUrl and token "t" give BASE_H5_URL +
            // "camera/live?liveUrl=a&replayUrl=&accessToken=t". An address's own "?", "&" and "="
            // are percent-encoded; ":" and "/" stay as they are.
            val url = (Configs.BASE_H5_URL +
                "camera/live?liveUrl=" + Uri.encode(liveUrl ?: "", ":/") +
                "&replayUrl=" + Uri.encode(replayUrl ?: "", ":/") +
                "&accessToken=" + token)
            // The device id and name fall back to empty strings when missing.
            CameraLiveActivity.start(
                requireActivity(),
                item.deviceId ?: "",
                url,
                item.deviceName ?: ""
            )
        }
    }

    companion object {
        /**
         * The type string is stored under "type" and read back in createAdapter.
         */
        fun newInstance(mType: String): LiveEquipmentListFragment {
            val fragment = LiveEquipmentListFragment()
            val bundle = Bundle()
            bundle.putString("type", mType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
