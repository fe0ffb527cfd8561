/*
 * Creates one or more quality inspection points, or edits a single existing one when an id arrives
 * in the "key_id" extra. pointViewModel.addParam holds the shared header: project and community,
 * point group and lines. The adapter holds one row per point. Observers registered in subscribe
 * fill that header from view-model data and open the selection dialogs once their lists arrive.
 * submit validates the header, then every row, and calls either add or edit. Add, edit and delete
 * success all toast, post to the "channel_quality_add_point_success" event bus channel and finish
 * the screen.
 */
package com.taltatix.quality.feature.point.add

import com.jeremyliao.liveeventbus.LiveEventBus

import androidx.activity.result.contract.ActivityResultContracts

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.chooseitem.ChooseProjectAndCommunityActivity
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.quality.R
import com.taltatix.quality.databinding.LineSettingsBinding
import com.taltatix.quality.entity.request.AddQualityPointParam
import com.taltatix.quality.entity.response.QualityLineBean
import com.taltatix.quality.entity.response.QualityPointBean
import com.taltatix.quality.entity.response.QualityTaskPointGroupBean
import com.taltatix.quality.feature.point.QualityPointManageViewModel
import com.taltatix.quality.feature.point.add.address.ChoosePointAddressActivity
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.ProjectAndCommunityBean
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.basecore.entity.response.CommunityBean
import com.pelmeza.basecore.entity.response.CommunityFloorTreeBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.util.BeanCopyUtil
import com.pelmeza.basecore.util.setImmersive
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description:添加/编辑点位
 */
class AddQualityPointActivity : PreBindingActivity<LineSettingsBinding>(), OnItemChildClickListener,
    View.OnClickListener {
    /**
     * Owns addParam, the form state that submit sends, and is also handed to the base class
     * through getViewModel.
     */
    private val pointViewModel by viewModel<QualityPointManageViewModel>()
    private val commonViewModel by viewModel<CommonViewModel>()

    companion object {
        // Without pointId the screen opens in create mode. With an id it opens in edit mode, where
        // the add-row button is hidden and deleting goes to the server.
        fun start(act: Activity, pointId: String? = null) {
            val intent = Intent(act, AddQualityPointActivity::class.java)
            if (pointId != null) {
                intent.putExtra("key_id", pointId)
            }
            act.startActivity(intent)
        }
    }

    /**
     * Assigned in initView. Every method that reads the adapter depends on that assignment having
     * happened.
     */
    private lateinit var adapter: AddQualityPointAdapter

    /**
     * Null or empty means create mode, otherwise edit mode. Read from the "key_id" extra in
     * initView.
     */
    private var pointId: String? = null
    /**
     * Checks run in a fixed order: project and community, point group, at least one line, then
     * every row through validateAll. validateAll returns a pair of an ok flag and a message. The
     * first failure shows its toast and stops, so nothing is sent.
     */
    private fun submit() {
        val param = pointViewModel.addParam.value ?: return
        if (TextUtils.isEmpty(param.projectId) || TextUtils.isEmpty(param.communityId)) {
            ToastUtils2.showInfo("请选择所属组团")
            return
        }
        if (TextUtils.isEmpty(param.pointGroupId)) {
            ToastUtils2.showInfo("请选择所属点位组")
            return
        }
        if (param.lines.isNullOrEmpty()) {
            ToastUtils2.showInfo("请选择适用条线")
            return
        }
        val pair = adapter.validateAll()
        if (!pair.first) {
            ToastUtils2.showInfo(pair.second)
            return
        }
        // The adapter's current row list becomes the points to send, taking the place of whatever
        // param held before.
        param.points = adapter.data
        //提交添加
        if (TextUtils.isEmpty(pointId)) {
            pointViewModel.addPoints(param)
        } else {
            //修改
            pointViewModel.editPoint(pointId ?: "", param)
        }


    }


    /**
     * The pointGroupList and dictionary observers open their dialogs. So when a click finds no
     * cached data, it only starts a fetch, and the dialog appears when the data arrives.
     */
    override fun subscribe() {
        super.subscribe()
        pointViewModel.apply {
            addSuccess.observe(this@AddQualityPointActivity, ::onSubmitSuccess)
            editSuccess.observe(this@AddQualityPointActivity, ::onSaveSuccess)
            deleteSuccess.observe(this@AddQualityPointActivity, ::onDeleteSuccess)
            pointGroupList.observe(this@AddQualityPointActivity, ::onPointGroupsChanged)
        }
        commonViewModel.apply {
            dictionary.observe(this@AddQualityPointActivity, ::onDictionaryLoaded)
        }
        pointViewModel.apply {
            pointDetail.observe(this@AddQualityPointActivity, ::onPointLoaded)
        }
        commonViewModel.apply {
            projectList.observe(this@AddQualityPointActivity, ::onProjectListLoaded)
            projectCommunityList.observe(this@AddQualityPointActivity, ::onCommunityListLoaded)
        }
    }

    /**
     * 显示所属组团
     */
    private fun updateCommunityName(){
        pointViewModel.addParam.value?.let {
            mDataBind.srlCommunity.setSecondText(it.communityName)
        }
    }

    /**
     * 显示条线选择弹窗
     */
    private fun showLineDialog() {
        // Returns silently when the dictionary or its line items have not loaded. Only a loaded
        // but empty list shows a toast.
        val list = commonViewModel.dictionary.value?.SERVICE_QUALITY_LINE?.items ?: return
        if (list.isEmpty()) {
            ToastUtils2.showInfo("暂无数据")
            return
        }
        val mutableList = list.map {
            val nameAndValueBean = it.toNameAndValueBean()
            // An item starts checked when its value is already among addParam.lines, so reopening
            // the dialog keeps earlier picks.
            nameAndValueBean.checkState =
                pointViewModel.addParam.value?.lines?.map { it.lineValue }
                    ?.contains(nameAndValueBean.value)
                    ?: false
            nameAndValueBean
        }.toMutableList()
        SearchSelectDialog(
            mutableList, false,
            "输入条线名称",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // The whole lines list is rebuilt from the checked items. For example,
                    // checking A and B shows "A,B". Checking nothing leaves an empty list, and
                    // submit then rejects it.
                    val selectedList = mutableList.filter { (it.checkState) }
                    mDataBind.srlLine.setSecondText(selectedList.map { it.name }.joinToString(","))
                    pointViewModel.addParam.value?.lines =
                        selectedList.map { QualityLineBean().apply {
                            lineName = it.name
                            lineValue = it.value
                        } }.toMutableList()
                }
            },
            ""
        ).show(supportFragmentManager)
    }

    /**
     * 显示点位组dialog
     */
    private fun showPointGroupDialog() {
        // An empty group list returns without any toast, unlike the line dialog.
        val pointGroupList = pointViewModel.pointGroupList.value ?: return
        if (pointGroupList.isEmpty()) {
            return
        }
        val dataList = pointGroupList.map {
            val nameAndValueBean = NameAndValueBean(
                it.pointGroupName ?: "", it.pointGroupId ?: ""
            )
            nameAndValueBean.checkState =
                TextUtils.equals(pointViewModel.addParam.value?.pointGroupId, nameAndValueBean.value)
            nameAndValueBean
        }.toMutableList()
        SearchSelectDialog(
            dataList, true,
            "输入点位组名称",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    val selectedList = dataList.filter { (it.checkState) }
                    // Only the first checked item is used. If none is checked, the label clears
                    // and pointGroupId becomes null, which submit rejects.
                    val selectedItem = selectedList.firstOrNull()
                    mDataBind.srlPointGroup.setSecondText(selectedItem?.name)
                    pointViewModel.addParam.value?.pointGroupId = selectedItem?.value
                }
            },
            ""
        ).show(supportFragmentManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.line_settings
    }

    /**
     * Edit mode fetches the point detail, while create mode seeds one empty row. The project list
     * is requested in both modes, but onProjectListLoaded ignores it in edit mode.
     */
    override fun initData() {
        super.initData()
        if (!TextUtils.isEmpty(pointId)) {
            pointViewModel.getQualityPointDetail(pointId ?: "")
        } else {
            addEmptyPoint()
        }
        commonViewModel.getProjectList()

    }


    override fun initView() {
        pointId = intent?.getStringExtra("key_id")
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = AddQualityPointAdapter().apply {
            setOnItemChildClickListener(this@AddQualityPointActivity)
        }
        mDataBind.recyclerView.adapter = adapter
        // Adding extra rows is offered only in create mode, because an edit covers exactly one
        // point.
        mDataBind.mTvAdd.visibility = if (TextUtils.isEmpty(pointId)) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }

    /**
     * For the point group and line fields, a click shows the dialog when the data is cached.
     * Otherwise it requests the data, and the matching observer opens the dialog later.
     */
    override fun onClick(v: View) {
        if (v == mDataBind.srlCommunity) {
            //所属组团
            val projectId = pointViewModel.addParam.value?.projectId
            chooseProjectLauncher.launch(ChooseProjectAndCommunityActivity.getIntent(
                    this@AddQualityPointActivity, projectId
                ))
        } else if (v == mDataBind.srlPointGroup) {
            //所属点位组
            if (pointViewModel.pointGroupList.value != null) {
                showPointGroupDialog()
            } else {
                pointViewModel.getPointGroupList()
            }
        } else if (v == mDataBind.srlLine) {
            //适用条线
            if (commonViewModel.dictionary.value != null) {
                showLineDialog()
            } else {
                commonViewModel.getDictionary()
            }
        } else if (v == mDataBind.mTvAdd) {
            addEmptyPoint()
        } else if (v == mDataBind.tvSave) {
            //提交
            submit()
        }
    }

    private fun addEmptyPoint() {
        //已有点位校验通过后才能新增
        val pair = adapter.validateAll()
        if (!pair.first) {
            ToastUtils2.showInfo(pair.second)
            return
        }
        adapter.addData(AddQualityPointParam())
    }

    /**
     * Index of the row waiting for an address result, or -1 when none is pending.
     */
    private var clickedPosition = -1

    /**
     * The delete control works per row in create mode, where the last remaining row cannot be
     * removed. In edit mode it deletes the whole point by pointId, whatever row position was
     * clicked.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.z9) {
            //删除点位
            if (TextUtils.isEmpty(pointId)) {
                //本地删除
                if (this.adapter.data.size == 1) {
                    ToastUtils2.showInfo("至少保留一个点位")
                } else {
                    this.adapter.removeAt(position)
                }

            } else {
                //网络删除
                pointViewModel.delPoint(pointId ?: "")
            }
        } else if (view.id == R.id.Sc) {
            //地址
            val param = pointViewModel.addParam.value
            param ?: return
            // The address picker is scoped to a community, so a community must be chosen before it
            // can open.
            if (TextUtils.isEmpty(param.communityId)) {
                ToastUtils2.showInfo("请先选择组团")
                return
            }
            // Remembered so onAddressResult knows which row to fill once the picker returns.
            clickedPosition = position
            chooseAddressLauncher.launch(ChoosePointAddressActivity.createIntent(this, param.communityId ?: ""))

        }
    }

    /**
     * Copies the header fields into the existing addParam instead of replacing it. It then builds
     * the single row by copying the bean's properties, and sets mPointId from pointId separately.
     */
    private fun onPointLoaded(bean: QualityPointBean?) {
        bean ?: return
        pointViewModel.addParam.value?.let { param ->
            param.apply {
                lines = bean.lines?.toMutableList()//条线
                pointGroupId = bean.pointGroupId//点位组
                communityId = bean.communityId//组团
                projectId = bean.projectId
                val pointParam = AddQualityPointParam()
                BeanCopyUtil.copyProperties(bean, pointParam)
                pointParam.mPointId = bean.pointId
                adapter.setList(listOf(pointParam))
                mDataBind.srlCommunity.setSecondText(bean.communityName.toString())
                mDataBind.srlPointGroup.setSecondText(bean.pointGroupName)
                mDataBind.srlLine.setSecondText(bean.lines?.map { it.lineName }?.joinToString(","))
            }
        }
    }

    /**
     * The payload is ignored; showLineDialog reads the value straight from the view model.
     */
    private fun onDictionaryLoaded(dictionary: AppDictionary?) {
        showLineDialog()
    }


    /**
     * The list argument is ignored; showPointGroupDialog reads pointGroupList from the view model.
     */
    private fun onPointGroupsChanged(list: List<QualityTaskPointGroupBean>?) {
        showPointGroupDialog()
    }

    /**
     * Registered as a property initializer, that is, while the activity is being constructed,
     * before it starts, as the Activity Result API requires.
     */
    private val chooseAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this@AddQualityPointActivity::onAddressResult)

    private fun onAddressResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val bean =
                result.data?.getSerializableExtra("key_bean") as CommunityFloorTreeBean?
                    ?: return
            // The bounds check covers the row list having changed while the picker was open. For
            // example, a project change resets it to one row, so a stored index of 2 would be
            // skipped.
            if (clickedPosition >= 0 && clickedPosition < adapter.data.size) {
                adapter.data[clickedPosition].apply {
                    address = bean.resultShowName
                    buildingId = bean.buildingId
                    floorId = bean.floorId
                    formatId = bean.formatId
                    unitId = bean.unitId
                }
                // The payload 1 asks for a partial rebind of that row. The index is then reset so
                // a later result cannot reuse it.
                this@AddQualityPointActivity.adapter.notifyItemChanged(clickedPosition, 1)
                clickedPosition = -1
            }

        }
    }

    /**
     * 删除成功
     */
    private fun onDeleteSuccess(b: Boolean?) {
        // Deleting also notifies listeners on the same channel as a save, with an empty payload,
        // before closing.
        ToastUtils2.showInfo("删除成功")
        LiveEventBus.get<String>("channel_quality_add_point_success").post("")
        finish()
    }

    /**
     * 保存成功
     */
    private fun onSaveSuccess(b: Boolean?) {
        ToastUtils2.showInfo("提交成功")
        LiveEventBus.get<String>("channel_quality_add_point_success").post("")
        finish()
    }

    /**
     * 提交成功
     */
    private fun onSubmitSuccess(b: Boolean?) {
        // Create-mode success. It matches the edit path except that it is triggered by addSuccess.
        ToastUtils2.showInfo("提交成功")
        LiveEventBus.get<String>("channel_quality_add_point_success").post("")
        finish()
    }

    private val chooseProjectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this@AddQualityPointActivity::onProjectResult)

    /**
     * After a project or community is picked, the rows reset to one empty row, because addresses
     * already chosen belong to the previous community.
     */
    private fun onProjectResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val bean = result.data
                ?.getSerializableExtra(
                    "key_bean"
                ) as ProjectAndCommunityBean?
            bean ?: return
            pointViewModel.addParam.value?.let { param ->
                param.projectId = bean.projectId
                param.projectName = bean.projectName
                param.communityId = bean.communityId
                param.communityName = bean.communityName
            }
            updateCommunityName()
            adapter.setList(listOf(AddQualityPointParam()))
        }
    }

    private fun onProjectListLoaded(list: List<ProjectResultBean>?) {
        // In edit mode the project and community come from the loaded point, not the defaults.
        if (list.isNullOrEmpty() || !TextUtils.isEmpty(pointId)) {
            return
        }
        //默认选中的项目
        val selected = ProjectResultBean.getDefaultItemBean(list)
        selected?.let {
            pointViewModel.addParam.value?.projectId = selected.projectId
            pointViewModel.addParam.value?.projectName = selected.showName()
            selected.projectId?.let {
                commonViewModel.getProjectCommunityList(it)
            }

        }


    }

    /**
     * In this class the community list is requested only from onProjectListLoaded, which runs in
     * create mode, so this observer does not overwrite an edited point's community.
     */
    private fun onCommunityListLoaded(list: List<CommunityBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        //默认选中的组团
        val selected = CommunityBean.getDefaultItemBean(list)
        selected?.let {
            pointViewModel.addParam.value?.communityId = selected.communityId
            pointViewModel.addParam.value?.communityName = selected.communityName
            updateCommunityName()

        }


    }


    override fun onPause() {
        super.onPause()
        // Reapplies setImmersive each time the screen pauses.
        setImmersive(this)

    }

    /**
     * Exposes pointViewModel to the base class.
     */
    override fun getViewModel(): QualityPointManageViewModel {
        return pointViewModel
    }
}
