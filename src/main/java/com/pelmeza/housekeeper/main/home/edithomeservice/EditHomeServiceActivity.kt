/*
 * Runs a screen for viewing and editing the home page's pinned menu channels, with a five-column
 * top grid of pinned menus above a list of authorized menu groups. Each child in the lower list
 * uses addFlag to mark whether it is pinned, and clicks on either list keep the two in step.
 * initData asks HomeViewModel to load the saved menu, and subscribe fills the top grid from it and
 * then calls refreshAuth, whose auth menus fill the lower list with flags matched against the
 * grid. Edit mode comes from the launch extra or the edit button and turns on dragging and the
 * adapters' edit state; saving sends the grid order to sortHomeMenu. The screen also handles scan
 * results and inspection task lists.
 */
package com.pelmeza.housekeeper.main.home.edithomeservice

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.taltatix.engineering.inspection.dialog.ConfirmDialog
import com.taltatix.engineering.inspection.dialog.TaskSelectDialog
import com.taltatix.engineering.viewmodel.EngineerManageViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.UserAuthMenuBean
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.housekeeper.databinding.ActivityEditHomeServiceBinding
import com.pelmeza.housekeeper.entity.response.HomeMenuBean
import com.pelmeza.housekeeper.floatview.ScanOrderHelper
import com.pelmeza.housekeeper.main.home.viewmodel.HomeViewModel
import com.pelmeza.housekeeper.main.service.ServiceItemClickListener
import com.pelmeza.housekeeper.main.service.commservice.ServiceViewModel
import com.pelmeza.housekeeper.widget.DragCallback
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditHomeServiceActivity : PreBindingActivity<ActivityEditHomeServiceBinding>(), View.OnClickListener {
    companion object Launcher {
        /**
         * Passes isEdit under the "type" extra, which initView reads so the screen can open
         * directly in edit mode.
         */
        fun start(act: Activity, isEdit: Boolean) {
            act.startActivity(Intent(act, EditHomeServiceActivity::class.java).apply {
                putExtra("type", isEdit)
            })
        }
    }

    /**
     * Reached only through setupViewPager; its task list and error message drive the dialogs set
     * up in subscribe.
     */
    private val inspectionViewModel by viewModel<EngineerManageViewModel>()
    /**
     * Its data is the pinned list that saveTopMenus submits and that updateAllMenus uses to set
     * flags in the lower list.
     */
    private lateinit var topListAdapter: EditHomeServiceItemAdapter
    private lateinit var allMenuAdapter: EditHomeServiceAdapter
    /**
     * Created in initView but attached to the top grid only while in edit mode.
     */
    private var dragHelper: ItemTouchHelper? = null
    /**
     * Each change to this flag is followed by updateEditMode so that views, dragging and adapters
     * match it.
     */
    private var editMode = false
    private lateinit var topItemClickListener: ServiceItemClickListener
    private val serviceViewModel by viewModel<ServiceViewModel>()
    private val commonViewModel by viewModel<CommonViewModel>()
    private val homeMenuViewModel by viewModel<HomeViewModel>()
    override fun getLayoutId() = R.layout.activity_edit_home_service

    override fun initData() {
        super.initData()
        // The loaded menu arrives through getMenuList, which is observed in subscribe.
        initLayoutViews().loadHomeMenu()
    }

    override fun initStatusBar() {
        statusBar(this, R.color.color_f2).init()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        initViewModelLoading(commonViewModel)
        // A null intent or a missing extra falls back to false, which is view mode.
        editMode = intent?.getBooleanExtra("type", false) ?: false
        mDataBind.apply {
            mTopRecyclerView.run {
                layoutManager = GridLayoutManager(this@EditHomeServiceActivity, 5)
                topListAdapter = EditHomeServiceItemAdapter(true, editMode)
                topItemClickListener = ServiceItemClickListener(topListAdapter, this@EditHomeServiceActivity, commonViewModel)
                topListAdapter.setOnItemClickListener { adapter, view, position ->
                    onTopItemClick(adapter, view, position)
                }
                topListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    onTopItemChildClick(adapter, view, position)
                }
                adapter = topListAdapter
                dragHelper = ItemTouchHelper(DragCallback(this@EditHomeServiceActivity, topListAdapter))
            }

            mRecyclerView.run {
                layoutManager = LinearLayoutManager(this@EditHomeServiceActivity)
                allMenuAdapter = EditHomeServiceAdapter(this@EditHomeServiceActivity, commonViewModel, object : EditHomeServiceAdapter.ChildClickListener {
                    override fun onChildClick(position: Int, childPosition: Int, adapter: EditHomeServiceItemAdapter) {
                        // position selects the group and childPosition selects its child; a group
                        // with null children gives a null item.
                        val item = allMenuAdapter.data[position].children?.get(childPosition)
                        // A null item or an already pinned child takes the unpin path, which
                        // removes the grid entry with the same code if one exists.
                        if (item == null || item.addFlag) {
                            topListAdapter.data.indexOfFirst { TextUtils.equals(it.code, item?.code) }.also {
                                if (it >= 0) {
                                    topListAdapter.removeAt(it)
                                }
                            }
                        } else {
                            // With 10 pinned items the child is added, making 11. With 11 the
                            // toast shows and return skips the flag flip and refresh, so the child
                            // stays unpinned.
                            if (topListAdapter.data.size < 11) {
                                topListAdapter.addData(item)
                            } else {
                                ToastUtils2.showInfo("首页频道数量已达上限，先移除再添加吧")
                                return
                            }
                        }
                        // The flag flips only after the grid has changed, so it tracks the pinned
                        // state.
                        if (item != null) {
                            item.addFlag = !item.addFlag
                        }
                        // Only the inner child adapter of that group is refreshed.
                        adapter.notifyItemChanged(childPosition)
                    }

                })
                adapter = allMenuAdapter
            }
        }


        if (editMode) {
            updateEditMode()
        }
    }

    private fun onTopItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // In edit mode, taps on grid items do nothing; otherwise ServiceItemClickListener handles
        // them.
        if (editMode) {
            return
        }
        topItemClickListener.onItemClick(adapter, view, position)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onTopItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A child click on a grid item unpins it. Grid items built in updateTopMenus are separate
        // objects from the lower list's children, so the matching children are found by code and
        // cleared as well.
        val item = topListAdapter.data[position]
        item.addFlag = false
        topListAdapter.removeAt(position)
        allMenuAdapter.data.forEach { menu ->
            menu.children?.forEach { child ->
                if (TextUtils.equals(item.code, child.code)) {
                    child.addFlag = false
                }
            }
        }
        // The whole list is refreshed because the matching child can be in any group.
        allMenuAdapter.notifyDataSetChanged()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only requests 100 to 102 are handled; a missing result text is passed as an
                // empty string.
                100, 101, 102 -> {
                    ScanOrderHelper.handleScanResult(
                        this@EditHomeServiceActivity,
                        supportFragmentManager,
                        ScanOrderHelper.getScanResultText(data) ?: "",
                        requestCode,
                        commonViewModel
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back in edit mode leaves edit mode without calling saveTopMenus, and the adapters keep
        // their current lists.
        if (editMode) {
            editMode = false
            updateEditMode()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Back and cancel both go through onBackPressed, so in edit mode they leave edit mode
            // instead of closing the screen.
            R.id.back, R.id.mTvCancel -> onBackPressed()
            // This button is visible only in edit mode.
            R.id.mTvTitleRight -> saveTopMenus()
            R.id.mTvEdit -> {
                editMode = true
                updateEditMode()
            }
        }
    }

    private fun saveTopMenus() {
        // sort is the 1-based grid position: grid order A, B, C gives sort 1, 2, 3. systemMenuId
        // takes each item's menuId.
        val list = arrayListOf<HomeMenuBean>()
        topListAdapter.data.forEachIndexed { index, bean ->
            list.add(HomeMenuBean().apply {
                this.code = bean.code
                this.name = bean.name
                this.systemMenuId = bean.menuId
                this.sort = index + 1
            })
        }
        // The outcome is reported through getLoadingState, which is observed in subscribe.
        initLayoutViews().sortHomeMenu(list)
    }

    private fun updateTopMenus(customMenus: List<HomeMenuBean>?) {
        // Saved menus become UserAuthMenuBean with an empty fourth field, -1 and null for the last
        // two; a null list passes null to setList.
        val newList = customMenus?.map {
            UserAuthMenuBean(it.systemMenuId, it.name ?: "", it.code, "", -1, null, null)
        }
        topListAdapter.setList(newList)
        // The grid is set before the auth refresh so that updateAllMenus marks flags against the
        // new pinned list.
        getHomeServiceViewModel().refreshAuth()
    }

    private fun updateAllMenus(authMenus: List<UserAuthMenuBean>?) {
        // Groups with null or empty children are dropped from the lower list.
        val filterData = authMenus?.filter {
            !it.children.isNullOrEmpty()
        }
        val list = topListAdapter.data
        // Each child is compared by code with every pinned item, and matches are set to true;
        // flags are never cleared here.
        filterData?.forEach { menu ->
            menu.children?.forEach { child ->
                list.forEach {
                    if (TextUtils.equals(child.code, it.code)) {
                        child.addFlag = true
                    }
                }
            }
        }
        allMenuAdapter.setList(filterData)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateEditMode() {
        mDataBind.run {
            // View mode shows back and edit; edit mode shows cancel, the save button and the
            // description.
            back.isGone = editMode
            mTvCancel.isGone = !editMode
            mTvTitleRight.isGone = !editMode
            mTvTitleDesc.isGone = !editMode
            mTvEdit.isGone = editMode
            if (editMode) {
                dragHelper?.attachToRecyclerView(mTopRecyclerView)
            } else {
                dragHelper?.attachToRecyclerView(null)
            }
            // Both adapters are told the mode, and the top grid is redrawn in full.
            topListAdapter.setEdit(editMode)
            allMenuAdapter.setEditing(editMode)
            topListAdapter.notifyDataSetChanged()
        }
    }

    override fun subscribe() {
        super.subscribe()
        initLayoutViews().getMenuList().observe(this) {
            updateTopMenus(it)
        }
        getHomeServiceViewModel().authMenus.observe(this) {
            updateAllMenus(it)
        }

        // Any non-null value counts as a successful save. It posts an empty string under
        // "channel_sort_home_menu", shows a toast and leaves edit mode.
        initLayoutViews().getLoadingState().observe(this) {
            if (it != null) {
                LiveEventBus.get("channel_sort_home_menu", String::class.java).post("")
                ToastUtils2.showInfo("提交成功")

                editMode = false
                updateEditMode()
            }
        }

        // A single task opens through TaskSelectDialog.start; several tasks open a list dialog;
        // null or empty shows a toast. Both dialog paths pass the current equipmentId value.
        setupViewPager().taskList.observe(this) { list ->
            if (list != null && list.isNotEmpty()) {
                if (list.size == 1) {
                    val task: InspectionTaskResponse = list[0]
                    TaskSelectDialog.start(this, task, setupViewPager().equipmentId.value)
                } else {
                    val taskListDialog = TaskSelectDialog(this, setupViewPager().equipmentId.value, list)
                    taskListDialog.show(supportFragmentManager)
                }
            } else {
                ToastUtils2.showInfo("暂无数据")
            }
        }
        // Only non-empty messages are shown, each in a ConfirmDialog.
        setupViewPager().errorMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                ConfirmDialog(message).show(supportFragmentManager)
            }
        }
    }

    /**
     * The base class receives the ServiceViewModel instance.
     */
    override fun getViewModel(): ServiceViewModel = getHomeServiceViewModel()

    private fun setupViewPager(): EngineerManageViewModel = inspectionViewModel

    private fun initLayoutViews(): HomeViewModel = homeMenuViewModel

    private fun getHomeServiceViewModel(): ServiceViewModel = serviceViewModel
}
