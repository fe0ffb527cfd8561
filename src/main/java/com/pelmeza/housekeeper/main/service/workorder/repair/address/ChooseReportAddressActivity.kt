/*
 * Lets the user search the houses of one community and return a chosen house, or their raw typed
 * text, to the screen that started it. The community id arrives as an intent extra and is read
 * lazily. Each search goes through the view model with the current keyword and page. The view
 * model's list and loading LiveData drive the empty-tip and loading views here, while the base
 * list activity owns the list and paging. Choosing a row or the typed-text row puts the result in
 * an intent and finishes.
 */
package com.pelmeza.housekeeper.main.service.workorder.repair.address

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.basecore.f.EditTextUtils
import com.pelmeza.housekeeper.entity.response.CommunityHouseResponse
import com.pelmeza.housekeeper.o.b.BaseListActivity
import com.pelmeza.housekeeper.o.d.ListViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.a.f_2
import d.d.a.c.a.r
import d.h.a.i_2
import j.e.b.d.i.a.c_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class ChooseReportAddressActivity : BaseListActivity<CommunityHouseResponse>(), View.OnClickListener {

    private val chooseViewModel: ChooseReportAddressViewModel by lazy(LazyThreadSafetyMode.NONE) {
        c_2.b(this, ChooseReportAddressViewModel::class, null, null)
    }
    /**
     * Falls back to an empty string when the extra is missing or is not a String.
     */
    private val communityId: String? by lazy {
        intent?.extras?.get(KEY_ID) as? String ?: ""
    }


    private lateinit var recyclerView: RecyclerView
    private lateinit var tvUserInput: TextView
    private lateinit var searchView: AppCompatEditText
    //搜索间隔
    private var searchJob: Job? = null
    private lateinit var houseListAdapter: HouseListAdapter
    private lateinit var loadingView: GifImageView //加载动画
    private lateinit var tvEmptyTip: TextView //空数据提示

    companion object {
        private const val KEY_ID = "key_id"

        /**
         * Only builds the intent, so the caller must start it. Both factories write the same
         * KEY_ID extra that communityId reads back.
         */
        fun createIntent(act: Activity, communityId: String): Intent {
            val intent = Intent(act, ChooseReportAddressActivity::class.java)
            intent.putExtra(KEY_ID, communityId)
            return intent
        }

        fun startForResult(act: Activity, communityId: String, requestCode: Int) {
            val intent = Intent(act, ChooseReportAddressActivity::class.java)
            intent.putExtra(KEY_ID, communityId)
            act.startActivityForResult(intent, requestCode)
        }
    }

    override fun getViewModel(): ListViewModel<CommunityHouseResponse> {
        return chooseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_report_address
    }

    override fun initRefreshLayout(): f_2 {
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.T(true)
        refreshLayout.n0(true)
        refreshLayout.U(this)
        refreshLayout.C(this)
        return refreshLayout
    }

    /**
     * Wires the search box, the typed-text row and both observers. The list observer reaches
     * recyclerView, so initRecyclerView must have run before listData first emits.
     */
    override fun initTitleBar() {
        loadingView = findViewById(R.id.mIvLoading)
        tvEmptyTip = findViewById(R.id.mTvEmptyTip)
        tvUserInput = findViewById(R.id.mTvUserInput)
        tvUserInput.setOnClickListener(this)
        searchView = findViewById(R.id.searchView)
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Debounces typing: every edit cancels the pending job and starts a new 400 ms wait,
            // then restarts from page 1. Typing three characters 100 ms apart ends in a single
            // search, about 400 ms after the last one.
            override fun afterTextChanged(e: Editable?) {
                // The typed-text row is shown only while the box has text, and it mirrors that
                // text.
                if (TextUtils.isEmpty(e.toString())) {
                    tvUserInput.visibility = View.GONE
                } else {
                    tvUserInput.visibility = View.VISIBLE
                }
                tvUserInput.text = e.toString()
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    delay(400)
                    setPage(1)
                    doSearch()
                }
            }
        })
        // Returning true consumes every editor action, not only search. A search here runs at once
        // from page 1.
        searchView.setOnEditorActionListener { v, actionId, event ->
            //仅响应软键盘的搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setPage(1)
                doSearch()
            }
            return@setOnEditorActionListener true
        }
        // An empty result hides the list only on page 1. On later pages the rows already loaded
        // stay visible.
        chooseViewModel.listData().observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                hideEmptyTip()
            } else {
                if (currentPage() == 1) {
                    showEmptyTip()
                }
            }
        })
        chooseViewModel.loadingState().observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })

    }

    /**
     * Hides the list and shows a message that embeds the current search input.
     */
    @SuppressLint("SetTextI18n")
    private fun showEmptyTip() {
        recyclerView.visibility = View.GONE
        tvEmptyTip.visibility = View.VISIBLE
        tvEmptyTip.text = "未查询到\"${EditTextUtils.getInputText(searchView)}\"${"相关的信息"}"
    }

    private fun hideEmptyTip() {
        recyclerView.visibility = View.VISIBLE
        tvEmptyTip.visibility = View.GONE
    }

    private fun showLoading() {
        loadingView.visibility = View.VISIBLE
        // Builds a new GifDrawable from the assets file each time loading starts.
        loadingView.setImageDrawable(GifDrawable(assets, "loading_progress.gif"))
    }

    private fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    override fun initRecyclerView(): RecyclerView {
        recyclerView = findViewById(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        i_2.b(this)
            .d(R.color.color_f2)
            .u(1)
            .b().a(recyclerView)
        return recyclerView
    }

    override fun createAdapter(): r<CommunityHouseResponse, *> {
        houseListAdapter = HouseListAdapter(arrayListOf())
        // The clicked position indexes the adapter's current data, and that row becomes the
        // result.
        houseListAdapter.C1 { _, _, position ->
            returnResult(houseListAdapter.data[position])
        }
        return houseListAdapter
    }

    /**
     * Reads the keyword from the box at call time and pairs it with the base class's current page.
     * Callers set the page first.
     */
    override fun doSearch() {
        val keyWord = EditTextUtils.getInputText(searchView)
        val communityId = communityId
        if (communityId != null) {
            chooseViewModel.searchHouses(communityId, keyWord, currentPage())
        }
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view: View? = window.peekDecorView()
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
        }
    }

    /**
     * Only the typed-text row is handled. Any other view id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvUserInput -> {
                // A blank house record carries no real house fields. It only holds the raw input
                // and the flag below.
                val communityHouseResponse =
                    CommunityHouseResponse("", "", "", false, "", "", "", "", "", "")
                // The flag marks the record as the user's own text rather than a listed house, so
                // the caller can tell the two apart.
                communityHouseResponse.setUseOriginalTextItem(true)
                communityHouseResponse.setInputText(EditTextUtils.getInputText(searchView))//设置原始输入文字
                returnResult(communityHouseResponse)
            }
        }
    }

    /**
     * Writes into this activity's own launch intent, so the result also still carries the KEY_ID
     * extra. The caller reads the choice under "key_bean".
     */
    private fun returnResult(communityHouseResponse: CommunityHouseResponse) {
        intent.putExtra("key_bean", communityHouseResponse)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
