/*
 * Base activity that ties a search box to a tab pager. initView first sets up the title bar, then
 * the search listeners, then the pager adapter and tabs, and last initLayoutViews. That order
 * matters because TabLayout only has tabs after setupWithViewPager, and a subclass's
 * initLayoutViews may change them. The IME search action sends the trimmed text to search when it
 * is not empty. Clearing the box calls search with an empty string.
 */
package com.pelmeza.housekeeper.main.service.notice

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.list.base.BaseViewModelActivity
import com.google.android.material.tabs.TabLayout
import com.pelmeza.basecore.widget.TabPagerAdapter

abstract class BaseSearchTabActivity : BaseViewModelActivity() {

    /**
     * isTextChangeSearchEnabled creates the tabs, so initLayoutViews must run after it or getTabAt
     * would return null.
     */
    override fun initView() {
        initTitleBar()
        setupSearch()
        isTextChangeSearchEnabled()
        initLayoutViews()
    }

    abstract fun initTitleBar()

    abstract fun getSearchEditText(): AppCompatEditText

    abstract fun getTabLayout(): TabLayout

    abstract fun getViewPager(): ViewPager

    abstract fun getFragments(): List<Fragment>

    abstract fun search(query: String)

    abstract fun getTabTitles(): Array<String>

    open fun initLayoutViews() {

    }

    open fun setupSearch() {
        // The listener returns true for every action, so the IME action is consumed even when it
        // is not search or the query is blank.
        getSearchEditText().setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchExpr = getSearchEditText().text.toString().trim()
                // Whitespace-only input trims to empty and is ignored; for example, "  " triggers
                // no search.
                if (!TextUtils.isEmpty(searchExpr)) {
                    search(searchExpr)
                }
            }
            true
        }
        getSearchEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only an empty box calls search(""), which resets the query. Typing does not
                // search until the IME search action.
                if (TextUtils.isEmpty(s.toString())) {
                    search("")
                }
            }

        })
    }

    open fun isTextChangeSearchEnabled() {
        // getFragments and getTabTitles are called here once. setupWithViewPager then fills the
        // TabLayout from the adapter's pages.
        getViewPager().adapter = TabPagerAdapter(
            fragmentManager = supportFragmentManager,
            fragments = getFragments(),
            titles = getTabTitles()
        )
        getTabLayout().setupWithViewPager(getViewPager())
    }
}
