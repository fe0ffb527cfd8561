/*
 * Screen for managing quality inspection points. It has three QualityPointListFragment tabs keyed
 * "1", "0" and "", a right-side filter drawer, a search box and a button that opens the add-point
 * screen. Shared state is the view model's list parameter: search changes write keyWords into it,
 * and the filter indicator reads it. Each change ends in refreshFragments, which asks every tab to
 * reload. Event-bus messages for a project change or an added point trigger the same reload.
 * initView must create mFilterFragment and mTvFilter before a project-change event arrives,
 * because that handler uses both.
 */
package com.pelmeza.housekeeper.main.service.quality.point

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.ext.setFilterState
import com.pelmeza.housekeeper.ext.onClick
import com.pelmeza.housekeeper.main.service.quality.point.add.AddQualityPointActivity
import com.pelmeza.housekeeper.main.service.quality.point.filter.QualityPointFilterFragment
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.databinding.ActivityQualityPointManageBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 功能：质检点位管理 页面
 */
class QualityPointManageActivity : BaseBindingActivity<ActivityQualityPointManageBinding>() {

    private val mViewModel by viewModel<QualityPointViewModel>()

    override fun getLayoutId() = R.layout.activity_quality_point_manage

    private var pointFragments = mutableListOf<QualityPointListFragment>()

    private lateinit var mFilterFragment: QualityPointFilterFragment

    private lateinit var mTvFilter: TextView

    override fun getViewModel() = mViewModel

    override fun subscribe() {
        super.subscribe()
        // Observing with this activity ties each subscription to its lifecycle.
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java).observe(this, Observer { onProjectChannelSuccess(it) })
        mViewModel.getSearchKeyword().observe(this, Observer {
            onKeywordChanged(it)
        })
        LiveEventBus.get("channel_quality_add_point_success", Any::class.java).observe(this, Observer { onPointAdded(it) })
    }

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        // The drawer is locked closed, so a swipe cannot open it, and the filter view is the way
        // in.
        mDataBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        mFilterFragment = QualityPointFilterFragment { onFilterConfirmClick(it) }
        // The fragment's callback routes its confirm action to onFilterConfirmClick.
        supportFragmentManager.r().D(R.id.mFilterFragment, mFilterFragment).s()

        mTvFilter = mDataBind.titleBar.tvRight
        mTvFilter.visibility = View.VISIBLE
        mTvFilter.setOnClickListener { onFilterViewClick(it) }
        mTvFilter.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_home_filter), null, null, null)

        //绑定搜索
        bindSearchView()
        //新增点位
        mDataBind.floatingBtn.onClick { onAddClick(it) }

        setupViewPager()
    }

    private fun bindSearchView() {
        val mEtSearchView: AppCompatEditText = findViewById(R.id.searchView)
        mEtSearchView.setOnEditorActionListener { view, actionId, event -> onEditorAction(mEtSearchView, view, actionId, event) }
        mEtSearchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit passes the text to the view model. subscribe observes
                // getSearchKeyword and sends changes on to onKeywordChanged.
                mViewModel.setSearchKeyword(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun setupViewPager() {
        // Clearing first keeps a repeated call from doubling the fragment list.
        pointFragments.clear()
        pointFragments.apply {
            // The order of these keys must match the order of titles in
            // quality_task_point_audit_status.
            add(QualityPointListFragment.newInstance("1"))
            add(QualityPointListFragment.newInstance("0"))
            add(QualityPointListFragment.newInstance(""))
        }
        val viewPager: ViewPager = mDataBind.tabPagerLayout.viewPager

        val tabTitles = resources.getStringArray(R.array.quality_task_point_audit_status)
        val pagerAdapter = TabPagerAdapter(supportFragmentManager, pointFragments, tabTitles)

        viewPager.adapter = pagerAdapter
        // With three pages the limit is 2, which keeps every tab alive so refreshFragments reaches
        // all of them.
        viewPager.offscreenPageLimit = pointFragments.size - 1

        mDataBind.tabPagerLayout.tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * 监听当前的项目选择在变化
     */
    private fun onProjectChannelSuccess(it: Any?) {
        // Events that arrive while the screen is not resumed are dropped, not queued.
        if (!isResume()) {
            return
        }
        mFilterFragment.refreshFilterData()
        updateFilterVisibility()
        refreshFragments()
    }


    private fun refreshFragments() {
        pointFragments.forEach { it.refreshData() }
    }

    private fun updateFilterVisibility() {
        val currentBean = mViewModel.getListParam().value
        // A missing list parameter is treated the same as an empty one: setFilterState gets true.
        if (currentBean == null) {
            mTvFilter.setFilterState(true)
        } else {
            mTvFilter.setFilterState(currentBean.isEmpty())
        }
    }

    private fun onKeywordChanged(it: String?) {
        val currentBean = mViewModel.getListParam().value
        val keyword: String? = currentBean?.keyWords
        // Null and "" count as equal here. With it="pump" and keyword=null, the keyword is stored
        // and the tabs reload. If currentBean is null, the tabs reload but the keyword is not
        // kept.
        if (TextUtils.isEmpty(it) && TextUtils.isEmpty(keyword)) {
            return
        }
        if (!TextUtils.equals(it, keyword)) {
            //说明关键字发生改变了
            currentBean?.keyWords = it
            refreshFragments()
        }
    }

    private fun onPointAdded(it: Any?) {
        refreshFragments()
    }

    // ================================================================================
    // 事件区域
    // ================================================================================

    @SuppressLint("RtlHardcoded")
    override fun onBackPressed() {
        // While the right drawer is open, Back closes it instead of leaving the screen.
        if (mDataBind.drawerLayout.C(Gravity.RIGHT)) {
            mDataBind.drawerLayout.d(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }


    @SuppressLint("RtlHardcoded")
    fun onFilterClick(view: View) {
        mDataBind.drawerLayout.K(Gravity.RIGHT)
    }

    private fun onFilterViewClick(it: View) {
        onFilterClick(it)
    }

    private fun onAddClick(it: View?) {
        startActivity(Intent(this, AddQualityPointActivity::class.java))
    }

    /**
     * 筛选回调：关闭筛选栏并刷新列表
     */
    @SuppressLint("RtlHardcoded")
    private fun onFilterConfirmClick(view: View?) {
        // The drawer is closed first, then the tabs reload and the filter indicator is updated
        // from the list parameter.
        mDataBind.drawerLayout.d(Gravity.RIGHT)
        refreshFragments()
        updateFilterVisibility()
    }

    private fun onEditorAction(mEtSearchView: AppCompatEditText, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Pressing search writes the keyword and reloads even if the keyword is unchanged. The
            // listener returns true for every action, so the editor consumes them all.
            mViewModel.getListParam().value?.keyWords = EditTextUtils.getInputText(mEtSearchView)
            refreshFragments()
        }
        return true
    }
}
