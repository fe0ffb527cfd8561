/*
 * Shows a tree of units and their houses, loaded by IdleBatchSpecialApplySelectViewModel. The user
 * can tick houses one at a time, per unit or all at once, and can narrow the tree with a search
 * keyword. Chosen houses are sent to IdlePatrolSpecialApplyActivity. Selection is held only as
 * house ids in selectedHouseIds, so it survives re-filtering. Every toggle changes that set in
 * place and then calls refreshList to redraw the rows and the footer. A RESULT_OK from the
 * launched screen closes this one.
 */
package com.taltatix.idle.feature.patrol.apply.batch

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.CorrectResultBindingBase
import com.taltatix.idle.entity.IdleBatchSelectedHouseBean
import com.taltatix.idle.entity.response.IdleTaskBean
import com.taltatix.idle.feature.patrol.apply.add.IdlePatrolSpecialApplyActivity
import com.taltatix.idle.feature.patrol.apply.batch.adapter.HouseAdapter
import com.taltatix.idle.feature.patrol.apply.batch.adapter.UnitAdapter
import com.taltatix.idle.provider.IdleTaskTreeUtils
import com.pelmeza.basecore.ext.immersionStatusBar
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "IdleBatchSpecialApplySelectActivity")
class IdleBatchSpecialApplySelectActivity : PreBindingActivity<CorrectResultBindingBase>(),
    View.OnClickListener {

    private val mViewModel: IdleBatchSpecialApplySelectViewModel by viewModel()
    private lateinit var mAdapter: UnitAdapter

    /** 已选房屋 houseId 集合 */
    private val selectedHouseIds = LinkedHashSet<String>()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onActivityResult(it) }

    override fun getViewModel(): IdleBatchSpecialApplySelectViewModel = mViewModel

    override fun getLayoutId(): Int = IdleResIds.Layout.idle_activity_batch_special_apply_select

    override fun initData() {
        super.initData()
        mViewModel.loadSelectableTree()
    }

    override fun initStatusBar() {
        immersionStatusBar(this, IdleResIds.ColorRes.idle_status_bar_bg, statusBarView = findViewById(IdleResIds.Id.status_bar_view))
            .init()
    }

    /**
     * mAdapter is lateinit, so showList and refreshList rely on this having run first.
     */
    override fun initView() {
        mAdapter = UnitAdapter(
            selectedHouseIds,
            onUnitCheckClick = { toggleTree(it) },
            onUnitExpandClick = { mViewModel.toggleExpand(it) },
            onHouseCheckClick = { toggleHouse(it) }
        )
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mAdapter
        mDataBind.mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit re-filters with the trimmed text; a null Editable becomes an empty
                // keyword.
                mViewModel.search(s?.toString()?.trim().orEmpty())
            }
        })
        // Runs before any data arrives, so the count shows 0, confirm is disabled and the
        // select-all icon is computed from a null visibleTasks value.
        updateFooter()
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.visibleTasks.observe(this) { showList(it) }
    }

    /**
     * A null or empty list clears the adapter and shows the empty layout; the footer is recomputed
     * either way because the visible houses changed.
     */
    private fun showList(list: List<IdleTaskBean>?) {
        if (list.isNullOrEmpty()) {
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(IdleResIds.Layout.idle_layout_empty)
        } else {
            mAdapter.setList(list)
        }
        updateFooter()
    }

    @SuppressLint("SetTextI18n")
    private fun updateFooter() {
        // Counts every selected id, including houses hidden by the current search: with 3 selected
        // and 2 filtered out, the footer still reports 3, while the select-all icon below reflects
        // only visible houses.
        val count = selectedHouseIds.size
        mDataBind.mTvSelectedCount.text = getString(IdleResIds.StringRes.idle_batch_selected_count, count)
        mDataBind.mTvConfirm.isEnabled = count > 0
        mDataBind.mTvConfirm.alpha = if (count > 0) 1f else 0.5f
        val houses = IdleTaskTreeUtils.flattenGrandchildren(mViewModel.visibleTasks.value)
        HouseAdapter.setCheckIcon(
            mDataBind.mIvSelectAll,
            IdleTaskTreeUtils.countSelectedHouses(houses, selectedHouseIds)
        )
    }

    private fun toggleHouse(task: IdleTaskBean) {
        val taskId = task.houseId ?: return
        if (selectedHouseIds.contains(taskId)) selectedHouseIds.remove(taskId)
        else selectedHouseIds.add(taskId)
        refreshList()
    }

    private fun toggleSelectAll() {
        val houses = IdleTaskTreeUtils.flattenGrandchildren(mViewModel.visibleTasks.value)
        // Any result other than 2 from countSelectedHouses selects every visible house; a result
        // of 2 deselects them, and houses outside the search result are left untouched.
        val shouldSelect =
            IdleTaskTreeUtils.countSelectedHouses(houses, selectedHouseIds) != 2
        houses.forEach { task ->
            val id = task.houseId ?: return@forEach
            if (shouldSelect) selectedHouseIds.add(id) else selectedHouseIds.remove(id)
        }
        refreshList()
    }

    private fun toggleTree(unit: IdleTaskBean) {
        // Same rule as toggleSelectAll, limited to this unit's grandchildren.
        val houses = IdleTaskTreeUtils.getGrandchildren(unit)
        val shouldSelect =
            IdleTaskTreeUtils.countSelectedHouses(houses, selectedHouseIds) != 2
        houses.forEach { task ->
            val id = task.houseId ?: return@forEach
            if (shouldSelect) selectedHouseIds.add(id) else selectedHouseIds.remove(id)
        }
        refreshList()
    }

    private fun refreshList() {
        mAdapter.notifyDataSetChanged()
        updateFooter()
    }

    private fun onActivityResult(result: ActivityResult) {
        // Any other result code leaves the screen and its selection as they were.
        if (result.resultCode == RESULT_OK) finish()
    }

    private fun submitSelection() {
        if (selectedHouseIds.isEmpty()) {
            ToastUtils2.showInfo(getString(IdleResIds.StringRes.idle_batch_select_house_hint))
            return
        }
        val selected = ArrayList<IdleBatchSelectedHouseBean>()
        // Built from allTasks rather than visibleTasks so selections hidden by the search are
        // still submitted; the second emptiness check covers ids that match no house in the loaded
        // tree.
        IdleTaskTreeUtils.flattenGrandchildren(mViewModel.allTasks.value).forEach { task ->
            if (!selectedHouseIds.contains(task.houseId)) return@forEach
            selected.add(IdleBatchSelectedHouseBean().apply {
                taskId = task.taskId
                houseId = task.houseId
                houseSimpleName = task.houseSimpleName
                houseName = task.houseName
                parentsName = findParentsName(task)
            })
        }
        if (selected.isEmpty()) {
            ToastUtils2.showInfo(getString(IdleResIds.StringRes.idle_batch_select_house_hint))
            return
        }
        activityResultLauncher.launch(
            IdlePatrolSpecialApplyActivity.newIntent(this, selected)
        )
    }

    /**
     * Scans each unit's grandchildren for the first house with the same houseId and returns that
     * unit's parentsName, or null when none matches; called once per selected house, so work grows
     * with selection size times tree size.
     */
    private fun findParentsName(task: IdleTaskBean): String? {
        mViewModel.allTasks.value?.forEach { unit ->
            IdleTaskTreeUtils.getGrandchildren(unit).forEach { house ->
                if (TextUtils.equals(house.houseId, task.houseId)) return unit.parentsName
            }
        }
        return null
    }

    override fun onClick(v: View) {
        when (v.id) {
            IdleResIds.Id.mLlSelectAll -> toggleSelectAll()
            IdleResIds.Id.mSubmitView -> submitSelection()
        }
    }
}
