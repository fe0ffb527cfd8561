/*
 * Base fragment for screens that show a title bar, a search box and tabs bound to a ViewPager.
 * Subclasses supply the tab titles, the fragments, the title and the search action. initView sets
 * up the title bar first, then the pager, then the search listeners. Subclasses get the trimmed
 * query through onSearch when the keyboard's search key is pressed, and an empty string when the
 * box is cleared.
 */
package com.pelmeza.housekeeper.main.service.search2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import app.base.fragment.BaseDataBindingFragment
import com.taltatix.guanjia.R
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.databinding.BaseTabSearchBinding
import com.pelmeza.housekeeper.fragment.TabPageProvider

abstract class BaseTabSearchFragment : BaseDataBindingFragment<BaseTabSearchBinding>(), TabPageProvider {

    override fun getLayoutRes(): Int = R.layout.fragment_base_tab_and_search

    private fun initTitleBar() {
        mDataBind.includeTitleBar.back.setOnClickListener {
            activity?.onBackPressed()
        }
        mDataBind.includeTitleBar.titleTextView.text = getTitle2()
        // The right image is visible only while isScrollable returns true.
        if (isScrollable()) {
            mDataBind.includeTitleBar.imageRight.visibility = View.VISIBLE
        } else {
            mDataBind.includeTitleBar.imageRight.visibility = View.GONE
        }
    }

    override fun initView() {
        initTitleBar()
        setupViewPager()
        mDataBind.includeSearch.searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                val search = mDataBind.includeSearch.searchView.text.toString().trim()
                onSearch(search)
            }
            // Returning true consumes every editor action, not only search, so no action reaches
            // default handling.
            return@setOnEditorActionListener true
        }
        mDataBind.includeSearch.searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box calls onSearch("") so the subclass can reset its results
                // without a key press; edits that leave text do not search.
                if (s.toString().isEmpty()) {
                    onSearch("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    protected open fun setupViewPager() {
        val titles = getTabTitles()
        mDataBind.viewPager.adapter = TabPagerAdapter(childFragmentManager,
                getFragments(),
                titles)
        // One less than the tab count keeps every created page alive: with 4 titles the limit is
        // 3. With null titles the computed value is -1.
        mDataBind.viewPager.offscreenPageLimit = (titles?.size ?: 0) - 1
        // setupWithViewPager takes tab labels from the adapter's page titles, so it must run after
        // the adapter is set.
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)
    }

    abstract fun onSearch(search: String)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
