/*
 * Shows a company contact directory as a drill-down of departments under a horizontal breadcrumb
 * row, and switches to a paged search view while a keyword is set. Contact data arrives through
 * the view model's contactList LiveData. Each emission rebuilds the breadcrumb, either from the
 * root or by replaying the department ids that were open before. Clicking a department appends it
 * to the breadcrumb and lists its child departments and staff, while clicking a breadcrumb step
 * trims every deeper step. Staff search results are shown one page at a time with load-more. Both
 * a search department click and an event bus message clear the search and expand the path from the
 * root down to a department id.
 */
package com.pelmeza.housekeeper.main.communication.internalcontract

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.dept.adapter.BusinessOpportunityOrgDeptStepAdapter
import com.taltatix.baseui.comm.org.BusinessOpportunityOrgListViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.basecore.util.DateUtils2
import com.pelmeza.basecore.utils.watermark.WaterMarkAuthRefreshUtils
import com.pelmeza.housekeeper.databinding.InternalContractFragmentBinding
import com.pelmeza.housekeeper.main.communication.contact.adapter.DeptSearchAdapter
import com.pelmeza.housekeeper.main.communication.contact.adapter.InternalContractDeptAdapter
import com.pelmeza.housekeeper.main.communication.contact.adapter.StaffContactAdapter
import com.pelmeza.housekeeper.main.communication.contacts.internal.detail.StaffDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.base.fragment.BaseDataBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 通讯录
 */
class InternalContractFragment : BaseDataBindingFragment<InternalContractFragmentBinding>() {

    //部门路径
    private val deptPath = mutableListOf<ContactListBean>()

    /**
     * Shared by every handler below: it holds the contact tree and the department and staff search
     * results, and runs the load and search requests.
     */
    private val mViewModel by viewModel<BusinessOpportunityOrgListViewModel>()


    private lateinit var deptStepAdapter: BusinessOpportunityOrgDeptStepAdapter
    private lateinit var deptListAdapter: InternalContractDeptAdapter
    private lateinit var deptMemberListAdapter: StaffContactAdapter

    private lateinit var searchDeptListAdapter: DeptSearchAdapter
    private lateinit var searchMemberListAdapter: StaffContactAdapter

    /**
     * Depth counter stamped onto each appended breadcrumb step. It is reset to 0 whenever the
     * breadcrumb is rebuilt from the root, and set back to the clicked step's depth so the next
     * append continues from there.
     */
    private var level = 0
    /**
     * One-based page of staff search results currently shown. It is reset to 1 on every new result
     * set and advanced by load-more.
     */
    private var pageIndex = 1
    private var pageSize = 20
    private var searchKeyword = ""
    private var waterMarkUtils: WaterMarkAuthRefreshUtils? = null

    override fun getViewModel() = mViewModel

    override fun getLayoutRes() = R.layout.fragment_internal_contract

    override fun initImmersionBar() {
    }

    /**
     * Observers are registered before the first request, so the result flows back through
     * onContactListChanged.
     */
    override fun initData() {
        super.initData()
        subscribe()
        loadContacts()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mDataBind.homeRefreshLayout.apply {
            // Only pull-to-refresh is used here; paging of search results goes through the
            // separate refreshLayout further down.
            this.setEnableLoadMore(false)
            this.setOnRefreshListener {
                onRefresh(it)
            }
        }

        mDataBind.selectDeptList.apply {
            this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            deptStepAdapter = BusinessOpportunityOrgDeptStepAdapter()
            this.adapter = deptStepAdapter
            deptStepAdapter.setOnItemClickListener { adapter, view, position ->
                onDeptStepClick(adapter, view, position)
            }
        }

        mDataBind.deptList.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            deptListAdapter = InternalContractDeptAdapter()
            addDivider(this)
            this.adapter = deptListAdapter
            deptListAdapter.setOnItemClickListener { adapter, view, position ->
                onDeptClick(adapter, view, position)
            }
        }

        mDataBind.deptMembersList.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            deptMemberListAdapter = StaffContactAdapter(false)
            addDivider(this)
            this.adapter = deptMemberListAdapter
            deptMemberListAdapter.setOnItemClickListener { adapter, view, position ->
                onDeptMemberClick(adapter, view, position)
            }
        }
        mDataBind.searchDeptList.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            searchDeptListAdapter = DeptSearchAdapter()
            addDivider(this)
            this.adapter = searchDeptListAdapter
            searchDeptListAdapter.setOnItemClickListener { adapter, view, position ->
                onSearchDeptClick(adapter, view, position)
            }
        }
        mDataBind.searchMembersList.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            searchMemberListAdapter = StaffContactAdapter(true)
            addDivider(this)
            this.adapter = searchMemberListAdapter
            searchMemberListAdapter.setOnItemClickListener { adapter, view, position ->
                onSearchMemberClick(adapter, view, position)
            }
        }
        // This layout wraps the search lists, and each load-more appends the next page of staff
        // results.
        mDataBind.refreshLayout.apply {
            this.setOnLoadMoreListener {
                onLoadMore(it)
            }
        }
        initWaterMark()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 展开部门下内容
     * @param bean ContactListBean
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showDeptContent(bean: ContactListBean) {
        //显示子部门和部门成员
        deptListAdapter.setList(bean.children)
        // Replaces both lists wholesale with the given department's child departments and staff.
        deptMemberListAdapter.setList(bean.staffVos)
    }

    private fun addDivider(view: RecyclerView) {
        // No divider is added when the fragment has no context; each divider is 0.5dp tall.
        context?.let {
            it.dividerBuilder()
                .size(SizeUtils.dp2px(0.5f), 0)
                .colorRes(R.color.color_f2)
                .build()
                .addTo(view)
        }
    }

    private fun subscribe() {
        mViewModel.contactList.observe(this) {
            onContactListChanged(it)
        }
        mViewModel.deptSearchResult.observe(this) {
            onSearchDeptResult(it?.toMutableList())
        }
        mViewModel.staffSearchResult.observe(this) {
            onSearchStaffResult(it?.toMutableList())
        }

        // Messages on this channel carry a department id to open.
        LiveEventBus.get("channel_internal_contract_jump_dept", String::class.java)
            .observe(this, Observer<String> {
                onJumpDeptEvent(it)
            })
    }


    private fun onContactListChanged(list: List<ContactListBean>?) {
        // Called on every contact list emission, before the breadcrumb is rebuilt.
        mViewModel.initAllDeptAndStaffList()
        //如果当前的部门栈已经为子级部门，刷新重新加载
        val hasSteps = deptStepAdapter.data.size > 1
        if (hasSteps) {
            // drop(1) skips the root step. Ids are used rather than the old bean objects so that
            // matching departments are looked up in the fresh data. Example: breadcrumb [root, A,
            // B] gives restoreIds [A.id, B.id].
            val restoreIds = deptStepAdapter.data.drop(1).map { it.originalId }
            restoreDeptSteps(restoreIds)
        } else {
            selectRootDept()
        }
    }

    /**
     * Shows the root, then opens its first child department, so the first load lands one level
     * deep. If the root has no child departments, it stays at the root.
     */
    private fun selectRootDept() {
        level = 0
        val rootDept = createRootBean()
        showDeptContent(rootDept)
        deptStepAdapter.setList(listOf(rootDept))
        val firstDept = deptListAdapter.data.firstOrNull() ?: return
        appendDeptStep(firstDept)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun restoreDeptSteps(deptIds: List<String?>) {
        // 重置部门层级状态
        level = 0
        // Intermediate steps are appended without notifying the adapter; only the last one
        // refreshes the breadcrumb and lists. Example: ids [A, B] with B missing leaves root and
        // A, with A's content shown. With no ids, the root content is shown.
        val rootDept = createRootBean()
        //清空所有步骤,只留根目录
        deptStepAdapter.setList(listOf(rootDept))

        // 从完整部门列表中查找匹配的部门
        val allDeps = mViewModel.contactList.value?.let { ContactListBean.getAllDepList(it) } ?: emptyList()

        // 恢复每个部门步骤
        deptIds.forEachIndexed { index, deptId ->
            val targetDept =
                allDeps.find { it.originalId == deptId } ?: run {
                    // 如果某个部门找不到，终止恢复并显示已恢复的最后一级
                    deptStepAdapter.notifyDataSetChanged()
                    deptStepAdapter.data.lastOrNull()?.let { showDeptContent(it) }
                    return
                }

            // Only the final id triggers notify, scroll and content display, so the screen updates
            // once.
            appendDeptStep(targetDept, isScroll = index == deptIds.lastIndex)
        }

        // 如果只有根级，主动触发一次内容显示
        if (deptStepAdapter.data.size == 1) {
            showDeptContent(rootDept)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        // The spinner is dismissed at once rather than when the data returns.
        it.finishRefresh()
        loadContacts()
    }

    private fun loadContacts() {
        // The flag is true when the stored date of the last staff fetch differs from today's
        // "yyyy-MM-dd" date.
        val isLastDay =
            !TextUtils.equals(Settings.Account.lastGetCompanyStaffDate, DateUtils2.getCurrentTime("yyyy-MM-dd"))
        mViewModel.getContactList(requireContext(), isLastDay)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The page is advanced before slicing, so the first load-more shows page 2.
        pageIndex++
        appendSearchPage()
    }

    fun applySearchText(content: String) {
        // May be called from outside before the binding exists; in that case the keyword is
        // dropped.
        if (!isDataBindingInitialized()) return

        searchDeptListAdapter.keyword = content
        searchMemberListAdapter.keyword = content

        val hasKeyword = !TextUtils.isEmpty(content)
        // An empty keyword restores the normal tree and breadcrumb and hides the search layout.
        mDataBind.normalLayout.visibility = if (hasKeyword) View.GONE else View.VISIBLE
        mDataBind.selectDeptList.visibility = if (hasKeyword) View.GONE else View.VISIBLE
        mDataBind.searchLayout.visibility = if (hasKeyword) View.VISIBLE else View.GONE

        // The search only runs once contact data has loaded; before that, only the visibility
        // changes.
        if (mViewModel.contactList.value != null) {
            mViewModel.searchUser(content)
            searchKeyword = content
        }
    }

    private fun appendSearchPage() {
        (mViewModel.staffSearchResult.value)?.let {
            // Slices the next page from the latest staff results. Example: pageIndex 3 and 45
            // results give start 40 and end 60, clamped to 45, so 5 items are added and hasMore is
            // false. When the size equals start, an empty slice is added and paging ends.
            val start = (pageIndex - 1) * pageSize
            var end = pageIndex * pageSize
            if (it.size < start) {
                finishLoadMore(false)
                return
            }
            if (it.size < end) {
                end = it.size
            }

            try {
                val showList = it.subList(start, end)
                searchMemberListAdapter.addData(showList)
                finishLoadMore(end < it.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun appendDeptStep(bean: ContactListBean, isScroll: Boolean = true) {
        // Pre-increment: right after a rebuild, the first appended step gets level 1.
        bean.level = ++level
        // Written straight into the adapter's list; the adapter is only notified when isScroll is
        // true.
        deptStepAdapter.data.add(bean)
        if (isScroll) {
            deptStepAdapter.notifyDataSetChanged()
            if (deptStepAdapter.data.size > 0) {
                mDataBind.selectDeptList.scrollToPosition(deptStepAdapter.data.size - 1)
            }
            showDeptContent(bean)
            mDataBind.selectDeptList.visibility = View.VISIBLE
        }
    }

    private fun onDeptStepClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // With only the root shown, there is nothing to trim.
        if (deptStepAdapter.data.size == 1) {
            return
        }
        val bean = deptStepAdapter.data[position]
        //移除所有比当前层级更深的部门
        deptStepAdapter.data.removeAll {
            // Keeps every step whose getLevel_2 is not greater than the clicked one's. Example:
            // root, A(1), B(2), C(3) with a click on A leaves root and A, sets level to 1, and the
            // next department click appends at level 2.
            bean.getLevel_2() < it.getLevel_2()
        }
        deptStepAdapter.notifyDataSetChanged()
        level = bean.getLevel_2()
        showDeptContent(bean)
    }

    private fun onDeptClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val deptDataBean = deptListAdapter.data[position]
        // A child department click pushes that department onto the breadcrumb and opens it.
        appendDeptStep(deptDataBean)
    }

    private fun onDeptMemberClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val staff = deptMemberListAdapter.data[position]
        openStaffDetail(staff)
    }

    private fun onSearchDeptClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dept = searchDeptListAdapter.data[position]
        val deptId = dept.originalId
        // The search is cleared first so that the tree view is visible again. A null id becomes an
        // empty string, which expandDeptPath ignores.
        applySearchText("")
        expandDeptPath(deptId ?: "")
    }

    private fun onSearchDeptResult(list: MutableList<ContactListBean>?) {
        // The title is hidden when the search returns no departments.
        mDataBind.deptTitle.visibility = if (!list.isNullOrEmpty()) View.VISIBLE else View.GONE
        showSearchDepts(list!!)
    }

    private fun showSearchDepts(list: MutableList<ContactListBean>) {
        searchDeptListAdapter.setList(list)
    }

    private fun onSearchStaffResult(list: MutableList<ContactListBean.StaffBean>?) {
        mDataBind.staffTitle.visibility = if (!list.isNullOrEmpty()) View.VISIBLE else View.GONE
        showSearchStaff(list!!)
    }

    private fun showSearchStaff(list: MutableList<ContactListBean.StaffBean>) {
        // Every new result set starts over at page 1. Example: 45 matches show the first 20, and
        // load-more stays enabled.
        pageIndex = 1
        // The empty tip needs both lists empty, so it relies on the department results having been
        // set already.
        if (list.isEmpty() && searchDeptListAdapter.data.isEmpty()) {
            mDataBind.refreshLayout.visibility = View.GONE
            mDataBind.emptyTip.visibility = View.VISIBLE
            finishLoadMore(false)
            return
        }
        mDataBind.refreshLayout.visibility = View.VISIBLE
        mDataBind.emptyTip.visibility = View.GONE
        if (list.size > pageSize) {
            searchMemberListAdapter.setList(list.subList(0, pageSize))
            finishLoadMore(true)
        } else {
            searchMemberListAdapter.setList(list)
            finishLoadMore(false)
        }
    }

    private fun finishLoadMore(hasMore: Boolean) {
        // When true, the current refresh and load-more are ended with paging still enabled; when
        // false, the layout is marked as having no more data.
        if (hasMore) {
            mDataBind.refreshLayout.finishRefresh()
            mDataBind.refreshLayout.finishLoadMore()
            mDataBind.refreshLayout.finishLoadMore()
        } else {
            mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun onSearchMemberClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = searchMemberListAdapter.data[position]
        openStaffDetail(bean)
    }

    private fun openStaffDetail(staff: ContactListBean.StaffBean) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            StaffDetailActivity.start(it, staff)
        }
    }

    /**
     * 创建根目录
     * @return ContactListBean
     */
    private fun createRootBean(): ContactListBean {
        val tree = mViewModel.contactList.value
        // The synthetic root uses "-1" ids, the title "通讯录", and the current contactList value.
        return ContactListBean(tree, null, "-1", 0, "通讯录", "", "", -1, "", "-1")
    }

    /**
     * Walks up through parentId, adding the department and then each ancestor, so deptPath ends up
     * in target-to-root order. It stops at an empty id or at an id that is not in the list.
     */
    private fun collectParentPath(deptId: String, allDepartments: List<ContactListBean>) {
        if (TextUtils.isEmpty(deptId) || allDepartments.isEmpty()) {
            return
        }

        val currentDept = allDepartments.find { deptId == it.originalId } ?: return
        deptPath.add(currentDept)
        collectParentPath(currentDept.parentId ?: "", allDepartments)
    }

    private fun expandDeptPath(targetDeptId: String) {
        if (TextUtils.isEmpty(targetDeptId)) return

        // Returns early while the contact list has not loaded.
        val allDepartments = mViewModel.contactList.value?.let { ContactListBean.getAllDepList(it) } ?: return

        // 找到目标部门
        val targetDept = allDepartments.lastOrNull { targetDeptId == it.originalId } ?: return

        // 清空路径并收集父部门
        deptPath.clear()
        collectParentPath(targetDept.originalId ?: "", allDepartments)

        // 如果没有找到路径，直接返回
        if (deptPath.isEmpty()) return

        // 反转列表以获得从根到目标部门的顺序
        deptPath.reverse()

        // Rebuilds the breadcrumb from the root so that levels are renumbered from 1 along the
        // found path.
        level = 0
        deptStepAdapter.data.clear()
        deptStepAdapter.addData(createRootBean())

        // Only the last step refreshes, scrolls and shows content, which opens the target
        // department itself.
        deptPath.forEachIndexed { index, path ->
            appendDeptStep(path, index == deptPath.size - 1)
        }
    }

    /**
     *  跳转到指定部门
     * @param deptId String
     */
    private fun onJumpDeptEvent(deptId: String) {
        // Leaves search mode first, as a search department click does, and then opens the
        // requested department.
        applySearchText("")
        expandDeptPath(deptId)
    }

    private fun initWaterMark() {
        // Guards against a second watermark when the view is created again.
        if (waterMarkUtils != null) {
            return
        }
        // The watermark is attached to the root view and skipped when the root is not a ViewGroup.
        // Its refresh timer starts at once and is registered as a lifecycle observer.
        val parentView = mDataBind.root as? ViewGroup ?: return
        waterMarkUtils = WaterMarkAuthRefreshUtils(null, parentView).apply {
            startRefreshTimer()
            lifecycle.addObserver(this)
        }
    }
}
