/*
 * Hosts three record-list fragments in tabs, with a search box for equipment name and a right-side
 * drawer that holds a filter fragment. Search and filter both write into the view model's
 * listParam and then refresh. Every fragment is flagged as needing a refresh, but only the
 * fragment on the current tab reloads at once. The filter button's style depends on whether
 * listParam is empty, and it is recomputed at startup and after each filter callback. initView
 * must build the pager before anything reads viewPager by index.
 */
package com.taltatix.elevator.task.record

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.BindingAdapters
import app.list.base.PreBindingActivity
import com.taltatix.elevator.task.record.filter.RecordFilterFragment
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.elevator.ElevatorRes
import com.pelmeza.elevator.databinding.ElevatorListBinding
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "ElevatorTaskRecordListActivity")
class ElevatorTaskRecordListActivity : PreBindingActivity<ElevatorListBinding>() {

    private lateinit var mTvRight: TextView

    /**
     * Created once per activity instance in initLayoutViews; the null check stops repeat calls
     * from adding a second filter fragment.
     */
    private var filterFragment: RecordFilterFragment? = null

    /**
     * Flags all pages, then reloads only the page the pager is showing, found by using the pager's
     * currentItem as an index into the fragment list.
     */
    private fun refreshAllPages() {
        viewPager.forEach {
            it.setPageNeedRefresh()
        }
        val selectPage = mDataBind.tabAndViewPager.viewPager.currentItem
        val selectFragment = viewPager[selectPage]
        selectFragment.refreshData()
    }

    private fun updateRightTextVisibility() {
        // A null listParam value counts as not empty.
        val filterConditionEmpty = getRecordViewModel().listParam.value?.isEmpty() ?: false
        BindingAdapters.bindSelectedStyle(mTvRight, filterConditionEmpty)
    }

    private fun search(searchKey: String) {
        // If listParam has no value, the name is dropped, but the pages still refresh.
        getRecordViewModel().listParam.value?.equipmentName = searchKey
        viewPager.forEach {
            it.setPageNeedRefresh()
        }
        val selectPage = mDataBind.tabAndViewPager.viewPager.currentItem
        val selectFragment = viewPager[selectPage]
        selectFragment.refreshData()
    }

    private val recordViewModel: ElevatorTaskRecordListViewModel by viewModel()

    @JvmName("recordViewModelOf") private fun getRecordViewModel(): ElevatorTaskRecordListViewModel = recordViewModel

    override fun getViewModel(): ElevatorTaskRecordListViewModel = getRecordViewModel()

    override fun getLayoutId(): Int = ElevatorRes.Layout.activity_elevator_task_record_list

    /**
     * Fragment list whose index order must match the tab titles and the pager positions.
     */
    private val viewPager = arrayListOf<ElevatorTaskRecordFragment>()

    override fun initView() {
        initViewPager()
        isTextChangeSearchEnabled()
        initLayoutViews()
        mTvRight = mDataBind.commTitle.tvRight.also {
            it.isVisible = true
            it.setOnClickListener {
                // 打开右侧筛选抽屉
                mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
            }
            val drawable = ContextCompat.getDrawable(this, ElevatorRes.Drawable.ic_filter)
            it.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
        updateRightTextVisibility()
    }

    @SuppressLint("RtlHardcoded")
    private fun initLayoutViews() {
        if (filterFragment == null) {
            // Callback run by the filter fragment: it closes the drawer, restyles the filter
            // button and refreshes the pages.
            filterFragment = RecordFilterFragment {
                // 关闭抽屉
                mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
                updateRightTextVisibility()
                refreshAllPages()
            }.also {
                // 把筛选页放进抽屉容器
                supportFragmentManager
                    .beginTransaction()
                    .replace(ElevatorRes.Id.filter_container, it)
                    .commit()
            }
        }
    }

    private fun isTextChangeSearchEnabled() {
        mDataBind.includeSearch.run {
            searchView.run {
                hint = "搜索设备名称"
                // Returns true for every action, so the editor consumes all IME actions, but only
                // the search action runs a search.
                setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        search(text.toString().trim())
                    }
                    return@setOnEditorActionListener true
                }

                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Clearing the text runs a search with an empty name, so the list resets
                        // without pressing search.
                        if (TextUtils.isEmpty(s.toString())) {
                            search("")
                        }
                    }
                })
            }
        }

    }

    fun getViewPager(): ArrayList<ElevatorTaskRecordFragment> = viewPager

    private fun initViewPager() {
        mDataBind.tabAndViewPager.run {
            val titles = arrayOf(
                "全部",
                "未完成",
                "已完成"
            )
            // Rebuilt from scratch on each call: clear() keeps pages from piling up if this runs
            // again.
            getViewPager().run {
                clear()
                add(ElevatorTaskRecordFragment.newInstance(null))
                add(ElevatorTaskRecordFragment.newInstance("1"))
                add(ElevatorTaskRecordFragment.newInstance("2"))
            }
            // Inside this run block, viewPager resolves to the binding's pager view, which is the
            // closer implicit receiver, not the fragment list.
            viewPager.run {
                adapter = TabPagerAdapter(supportFragmentManager, getViewPager(), titles)
                // With three fragments this is 2, so every page stays alive beside the current
                // one.
                offscreenPageLimit = getViewPager().size - 1
            }
            tabLayout.run {
                setupWithViewPager(viewPager)
            }
        }
    }
}
