/*
 * Base search screen that wires a search field to an optional tabbed pager of fragments. initView
 * runs three steps in order. First comes the subclass's initLayoutViews. Then setupViewPager
 * builds the pager from getFragments and getTabTitles. Last, initSearchView routes the keyboard
 * search action into the subclass's search, and also a cleared field when that is enabled.
 */
package app.list.base

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelmeza.basecore.widget.TabPagerAdapter

abstract class BaseSearchActivity: BaseViewModelActivity() {

    abstract fun initLayoutViews()

    abstract fun getSearchEditText(): AppCompatEditText

    abstract fun getViewPager(): ViewPager

    abstract fun getTabLayout(): TabLayout

    abstract fun getTabTitles(): Array<String>

    abstract fun getFragments(): List<Fragment>

    abstract fun search(keyword: String)

    /**
     * Subclasses override this to also react to the field being cleared; the default false
     * installs only the editor-action listener.
     */
    open fun isTextChangeSearchEnabled(): Boolean {
        return false
    }

    override fun initView() {
        initLayoutViews()
        setupViewPager()
        initSearchView(isTextChangeSearchEnabled())
    }

    private fun initSearchView(isOnTextChange: Boolean) {
        val searchETV = getSearchEditText()
        searchETV.setOnEditorActionListener { _, actionId, _ ->
            onSearchEditorAction(this, searchETV, actionId)
        }
        if(isOnTextChange) {
            searchETV.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(er: Editable?) {
                    // Only an empty field searches here, so results reset when the user clears the
                    // text rather than on each keystroke.
                    if(TextUtils.isEmpty(er.toString())) {
                        search("")
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    private fun onSearchEditorAction(
        activity: BaseSearchActivity,
        editText: AppCompatEditText,
        actionId: Int
    ): Boolean {
        // The search key sends the trimmed text, for example "  tea " becomes "tea".
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search(editText.text.toString().trim())
        }
        // Returns true for every action id, so other editor actions are consumed here as well.
        return true
    }

    fun setupViewPager() {
        val viewPager = getViewPager()
        val fragments = getFragments()
        val fragmentVisible = fragments.isEmpty()
        // With no fragments the tab strip is hidden and no adapter is set, so the pager stays
        // empty.
        if (fragmentVisible) {
            getTabLayout().visibility = View.GONE
            return
        }
        // A single fragment needs no tabs, so the strip shows only for two or more pages.
        getTabLayout().visibility = if (fragments.size > 1) View.VISIBLE else View.GONE
        viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, getTabTitles())
        // Keeps every page in memory: with 3 fragments the limit is 2, so switching tabs never
        // recreates a page.
        viewPager.offscreenPageLimit = fragments.size - 1
        getTabLayout().setupWithViewPager(viewPager)
    }

}
