/*
 * Shows the conversation list, kept in sync by observing a ChatListViewModel and by moving
 * conversations to the top when new messages arrive. The root view is cached across onCreateView
 * calls. onViewCreated creates the adapter, starts the first load and then registers the
 * observers, so LiveData results always find an adapter in place. Pull-to-refresh reloads through
 * the ViewModel. Message updates look up their conversation on the IO dispatcher and reorder the
 * list on the main thread. Tapping a row opens the conversation through the router and clears its
 * unread badge locally.
 */
package com.pelmeza.im_uikit.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.im_uikit.ConversationListAdapter
import com.pelmeza.im_uikit.ImMessageManager
import com.pelmeza.im_uikit.R
import com.pelmeza.im_uikit.bean.message.KConversationInfo
import com.pelmeza.im_uikit.bean.message.KMessage
import com.pelmeza.im_uikit.util.LoadingHelper
import com.pelmeza.router.RouterApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.anno.FragmentAnno
import com.xiaojinzi.component.impl.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@FragmentAnno("ChatFragment")
class ChatFragment : Fragment(), OnRefreshListener {

    /**
     * Inflated only once and reused while the fragment instance lives, so later onCreateView calls
     * return the same view tree.
     */
    var mRootView: View? = null
    /**
     * Set true right after the initial load in onViewCreated. This lets the first onResume skip a
     * redundant full redraw; every later resume redraws.
     */
    private var isRefresh = false

    lateinit var mViewModel: ChatListViewModel

    /**
     * Built in onViewCreated over mConversionList, which move2top and the click handler read and
     * reorder directly.
     */
    private lateinit var mConversionListAdapter: ConversationListAdapter
    private val mConversionList: MutableList<KConversationInfo> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    private fun initObserver() {
        // Each emission replaces the whole adapter content and also ends any pull-to-refresh
        // animation. A null result leaves the list empty without an empty view, while an empty
        // list shows a centered placeholder text.
        mViewModel.conversations.observe(viewLifecycleOwner) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableLoadMore(false)

            mConversionListAdapter.data.clear()
            if (it != null) {
                if (it.isEmpty()) {
                    val textView = TextView(requireContext())
                    textView.text = "暂无内容"
                    textView.gravity = Gravity.CENTER
                    textView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    mConversionListAdapter.setEmptyView(textView)
                } else {
                    mConversionListAdapter.addData(it)
                }
            }

            mConversionListAdapter.notifyDataSetChanged()
        }

        // Loading ends when messages arrive, and each message is routed separately so its
        // conversation can be moved to the front.
        mViewModel.messages.observe(viewLifecycleOwner) {
            LoadingHelper.hide()
            it.forEach { message ->
                onNewMessage(message)
            }
        }

        mViewModel.conversationInfo.observe(viewLifecycleOwner) {
            move2top(it)
        }

        mViewModel.unreadCount.observe(viewLifecycleOwner) {

        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun move2top(conversation: KConversationInfo) {
        var index = -1
        // 移动到最前面
        for ((i, value) in mConversionList.withIndex()) {
            if (value.conversation.target == conversation.conversation.target) {
                index = i
                break
            }
        }
        if (index == -1) {
            mConversionListAdapter.addData(0, conversation)
        } else {
            mConversionList.removeAt(index)
            mConversionList.add(0, conversation)
            mConversionListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The lookup runs on the IO dispatcher. Reordering must return to the main thread because it
     * mutates the list and notifies the adapter. A null lookup result is ignored.
     */
    private fun onNewMessage(message: KMessage) {
        lifecycleScope.launch(Dispatchers.IO) {
            ImMessageManager.instance.findConversationInfo(message.conversation)?.let {
                withContext(Dispatchers.Main) {
                    move2top(it)
                }
            }
        }
    }

    private fun refresh() {
        mViewModel.loadConversations()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView ?: run {
            mRootView = inflater.inflate(R.layout.fragment_chat, container, false)
        }
        // Scoped to this fragment, so the same ViewModel survives configuration changes and is
        // reused when the view is recreated.
        mViewModel = ViewModelProvider(this)[ChatListViewModel::class.java]
        return mRootView
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Example: after onViewCreated sets the flag to true, the first onResume skips the notify
        // and resets the flag. Returning from a conversation later triggers a full redraw, which
        // picks up cleared unread counts.
        if (!isRefresh) {
            mConversionListAdapter.notifyDataSetChanged()
        }
        isRefresh = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(activity)
        mConversionListAdapter = ConversationListAdapter(mConversionList)
        mViewModel.loadConversations()
        isRefresh = true
        initObserver()

        mConversionListAdapter.setOnItemClickListener { adapter, view, position ->
            // 剔除未读
            val userInfo = ImMessageManager.instance.getUserInfo(mConversionList[position].conversation.target, mConversionList[position].conversation)
            Router.withApi(RouterApi::class.java).go2Conversation(
                requireContext(),
                userInfo?.userId ?: "",
                userInfo?.displayName ?: ""
            )

            // Only the tapped row is refreshed, and only when it actually had unread messages.
            if (mConversionList[position].unReadCount > 0) {
                mConversionList[position].unReadCount = 0
                mConversionListAdapter.notifyItemChanged(position)
            }

        }

        requireView().findViewById<RecyclerView>(R.id.rv).adapter = mConversionListAdapter

        // 进入消息列表事件
        EventTracker.onEventNoParam("message_list_visit")
    }
}
