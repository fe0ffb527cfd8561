/*
 * Point management screen built from a search box, a right-side filter drawer and a list fragment,
 * all driven by the view model's queryParam. A search key action, a filter apply, or a
 * project/community load event each write the search text into queryParam as the point name, then
 * ask the list fragment to reload. The filter button's style shows whether queryParam is empty.
 */
package com.taltatix.electronic_patrol.feature.point

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.list.base.BindingActivity
import app.ui.BindingAdapters
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.binding.DrawerSearchBinding
import com.taltatix.electronic_patrol.feature.point.filter.PointFilterFragment
import com.pelmeza.basecore.ext.textValue
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.electronic_patrol.constants.PatrolConfig

@RouterAnno(path = PatrolConfig.ActivityNames.POINT_MANAGE_ACTIVITY)
class ElectronicPatrolPointManageActivity :
    BindingActivity<DrawerSearchBinding>() {

    private val mViewModel: ElectronicPatrolPointManageListViewModel by viewModel()

    private lateinit var mTvFilter: TextView
    private lateinit var mFilterFragment: PointFilterFragment
    private lateinit var mListFragment: PatrolPointBindFragment

    override fun getLayoutId(): Int = R.layout.activity_nfc_tab

    override fun getViewModel(): ElectronicPatrolPointManageListViewModel = getTabLayout()

    private fun getTabLayout(): ElectronicPatrolPointManageListViewModel {
        return mViewModel
    }

    @SuppressLint("RtlHardcoded")
    private fun setupFilterDrawer() {
        // Swiping is disabled, so the drawer opens only through the title bar's filter button.
        mDataBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // The callback ignores its argument and rereads the search box, so applying a filter also
        // reapplies the current search text.
        mFilterFragment = PointFilterFragment { param ->
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
            performSearch()
            updateFilterIndicator()
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.filter_fragment, mFilterFragment)
            .commit()

        mTvFilter = mDataBind.titleLayout.tvRight

        mTvFilter.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
            }
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this@ElectronicPatrolPointManageActivity, R.drawable.icon_filter),
                null,
                null,
                null
            )
        }
    }

    override fun initView() {
        // mFilterFragment and mTvFilter are lateinit and are set here, so the event observer and
        // updateFilterIndicator would throw if they ran before this.
        setupFilterDrawer()

        // performSearch calls into this fragment, so a search before this line would hit an
        // uninitialised property.
        mListFragment = PatrolPointBindFragment()

        mDataBind.searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            // Returns true for every action id, not only search, so other editor actions are
            // consumed as well.
            true // Consume the event
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, mListFragment)
            .commit()
    }

    private fun performSearch() {
        val searchKey = mDataBind.searchView.textValue()
        // When queryParam holds no value, the name is not stored but the reload still runs.
        getTabLayout().queryParam.value?.pointName = searchKey
        mListFragment.reloadAfterBind()
    }

    private fun updateFilterIndicator() {
        // A missing queryParam value is treated as empty.
        BindingAdapters.bindSelectedStyle(mTvFilter, getTabLayout().queryParam.value?.isEmpty() ?: true)
    }

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // Back closes an open filter drawer first and leaves the screen only when the drawer is
        // already shut.
        if (mDataBind.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun subscribe() {
        super.subscribe()
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java).observe(this) {
            // Events that arrive while the screen is not resumed are ignored; otherwise the
            // project scope is applied before the indicator update and the search.
            if (!isResume){return@observe}
            mFilterFragment.applyProjectScope()
            updateFilterIndicator()
            performSearch()
        }
    }
}
