/*
 * Shows information bulletins in four tabs. Each tab is a ViewPager page with its own RecyclerView
 * and list adapter, and the header row reflects the selected tab and each tab's count. Tab
 * changes, the search box and the filter dialog's callback all lead to loadPage. loadPage writes
 * the page's type into the view model's listParam and replaces that page's rows with the first 20
 * results. Counts are requested once in initData; the same list position indexes tabs, types,
 * pageAdapters and the header adapter's rows.
 */
package com.taltatix.bulletin.feature.list

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.list.base.BindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.ext.textString
import com.pelmeza.router.RouterUtils
import com.taltatix.bulletin.R
import com.taltatix.bulletin.api.BulletinApiHolder
import com.taltatix.bulletin.constant.LetterConstants
import com.taltatix.bulletin.databinding.BulletinListBinding
import com.taltatix.bulletin.databinding.BulletinItemBinding
import com.taltatix.bulletin.databinding.ItemBulletinCountBinding
import com.taltatix.bulletin.entity.BulletinTabBean
import com.taltatix.bulletin.entity.response.InformationBulletinBean
import com.taltatix.bulletin.entity.response.InformationBulletinCountBean
import com.taltatix.bulletin.feature.detail.InformationBulletinDetailActivity
import com.taltatix.bulletin.feature.list.filter.BulletinFilterFragment
import com.xiaojinzi.component.anno.RouterAnno

/**
 * 我的信息快报：按流转类型分页签（主送/抄送/待办/已办），每页一个列表，可搜索、筛选。
 */
@RouterAnno(path = "MyInformationBulletinListActivity")
class MyInformationBulletinListActivity : BindingActivity<BulletinListBinding>() {

    /**
     * Holds listParam, the single query object that search and tab changes change in place before
     * each list request.
     */
    private val listViewModel: MyInformationBulletinListViewModel by viewModels()

    /** Tab i asks for list type types[i]; counts come from report/count in the same order. */
    private val tabs = listOf(BulletinTabBean("主送", 0), BulletinTabBean("抄送", 0), BulletinTabBean("待办", 0), BulletinTabBean("已办", 0))
    /**
     * The order must match tabs and pageAdapters, because loadPage indexes types and pageAdapters
     * with the same page position.
     */
    private val types = listOf(LetterConstants.TypeCodes.code1, LetterConstants.TypeCodes.code2, LetterConstants.TypeCodes.code3, LetterConstants.TypeCodes.code4)
    /**
     * One adapter per tab is created up front, so a page's rows outlive its RecyclerView. When the
     * ViewPager rebuilds a page, instantiateItem just reattaches the same adapter.
     */
    private val pageAdapters = tabs.map { MyInformationBulletinAdapter() }
    /**
     * toMutableList copies the list but not the beans, so changing isSelect or count on tabs and
     * calling notifyDataSetChanged updates the header.
     */
    private val tabAdapter = BulletinTabAdapter(tabs)
    /**
     * Built on first use; when the dialog calls back, it reloads whichever page is showing at that
     * moment.
     */
    private val filterDialog by lazy { BulletinFilterFragment { loadPage(mDataBind.viewPager.currentItem) } }

    override fun getViewModel() = listViewModel
    override fun getLayoutId() = R.layout.bulletin_activity_my_information_bulletin_list

    override fun initView() {
        mDataBind.commTitleLayout.setTitle("信息快报")
        mDataBind.rvTab.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBind.rvTab.adapter = tabAdapter
        // Tapping a tab only moves the pager, and onPageSelected then does the highlighting and
        // loading. Tapping the tab already shown loads nothing, since ViewPager reports only a
        // change of page.
        tabAdapter.setOnItemClickListener { _, _, position -> mDataBind.viewPager.currentItem = position }
        // Each page is a bare RecyclerView made on demand. The pager keeps only nearby pages
        // alive, so page views come and go while their adapters persist.
        mDataBind.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pageAdapters.size
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                RecyclerView(container.context).apply {
                    layoutManager = LinearLayoutManager(container.context)
                    adapter = pageAdapters[position]
                    container.addView(this)
                }
            // Removes only the view; the adapter and its rows stay in pageAdapters for the next
            // instantiateItem.
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        // Page 0 gets no onPageSelected at start, which is why initView selects tab 0 and initData
        // loads page 0 directly.
        mDataBind.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
                loadPage(position)
            }
        })
        // Search reloads only the visible tab. Other tabs pick up the new keywords when next
        // selected, because loadPage reads listParam each time.
        mDataBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // If listParam holds null, the keywords are dropped, and loadPage then returns
                // without a request.
                listViewModel.listParam.value?.keyWords = mDataBind.etSearch.textString()
                loadPage(mDataBind.viewPager.currentItem)
            }
            // Returning false leaves the action unconsumed, so the EditText's default handling
            // still runs.
            false
        }
        mDataBind.ivAdd.setOnClickListener { RouterUtils.navigate(this, "EditInformationBulletinActivity", "bulletin") }
        mDataBind.commTitleLayout.setRightText("筛选")
        mDataBind.commTitleLayout.setRightClickListener { filterDialog.show(supportFragmentManager) }
        // Each listener reads the row from its own adapter's data; a row with a null bulletinId
        // opens nothing.
        pageAdapters.forEach { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data[position].bulletinId?.let { InformationBulletinDetailActivity.start(this, it) }
            }
        }
        selectTab(0)
    }

    /**
     * The counts and the first page are two separate requests, and either may finish first.
     */
    override fun initData() {
        loadCounts()
        loadPage(0)
    }

    /**
     * Afterwards exactly one tab is selected for positions 0 to 3; any other position clears all
     * four.
     */
    private fun selectTab(position: Int) {
        tabs.forEachIndexed { index, tab -> tab.isSelect = index == position }
        tabAdapter.notifyDataSetChanged()
    }

    private fun loadCounts() {
        listViewModel.launch(showState = false) {
            val response = BulletinApiHolder.getApi().getReportCount()
            // Returns early if data is null or result is false. In that case the tabs keep their
            // previous counts, 0 at start.
            val bean: InformationBulletinCountBean = response.data ?: return@launch
            if (!response.result) return@launch
            // Maps in tab order to 主送, 抄送, 待办, 已办. A null count shows as 0: doingCount null with
            // finishCount 5 gives 待办 0 and 已办 5.
            listOf(bean.mainSendCount, bean.copySendCount, bean.doingCount, bean.finishCount)
                .forEachIndexed { index, count -> tabs[index].count = count ?: 0 }
            tabAdapter.notifyDataSetChanged()
        }
    }

    /** The first page of tab [position]'s type, with the search word and filter in listParam. */
    private fun loadPage(position: Int) {
        // With no listParam, nothing is requested and the page keeps its old rows.
        val param = listViewModel.listParam.value ?: return
        // The same param object is used for every tab, so its type is whatever the latest loadPage
        // wrote.
        param.type = types[position]
        listViewModel.launch {
            // Asks for page 1 with 20 rows; setList then replaces the page's rows rather than
            // appending to them.
            val response = BulletinApiHolder.getApi().getReportPage(param, 1, 20)
            // On a failed result, the page keeps the rows it had.
            if (response.result) pageAdapters[position].setList(response.data?.rows)
        }
    }
}

/** 页签：数量 + 类型名，选中项用高亮色。 */
class BulletinTabAdapter(tabs: List<BulletinTabBean>) :
    BaseQuickAdapter<BulletinTabBean, BaseDataBindingHolder<ItemBulletinCountBinding>>(R.layout.bulletin_tab_information_bulletion_list, tabs.toMutableList()) {
    /**
     * Count and name share one colour, which is the highlight colour only for the bean that
     * selectTab marked as selected.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemBulletinCountBinding>, item: BulletinTabBean) {
        holder.dataBinding?.run {
            tvCount.text = item.countShow()
            tvCountType.text = item.text
            val color = context.getColor(if (item.isSelect) R.color.color_highlight else R.color.text_secondary)
            tvCount.setTextColor(color)
            tvCountType.setTextColor(color)
        }
    }
}

/** 信息快报列表项，我的列表与待阅列表共用。 */
class MyInformationBulletinAdapter :
    BaseQuickAdapter<InformationBulletinBean, BaseDataBindingHolder<BulletinItemBinding>>(R.layout.bulletin_item_my_information_bulletin_list) {
    override fun convert(holder: BaseDataBindingHolder<BulletinItemBinding>, item: InformationBulletinBean) {
        holder.dataBinding?.run {
            bulletin = item
            // Joins the category names that are present: both give "A-B", one gives just that
            // name, and none gives an empty string.
            tvTypeName.text = listOfNotNull(item.firstCategoryName, item.secondCategoryName).joinToString("-")
            tvDate.text = item.createdAt
            eventNameLayout.setRightText(item.eventName)
            // Falls back to remark when content is null.
            contentLayout.setRightText(item.content ?: item.remark)
            recentProgressLayout.setRightText(item.trend)
            recentReplyLayout.setRightText(item.comment)
            // A null count is treated as 0, which hides both the number and the unread flag. For
            // example, a count of 3 shows "3" and the flag.
            val newCount = item.count ?: 0
            tvNewDynamicCount.text = newCount.toString()
            tvNewDynamicCount.visibility = if (newCount > 0) View.VISIBLE else View.GONE
            unReadFlag.visibility = if (newCount > 0) View.VISIBLE else View.GONE
            tvDoneForConfirmFlag.visibility = if (item.isDoneForConfirm()) View.VISIBLE else View.GONE
        }
    }
}
