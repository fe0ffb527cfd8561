/*
 * Lets the user search the houses of one community and return a chosen one, or their own typed
 * text, to the calling screen as an activity result. RefreshListActivity drives the init hooks and
 * calls getList for refresh and load-more, with mPage as the shared page counter. Typing and the
 * keyboard's search key also reset mPage and call getList. ChooseReportHouseListViewModel
 * publishes results and a loading flag that the observers turn into list, empty-message and
 * loading-GIF states. Any selection writes a CommunityHouseResponse under "key_bean" and finishes
 * the activity.
 */
package com.taltatix.baseui.comm.house.address

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelmeza.baseui.AppResources
import com.pelmeza.basecore.entity.response.CommunityHouseResponse
import com.pelmeza.basecore.ext.textOf
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.base.viewmodel.PagingViewModel
import app.list.base.RefreshListActivity
import com.fondesa.recyclerviewdivider.dividerBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class ChooseReportAddressActivity : RefreshListActivity<CommunityHouseResponse>(),
    View.OnClickListener {

    companion object {
        /**
         * Puts communityId under "key_id", the same key the communityId property reads back.
         */
        fun getIntent(act: Activity, communityId: String): Intent {
            return Intent(act, ChooseReportAddressActivity::class.java).apply {
                putExtra("key_id", communityId)
            }
        }

        /**
         * The caller receives the choice in its activity result for requestCode, with the item
         * under "key_bean".
         */
        fun startPageForResult(act: Activity, communityId: String, requestCode: Int) {
            val intent = getIntent(act, communityId)
            act.startActivityForResult(intent, requestCode)
        }
    }

    private val chooseReportHouseListViewModel by viewModel<ChooseReportHouseListViewModel>()
    private lateinit var searchView: AppCompatEditText
    private lateinit var recyclerview: RecyclerView
    private lateinit var mIvLoading: GifImageView
    private lateinit var mTvEmptyTip: TextView
    private lateinit var mTvUserInput: TextView

    /**
     * The Elvis fallback makes the value "" whenever the intent or extra is missing or not a
     * String, so it is never null at runtime.
     */
    private val communityId: String? by lazy {
        intent?.run {
            extras?.get("key_id") as? String
        } ?: ""
    }

    private lateinit var houseListAdapter: AddReportHouseListAdapter
    private var searchJob: Job? = null

    override fun getLayoutId(): Int {
        return AppResources.Layout2.activity_choose_report_address
    }

    /**
     * Uses the current search text and mPage at call time; results come back through the mListData
     * observer, not a return value.
     */
    override fun getList() {
        val key = searchView.textOf()
        communityId?.let {
            chooseReportHouseListViewModel.search(it, key, mPage)
        }
    }

    override fun initAdapter(): BaseQuickAdapter<CommunityHouseResponse, *> {
        houseListAdapter = AddReportHouseListAdapter(mutableListOf())
        // The position indexes the adapter's own data list, and the selection ends the activity
        // immediately.
        houseListAdapter.setOnItemClickListener { adapter, view, position ->
            setResultData(houseListAdapter.data[position])
        }
        return houseListAdapter
    }

    override fun initRecyclerView(): RecyclerView {
        recyclerview = findViewById(AppResources.Id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(this)
        // divider line between the items
        val decoration = this.dividerBuilder().colorRes(AppResources.Color.divider).size(1).build()
        decoration.addTo(recyclerview)
        return recyclerview
    }

    /**
     * Turns on both pull-to-refresh and load-more, with this activity as the listener for each.
     */
    override fun initRefreshLayout(): RefreshLayout {
        val refreshLayout: SmartRefreshLayout = findViewById(AppResources.Id.refreshLayout)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.setOnRefreshListener(this)
        return refreshLayout
    }

    /**
     * Besides finding views, this wires the search listeners and view-model observers, so it must
     * run before getList can read searchView.
     */
    override fun initTitleBar() {
        mIvLoading = findViewById(AppResources.Id.mIvLoading)
        mTvEmptyTip = findViewById(AppResources.Id.mTvEmptyTip)
        mTvUserInput = findViewById(AppResources.Id.mTvUserInput)
        mTvUserInput.setOnClickListener(this)

        searchView = findViewById(AppResources.Id.searchView)
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The row that offers the typed text as-is is shown only while there is text and
                // always mirrors it.
                mTvUserInput.visibility = if (!TextUtils.isEmpty(s.toString())) View.VISIBLE else View.GONE
                mTvUserInput.setText(s.toString())
                // restart the search shortly after the user stops typing
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(400)
                    mPage = 1
                    getList()
                }
            }
        })

        searchView.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key queries at once from page 1 without waiting for the delay.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPage = 1
                    getList()
                }

                // Returning true consumes every editor action, not only search, so the default IME
                // handling does not run.
                return true
            }

        })

        chooseReportHouseListViewModel.mListData.observe(this) {
            // An empty result replaces the list with the empty message only on page 1; an empty
            // later page leaves the shown rows alone.
            if (it.isNullOrEmpty()) {
                if (mPage == 1) {
                    showEmptyView()
                }
            } else {
                showNormalView()
            }
        }

        chooseReportHouseListViewModel.loadingData.observe(this){
            if(it){
                showDataLoading()
            } else {
                hideDataLoading()
            }
        }
    }

    private fun showDataLoading() {
        mIvLoading.visibility = View.VISIBLE
        // A new GifDrawable is decoded from the asset each time loading starts.
        val gifDrawable = GifDrawable(this.assets, "loading_progress.gif")
        mIvLoading.setImageDrawable(gifDrawable)

    }

    private fun hideDataLoading() {
        mIvLoading.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun showEmptyView() {
        recyclerview.visibility = View.GONE
        mTvEmptyTip.visibility = View.VISIBLE
        // The message quotes the current search text.
        mTvEmptyTip.text = "\u672a\u67e5\u8be2\u5230\"${searchView.textOf()}\"\u76f8\u5173\u7684\u4fe1\u606f"
    }

    private fun showNormalView() {
        recyclerview.visibility = View.VISIBLE
        mTvEmptyTip.visibility = View.GONE
    }


    /**
     * The base class pages through this view model.
     */
    override fun getViewModel(): PagingViewModel<CommunityHouseResponse> {
        return chooseReportHouseListViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            AppResources.Id.mTvUserInput -> {
                // Typed text has no real house, so a placeholder response is built and flagged
                // with isUseOriginalTextItem plus inputText. The caller can then tell free text
                // from a listed house.
                val addReportExtraInfo =
                    com.pelmeza.basecore.entity.response.CommunityHouseResponse("","","",false,"","","","","","")
                addReportExtraInfo.isUseOriginalTextItem = true
                addReportExtraInfo.inputText = searchView.textOf()
                setResultData(addReportExtraInfo)
            }
        }
    }


    private fun hideInput() {
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val localView: View? = window.peekDecorView()
        if (localView != null) {
            imm.hideSoftInputFromWindow(localView.windowToken, 0)
        }
    }

    /**
     * Reuses the intent that launched this activity, so "key_id" goes back along with "key_bean".
     * putExtra requires CommunityHouseResponse to be Parcelable or Serializable.
     */
    private fun setResultData(item:  CommunityHouseResponse) {
        val intent = getIntent()
        intent.putExtra("key_bean", item)
        setResult(RESULT_OK, intent)
        finish()

    }

}
