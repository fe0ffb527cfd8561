/*
 * Hosts three tabs of quality point lists (enabled, disabled and all) under a search box, a filter
 * drawer and an add button. Filtering goes through the activity-scoped view model's queryParam:
 * search text sets keyWords, and the filter fragment in the drawer handles the remaining filters.
 * After each change, refreshFragments makes every tab reload from page 1. Bus events for loaded
 * project data and for point changes trigger the same refresh. updateFilterVisibility restyles the
 * filter button from the current query after filtering or project loading.
 */
package com.taltatix.quality.feature.point

import com.pelmeza.basecore.ext.textOf

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import app.list.base.PreBindingActivity
import app.ui.BindingAdapters
import app.ui.setClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.quality.R
import com.taltatix.quality.databinding.FabSearchTabsBinding
import com.taltatix.quality.feature.point.add.AddQualityPointActivity
import com.taltatix.quality.feature.point.filter.PointFilterDialogFragment
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

@RouterAnno(path = "QualityPointManageActivity")
class QualityPointManageActivity :
    PreBindingActivity<FabSearchTabsBinding>() {

    /**
     * Created through Koin for this activity. Its queryParam is the query the list fragments copy
     * when loading.
     */
    private val viewModelLazy: QualityPointManageViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        koinViewModel(clazz = QualityPointManageViewModel::class)
    }

    /**
     * Filled by setupTabs and walked by refreshFragments. The same instances are handed to the
     * pager adapter.
     */
    private val fragments = mutableListOf<QualityPointListFragment>()

    private lateinit var tvFilter: TextView

    override fun getLayoutId(): Int = R.layout.fab_search_tabs

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        // Locked closed, so the user cannot swipe the drawer open. It opens only from the filter
        // button through openDrawer, which the lock does not block.
        mDataBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // When the filter fragment reports a result, the drawer closes, all tabs reload with the
        // new query and the filter button is restyled.
        filterFragment = PointFilterDialogFragment { _ ->
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
            refreshFragments()
            updateFilterVisibility()
        }

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.drawerContainer, filterFragment)
            .commit()

        // The title bar's right text view is reused as the filter button, with a filter icon on
        // its left.
        tvFilter = mDataBind.titleLayout.tvRight
        tvFilter.visibility = View.VISIBLE
        tvFilter.setOnClickListener { onFilterClick(it) }
        tvFilter.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.ic_filter),
            null,
            null,
            null
        )

        // Despite its name, setupViewPager wires up the search box; setupTabs builds the pager.
        setupViewPager()
        mDataBind.floatingButton.setClickListener {
            startActivity(Intent(this, AddQualityPointActivity::class.java))
        }
        setupTabs()
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back first closes an open filter drawer. It leaves the screen only when the drawer is
        // already closed.
        if (mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("RtlHardcoded")
    fun onFilterClick(view: View) {
        mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }

    private fun refreshFragments() {
        // Each fragment's refreshData resets paging to page 1 and reloads.
        fragments.forEach { it.refreshData() }
    }

    private fun updateFilterVisibility() {
        val bl = viewModelLazy.queryParam.value
        // With no query the button gets bindSelectedStyle(true). Otherwise the flag is the query's
        // own isEmpty() result.
        if (bl== null) {
            BindingAdapters.bindSelectedStyle(tvFilter, true)
        } else {
            val isBlockUnitIdDefault = bl.isEmpty()
            BindingAdapters.bindSelectedStyle(tvFilter, isBlockUnitIdDefault)
        }
    }

    /**
     * Assigned in initView. The project-loaded observer in subscribe calls into it, so that event
     * must not be handled before initView has run.
     */
    private lateinit var filterFragment: PointFilterDialogFragment

    override fun subscribe() {
        super.subscribe()
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java)
            .observe(this, Observer {
                // Events that arrive while the screen is not resumed are dropped here.
                if (!isResume) {
                    return@Observer
                }
                filterFragment.applyProjectScope()
                updateFilterVisibility()
                refreshFragments()
            })
        // Receives search text routed through searchChange. Nothing happens when both the new text
        // and the current keyWords are empty, and a refresh follows only when the text differs
        // from keyWords. If queryParam is null, the keyWords assignment is skipped but the tabs
        // still reload.
        viewModelLazy.searchInputResultValue.observe(this, Observer {
            val keyWords = viewModelLazy.queryParam.value?.keyWords
            if (TextUtils.isEmpty(it) && TextUtils.isEmpty(keyWords)) {
                return@Observer
            }
            if (!TextUtils.equals(it, keyWords)) {
                viewModelLazy.queryParam.value?.keyWords = it
                refreshFragments()
            }
        })

        // The list fragments also post this event after disable or cancel requests succeed, so
        // those changes reload all tabs from page 1 too.
        LiveEventBus.get("channel_quality_add_point_success", Any::class.java)
            .observe(this, Observer {
                // 有数据修改，加载第一页
                refreshFragments()
            })
    }

    override fun getViewModel(): QualityPointManageViewModel {
        return viewModelLazy
    }

    private fun setupViewPager() {
        // The search key writes keyWords at once and refreshes. Every editor action returns true,
        // so all actions are consumed, not only search.
        val etSearch = findViewById<AppCompatEditText>(R.id.mEtSearchView)
        //监听键盘事件
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModelLazy.queryParam.value?.keyWords = etSearch.textOf()
                refreshFragments()
            }
            return@setOnEditorActionListener true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each text change goes to the view model's searchChange. The keyword is applied later
            // through the searchInputResultValue observer in subscribe.
            override fun afterTextChanged(s: Editable?) {
                viewModelLazy.searchChange("$s")
            }

        })
    }


    private fun setupTabs() {
        fragments.clear()

        // Tab titles come from quality_point_tab_titles by position. "1", "0" and "" map to
        // enabled true, enabled false and no filter in loadData.
        fragments.add(QualityPointListFragment.newInstance("1"))
        fragments.add(QualityPointListFragment.newInstance("0"))
        fragments.add(QualityPointListFragment.newInstance(""))

        val viewPager = mDataBind.viewPager
        viewPager.adapter = TabPagerAdapter(
            supportFragmentManager,
            this.fragments,
            resources.getStringArray(R.array.quality_point_tab_titles)
        )
        // With three fragments the limit is 2, which keeps every tab alive off screen, so
        // refreshFragments also reloads tabs the user is not viewing.
        viewPager.offscreenPageLimit = fragments.size - 1
        mDataBind.tabLayout.setupWithViewPager(viewPager)
    }

}
