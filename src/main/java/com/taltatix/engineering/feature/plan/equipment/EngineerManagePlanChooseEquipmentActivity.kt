/*
 * Shows a paged, searchable three-column grid of equipment and lets the user tick items to send
 * back to the caller. launch passes the community id, category ids, a type and an optional earlier
 * selection. initData copies the ids into the view model's request body and seeds chosenEquipments
 * from the earlier selection. Searching, focusing the field, refreshing and loading more all go
 * through loadEquipments. The view model's equipments LiveData then feeds onSearchResult, which
 * uses the shared pageNo to choose between replacing and appending. Confirming returns the ticked
 * beans under "key_item_list".
 */
package com.taltatix.engineering.feature.plan.equipment

import com.pelmeza.basecore.ext.textOf

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.SearchEquipmentBinding
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class EngineerManagePlanChooseEquipmentActivity : BindingActivity<SearchEquipmentBinding>(),
    View.OnClickListener {


    companion object CONSTANTS {

        /**
         * Starts the picker for a result, and the caller gets the chosen beans under
         * "key_item_list" with this requestCode. Passing the current selection as itemList
         * pre-ticks those items when they show up in search results.
         */
        fun launch(
            act: Activity,
            requestCode: Int,
            communityId: String,
            categoryIds: ArrayList<String>,
            itemList: ArrayList<EngineerManageEquipmentBean>? = null,
            type: String
        ) {
            val intent = Intent(act, EngineerManagePlanChooseEquipmentActivity::class.java)
            intent.putExtra("communityId", communityId)
            intent.putExtra(CATEGORY_ID_KEY, categoryIds)
            intent.putExtra("type", type)
            if (itemList != null) {
                intent.putExtra("key_item_list", itemList)
            }
            act.startActivityForResult(intent, requestCode)
        }

        const val CATEGORY_ID_KEY = "key_categoryid"
        /**
         * Page length sent with every query. A page shorter than this ends load-more: 20 rows
         * keeps it open, while 7 rows closes it.
         */
        const val PAGE_SIZE = 20
    }

    override fun getViewModel(): EngineerManagePlanChooseEquipmentViewModel {
        return requireViewModel
    }

    private val requireViewModel: EngineerManagePlanChooseEquipmentViewModel by viewModel()

    /**
     * Falls back to "" when the extra is missing or is not a String.
     */
    private val communityId: String by lazy {
        intent?.extras?.get("communityId")
            .let { if (it is String) it else "" }
    }
    /**
     * A missing or non-String extra counts as "1". Any other value selects the second set of
     * title, hint and label texts in initView.
     */
    private val type: String by lazy {
        intent?.extras?.get("type").let { if (it is String) it else "1" }
    }
    private var categoryIds: ArrayList<String>? = null
    private var selectedItems: ArrayList<EngineerManageEquipmentBean>? = null
    private lateinit var mSearchEquipmentListAdapter: EquipmentListAdapter
    private var pageNo = 1
    /**
     * Running selection kept across searches and pages and matched by equipmentId. It is seeded
     * from the incoming list and filtered by chooseFlag on submit.
     */
    private val chosenEquipments: ArrayList<EngineerManageEquipmentBean> = arrayListOf()

    override fun initData() {
        super.initData()
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("key_item_list")) {
                this@EngineerManagePlanChooseEquipmentActivity.selectedItems =
                    intent.getSerializableExtra(
                        "key_item_list"
                    ) as ArrayList<EngineerManageEquipmentBean>
            }
            if (intent.hasExtra(CATEGORY_ID_KEY)) {
                categoryIds = intent.getSerializableExtra(CATEGORY_ID_KEY) as ArrayList<String>
            }
        }

        // searchEquipment later reads this same body object, so the community and category ids set
        // here stay in every query and only the name changes per search.
        val requestBody = requireViewModel.requestBody.value
        requestBody?.communityId = communityId
        requestBody?.categoryIds = categoryIds
        selectedItems?.let { chosenEquipments.addAll(it) }
        mDataBind.searchView.requestFocus()
    }

    override fun getLayoutId(): Int {
        return R.layout.engineering_activity_search_equipment
    }

    override fun initView() {
        mDataBind.searchHistoryLayout.visibility = View.GONE
        if (TextUtils.equals(type, "1")) {
            mDataBind.titleLayout.setTitle("选择巡检对象")
            mDataBind.searchView.hint = "输入巡检对象匹配选择"
            mDataBind.selectedView.text = "已选巡检对象"
        } else {
            mDataBind.titleLayout.setTitle("选择维保对象")
            mDataBind.searchView.hint = "输维保对象匹配选择"
            mDataBind.selectedView.text = "已选维保对象"
        }
        // Pull-to-refresh restarts at page 1, which makes onSearchResult replace the grid rather
        // than append to it.
        mDataBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            loadEquipments()
        }
        mDataBind.refreshLayout.setOnLoadMoreListener {
            // pageNo is advanced before the request because onSearchResult reads it to decide
            // whether to replace or append.
            pageNo += 1
            loadEquipments()
        }
        mDataBind.equipmentListView.let {
            val itemDecoration =
                this.dividerBuilder().size(10, 1).asSpace()
                    .build()
            itemDecoration.addTo(it)
            val layoutManager = GridLayoutManager(this, 3)
            it.layoutManager = layoutManager
            mSearchEquipmentListAdapter = EquipmentListAdapter()
            it.adapter = mSearchEquipmentListAdapter
            // A tap flips chooseFlag on the shown bean and syncs chosenEquipments. Deselecting
            // drops every entry with that equipmentId. Selecting drops them first and then adds
            // this bean, so each id appears once and the stored object is the one in the grid.
            mSearchEquipmentListAdapter.setOnItemClickListener { _, _, position ->
                var item = mSearchEquipmentListAdapter.data[position]
                item.chooseFlag = !item.chooseFlag
                mSearchEquipmentListAdapter.notifyItemChanged(position)
                // keep the chosen list free of duplicates for this equipment
                if (!mSearchEquipmentListAdapter.data[position].chooseFlag) {
                    chosenEquipments.removeAll { TextUtils.equals(it.equipmentId, item.equipmentId) }
                } else {
                    chosenEquipments.removeAll { TextUtils.equals(it.equipmentId, item.equipmentId) }
                    chosenEquipments.add(item)
                }
            }
        }

        mDataBind.searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNo = 1
                loadEquipments()
                KeyboardUtils.hideSoftInput(mDataBind.searchView)
            }
            // Returning true consumes every editor action, not just search.
            true
        }
        // Each time the field gains focus, the first page is reloaded with the current text.
        mDataBind.searchView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                pageNo = 1
                loadEquipments()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvConfirm, R.id.mBtnConfirm -> { //提交
                submitSelection()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun subscribe() {
        requireViewModel.equipments.observe(this) {
            onSearchResult(it)
        }
    }

    private fun onSearchResult(beans: List<EngineerManageEquipmentBean>?) {
        if (beans != null) {

            // mark results that were already chosen before
            beans.forEach {
                chosenEquipments.forEach { chooseBean ->
                    if (chooseBean.chooseFlag && TextUtils.equals(it.equipmentId, chooseBean.equipmentId)) {
                        it.chooseFlag = true
                    }
                }
            }

            // pageNo 1 means a new search or refresh, so the list is replaced. Any other page is
            // appended.
            if (pageNo == 1) {
                mDataBind.refreshLayout.finishRefresh()
                if (beans.isEmpty()) {
                    // Clears the data and shows the empty layout, then closes load-more because
                    // there is nothing to page.
                    mSearchEquipmentListAdapter.setNewInstance(null)
                    mSearchEquipmentListAdapter.setEmptyView(R.layout.view_search_empty)
                    mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mDataBind.equipmentListView.visibility = View.VISIBLE
                    mSearchEquipmentListAdapter.setList(beans)
                    if (beans.size < PAGE_SIZE) {
                        mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mDataBind.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // Appended rows go straight into the adapter's backing list, so a full redraw is
                // requested.
                mSearchEquipmentListAdapter.data.addAll(beans)
                mSearchEquipmentListAdapter.notifyDataSetChanged()
                if (beans.size < PAGE_SIZE) {
                    mDataBind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mDataBind.refreshLayout.finishLoadMore()
                }
            }

            mDataBind.searchResultLayout.visibility = View.VISIBLE

        }
    }

    private fun loadEquipments() {
        requireViewModel.searchEquipment(
            mDataBind.searchView.textOf(),
            pageNo, PAGE_SIZE
        )
    }

    private fun submitSelection() {
        //返回数据
        val lastIntent = intent
        val list = java.util.ArrayList<EngineerManageEquipmentBean>()
        // Only beans still flagged are returned. This also drops seeded items that arrived with
        // chooseFlag false.
        val collect = chosenEquipments.filter {
            it.chooseFlag
        }
        list.addAll(collect)
        // With nothing chosen, the screen stays open and shows a hint. Otherwise the launching
        // intent is returned with "key_item_list" replaced, so its other extras travel back as
        // well.
        if (list.isEmpty()) {
            ToastUtils2.showInfo("请选择设备")
        } else {
            lastIntent.putExtra("key_item_list", list)
            setResult(Activity.RESULT_OK, lastIntent)
            finish()
        }
    }
}
