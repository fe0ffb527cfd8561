/*
 * Turns the inherited fee opportunity list screen into a full-page search. The list, view models
 * and paging are reused, but the title, search bar and floating button are hidden and a
 * search-page layout is shown instead. Each text change is sent to listViewModel.setSearchWord.
 * Pressing the keyboard's search action, or any emission of listViewModel.updateUI(), calls
 * searchByName. That method writes the name into the shared request, goes back to page 1 and
 * fetches again.
 */
package com.pelmeza.housekeeper.main.service.businessopportunity.fee.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.pelmeza.basecore.ext.getTextEx
import com.pelmeza.housekeeper.ext.click
import com.pelmeza.housekeeper.main.service.businessopportunity.fee.BusinessOpportunityFeeListActivity
import com.pelmeza.housekeeper.utils.KeyboardUtils

/**
 * 商机搜索页面
 */
class BusinessOpportunityFeeListSearchActivity : BusinessOpportunityFeeListActivity() {

    /**
     * Loads without calling super.initData, so only loadData runs when this screen starts.
     */
    override fun initData() {
        loadData()
    }

    override fun initView() {
        super.initView()
        mDataBind.let {
            it.mCommTitleLayout.isVisible = false
            it.searchLayout.isVisible = false
            it.floatingBtn.isVisible = false
            it.mLLSearchPageLayout.isVisible = true
            it.searchView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // The clear icon shows only while the field has text. Clearing through
                    // mIvClear sets the text to empty, which runs this watcher again and hides the
                    // icon.
                    it.mIvClear.visibility = if (TextUtils.isEmpty(editable)) View.GONE else View.VISIBLE
                    listViewModel.setSearchWord(editable.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // Returns true for every action ID, so the field consumes non-search actions as well;
            // only IME_ACTION_SEARCH starts a query, with the text trimmed.
            it.searchView.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchByName(it.searchView.text.toString().trim())
                }
                true
            }
            it.mIvClear.click { _ -> it.searchView.setText("") }
        }
    }

    /**
     * Focus is requested on every resume. The keyboard is shown 500 ms later through postDelayed
     * rather than at once.
     */
    override fun onResume() {
        super.onResume()
        mDataBind.searchView.requestFocus()
        mDataBind.searchView.postDelayed({
            KeyboardUtils.showSoftInput(mDataBind.searchView)
        }, 500)
    }

    override fun subscribe() {
        super.subscribe()
        listViewModel.updateUI().observe(this, Observer {
            // Repeats the search with the field's current text each time updateUI emits, so the
            // results stay filtered by whatever is typed.
            searchByName(mDataBind.searchView.getTextEx())
        })
    }

    /**
     * If the request LiveData holds no value, the name is dropped, but the page is still reset to
     * 1 and data is still fetched.
     */
    private fun searchByName(name: String) {
        mDataBind.mTvSearchRightFilter1.isVisible = true
        mViewModel.businessOpportunityListRequest.value?.apply {
            opportunityName = name
        }
        updatePager(1)
        getData()
    }

    companion object {

        fun start(act: Activity, shareElement: View) {
            val intent = Intent(act, BusinessOpportunityFeeListSearchActivity::class.java)
            // The transition name "search" pairs shareElement with a view of the same name on this
            // screen.
            val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(act, shareElement, "search")
            act.startActivity(intent, options.toBundle())
        }
    }

}
