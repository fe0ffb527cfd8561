/*
 * Shows a searchable single-choice list of in-stock materials and returns the chosen item to the
 * caller. A search puts the keyword on the view model and calls fragment.refresh(), which reloads
 * page one using the keyword held by the model it takes from this activity's ViewModelStore.
 * Search input arrives from the IME search action or from searchInputResultValue. Confirm asks the
 * fragment for its checked bean and finishes with RESULT_OK and that bean under "key_bean".
 */
package com.taltatix.inventory.feature.asserts.instock.other.link

import com.pelmeza.basecore.ext.statusBar

import com.pelmeza.basecore.ext.textOf

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.bindSearchViewModel
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.SearchBarBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

class AddOtherInStockChooseLinkAssertActivity : BindingActivity<SearchBarBinding>(), View.OnClickListener {
    /**
     * Created on first use, from subscribe or getViewModel, and only touched on the main thread,
     * so no lazy locking is used.
     */
    private val viewModelDelegate by lazy(LazyThreadSafetyMode.NONE) {
        koinViewModel(clazz = AddOtherInStockChooseLinkAssertViewModel::class)
    }

    /**
     * Assigned in initView, so confirm or search before initView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: ChooseLinkAssertFragment

    override fun initView() {
        mDataBind.commTitle.setTitle("关联物资")
        fragment = ChooseLinkAssertFragment()
        // commit is asynchronous, so the fragment's list is not set up the moment this line
        // returns.
        supportFragmentManager.beginTransaction().replace(R.id.mFrameLayout, fragment).commit()
        mDataBind.confirmText.setOnClickListener { confirm() }
        mDataBind.cancelText.setOnClickListener { finish() }

        mDataBind.searchView.apply {
            hint = "请输入物资编码/物资名称"
            // Returning true consumes every editor action, but only IME_ACTION_SEARCH starts a
            // search.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val key = mDataBind.searchView.textOf()
                    search(key)
                }
                true
            }
        }
        mDataBind.searchView.bindSearchViewModel(getTabLayout())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mBackLayout -> finish()
            R.id.mBtnConfirm -> confirm()
        }
    }

    /**
     * 确认选择
     */
    private fun confirm() {
        // A null result shows a toast and keeps the screen open; otherwise the result intent is
        // set before finish so the caller receives it.
        fragment.getCheckedItem()?.let {
            Intent().apply {
                putExtra("key_bean", it)
                setResult(Activity.RESULT_OK, this)
            }
            finish()
        } ?: ToastUtils2.showInfo("请选择一条数据")
    }

    override fun initStatusBar() {
        val titleLayout = findViewById<View>(R.id.mTitleLayout)
        statusBar(R.color.colorPrimary, titleBar = titleLayout).init()
    }

    override fun getViewModel(): AddOtherInStockChooseLinkAssertViewModel = getTabLayout()

    override fun getLayoutId(): Int = R.layout.inventory_search_bar

    private fun getTabLayout() = viewModelDelegate

    override fun subscribe() {
        super.subscribe()
        // If both the new input and the stored keyword are empty, nothing happens; equal text such
        // as "A" and "A" is skipped, while "" after "A" runs search("") and drops the filter.
        getTabLayout().searchInputResultValue.observe(this) {
            val text = getTabLayout().keyword
            if (TextUtils.isEmpty(it) && TextUtils.isEmpty(text)) {
                return@observe
            }

            if (!TextUtils.equals(it, text)) {
                //改变了才触发
                search(it)
            }
        }
    }

    /**
     * The keyword must be stored before refresh, because the fragment reads it from the view model
     * when it loads.
     */
    private fun search(key: String) {
        getTabLayout().keyword = key
        fragment.refresh()
    }
}
