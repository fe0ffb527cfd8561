/*
 * Shows a search screen that filters the view model's non-header services by a typed key and lists
 * the matches in a ServiceSearchAdapter. Each edit of the search field, or the keyboard's search
 * action, runs search(), which rebuilds the result list and sets the adapter's keyword before
 * handing it the data. Each new childServices value reruns search with an empty key, so the full
 * list is shown again. mAdapter is created in initView and must exist before search runs.
 */
package com.pelmeza.housekeeper.main.service.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.applyViewPadding
import com.pelmeza.housekeeper.databinding.ServiceItemSearchBinding
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.pelmeza.housekeeper.main.service.ServiceItemClickListener
import com.pelmeza.housekeeper.main.service.commservice.ServiceViewModel
import app.list.base.PreBindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered as the click listener for the cancel text, which onClick handles.
 */
class ServiceItemSearchActivity : PreBindingActivity<ServiceItemSearchBinding>(), View.OnClickListener {
    private val viewModelLazy: ServiceViewModel by viewModel()

    private val commonViewModelLazy: CommonViewModel by viewModel()

    private val commonViewModel: CommonViewModel
        get() = commonViewModelLazy

    private val serviceItemViewModel: ServiceViewModel
        get() = viewModelLazy

    /**
     * lateinit: any search call before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ServiceSearchAdapter

    /**
     * Rebuilt from the current LiveData value on every read, with header entries dropped. A null
     * value yields an empty list. The tiles are the view model's childServices (services holds
     * only the group headers).
     */
    private val nonHeaderServices: MutableList<ServiceEntity>
        get() = serviceItemViewModel.childServices.value?.filter { !it.isHeader }?.toMutableList() ?: ArrayList()

    /**
     * An empty key returns every non-header service. Otherwise the match is a case-sensitive
     * substring test on name, so "Clean" matches "Cleaning" but "clean" does not.
     */
    private fun search(key: String) {
        val searchResult = mutableListOf<ServiceEntity>()
        if (!TextUtils.isEmpty(key)) {
            searchResult.addAll(nonHeaderServices.filter { it.name.contains(key) })
        } else {
            searchResult.addAll(nonHeaderServices)
        }
        // With no matches, the keyword is cleared, the list emptied and the empty layout shown.
        // With matches, the keyword is set before setList so that rebound rows highlight the new
        // key.
        if (searchResult.isEmpty()) {
            mAdapter.keyword = null
            mAdapter.setList(null)
            mAdapter.setEmptyView(R.layout.layout_empty_view)
        } else {
            mAdapter.keyword = key
            mAdapter.data.clear()
            mAdapter.setList(searchResult)
        }
    }


    override fun initData() {
        super.initData()
        // Any update to childServices, including the first, resets the list to all non-header
        // services.
        serviceItemViewModel.childServices.observe(this, {
            search("")
        })
        // refreshAuth runs once at start and again each time this bus channel fires while the
        // activity is active.
        LiveEventBus.get("channel_refresh_auth_success", Any::class.java).observe(this, Observer {
            serviceItemViewModel.refreshAuth()
        })
        serviceItemViewModel.refreshAuth()
    }

    override fun initView() {
        mDataBind.apply {
            cancelText.setOnClickListener(this@ServiceItemSearchActivity)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@ServiceItemSearchActivity)
                mAdapter = ServiceSearchAdapter(ArrayList())
                adapter = mAdapter
                // The click listener gets the adapter, which implements ServiceEntityProvider, so
                // it can look up the clicked entity by position.
                mAdapter.setOnItemClickListener(ServiceItemClickListener(mAdapter, this@ServiceItemSearchActivity, commonViewModelLazy))
            }
            // The text is trimmed before use. The listener returns true for every action, but only
            // IME_ACTION_SEARCH runs a search.
            searchInput.setOnEditorActionListener { v, actionId, event ->
                val s = mDataBind.searchInput.text?.trim().toString()
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(s)
                }
                true
            }
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Searching happens on every edit, so results follow the typed text without a
                // submit.
                override fun afterTextChanged(s: Editable?) {
                    val searchStr = mDataBind.searchInput.textOf()
                    search(searchStr)
                }

            })

            // Runs 300 ms after posting.
            searchInput.postDelayed({
                applyViewPadding(mDataBind.searchInput)
            }, 300L)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_service_item_search


    /**
     * Hands the base class the same ServiceViewModel instance used for searching.
     */
    override fun getViewModel(): ServiceViewModel = viewModelLazy

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvCancel -> {
                // An empty field leaves the screen. Otherwise the field is cleared, and the text
                // watcher then runs a new search.
                if (TextUtils.isEmpty(mDataBind.searchInput.textOf())) {
                    onBackPressed()
                } else {
                    mDataBind.searchInput.setText("")
                }
            }
        }
    }
}
