/*
 * Reuses the business-opportunity list screen as a search page. It hides the title, the inline
 * search bar and the floating button, and shows the dedicated search layout. The list loads only
 * when the keyboard's search action fires: search writes the keyword into the view model's list
 * request, resets paging to page 1, then calls the inherited getList.
 */
package com.taltatix.business_opportunity.feature.list.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityOptionsCompat
import app.ui.setClickListener
import com.taltatix.business_opportunity.feature.BusinessOpportunityListActivity
import com.pelmeza.basecore.util.applyViewPadding

class BusinessOpportunityListSearchActivity : BusinessOpportunityListActivity() {
    companion object {
        // Opens the search page with a shared-element transition on the given view
        fun start(act: Activity, shareElement: View) {
            val intent = Intent(act, BusinessOpportunityListSearchActivity::class.java)
            // The "search" name must match the transitionName of the shared view in the started
            // layout, or no shared-element animation runs.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                act,
                shareElement,
                "search"
            )
            act.startActivity(intent, options.toBundle())
        }
    }

    override fun initData() {
        // Only subscribes here and starts no fetch, so the list stays empty until the first
        // search.
        onSubscribe()
    }

    override fun initView() {
        super.initView()
        mDataBind.apply {
            commTitle.visibility = View.GONE
            searchLayout.visibility = View.GONE
            floatingBtn.visibility = View.GONE

            searchPageLayout.visibility = View.VISIBLE

            searchView.addTextChangedListener(ClearIconWatcher(this))
            // Returns true for every editor action, so non-search actions are consumed too.
            searchView.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank query still runs a search, with opportunityName set to an empty
                    // string.
                    val key = searchView.text.toString().trim()
                    search(key)
                }
                true
            }
            ivClear.setClickListener {
                searchView.setText("")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mDataBind.searchView.requestFocus()
        // Padding is re-applied 500 ms after each resume.
        mDataBind.searchView.postDelayed({
            val binding = mDataBind
            binding.searchView.applyViewPadding()
        }, 500)
    }

    private fun search(key: String) {
        mDataBind.tvSearchRightFilter1.visibility = View.VISIBLE
        // If listRequest holds no value, the keyword is dropped, but getList still runs.
        opportunityViewModel.listRequest.value?.opportunityName = key
        // Resets to page 1 so a new keyword does not continue the previous result's paging.
        mPage = 1
        getList()
    }

    override fun subscribe() {
        super.subscribe()
    }
}
