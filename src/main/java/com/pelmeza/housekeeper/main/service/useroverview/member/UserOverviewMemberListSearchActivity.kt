/*
 * Search screen for the member list. It reuses the filter map from the list screen, adds the typed
 * name as "realName", and requests pages through its own member list view model.
 */
package com.pelmeza.housekeeper.main.service.useroverview.member

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.base.viewmodel.PagingViewModel
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.housekeeper.main.me.dashboard.SearchPeopleActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class UserOverviewMemberListSearchActivity : SearchPeopleActivity() {


    companion object {
        fun start(act: Activity, searchView: View, params: HashMap<String, String>) {
            val intent = Intent(act, UserOverviewMemberListSearchActivity::class.java)
            intent.putExtra("key_bean", params)
            // The shared element is named "search", so the matching view in this screen's layout
            // must use that transition name for the animation to link.
            val optionCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(act, searchView, "search")
            act.startActivity(intent, optionCompat.toBundle())
        }
    }

    /**
     * When this is null, no request is made.
     */
    private var params: HashMap<String, String>? = null

    private val searchViewModel by viewModel<UserOverviewMemberListViewModel>()

    override fun initView() {
        super.initView()
        intent?.run {
            if (hasExtra("key_bean")) {
                params = getSerializableExtra("key_bean") as HashMap<String, String>?
            }
        }
    }

    override fun getViewModel(): PagingViewModel<User> {
        return searchViewModel
    }

    /**
     * Routing getList to getPageData means every load includes the current search text.
     */
    override fun getList() {
        getPageData()
    }

    override fun getPageData() {
        params?.run {
            // The key is overwritten on each fetch, so only the latest keyword is sent. A null
            // search becomes "", giving something like {…, "realName" to ""}.
            this["realName"] = searchViewModel.search ?: ""
            searchViewModel.fetchPage(mPage, this.toMap())
        }
    }

}
