/*
 * Hosts the recent-use fragment and turns the search box's text into filter calls on it. initView
 * creates the fragment before wiring the listeners, and both listeners pass the trimmed text to
 * that fragment's search.
 */
package com.pelmeza.housekeeper.main.service.check.contact

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseActivity
import com.pelmeza.housekeeper.databinding.ActivityTaskContactsContainerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskContactsRecentUserActivity : BaseActivity<ActivityTaskContactsContainerBinding>() {

    private val viewModel: TaskContactsViewModel by viewModel()

    override fun getViewModel(): TaskContactsViewModel = viewModel

    /**
     * Set in initView before any listener exists; a search reaching it earlier would throw for an
     * uninitialized lateinit.
     */
    private lateinit var mFragment: TaskContactsRecentUseFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_task_contacts_container
    }

    override fun initView() {
        mFragment = TaskContactsRecentUseFragment()
        supportFragmentManager.r().D(R.id.mFrameLayout, mFragment).s()
        mBinding.mSearchBar.apply {
            // Returns true for every action, so the editor consumes even non-search actions.
            searchView.setOnEditorActionListener { _, actionId, event ->
                val key = searchView.text.toString().trim()
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(key)
                }
                true
            }
            searchView.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit filters again, so pressing search usually repeats the current
                    // key, and clearing the box sends an empty key that restores the full list.
                    doSearch(s.toString().trim())
                }

            })
        }

    }

    private fun doSearch(key: String) {
        mFragment.search(key)
    }
}
