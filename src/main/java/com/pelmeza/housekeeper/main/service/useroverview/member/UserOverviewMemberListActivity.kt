/*
 * Paged member list screen opened by router path or by start(). It receives a filter map as the
 * "key_bean" extra and passes it with the current page to its view model on every fetch. Tapping
 * the search bar opens the search screen with the same map.
 */
package com.pelmeza.housekeeper.main.service.useroverview.member

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.base.viewmodel.PagingViewModel
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.housekeeper.R
import com.pelmeza.housekeeper.main.me.dashboard.ManagerPeopleListActivity
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

@RouterAnno(path = "HouseOverviewMemberListActivity")
class UserOverviewMemberListActivity : ManagerPeopleListActivity() {

    companion object {
        fun start(act: Activity, params: HashMap<String, String?>) {
            val intent = Intent(act, UserOverviewMemberListActivity::class.java)
            // The map is serializable, so it travels in the intent as a Serializable extra under
            // "key_bean".
            intent.putExtra("key_bean", params)
            act.startActivity(intent)
        }
    }

    /**
     * This stays null until initView reads the extra. Until then, getList and the search tap do
     * nothing.
     */
    private var params: HashMap<String, String>? = null

    private val userOverviewViewModel by viewModel<UserOverviewMemberListViewModel>()

    /**
     * Replaces the base title bar setup with only a click handler on the search layout.
     */
    override fun initTitleBar() {
        findViewById<FrameLayout>(R.id.searchLayout).setOnClickListener {
            onSearchClick()
        }
    }


    private fun onSearchClick() {
        val params = this.params ?: return
        val searchView = findViewById<AppCompatTextView>(R.id.searchView)
        // searchView is the shared element for the scene transition that the search screen starts.
        UserOverviewMemberListSearchActivity.start(this, searchView, params)
    }

    override fun getList() {
        val params = this.params ?: return
        // The page number comes from the base class's mPage, and the map is converted to a
        // read-only Map copy for the request.
        userOverviewViewModel.fetchPage(mPage, params.toMap())
    }

    override fun initView() {
        super.initView()
        intent?.run {
            if (hasExtra("key_bean")) {
                // The cast is unchecked, and the extra is read only if present.
                params = getSerializableExtra("key_bean") as HashMap<String, String>?
            }
        }
        setTitle("业户列表")
    }

    /**
     * Returning the same instance that getList feeds lets the base class work with the list it
     * fills.
     */
    override fun getViewModel(): PagingViewModel<User> = userOverviewViewModel
}
