/*
 * Lists four fixed message categories with their counts. The counts are loaded from
 * MessageViewModel on every resume and on pull-to-refresh. The observer merges them into the fixed
 * rows. Tapping a row opens NotificationActivity for NOTICE, and MessageListActivity with the type
 * and its label for the other types. mAdapter is lateinit, so initView must assign it before
 * initData or the observer use it.
 */
package com.pelmeza.housekeeper.main.home.message

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.MessageCenterBinding
import com.pelmeza.housekeeper.entity.response.MessageCenterBean
import com.pelmeza.housekeeper.main.home.viewmodel.MessageViewModel
import com.pelmeza.housekeeper.main.home.view.NotificationActivity
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageCenterActivity : BindingActivity<MessageCenterBinding>() , OnItemClickListener {

    private val messageViewModel by viewModel<MessageViewModel>()
    private lateinit var mAdapter: MessageCenterAdapter

    /**
     * Only starts the statistics load; the results arrive through messageCenterList.
     */
    private fun getViewPager() {
        messageViewModel.loadMessageCenterStatistic()
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mAdapter.data[position]
        // Exact, case-sensitive comparison, unlike the merge in subscribe, which compares
        // lowercased types.
        if (TextUtils.equals(data.messageType,"NOTICE")){
            NotificationActivity.start(this)
        }else {
            MessageListActivity.start(this, data.messageType, data.messageTypeStr())
        }
    }

    override fun initData() {
        super.initData()
        // Rows are seeded with zero counts so all four appear before any response, in this fixed
        // order.
        mAdapter.setList(
            listOf(
                MessageCenterBean("SERVICE","0",""),
                MessageCenterBean("AUDIT","0",""),
                MessageCenterBean("WARNING","0",""),
                MessageCenterBean("NOTICE","0",""),
            )
        )
    }

    override fun initView() {
        mDataBind.apply {
            refreshLayout.setOnRefreshListener {
                // The spinner is dismissed at once, before the load completes, whatever its
                // result.
                it.finishRefresh()
                getViewPager()
            }
            recyclerMessage.layoutManager = LinearLayoutManager(this@MessageCenterActivity)
            mAdapter = MessageCenterAdapter().apply {
                recyclerMessage.adapter = this
            }

            mAdapter.setOnItemClickListener(this@MessageCenterActivity)
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the counts after returning from an opened list screen.
        getViewPager()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun subscribe() {
        super.subscribe()
        messageViewModel.messageCenterList.observe(this) { newList ->
            // merge the counts and titles into the fixed list of message types
            mAdapter.data.forEach {item ->
                val update = newList.firstOrNull {
                    TextUtils.equals(
                        item.messageType?.lowercase(),
                        it.messageType?.lowercase()
                    )
                }
                // A type missing from the response falls back to "0" with a null title, so stale
                // values don't persist.
                item.messageCount = update?.messageCount ?: "0"
                item.title = update?.title
            }
            // Rows are changed in place rather than replaced, so a full refresh is needed to
            // redraw them.
            mAdapter.notifyDataSetChanged()

        }
    }

    override fun getViewModel() = messageViewModel

    override fun getLayoutId() = R.layout.housekeeper_activity_message_center
}
