/*
 * Shows rectification tasks in two tabs, in progress ("0") and completed ("1"), each a
 * CorrectTaskFragment built with the same optional key id. A two-column RecyclerView serves as the
 * tab bar above a ViewPager. Clicking a tab moves the pager, and swiping the pager re-marks the
 * tab; both paths go through updateTabSelection. Tab counts arrive on a LiveEventBus channel as
 * (status, count) pairs and are written into the tab adapter, which initView creates.
 */
package com.taltatix.idle.feature.correct

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.list.base.BindingActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.idle.R
import com.taltatix.idle.binding.ActivityTabsBinding
import com.taltatix.idle.entity.IdleTabBean
import com.taltatix.idle.feature.correct.list.CorrectTaskFragment
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.statusBarBuilder
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "IdleHouseCorrectTaskListActivity")
class IdleHouseCorrectTaskListActivity : BindingActivity<ActivityTabsBinding>() {
    companion object Launcher {
        /**
         * key_id is added only when non-empty, so a null or "" keyId reaches initView as null.
         */
        fun start(act: Activity, keyId: String? = null) {
            val intent = Intent(act, IdleHouseCorrectTaskListActivity::class.java)
            if (!TextUtils.isEmpty(keyId)) {
                intent.putExtra("key_id", keyId)
            }
            act.startActivity(intent)
        }
    }

    private lateinit var mTabAdapter: IdleTabAdapter
    private var keyId: String? = null
    /**
     * Returns the Koin-injected viewPager property.
     */
    override fun getViewModel(): IdleHouseCorrectTaskListViewModel {
        return viewPager
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tabs_2
    }

    override fun initStatusBar() {
        statusBarBuilder(R.color.status_bar_color, statuBarTopView = findViewById(R.id.status_bar_view))
            .init()
    }

    override fun initView() {
        //传递KeyId
        keyId = intent?.getStringExtra("key_id")

        // Order matters: index 0 and 1 correspond to statuses "0" and "1" in onTaskCountChanged
        // and to the fragment order. The first tab starts selected, and both counts start at 0.
        val tabMenu = listOf(
            IdleTabBean("进行中", 0).apply {
                isSelect = true
            },
            IdleTabBean("已完成", 0)
            ,
        )
        mDataBind.tabRecyclerView.run {
            mTabAdapter = IdleTabAdapter()
            adapter = mTabAdapter
            layoutManager = GridLayoutManager(this@IdleHouseCorrectTaskListActivity, 2)
        }.also {
            // The list is set after the adapter is attached to the RecyclerView.
            mTabAdapter.setList(tabMenu)
        }
        // Must come after mTabAdapter is created, because setupViewPager registers its click
        // listener.
        setupViewPager8()//bind fragment
        EventTracker.onEventNoParam("idle_patrol_correct_task_list_visit")
    }

    @Suppress("UNCHECKED_CAST")
    override fun subscribe() {
        super.subscribe()
        // The unchecked cast means every post on this channel must carry a Pair<String, Int>.
        LiveEventBus.get("channel_idle_correct_task_count", Pair::class.java as Class<Pair<String, Int>>)
            .observe(this, Observer(this::onTaskCountChanged))
    }

    /**
     * 更新进行中和已完成的数量
     */
    private fun onTaskCountChanged(t: Pair<String, Int>) {
        // Any status other than "0" or "1" is ignored. The payload 1 asks for a partial rebind of
        // the single tab.
        if (TextUtils.equals(t.first, "0")) {
            mTabAdapter.data[0].count = t.second
            mTabAdapter.notifyItemChanged(0, 1)
        } else if (TextUtils.equals(t.first, "1")) {
            mTabAdapter.data[1].count = t.second
            mTabAdapter.notifyItemChanged(1, 1)
        }
    }

    //----------------fragment

    private val fragments: MutableList<CorrectTaskFragment> = mutableListOf()

    private val viewPager: IdleHouseCorrectTaskListViewModel by viewModel()

    private fun setupViewPager() {
        mTabAdapter.setOnItemClickListener { _, _, position ->
            updateTabSelection(position)
            mDataBind.viewPager.currentItem = position
        }

        // 当fragment滑动，联动改变tab状态
        mDataBind.viewPager.addOnPageChangeListener(object : OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
            }
        })
    }

    private fun setupViewPager8() {
        // The fragments are added in the same order as the tabs, so a page index equals a tab
        // index.
        fragments += CorrectTaskFragment.newInstance("0",	keyId);fragments += CorrectTaskFragment.newInstance("1",	keyId);
        // With only two pages, a limit of 1 keeps both fragments alive.
        mDataBind.viewPager.offscreenPageLimit = 1
        mDataBind.viewPager.adapter =
            TabPagerAdapter(supportFragmentManager,fragments,listOf("","").toTypedArray())
        setupViewPager()
        mDataBind.viewPager.currentItem = 0
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTabSelection(position: Int) {
        mTabAdapter.data.forEach {
            it.isSelect = false
        }
        mTabAdapter.data[position].isSelect = true
        mTabAdapter.notifyDataSetChanged()
    }
}
