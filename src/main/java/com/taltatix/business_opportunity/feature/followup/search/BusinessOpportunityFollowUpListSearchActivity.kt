/*
 * Reuses the follow-up list screen as a search page. It hides the title, the inline search bar and
 * the floating button, and shows a dedicated search field. A search writes the keyword into the
 * shared progress query, resets to page 1 and reloads. The screen opens with a shared-element
 * transition from the caller's search view.
 */
package com.taltatix.business_opportunity.feature.followup.search

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import app.ui.setClickListener
import com.taltatix.business_opportunity.feature.followup.BusinessOpportunityFollowUpListActivity
import com.pelmeza.basecore.util.applyViewPadding

class BusinessOpportunityFollowUpListSearchActivity : BusinessOpportunityFollowUpListActivity() {

    companion object Launcher {

        fun start(
            act: Activity,
            shareElement: View,
        ) {
            val intent = Intent(act, BusinessOpportunityFollowUpListSearchActivity::class.java)
            val opts =
                ActivityOptionsCompat.makeSceneTransitionAnimation(act, shareElement, "search")
            act.startActivity(intent, opts.toBundle())
        }
    }

    override fun initView() {
        super.initView()
        val bind = mDataBind
        bind.commTitle.visibility = View.GONE
        bind.searchLayout.visibility = View.GONE
        bind.floatingBtn.visibility = View.GONE
        bind.searchPageLayout.visibility = View.VISIBLE
        bind.searchView.addTextChangedListener(SearchTextWatcher(bind))
        // Returning true consumes every editor action, but only the search action runs a query,
        // using the trimmed text.
        bind.searchView.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(bind.searchView.text.toString().trim())
            }
            true
        }
        bind.ivClear.setClickListener {
            bind.searchView.setText("")
        }

    }

    private fun search(key: String) {
        val bind = mDataBind
        bind.tvSearchRightFilter1.visibility = View.VISIBLE
        // The keyword is changed inside the current value, which does not send a new value to
        // LiveData observers. The reload depends on the explicit getList call below.
        progressViewModel.query.value?.apply {
            opportunityName = key
        }
        // The page is reset so a new keyword starts from the first page.
        mPage = 1
        getList()
    }

    /**
     * This replaces the parent's initData without calling it, so only onSubscribe runs here.
     */
    override fun initData() {
        onSubscribe()
    }

    override fun onResume() {
        super.onResume()
        mDataBind.searchView.requestFocus()
        // The padding is applied 500 ms after resume, once focus has been requested.
        mDataBind.searchView.postDelayed({
            mDataBind.searchView.applyViewPadding()
        }, 500)
    }

    override fun subscribe() {
        super.subscribe()

    }

}
