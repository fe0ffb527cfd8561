/*
 * Search page base built on the refresh list, with pull-to-refresh off, so results come only from
 * searches and load more. Typing non-empty text shows the list, stores the query on the view model
 * and passes it to searchChange. A keyboard search action or a non-empty searchInputResultValue
 * resets mPage to 1 and calls getPageData, and the results flow through the inherited list
 * observer. Clearing the text empties the adapter and shows the cancel view again. start opens a
 * concrete subclass with a shared-element transition.
 */
package app.list.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.pelmeza.baseui.AppResources
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 列表搜索页面基类
 */
abstract class SearchActivity2<M> : RefreshListActivity<M>() {

    override fun getLayoutId(): Int {
        return AppResources.Layout2.activity_search
    }

    override fun getEmptyView(): Int {
        return AppResources.Layout2.layout_empty
    }

    /**
     * Load more is offered only once results fill the screen, and this activity itself receives
     * the load-more events.
     */
    override fun initRefreshLayout(): RefreshLayout {
        return findViewById<SmartRefreshLayout>(AppResources.Id.refreshLayout).apply {
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener(this@SearchActivity2)
            setEnableRefresh(false)// 禁止下拉刷新
        }
    }

    override fun initRecyclerView(): RecyclerView {
        return findViewById<RecyclerView>(AppResources.Id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@SearchActivity2)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initTitleBar() {
        // Cancel hides the keyboard before going back.
        findViewById<View>(AppResources.Id.cancelView).setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            onBackPressed()
        }
        findViewById<ImageView>(AppResources.Id.ivClear).setOnClickListener {
            findViewById<AppCompatEditText>(AppResources.Id.mEtSearchContent).setText("")
        }
        //文本状态改变，并键盘搜索
        findViewById<AppCompatEditText>(AppResources.Id.mEtSearchContent).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = findViewById<AppCompatEditText>(AppResources.Id.mEtSearchContent).text.toString()
                // A search action on empty text does nothing, and the keyboard stays open.
                if (!TextUtils.isEmpty(text)) {
                    findViewById<View>(AppResources.Id.cancelView).visibility = View.GONE
                    findViewById<RecyclerView>(AppResources.Id.recyclerView).visibility = View.VISIBLE
                    mViewModel.search = text
                    mPage = 1
                    getPageData()
                    KeyboardUtils.hideSoftInput(findViewById<AppCompatEditText>(AppResources.Id.mEtSearchContent))
                }
            }
            true
        }
        findViewById<TextView>(AppResources.Id.mEtSearchContent).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The cursor is moved to the end of the text after each change.
            override fun afterTextChanged(s: Editable?) {
                findViewById<AppCompatEditText>(AppResources.Id.mEtSearchContent).setSelection(
                    s.toString()
                        .length
                )
                // Empty text, for example after the clear button sets "", resets the page to its
                // pre-search state: no items, list hidden, cancel view shown and clear button
                // hidden.
                if (TextUtils.isEmpty(s.toString())) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    findViewById<RecyclerView>(AppResources.Id.recyclerView).visibility = View.GONE
                    findViewById<View>(AppResources.Id.cancelView).visibility = View.VISIBLE
                    findViewById<ImageView>(AppResources.Id.ivClear).visibility =
                        View.GONE
                } else {
                    findViewById<View>(AppResources.Id.cancelView).visibility = View.GONE
                    findViewById<RecyclerView>(AppResources.Id.recyclerView).visibility =
                        View.VISIBLE
                    // Typing alone never calls getPageData here; requests start from the search
                    // action or from searchInputResultValue.
                    mViewModel.search = s.toString()
                    mViewModel.searchChange(s.toString())
                    findViewById<ImageView>(AppResources.Id.ivClear).visibility =
                        View.VISIBLE
                }
            }
        })
        // This runs 600 ms after setup, then shows the keyboard, focuses the field and simulates a
        // click on it.
        findViewById<AppCompatEditText>(AppResources.Id.mEtSearchContent).postDelayed({
            KeyboardUtils.showSoftInput(findViewById<AppCompatEditText>(AppResources.Id.mEtSearchContent))
            findViewById<AppCompatEditText>(AppResources.Id.mEtSearchContent).requestFocus()
            findViewById<AppCompatEditText>(AppResources.Id.mEtSearchContent).performClick()
        }, 600)
    }

    /**
     * Replaces the inherited initData without calling it, so no request is made on open and the
     * list stays empty until a query exists.
     */
    override fun initData() {
        onSubscribe()
        // Any non-empty emission restarts paging from page 1; empty ones are ignored.
        mViewModel.searchInputResultValue.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                mPage = 1
                getPageData()
            }
        }
    }

    /**
     * 获取搜索的数据
     */
    protected open fun getPageData() {
        // Calls getData with no page argument, unlike getList; callers set mPage to 1 first.
        mViewModel.getData()
    }

    /**
     * An empty hint is ignored, which keeps the layout's own hint.
     */
    protected fun setSearchHint(hint: String) {
        if (!TextUtils.isEmpty(hint)) {
            findViewById<AppCompatEditText>(AppResources.Id.mEtSearchContent).hint = hint
        }
    }

    companion object {
        /**
         * searchView becomes the shared element under the transition name "search"; the opened
         * layout needs a view with the same name for the animation to match. cls names the concrete
         * search page to open, as this base class cannot be instantiated.
         */
        fun start(act: Activity, searchView: View, cls: Class<out SearchActivity2<*>>) {
            val intent = Intent(act, cls)
            val callerActivityOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    act,
                    searchView,
                    "search"
                )
            act.startActivity(intent, callerActivityOptions.toBundle())
        }
    }
}
