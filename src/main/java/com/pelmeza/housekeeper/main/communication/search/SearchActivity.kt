/*
 * Runs a search screen where the edit box's IME search action, or a search string passed in the
 * start intent, triggers a search in the view model. Each result the view model publishes is shown
 * in a list with the typed keyword highlighted. Every delivered result replaces the list's adapter
 * with a new one carrying the edit box's current trimmed text. Cancel simply goes back.
 */
package com.pelmeza.housekeeper.main.communication.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import app.base.viewmodel.BaseViewModel
import app.list.base.BaseViewModelActivity

import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.main.communication.search.result.SearchResultAdapter

import com.fondesa.recyclerviewdivider.dividerBuilder

import kotlinx.android.synthetic.main.act_search.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : BaseViewModelActivity() {
    private val searchViewModel: SearchViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = searchViewModel

    private lateinit var mAdapter: SearchResultAdapter

    override fun getLayoutId(): Int {
        return R.layout.act_search
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        tv_cancel.setOnClickListener {
            onBackPressed()
        }

        // Returns true for every editor action, so the key is always consumed; blank text or any
        // other action runs no search.
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            val keyword = searchEditText.text?.trim().toString()
            if (!TextUtils.isEmpty(keyword) && actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 搜索
                searchViewModel.search(keyword)
            }
            true
        }

        // Highlighting uses the text in the box when the result arrives, which may differ from the
        // query that produced it.
        searchViewModel.searchResult.observe(this) { result ->

            val keyword = searchEditText.text?.trim().toString()

            mAdapter = SearchResultAdapter(keyword)

            searchRecyclerView.adapter = mAdapter

            mAdapter.setList(result)
            mAdapter.notifyDataSetChanged()

        }

        // An initial string is put into the box and searched once if it is not blank after
        // trimming.
        val initial = intent.getStringExtra(EXTRA_SEARCH)
        if (initial != null) {
            searchEditText.setText(initial)
            val trimmed = initial.trim()
            if (!TextUtils.isEmpty(trimmed)) {
                searchViewModel.search(trimmed)
            }
        }
    }

    override fun initView() {
        searchRecyclerView.layoutManager = LinearLayoutManager(this)
        val dividerBuilder = this.dividerBuilder()
        dividerBuilder.size(1)
        dividerBuilder.colorRes(R.color.color_EA)
        dividerBuilder.insets(10, 11)
        dividerBuilder.build().addTo(searchRecyclerView)

        // Logs a visit event with no parameters each time the view is set up.
        EventTracker.onEventNoParam("management_area_search_visit")
    }

    companion object {
        const val EXTRA_SEARCH = "search"


        fun start(act: Activity, search: String) {
            val intent = Intent(act, SearchActivity::class.java)
            intent.putExtra(EXTRA_SEARCH, search)
            act.startActivity(intent)
        }
    }
}
