/*
 * Shows one message's title and content: Launcher.start passes a message id in the "key_id" extra,
 * initData reads it and asks MessageViewModel to load the detail, and subscribe observes
 * messageDetail to fill the two text views. Without the extra, no load is requested and the views
 * keep the text the layout gives them.
 */
package com.pelmeza.housekeeper.main.home.view

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import app.list.base.BaseViewModelActivity
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.MessageDetailBean
import com.pelmeza.housekeeper.main.home.viewmodel.MessageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageDetailActivity : BaseViewModelActivity() {
    private lateinit var mTvTitle: TextView
    private lateinit var mTvContent: TextView

    private var messageId: String? = null

    companion object Launcher{
        /**
         * The extra key must match the one read in initData, since both sides use "key_id".
         */
        fun start(act: Activity, messageId: String) {
            val intent = Intent(act, MessageDetailActivity::class.java)
            intent.putExtra("key_id", messageId)
            act.startActivity(intent)
        }
    }
    override fun getViewModel(): MessageViewModel = messageViewModel

    override fun initData() {
        super.initData()
        intent?.let{
            messageId = it.getStringExtra("key_id")
        }
        loadDetail()
    }
    private fun loadDetail() {
        // A null id skips the request, so nothing reaches messageDetail from this screen.
        messageId?.let {
            messageViewModel.loadMessageDetail(it)
        }
    }
    /**
     * The Koin delegate is lazy, so declaring it after the methods that use it still works.
     */
    private val messageViewModel: MessageViewModel by viewModel()
    override fun initView() {
        mTvTitle = findViewById(R.id.mTvMessageTitle)
        mTvContent = findViewById(R.id.mTvContent)
    }

    override fun subscribe() {
        super.subscribe()
        messageViewModel.messageDetail.observe(this){
            showMessage(it)
        }
    }

    private fun showMessage(it: MessageDetailBean?) {
        // A null detail leaves both views unchanged. An empty title or content also keeps the
        // view's existing text rather than blanking it.
        it?.let {
            if (!TextUtils.isEmpty(it.title)){
                mTvTitle.text = it.title
            }
            if (!TextUtils.isEmpty(it.content)){
                mTvContent.text = it.content
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_message_detail

}
