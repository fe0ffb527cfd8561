/*
 * Opens a search screen for expediting entries with a shared-element transition, and sends a
 * tapped result's house code to ExpeditingRoomActivity. The page type travels in the launching
 * intent. It is read lazily and copied into the view model when the base class asks for one, and
 * the adapter begins with an empty list.
 */
package com.pelmeza.housekeeper.main.search

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.comm.search.KQBaseSearchActivity
import com.pelmeza.housekeeper.entity.datasource.ExpeditingListEntity
import com.pelmeza.housekeeper.main.service.adapter.ExpeditingListAdapter
import com.pelmeza.housekeeper.main.service.expediting.ExpeditingRoomActivity

class ExpeditingSearchActivity :
    KQBaseSearchActivity<ExpeditingListEntity, ExpeditingSearchViewModel, ExpeditingListAdapter>() {

    /**
     * Nullable, because getStringExtra yields null when the launcher set no pageType extra.
     */
    private val pageTypeLazy by lazy {
        intent.getStringExtra("pageType")
    }

    companion object {
        fun start(
            act: Activity, pageType: String,
            vararg sharedViews: androidx.core.util.Pair<View, String>
        ) {
            val intent = Intent(act, ExpeditingSearchActivity::class.java)
            intent.putExtra("pageType", pageType)
            // At least one shared view must be passed, since only sharedViews[0] is animated and
            // an empty vararg throws here.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(act, sharedViews[0])
            act.startActivityForResult(intent, 100, options.toBundle())
        }
    }

    override fun getViewModel(): ExpeditingSearchViewModel {
        val viewModel = viewModels<ExpeditingSearchViewModel>().value
        // Only a non-null page type replaces the view model's default empty string.
        setupViewPager()?.let {
            viewModel.pageType = it
        }
        return viewModel
    }

    override fun initAdapter(): ExpeditingListAdapter {
        return ExpeditingListAdapter(ArrayList())
    }

    private fun setupViewPager() = pageTypeLazy

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this, ExpeditingRoomActivity::class.java)
        // The clicked row's houseCode is the only value passed on to the room screen.
        intent.putExtra("houseCode", mAdapter.data[position].houseCode)
        startActivity(intent)
    }

}
