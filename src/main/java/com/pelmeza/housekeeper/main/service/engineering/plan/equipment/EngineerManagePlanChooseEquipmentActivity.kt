/*
 * Lets the user search equipment by keyword for one community and set of categories, tick results
 * in a paged three-column grid, and return the ticked items to the caller. `start` packs the
 * community id, category ids, mode type and any earlier selection into the intent, and `initData`
 * reads them back, passing community and categories into the view model's `addPlanBody`. Focus,
 * the keyboard search action, refresh and load-more each call `searchEquipment`, which sends the
 * current text and `pageNum` to the view model. The `equipmentList` observer re-marks already
 * selected items and either replaces or appends adapter data depending on `pageNum`. Taps update
 * `selectedEquipments`, which `submitSelected` filters and returns with RESULT_OK.
 */
package com.pelmeza.housekeeper.main.service.engineering.plan.equipment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.f.EditTextUtils
import com.pelmeza.housekeeper.db.entity.EngineerManageEquipmentBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.o.b.BaseVmActivity
import com.pelmeza.housekeeper.p.ActivityEngineerManagePlanChooseEquipmentBinding
import d.h.a.RecyclerDividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class EngineerManagePlanChooseEquipmentActivity :
    BaseVmActivity<ActivityEngineerManagePlanChooseEquipmentBinding>(), View.OnClickListener {

    private val chooseEquipmentViewModel: ChooseEquipmentViewModel by viewModel()

    private lateinit var mSearchEquipmentListAdapter: SearchEquipmentListAdapter

    companion object {

        /**
         * Used both as the request size and as the threshold for a short page: a page with fewer
         * than 20 items is handled as the last one.
         */
        const val PAGE_SIZE = 20

        const val EXTRA_CATEGORY_ID = "key_categoryid"

        /**
         * @param type 1 巡检对象选择，其余为维保对象选择
         */
        fun start(
            act: Activity,
            requestCode: Int,
            communityId: String,
            categoryIds: ArrayList<String>,
            list: ArrayList<EngineerManageEquipmentBean>? = null,
            type: String,
        ) {
            // The extra keys set here must match those read by the lazy properties and `initData`;
            // the list is only added when non-null, which is why `initData` checks `hasExtra`.
            val intent = Intent(act, EngineerManagePlanChooseEquipmentActivity::class.java)
            intent.putExtra("communityId", communityId)
            intent.putExtra(EXTRA_CATEGORY_ID, categoryIds)
            intent.putExtra("type", type)
            list?.let {
                intent.putExtra("key_item_list", it)
            }
            act.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * A missing or non-String extra falls back to an empty string.
     */
    private val communityId: String by lazy {
        intent?.extras?.get("communityId").run {
            if (this == null || this !is String) "" else this
        }
    }

    /**
     * Defaults to "1", so a missing type shows the inspection-object labels.
     */
    private val type: String by lazy {
        intent?.extras?.get("type").run {
            if (this == null || this !is String) "1" else this
        }
    }


    private var categoryIds: ArrayList<String>? = null
    private var chosenEquipments: ArrayList<EngineerManageEquipmentBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_engineer_manage_plan_choose_equipment
    }

    override fun getViewModel(): ChooseEquipmentViewModel = chooseEquipmentViewModel

    override fun initData() {
        super.initData()
        intent?.let {
            if (it.hasExtra("key_item_list"))
                // The earlier selection is only read when the caller passed one.
                chosenEquipments = it.getSerializableExtra("key_item_list") as ArrayList<EngineerManageEquipmentBean>
            if (it.hasExtra(EXTRA_CATEGORY_ID))
                categoryIds =
                    it.getSerializableExtra(EXTRA_CATEGORY_ID) as ArrayList<String>
        }

        (chooseEquipmentViewModel.addPlanBody.value)?.communityId = communityId
        (chooseEquipmentViewModel.addPlanBody.value)?.categoryIds = categoryIds

        // Seeds the selection so items chosen before stay chosen; later steps only count entries
        // whose `chooseFlag` is true.
        chosenEquipments?.let {
            selectedEquipments.addAll(it)
        }

        // The focus listener set in `initView` runs a page-1 search whenever the field gains
        // focus.
        mDataBind.searchView.requestFocus()

    }

    override fun initView() {
        mDataBind.run {
            mClSearchHistory.isVisible = false
            // Compared as text: any value other than "1" selects the maintenance-object labels.
            if (TextUtils.equals(type, "1")) {
                mTitleBar.setTitle("选择巡检对象")
                searchView.hint = "输入巡检对象匹配选择"
                mTvAlreadyCount.text = "已选巡检对象"
            } else {
                mTitleBar.setTitle("选择维保对象")
                searchView.hint = "输维保对象匹配选择"
                mTvAlreadyCount.text = "已选维保对象"
            }

            // Both refresh callbacks set `pageNum` before searching; the observer reads `pageNum`
            // to decide between replacing and appending.
            mRefreshLayout.C {
                pageNum = 1
                searchEquipment()
            }
            mRefreshLayout.U {
                pageNum++
                searchEquipment()
            }

            mRvSelectedList.run {
                RecyclerDividerBuilder.b(this@EngineerManagePlanChooseEquipmentActivity).t(
                    10, 1
                ).a().b().a(this)
                // Three columns.
                layoutManager = GridLayoutManager(this@EngineerManagePlanChooseEquipmentActivity, 3)
                adapter = SearchEquipmentListAdapter().also {
                    mSearchEquipmentListAdapter = it
                }
            }

            // Toggles the tapped bean in place, then keeps one `selectedEquipments` entry per
            // equipment id. Example: tapping unticked item "A" sets its flag, removes any old "A"
            // and adds this bean; tapping it again clears the flag and removes "A".
            mSearchEquipmentListAdapter.C1 { _, _, position ->
                val bean = mSearchEquipmentListAdapter.data[position] as EngineerManageEquipmentBean
                bean.chooseFlag = !bean.chooseFlag

                mSearchEquipmentListAdapter.apply {
                    notifyItemChanged(position)
                }

                if (!(mSearchEquipmentListAdapter.data[position]
                        as EngineerManageEquipmentBean).chooseFlag) {
                    selectedEquipments.removeAll { TextUtils.equals(it.equipmentId, bean.equipmentId) }
                } else {
                    selectedEquipments.removeAll { TextUtils.equals(it.equipmentId, bean.equipmentId) }
                    selectedEquipments.add(bean)
                }
            }


            // Returns true for every action, so the editor action is always consumed; only the
            // search action runs a query.
            searchView.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1
                    searchEquipment()
                    KeyboardUtils.hideSoftInput(searchView)
                }
                true
            }

            searchView.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        pageNum = 1
                        searchEquipment()
                    }
                }
        }
    }

    /**
     * Reads the field each time, so load-more uses whatever text is there now.
     */
    private fun searchEquipment() {
        mDataBind.searchView.run {
            chooseEquipmentViewModel.search(
                EditTextUtils.textOf(this),
                pageNum,
                PAGE_SIZE
            )
        }
    }

    private var pageNum = 1
    /**
     * Collects ticked beans across searches and pages; `submitSelected` builds its result from
     * this list.
     */
    private val selectedEquipments: MutableList<EngineerManageEquipmentBean> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    override fun subscribe() {
        // Result beans arrive with their own flags; a result gets `chooseFlag = true` when its id
        // matches a selected entry that is still ticked. Each result is checked against every
        // selected entry.
        chooseEquipmentViewModel.equipmentList.observe(this) { result ->
            result?.let { resultList ->
                resultList.forEach {
                    selectedEquipments.forEach { selected ->
                        if (selected.chooseFlag && TextUtils.equals(
                                it.equipmentId,
                                selected.equipmentId
                            )
                        ) it.chooseFlag = true
                    }
                }

                // Page 1 replaces the adapter contents; any later page is appended.
                if (pageNum == 1) {
                    if (result.isEmpty()) {
                        mSearchEquipmentListAdapter.w1(null)
                        mSearchEquipmentListAdapter.d1(R.layout.inflater_empty_view)
                        mDataBind.mRefreshLayout.r0()
                    } else {
                        mDataBind.mRvSelectedList.isVisible = true
                        mSearchEquipmentListAdapter.apply {
                            t1(result)
                        }
                        // A first page of 13 items takes the first branch, and a first page of 20
                        // takes the second.
                        if (resultList.size < PAGE_SIZE) mDataBind.mRefreshLayout.r0()
                        else mDataBind.mRefreshLayout.v()
                    }
                } else {
                    // Appends directly to the adapter's list, then redraws the whole list.
                    mSearchEquipmentListAdapter.data.addAll(resultList)
                    mSearchEquipmentListAdapter.notifyDataSetChanged()
                    if (resultList.size < PAGE_SIZE) {
                        mDataBind.mRefreshLayout.j0()
                    } else {
                        mDataBind.mRefreshLayout.Y()
                    }
                }
                // Shown after any non-null result, including an empty one.
                mDataBind.mClSearchResult.isVisible = true
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSubmit -> {
                submitSelected()
            }
            R.id.mTvSearchSubmit -> {
                submitSelected()
            }
            else -> {
            }
        }
    }

    private fun submitSelected() {
        // Reuses the launching intent, so its other extras go back with it and `key_item_list` is
        // replaced.
        val resultIntent = intent

        val resultList = arrayListOf<EngineerManageEquipmentBean>()
        // Only entries that are still ticked are returned.
        resultList.addAll(selectedEquipments.filter {
            it.chooseFlag
        })


        // With nothing ticked, a toast is shown and the screen stays open with no result set.
        if (resultList.isEmpty()) {
            ToastUtils.showToast("请选择设备")
            return
        }
        resultIntent.putExtra("key_item_list", resultList)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }


}
