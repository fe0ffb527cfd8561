/*
 * Concrete search screen on the shared activity_base_title_search layout, with a title bar, search
 * row, tab strip, pager, floating button and locked drawer. initView looks up the views and
 * applies the subclass flags for filter, search mode, search row and floating button. Only then
 * does it call the parent initView, whose pager and search setup read the views through the cached
 * getters below. The filter control is either in the search row or on the title bar's right text,
 * depending on isSearchMode, and both forward clicks to onFilterClick.
 */
package app.list.base

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.taltatix.baseui.widget.CommTitleLayout
import com.pelmeza.baseui.R
import app.ui.BindingAdapters

abstract class BaseTitleSearchActivity : BaseSearchActivity() {

    /**
     * These lateinit fields are set in initView; reading them, or calling updateFilterVisibility,
     * before then throws.
     */
    protected lateinit var mCommTitleLayout: CommTitleLayout
    private lateinit var searchFilterText: TextView
    protected lateinit var searchLayout: View
    protected lateinit var floatingButton: AppCompatButton
    private var mTabLayout: TabLayout? = null
    private var mSearchEditText: AppCompatEditText? = null
    private var mViewPager: ViewPager? = null
    // Property forms of the getters below, read by Kotlin subclasses.
    val searchEditText: AppCompatEditText @JvmName("searchEditTextView") get() = getSearchEditText()
    val tabLayout: TabLayout @JvmName("tabLayoutView") get() = getTabLayout()
    val viewPager: ViewPager @JvmName("viewPagerView") get() = getViewPager()
    protected var drawerLayout: DrawerLayout? = null
    override fun getLayoutId(): Int = R.layout.activity_base_title_search

    /**
     * Looks the view up once and caches it; the !! throws if the layout has no etSearch view.
     */
    override fun getSearchEditText(): AppCompatEditText {
        if(mSearchEditText == null) {
            mSearchEditText = findViewById(R.id.etSearch)
        }
        return mSearchEditText!!
    }

    override fun getTabLayout(): TabLayout {
        if(mTabLayout == null) {
            mTabLayout = findViewById(R.id.tabLayout)
        }
        return mTabLayout!!
    }

    override fun getViewPager(): ViewPager {
        if(mViewPager == null) {
            mViewPager = findViewById(R.id.viewPager)
        }
        return mViewPager!!
    }

    open fun isFloatingButtonVisible(): Boolean {
        return false
    }

    open fun isFilterEnabled(): Boolean {
        return true
    }

    open fun isSearchLayoutVisible(): Boolean {
        return true
    }

    open fun isSearchMode(): Boolean {
        return false
    }

    open fun onFilterClick(view: View) {}

    private fun onFilterTextClick(view: View) {
        onFilterClick(view)
    }

    private fun onRightFilterClick(view: View) {
        onFilterClick(view)
    }

    /**
     * Null when filtering is off; otherwise it is the same view initView made visible for the
     * current mode, so styling lands on the shown control.
     */
    private val rightFilterTextView: TextView? get() {
        if(!isFilterEnabled()) {
            return null
        }
        return if(isSearchMode()) searchFilterText else mCommTitleLayout.getTvRight()
    }

    fun updateFilterVisibility(isVisible: Boolean) {
        val view = rightFilterTextView
        if(view != null) {
            // The selected style marks the filter as active; a null view makes this a no-op.
            BindingAdapters.bindSelectedStyle(view, isVisible)
        }
    }

    override fun initView() {
        drawerLayout = findViewById(R.id.drawerLayout)
        mCommTitleLayout = findViewById(R.id.mCommTitleLayout)
        searchFilterText = findViewById(R.id.mTvSearchRightFilter)
        searchLayout = findViewById(R.id.searchLayout)
        floatingButton = findViewById(R.id.floatingBtn)
        mTabLayout = findViewById(R.id.tabLayout)
        // The drawer is kept closed and cannot be swiped open; code that needs it must change the
        // lock mode.
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        if(isFilterEnabled()) {
            val rightTextView = mCommTitleLayout.getTvRight()
            if(isSearchMode()) {
                searchFilterText.visibility = View.VISIBLE
                rightTextView.visibility = View.GONE
                searchFilterText.setOnClickListener { view -> onFilterTextClick(view) }
            } else {
                searchFilterText.visibility = View.GONE
                rightTextView.visibility = View.VISIBLE
                rightTextView.setOnClickListener { view -> onRightFilterClick(view) }
                // Only the title-bar variant gets the filter icon, drawn at the start of the text.
                rightTextView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_filter), null, null, null)
            }
        } else {
            // With filtering off, the search-row filter keeps the layout's default visibility;
            // only the title-bar control is hidden.
            mCommTitleLayout.getTvRight().visibility = View.GONE
        }
        searchLayout.visibility = if(isSearchLayoutVisible()) View.VISIBLE else View.GONE
        floatingButton.visibility = if(isFloatingButtonVisible()) View.VISIBLE else View.GONE
        // Called last because the parent's setupViewPager and initSearchView read the tab layout,
        // pager and search field.
        super.initView()
    }
}
