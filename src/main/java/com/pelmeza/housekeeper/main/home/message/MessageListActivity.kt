package com.pelmeza.housekeeper.main.home.message

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.base.viewmodel.BaseViewModel
import app.list.base.BaseViewModelActivity
import com.taltatix.guanjia.R

/**
 * Messages of one site-message type (opened from the message center and from approval pushes).
 * The type goes into the activity-scoped MessageListViewModel request that MessageListFragment
 * reads, and the fragment lists all of that type's messages.
 */
class MessageListActivity : BaseViewModelActivity() {

    private val listViewModel by lazy { ViewModelProvider(this).get(MessageListViewModel::class.java) }

    override fun getViewModel(): BaseViewModel = listViewModel

    override fun getLayoutId(): Int = R.layout.activity_message_list

    override fun initView() {
        title = intent.getStringExtra(KEY_TITLE).orEmpty()
        listViewModel.listRequest.value?.siteMessageType = intent.getStringExtra(KEY_TYPE)
        if (supportFragmentManager.findFragmentById(R.id.mFrameLayout) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mFrameLayout, MessageListFragment.newInstance(null).apply { needRefresh = true })
                .commit()
        }
    }

    companion object {
        private const val KEY_TYPE = "key_type"
        private const val KEY_TITLE = "key_title"

        fun start(activity: Activity?, messageType: String?, title: String?) {
            activity ?: return
            activity.startActivity(
                Intent(activity, MessageListActivity::class.java)
                    .putExtra(KEY_TYPE, messageType)
                    .putExtra(KEY_TITLE, title)
            )
        }
    }
}
