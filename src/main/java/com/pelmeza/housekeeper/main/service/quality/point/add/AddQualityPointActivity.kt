/*
 * Runs a screen that creates one or more quality points in a batch, or edits and deletes a single
 * existing point. The mode is fixed by whether an id arrives in the launch intent: with no id the
 * screen starts from one blank row, and with an id it loads that point's detail. Project,
 * community, point group and line choices are written into the shared commitBean held by
 * pointViewModel. Each address row lives in mAdapter. submit validates both before calling add or
 * update, and every successful add, update or delete posts to the event bus and closes the screen.
 */
package com.pelmeza.housekeeper.main.service.quality.point.add

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.isOk
import com.pelmeza.basecore.ext.launch
import com.pelmeza.basecore.ext.registerForResult
import com.pelmeza.basecore.utils.mapBean
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.databinding.ActivityAddQualityPointBinding
import com.pelmeza.housekeeper.entity.local.ProjectAndCommunityBean
import com.pelmeza.housekeeper.entity.request.AddQualityPointParam
import com.pelmeza.housekeeper.entity.response.AppDictionary
import com.pelmeza.housekeeper.entity.response.CommunityBean
import com.pelmeza.housekeeper.entity.response.CommunityFloorTreeBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.entity.response.ProjectResultBean
import com.pelmeza.housekeeper.entity.response.QualityLineBean
import com.pelmeza.housekeeper.entity.response.QualityPointBean
import com.pelmeza.housekeeper.entity.response.QualityTaskPointGroupBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.project.ChooseProjectAndCommunityActivity
import com.pelmeza.housekeeper.main.service.check.dialog.CheckListDialog
import com.pelmeza.housekeeper.main.service.quality.point.add.address.ChoosePointAddressActivity
import com.pelmeza.housekeeper.main.service.quality.point.QualityPointViewModel
import com.pelmeza.housekeeper.utils.KeyboardUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 品质部-点位维护页
 */
class AddQualityPointActivity : BaseBindingActivity<ActivityAddQualityPointBinding>(),
    OnItemChildClickListener,
    View.OnClickListener {

    companion object {
        /**
         * The extra "key_id" is only put when pointId is non-null, so a call without it makes
         * initView read null and the screen runs in add mode.
         */
        fun launch(act: Activity, pointId: String? = null) {
            Intent(act, AddQualityPointActivity::class.java).apply {
                pointId?.apply { putExtra("key_id", this) }
                act.startActivity(this)
            }
        }
    }

    /**
     * Null or empty means add mode and any other value means edit mode; initData,
     * onProjectsLoaded, the delete button and submit all branch on this.
     */
    private var pointId: String? = null

    private lateinit var mAdapter: AddQualityPointAdapter

    private val pointViewModel: QualityPointViewModel by viewModel()

    private val commonViewModel: CommonViewModel by viewModel()

    /**
     * Index of the adapter row whose address picker is open; -1 means none, and it is reset after
     * a result is applied.
     */
    private var clickedPosition: Int = -1 //当前点击的位置

    override fun getLayoutId() = R.layout.activity_add_quality_point

    override fun initView() {
        intent?.apply {
            pointId = getStringExtra("key_id")
        }
        with(getBinding()) {
            mRvPoint.run {
                layoutManager = LinearLayoutManager(this@AddQualityPointActivity)
                mAdapter = AddQualityPointAdapter()
                mAdapter.setOnItemChildClickListener(this@AddQualityPointActivity)
                adapter = mAdapter
            }
            // The add button is hidden in edit mode, so the list keeps only the single loaded
            // point there.
            mTvAdd.visibility = if (TextUtils.isEmpty(pointId)) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        super.initData()
        // Edit mode fills the list later from onPointLoaded, while add mode appends the first
        // blank row through addPoint, which first runs the adapter's checkPoints.
        if (!TextUtils.isEmpty(pointId)) {
            pointViewModel.loadPointDetail(pointId ?: "")
        } else {
            addPoint()
        }
        // The project list is requested in both modes, but onProjectsLoaded drops it in edit mode.
        commonViewModel.loadProjectList()
    }

    /**
     * The dictionary and point-group observers open their dialogs, so a load started from onClick
     * shows the dialog once the data arrives.
     */
    override fun subscribe() {
        super.subscribe()
        pointViewModel.addResult.observe(this) {
            onSubmitSuccess(it)
        }
        pointViewModel.updateResult.observe(this) {
            onSaveSuccess(it)
        }
        pointViewModel.deleteResult.observe(this) {
            onDeleteSuccess(it)
        }
        pointViewModel.pointGroupList.observe(this) {
            onPointGroupsLoaded(it)
        }
        commonViewModel.appDictionary.observe(this) {
            onDictionaryLoaded(it)
        }
        pointViewModel.pointDetail.observe(this) {
            onPointLoaded(it)
        }
        commonViewModel.projectList.observe(this) {
            onProjectsLoaded(it)
        }
        commonViewModel.communityList.observe(this) {
            onCommunitiesLoaded(it)
        }
    }

    /**
     * Only reached after onProjectsLoaded asks for the communities of the default project; a null
     * or empty list leaves commitBean unchanged.
     */
    private fun onCommunitiesLoaded(list: List<CommunityBean>?) {
        if (!list.isNullOrEmpty()) {
            CommunityBean.getDefaultItemBean(list)?.let { communityBean ->
                val commitBean = pointViewModel.commitBean.value
                commitBean?.communityId = communityBean.communityId
                commitBean?.communityName = communityBean.communityName
                refreshCommunityText()
            }
        }
    }

    private fun onProjectsLoaded(list: List<ProjectResultBean>?) {
        // In edit mode the project and community come from the loaded point, not the defaults.
        if (!TextUtils.isEmpty(pointId)) {
            return
        }
        if (!list.isNullOrEmpty()) {
            // Stores the default project's id and display name; communities are only requested
            // when that id is non-null.
            ProjectResultBean.getDefaultItemBean(list)?.apply {
                val commitBean = pointViewModel.commitBean.value
                commitBean?.projectId = projectId
                val commitBean2 = pointViewModel.commitBean.value
                commitBean2?.projectName = showName()
                //加载成功之后加载组团
                if (projectId != null) {
                    commonViewModel.loadCommunityList(projectId)
                }
            }
        }
    }

    /**
     * Copies the point's lines, group, community and project into commitBean, then shows one row
     * built by mapBean from the point with its pointId attached.
     */
    private fun onPointLoaded(point: QualityPointBean?) {
        //赋值vm
        point?.apply {
            pointViewModel.commitBean.value?.apply {

                lines = point.lines
                pointGroupId = point.pointGroupId
                communityId = point.communityId
                projectId = point.projectId

                AddQualityPointParam().run {
                    mapBean(point, this)
                    mPointId = point.pointId
                    mAdapter.setList(listOf(this))
                }

                //赋值视图

                getBinding().mSrlCommunity.setSecondText("${point.communityName}")
                getBinding().mSrlPointGroup.setSecondText(point.pointGroupName)
                // Line names are joined with commas, for example "A,B"; null lines pass null to
                // the text.
                getBinding().mSrlLine.setSecondText(point.lines?.map { it.lineName }?.joinToString(","))
            }
        }
    }

    private fun onDictionaryLoaded(bean: AppDictionary?) {
        showLineDialog()
    }

    private fun onPointGroupsLoaded(list: List<QualityTaskPointGroupBean>?) {
        showPointGroupDialog()
    }

    /**
     * All three success handlers show a toast, post an empty string on
     * channel_quality_add_point_success so listeners of that channel are notified, and finish the
     * screen.
     */
    private fun onDeleteSuccess(it: Boolean?) {
        ToastUtils.showToast("删除成功")
        LiveEventBus.get("channel_quality_add_point_success", String::class.java).post("")
        finish()
    }

    private fun onSaveSuccess(it: Boolean?) {
        ToastUtils.showToast("提交成功")
        LiveEventBus.get("channel_quality_add_point_success", String::class.java).post("")
        finish()
    }

    private fun onSubmitSuccess(it: Boolean?) {
        ToastUtils.showToast("提交成功")
        LiveEventBus.get("channel_quality_add_point_success", String::class.java)
            .post("")
        finish()
    }

    //添加点位
    private fun addPoint() {
        // checkPoints returns a pair whose first value is the pass flag and second is the message,
        // so a new row is refused until the existing rows pass.
        val check = mAdapter.checkPoints()
        if (!check.first) {
            ToastUtils.showToast(check.second)
            return
        }
        mAdapter.addData(AddQualityPointParam())
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.mIvDel -> {
                // In add mode the delete icon removes only the local row, keeping at least one; in
                // edit mode it deletes the whole point through the view model, and onDeleteSuccess
                // closes the screen.
                if (TextUtils.isEmpty(pointId)) {
                    //至少保留一个点位
                    if (mAdapter.data.size == 1) {
                        ToastUtils.showToast("至少保留一个点位")
                        return
                    }
                    mAdapter.removeAt(position)
                } else {
                    //删除点位
                    pointViewModel.deletePoint(pointId ?: "")
                }
            }
            R.id.mTvPointAddress -> {
                pointViewModel.commitBean.value?.apply {
                    // The address picker is built from communityId, so a community must be chosen
                    // first; return@apply leaves only the apply block.
                    if (TextUtils.isEmpty(communityId)) {
                        ToastUtils.showToast("请先选择组团")
                        return@apply
                    }
                    // Remembered so that onAddressPicked writes the result into the row that was
                    // tapped.
                    clickedPosition = position
                    val pointAddressIntent = ChoosePointAddressActivity.createIntent(
                        this@AddQualityPointActivity,
                        communityId ?: ""
                    )
                    pointAddressIntent.launch(addressPicker) // 选择楼栋
                }
            }
        }
    }

    override fun getViewModel(): QualityPointViewModel {
        return pointViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvAdd -> addPoint()
            R.id.mTvSave -> submit()
            // The picker is seeded with the current projectId, and its result is handled by
            // onProjectPicked.
            R.id.mSrlCommunity -> ChooseProjectAndCommunityActivity.createIntent(
                this@AddQualityPointActivity,
                pointViewModel.commitBean.value?.projectId
            ).launch(projectPicker)
            R.id.mSrlPointGroup -> {

                // apply returns its receiver, so byCode is null only when no groups are cached; in
                // that case they are loaded and the observer opens the dialog. A cached empty list
                // shows nothing and triggers no reload.
                val byCode = pointViewModel.pointGroupList.value?.apply {
                    showPointGroupDialog()
                }


                if (byCode == null) {
                    pointViewModel.loadPointGroups()
                    return
                }

            }
            R.id.mSrlLine -> {

                // Same pattern for lines: a cached dictionary opens the dialog at once, and
                // otherwise loading it lets onDictionaryLoaded open it.
                val byCode = commonViewModel.appDictionary.value?.apply {
                    showLineDialog()
                }
                if (byCode == null) {
                    commonViewModel.loadAppDictionary()
                    return
                }
            }
        }
    }

    /**
     * Checks run in this order: project and community, point group, lines, then the rows. The
     * first failure shows its toast and stops, and the adapter's row list becomes points before
     * either add or update is chosen by pointId.
     */
    private fun submit() {
        pointViewModel.commitBean.value?.apply {
            if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(communityId)) {
                ToastUtils.showToast("请选择所属组团")
                return@apply
            }
            if (TextUtils.isEmpty(pointGroupId)) {
                ToastUtils.showToast("请选择所属点位组")
                return@apply
            }

            if (lines.isNullOrEmpty()) {
                ToastUtils.showToast("请选择适用条线")
                return@apply
            }
            val check = mAdapter.checkPoints()
            if (!check.first) {
                ToastUtils.showToast(check.second)
                return@apply
            }
            this.points = mAdapter.data

            if (TextUtils.isEmpty(pointId)) {
                pointViewModel.addPoints(this)
            } else {
                pointViewModel.updatePoint(pointId ?: "", this)
            }
        }
    }

    /**
     * Hides the soft keyboard whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * Both launchers are created as property initializers, so they exist at construction time,
     * before any click can launch them.
     */
    private val projectPicker = registerForResult {
        onProjectPicked(it)
    }

    private val addressPicker = registerForResult {
        onAddressPicked(it)
    }

    /**
     * 回传选择的地址
     */
    private fun onAddressPicked(result: ActivityResult) {
        // Cancelled results, beans of another type and stale positions are ignored; for example,
        // with 2 rows a clickedPosition of 2 falls outside 0..1, and -1 always fails.
        if (!result.isOk()) {
            return
        }
        result.data?.getSerializableExtra("key_bean")?.run {
            if (this !is CommunityFloorTreeBean) {
                return
            }
            if (clickedPosition !in 0..(mAdapter.data.size - 1)) {
                return
            }
            mAdapter.data[clickedPosition].address = resultShowName
            mAdapter.data[clickedPosition].buildingId = buildingId
            mAdapter.data[clickedPosition].floorId = floorId
            mAdapter.data[clickedPosition].formatId = formatId
            mAdapter.data[clickedPosition].unitId = unitId
            // The payload 1 asks the adapter for a partial rebind of that row, and clearing the
            // position prevents a later result from landing on it.
            mAdapter.notifyItemChanged(clickedPosition, 1)
            clickedPosition = -1
        }
    }

    /**
     * A new project and community replace those in commitBean, and the rows reset to one blank
     * row, dropping any addresses picked under the previous community.
     */
    private fun onProjectPicked(it: ActivityResult) {
        if (!it.isOk()) {
            return
        }
        (it.data?.getSerializableExtra("key_bean") as ProjectAndCommunityBean?)?.run {
            pointViewModel.commitBean.value?.projectId = projectId
            pointViewModel.commitBean.value?.projectName = projectName
            pointViewModel.commitBean.value?.communityId = communityId
            pointViewModel.commitBean.value?.communityName = communityName
            refreshCommunityText()
            mAdapter.setList(listOf(AddQualityPointParam()))
        }
    }


    private fun refreshCommunityText() {
        pointViewModel.commitBean.value?.let {
            getBinding().mSrlCommunity.setSecondText(it.communityName)
        }
    }


    /**
     * Each group becomes a name/value item, with null fields turned into empty strings. The item
     * whose value equals commitBean's pointGroupId starts checked, and on dismiss the first
     * checked item becomes the group; if none is checked, both the text and pointGroupId become
     * null.
     */
    private fun showPointGroupDialog() {
        val groups = pointViewModel.pointGroupList.value ?: return
        if (groups.isEmpty()) {
            return
        }
        val list = groups.map {
            NameAndValueBean(it.pointGroupName ?: "", it.pointGroupId ?: "")
        }.apply {
            forEach {
                it.checkState =
                    TextUtils.equals(pointViewModel.commitBean.value?.pointGroupId, it.value)
            }
        }
        CheckListDialog(list, true, "输入点位组名称", object : CheckListDialog.DismissListener {
            override fun onDismiss() {
                val checkList = list.filter { it.checkState }
                val onlyOneItem = checkList.firstOrNull()
                getBinding().mSrlPointGroup.setSecondText(onlyOneItem?.name)
                pointViewModel.commitBean.value?.pointGroupId = onlyOneItem?.value
            }
        }, "").show(supportFragmentManager)
    }

    private fun showLineDialog() {
        // A missing dictionary or line section returns silently, while an empty item list shows a
        // toast.
        val items = commonViewModel.appDictionary.value?.SERVICE_QUALITY_LINE?.items ?: return
        if (items.isEmpty()) {
            ToastUtils.showToast("暂无数据")
            return
        }
        // An item starts checked when its value is among the selected lines' lineValue; the ==
        // true comparison turns a null lines list into false.
        val list = items.map { item ->
            item.toNameAndValueBean().apply {
                // 已选条线回显为勾选状态
                checkState = pointViewModel.commitBean.value?.lines
                    ?.map { it.lineValue }
                    ?.contains(value) == true
            }
        }

        // On dismiss, every checked item replaces commitBean's lines and the names are shown
        // comma-joined; unchecking all leaves an empty list, which submit rejects.
        CheckListDialog(list, false, "输入条线名称", object : CheckListDialog.DismissListener {
            override fun onDismiss() {
                val checkList = list.filter { it.checkState }
                getBinding().mSrlLine.setSecondText(checkList.map { it.name }.joinToString(","))
                val commitBean = pointViewModel.commitBean
                val lines = checkList.map {
                    QualityLineBean().apply {
                        lineName = it.name
                        lineValue = it.value
                    }
                }
                commitBean.value?.lines = lines
            }

        }, "").show(supportFragmentManager)
    }

}
