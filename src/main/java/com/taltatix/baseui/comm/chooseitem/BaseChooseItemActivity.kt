/*
 * Base screen for picking one item from a list. A subclass implements getList, loads the data and
 * hands it to setDataList, which caches the full list and pre-checks items whose value matches the
 * ids passed under "key_item_list". The search box filters that cached list into the adapter.
 * Tapping an allowed item returns it under "key_bean" with RESULT_OK and closes the screen.
 * setDataList and search use mAdapter, so initView must have run before either is called.
 */
package com.taltatix.baseui.comm.chooseitem

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.baseui.widget.CommTitleLayout
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.observeSearchEvent
import com.pelmeza.baseui.AppResources
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.Serializable

/**
 * 单项选择页面基类
 */
abstract class BaseChooseItemActivity : BaseViewModelActivity() {
    /**
     * When true, items flagged isForbidden cannot be chosen; subclasses set it.
     */
    protected var isEdit = false
    /**
     * Ids read from the launch intent and used to pre-check matching items.
     */
    private var originalChooseList: ArrayList<String>? = null
    protected lateinit var mCommTitleLayout: CommTitleLayout
    private lateinit var mAdapter: WorOrderChooseLineListAdapter
    /**
     * The unfiltered list; search always filters this, never the adapter's current data.
     */
    private var dataList: List<NameAndValueBean>? = null
    override fun getLayoutId(): Int {
       return AppResources.Layout2.activity_base_choose_item
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * Called from initData and again on every pull-to-refresh; the implementation must deliver its
     * result through setDataList.
     */
    abstract fun getList()
    override fun initData() {
        getList()
    }

    protected fun initSearchView(showSearch: Boolean) {
        val searchView: EditText = findViewById(AppResources.IdRes.searchView)
        if (showSearch) {
            searchView.visibility = View.VISIBLE
            searchView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Filters on every edit; the search-action listener below filters again with the
                // same text.
                override fun afterTextChanged(s: Editable?) {
                    search(searchView.textOf())
                }
            })
            searchView.observeSearchEvent {
                search(searchView.textOf())
            }

        } else {
            searchView.visibility = View.GONE
        }
    }

    override fun initView() {

        mCommTitleLayout = findViewById<CommTitleLayout>(AppResources.IdRes.mCommTitleLayout)
        // The refresh spinner is stopped at once, before the reload finishes.
        findViewById<SmartRefreshLayout>(AppResources.IdRes.refreshLayout).setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh()
            getList()
        }
        val recyclerView = findViewById<RecyclerView>(AppResources.IdRes.recyclerview)
        val dividerBuilder = this.dividerBuilder().colorRes(AppResources.ColorRes.divider_color)
        dividerBuilder.size(1).build().addTo(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = WorOrderChooseLineListAdapter(ArrayList())
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position -> confirm(position) }
        intent?.apply {
            originalChooseList = getStringArrayListExtra("key_item_list")
        }
        initSearchView(true)
    }

    /**
     * An empty key restores the full list. Otherwise matching is a case-sensitive substring test
     * on name, namePinyin or namePinyinFull. For example, key "ab" matches the name "cab".
     */
    private fun search(key: String) {
        val data =
            if (TextUtils.isEmpty(key)) {
                dataList
            } else {
               dataList?.filter {
                   val baseProjectExtraBean = it.projectExtraValue
                   it.name?.contains(key) == true ||
                   baseProjectExtraBean?.namePinyin?.contains(key) == true ||
                   baseProjectExtraBean?.namePinyinFull?.contains(key) == true
                }
            }
        mAdapter.setList(data)
    }

    protected fun setDataList(list: List<NameAndValueBean>?) {
        // A null or empty list shows the empty view and caches an empty list, so later searches
        // find nothing.
        if (list.isNullOrEmpty()) {
            mAdapter.setEmptyView(AppResources.Layout2.layout_empty_view)
            dataList = ArrayList()
            mAdapter.setList(ArrayList())
        } else {
            // All check states are cleared first, then every item whose value equals a passed id
            // is checked. For example, ids ["12"] check only the item with value "12".
            list.forEach { it.checkState = false }
            if (!originalChooseList.isNullOrEmpty()) {
                originalChooseList?.forEach { str ->
                    list.forEach { item ->
                        if (TextUtils.equals(str, item.value)) {
                            item.checkState = true
                        }
                    }
                }
            }
            // The adapter gets its own mutable copy, while dataList keeps the list as passed.
            mAdapter.setList(list.toMutableList())
            dataList = list
        }

    }

    /**
     * 确定
     */
    private fun confirm(position: Int) {
        // position indexes the adapter's current, possibly filtered, data.
        val baseChooseListBean: NameAndValueBean = mAdapter.data[position]
        val projectExtraValue = baseChooseListBean.projectExtraValue
        // Only an explicit false blocks the pick; a null projectExtraValue or enabledValue lets it
        // through.
        if (projectExtraValue?.enabledValue == false) {
            ToastUtils2.showInfo("\u9879\u76ee\u5df2\u7981\u7528")
            return
        }
        if (baseChooseListBean.isForbidden && isEdit) {
            ToastUtils2.showInfo(getString(AppResources.StringRes.forbidden_item_tip))
            return
        }
        // The launching intent is reused, so its extras, including key_item_list, travel back
        // together with key_bean.
        val intent: Intent = intent
        intent.putExtra("key_bean", mAdapter.data[position] as Serializable?)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * A non-empty chooseId becomes a one-element "key_item_list"; null or empty leaves nothing
         * pre-checked.
         */
        fun <T> getIntent(act: Activity, chooseId: String? = null,clazz: Class<T>): android.content.Intent {
            val intent = android.content.Intent(act, clazz)
            chooseId?.apply {
                if (!TextUtils.isEmpty(this)) {
                    val list = ArrayList<String>()
                    list.add(chooseId)
                    intent.putExtra("key_item_list", list)
                }
            }
            return intent
        }

        fun <T> startPage(activity: Activity, requestCode: Int, chooseId: String? = null,clazz: Class<T>) {
            // The chosen item comes back through the caller's onActivityResult under requestCode.
            activity.startActivityForResult(getIntent(activity, chooseId,clazz), requestCode)
        }
    }
}
