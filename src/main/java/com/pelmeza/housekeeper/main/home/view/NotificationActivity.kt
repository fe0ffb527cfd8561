/*
 * Hosts the notice list. initView places a new NoticeListFragment into the mFrameLayout container
 * and records a "notice_list_visit" event. The companion start method is how other screens open
 * it.
 */
package com.pelmeza.housekeeper.main.home.view

import android.app.Activity
import android.content.Intent
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.main.home.notice.NoticeViewModel
import com.pelmeza.housekeeper.main.home.view.fragment.NoticeListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationActivity : BaseViewModelActivity() {

    override fun getViewModel(): BaseViewModel = noticeViewModel

    private val noticeViewModel: NoticeViewModel by viewModel()

    override fun initView() {
        // Each call commits a fresh fragment instance and replaces whatever fragment the container
        // already holds.
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFrameLayout, NoticeListFragment())
            .commit()
        EventTracker.onEventNoParam("notice_list_visit")
    }
    override fun getLayoutId(): Int = R.layout.act_notification

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NotificationActivity::class.java))
        }
    }
}
