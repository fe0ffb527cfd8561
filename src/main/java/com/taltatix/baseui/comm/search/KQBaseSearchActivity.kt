/*
 * Base screen for searching a list: each edit of the search field sends the text to the view
 * model's queryFromRemote, and the observed searchResultMockNetWork result fills the adapter that
 * the subclass builds in initAdapter. initView wires the listeners and creates mAdapter, while
 * initData registers the result observer. Because mAdapter is lateinit and assigned in initView,
 * the observer relies on initView having run before any result arrives. The background view
 * doubles as a dimmed overlay while the field is empty and as an opaque backdrop once there is
 * text or a result.
 */
package com.taltatix.baseui.comm.search

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BaseViewModelActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmeza.basecore.ext.viewBindingActivity
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.SearchLayoutBinding
import com.xiaojinzi.component.anno.RouterAnno

/**
 * 列表搜索页面基类
 */
@RouterAnno(path = "search")
abstract class KQBaseSearchActivity<M, VM : BaseSearchViewModel<M>, AP : BaseQuickAdapter<M, out BaseViewHolder>> : BaseViewModelActivity(), OnItemClickListener {

    /**
     * Resolved once, on first access, by casting the base class's view model to VM.
     */
    val mViewModel: VM by lazy { getViewModel() as VM }

    private val mViewBinding by viewBindingActivity(SearchLayoutBinding::bind)

    /**
     * Assigned only in initView from initAdapter; any access before that throws.
     */
    lateinit var mAdapter: AP
    abstract fun initAdapter(): AP

    override fun getLayoutId(): Int {
        return AppResources.Layout2.act_base_search
    }

    override fun initData() {
        super.initData()
        // A non-empty result replaces the list; null or empty clears the data and shows the empty
        // layout, and in both cases the backdrop becomes opaque.
        mViewModel.searchResultMockNetWork.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                mAdapter.setList(it)
            } else {
                mAdapter.setNewInstance(null)
                mAdapter.setEmptyView(AppResources.Layout2.layout_empty)
            }
            mViewBinding.background.setBackgroundResource(AppResources.Colors.search_background)
            mViewBinding.background.alpha = 1f
        })
    }

    override fun initView() {
        mViewBinding.background.setOnClickListener {//搜索列表可见时收起键盘，否则关闭页面
            if (mViewBinding.rvSearchList.isVisible) {
                KeyboardUtils.hideSoftInput(mViewBinding.etSearchContent);
            } else {
                onBackPressed()
            }
        };
        mViewBinding.ivSearchClear.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty string, which hides the list
            // and this clear icon again.
            mViewBinding.etSearchContent.setText("");
            KeyboardUtils.showSoftInput(mViewBinding.etSearchContent);
        };
        mViewBinding.etSearchContent.apply {
            // Delayed 500 ms so the keyboard is requested after the screen has been laid out.
            postDelayed({ KeyboardUtils.showSoftInput(mViewBinding.etSearchContent) }, 500);
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Keeps the cursor at the end of the text after every change.
                    mViewBinding.etSearchContent.setSelection(s.toString().length)
                    mViewBinding.rvSearchList.isVisible = s.toString().isNotEmpty()
                    // Empty text dims the backdrop to black at 0.6 alpha; any other text restores
                    // the opaque backdrop and starts a remote query on every change, with no delay
                    // between keystrokes.
                    if (s.toString().isEmpty()) {
                        mViewBinding.ivSearchClear.isVisible = false
                        mViewBinding.background.setBackgroundColor(Color.parseColor("#000000"))
                        mViewBinding.background.alpha = 0.6f
                    } else {
                        mViewBinding.ivSearchClear.isVisible = true
                        mViewBinding.background.setBackgroundResource(AppResources.Colors.search_background)
                        mViewBinding.background.alpha = 1f
                        mViewModel.queryFromRemote(s.toString())
                    }
                }
            })
        }
        mViewBinding.rvSearchList.layoutManager = LinearLayoutManager(this)
        // The activity itself is the item click listener, so subclasses handle taps in
        // onItemClick.
        mAdapter = initAdapter()
        mViewBinding.rvSearchList.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
    }

    override fun onBackPressed() {
        // RESULT_OK is set on every back, including when a tap on the empty backdrop closes the
        // page.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
