/*
 * Shows a bottom-sheet filter dialog that edits the activity-scoped statisticRequest of
 * FeeCollectionTaskViewModel in place, so every tap changes the shared request right away.
 * initFilterOptions builds six option lists, and bindView wraps them in single-select grid
 * adapters whose clicks write one request field each. Project, community, arrears category and
 * arrears reason are picked through SearchSelectDialog. When their data is not loaded yet, a click
 * sets waitingForData and starts a fetch, and the LiveData observers in initData open the dialog
 * once data arrives. confirm checks the required fields, calls the listener, caches the chosen
 * project and community in Settings, then dismisses.
 */
package com.taltatix.feecollection.feature.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeFilterBinding
import com.taltatix.feecollection.feature.FeeCollectionTaskViewModel
import com.taltatix.feecollection.feature.house.dialog.adapter.SelectableNameAdapter
import com.taltatix.feecollection.feature.task.markreason.FeeCollectionMarkReasonViewModel
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.CommunityBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * Holds no filter state of its own beyond the option lists and the waitingForData flag; all
 * selections live in the shared view models.
 */
class FeeFilterFragment(
    private val isFilterProject: Boolean,
    val onConfirmClickListener: View.OnClickListener? = null
) : BaseBindingBottomDialog<FeeFilterBinding>() {
    /**
     * activityViewModels shares these instances with the host activity, so selections stay on the
     * request after the dialog is dismissed and are visible to whatever reads statisticRequest.
     */
    private val commonViewModel: CommonViewModel by activityViewModels()
    private val manageViewModel: FeeCollectionTaskViewModel by activityViewModels()
    private val reasonViewModel by activityViewModels<FeeCollectionMarkReasonViewModel>()
    private val taskLevelOptions = ArrayList<NameAndValueBean>()
    private val specialTypeOptions = ArrayList<NameAndValueBean>()
    private val emptyHouseOptions = ArrayList<NameAndValueBean>()
    private val doneStatusOptions = ArrayList<NameAndValueBean>()
    private val receiveStatusOptions = ArrayList<NameAndValueBean>()
    private val feeStatusOptions = ArrayList<NameAndValueBean>()
    /**
     * Each adapter is built in bindView over the matching options list above, so later changes to
     * a list show up after a notifyDataSetChanged on its adapter.
     */
    private lateinit var levelAdapter: SelectableNameAdapter
    private lateinit var reasonAdapter: SelectableNameAdapter
    private lateinit var emptyHouseAdapter: SelectableNameAdapter
    private lateinit var doneStatusAdapter: SelectableNameAdapter
    private lateinit var receiveStatusAdapter: SelectableNameAdapter
    private lateinit var feeStatusAdapter: SelectableNameAdapter
    /**
     * Set only when a click has started a fetch; the observers in initData open a dialog just when
     * this is true and then clear it, so data that arrives for other reasons opens no dialog.
     */
    private var waitingForData = false
    private val noTaskText = "无任务"

    /**
     * No-argument constructor used when the framework recreates the fragment; such an instance
     * filters without the project section and has no confirm listener.
     */
    constructor() : this(false, null)

    override fun getLayoutRes(): Int = R.layout.feefilter_alias

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) {
        // The project and community rows are shown only in project-filter mode, matching the check
        // in confirm.
        mViewBinding.projectListLayout.visibility =
            if (isFilterProject) View.VISIBLE else View.GONE
        mViewBinding.projectLayout.setClickListener {
            showChooseProjectDialog()
        }
        mViewBinding.communityLayout.setClickListener {
            showChooseCommunityDialog()
        }
        mViewBinding.closeImage.setClickListener {
            dismissAllowingStateLoss()
        }
        mViewBinding.confirmText.setClickListener { confirm(it) }
        mViewBinding.resetText.setClickListener { reset() }
        // Must run before the adapters below are built, because each adapter is created over a
        // list that this call fills.
        initFilterOptions()

        mViewBinding.taskStatusList.let {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            val id = requireActivity().dividerBuilder()
                .size(5, 1)
                .asSpace()
                .build()
            id.addTo(it)
            levelAdapter = SelectableNameAdapter(taskLevelOptions)
            // Single-select click: clear every item, check the tapped one, then write its value
            // into the request. Tapping the first option writes "" as taskLevelId, and tapping the
            // noTaskText entry writes "-1".
            levelAdapter.setOnItemClickListener { adapter, view, position ->
                for (data in levelAdapter.data) {
                    data.checkState = false
                }
                levelAdapter.data[position].checkState = true
                // If statisticRequest holds null, the safe call drops the write silently while the
                // grid still shows the new selection.
                manageViewModel.statisticRequest.value?.taskLevelId =
                    levelAdapter.data[position].value
                levelAdapter.notifyDataSetChanged()
            }
            it.adapter = levelAdapter
        }

        mViewBinding.taskReasonList.let {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            val id = requireActivity().dividerBuilder()
                .size(5, 1)
                .asSpace()
                .build()
            id.addTo(it)
            reasonAdapter = SelectableNameAdapter(specialTypeOptions)
            reasonAdapter.setOnItemClickListener { adapter, view, position ->
                for (data in reasonAdapter.data) {
                    data.checkState = false
                }
                reasonAdapter.data[position].checkState = true
                manageViewModel.statisticRequest.value?.specialType =
                    reasonAdapter.data[position].value
                reasonAdapter.notifyDataSetChanged()
            }
            it.adapter = reasonAdapter
        }

        mViewBinding.emptyTaskHouseList.let {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            val id = requireActivity().dividerBuilder()
                .size(5, 1)
                .asSpace()
                .build()
            id.addTo(it)
            emptyHouseAdapter = SelectableNameAdapter(emptyHouseOptions)
            emptyHouseAdapter.setOnItemClickListener { adapter, view, position ->
                for (data in emptyHouseAdapter.data) {
                    data.checkState = false
                }
                emptyHouseAdapter.data[position].checkState = true
                manageViewModel.statisticRequest.value?.localShowEmptyHouse =
                    emptyHouseAdapter.data[position].value
                emptyHouseAdapter.notifyDataSetChanged()
            }
            it.adapter = emptyHouseAdapter
        }

        mViewBinding.taskDoneStatusList.let {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            val id = requireActivity().dividerBuilder()
                .size(5, 1)
                .asSpace()
                .build()
            id.addTo(it)

            doneStatusAdapter = SelectableNameAdapter(doneStatusOptions)
            doneStatusAdapter.setOnItemClickListener { adapter, view, position ->
                for (data in doneStatusAdapter.data) {
                    data.checkState = false
                }
                doneStatusAdapter.data[position].checkState = true
                val bean = doneStatusAdapter.data[position]
                // The three-state mapping turns value "" into null, "1" into true and any other
                // value into false. For this list, "0" maps to false.
                if (TextUtils.isEmpty(bean.value)) {
                    manageViewModel.statisticRequest.value?.finished = null
                } else {
                    manageViewModel.statisticRequest.value?.finished = TextUtils.equals(bean.value, "1")
                }
                doneStatusAdapter.notifyDataSetChanged()
            }
            it.adapter = doneStatusAdapter
        }

        mViewBinding.receiveStatusList.let {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            val id = requireActivity().dividerBuilder()
                .size(5, 1)
                .asSpace()
                .build()
            id.addTo(it)

            receiveStatusAdapter = SelectableNameAdapter(receiveStatusOptions)
            receiveStatusAdapter.setOnItemClickListener { adapter, view, position ->
                for (data in receiveStatusAdapter.data) {
                    data.checkState = false
                }
                receiveStatusAdapter.data[position].checkState = true
                val bean = receiveStatusAdapter.data[position]
                // Here the second option has value "2", and because it is not "1" it maps
                // deliveryStatus to false.
                if (TextUtils.isEmpty(bean.value)) {
                    manageViewModel.statisticRequest.value?.deliveryStatus = null
                } else {
                    manageViewModel.statisticRequest.value?.deliveryStatus = TextUtils.equals(bean.value, "1")
                }
                receiveStatusAdapter.notifyDataSetChanged()
            }
            it.adapter = receiveStatusAdapter
        }

        mViewBinding.feeStatusList.let {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            val id = requireActivity().dividerBuilder()
                .size(5, 1)
                .asSpace()
                .build()
            id.addTo(it)

            feeStatusAdapter = SelectableNameAdapter(feeStatusOptions)
            feeStatusAdapter.setOnItemClickListener { adapter, view, position ->
                for (data in feeStatusAdapter.data) {
                    data.checkState = false
                }
                feeStatusAdapter.data[position].checkState = true
                val bean = feeStatusAdapter.data[position]
                if (TextUtils.isEmpty(bean.value)) {
                    manageViewModel.statisticRequest.value?.returned = null
                } else {
                    manageViewModel.statisticRequest.value?.returned = TextUtils.equals(bean.value, "1")
                }
                feeStatusAdapter.notifyDataSetChanged()
            }
            it.adapter = feeStatusAdapter
        }

        mViewBinding.oweTypeLayout.setClickListener {
            // Categories are fetched lazily on the first tap. The reasonCategories observer then
            // opens the dialog; if the categories are already cached, the dialog opens at once.
            if (reasonViewModel.reasonCategories.value == null) {
                waitingForData = true
                reasonViewModel.getFeeCollectionTaskReasonCategoryList()
            } else {
                showCategoryDialog()
            }
        }

        mViewBinding.oweReasonLayout.setClickListener {
            // Reasons depend on the chosen category, so the category id is required and is passed
            // to the fetch. The cached reasons are set back to null whenever the category changes
            // or the form is reset, which forces a new fetch.
            val typeId = manageViewModel.statisticRequest.value?.reasonCategoryId ?: ""
            if (TextUtils.isEmpty(typeId)) {
                ToastUtils2.showInfo("请先选择欠费类型")
                return@setClickListener
            }
            if (reasonViewModel.reasons.value == null) {
                waitingForData = true
                reasonViewModel.getFeeCollectionTaskReasonList(typeId)
            } else {
                showReasonDialog()
            }
        }
        
        // Must run after the adapters exist, since loadTaskLevels calls
        // levelAdapter.notifyDataSetChanged on the lateinit field.
        initData()
    }

    /**
     * Clearing the flag on pause keeps a fetch that finishes while the dialog is in the background
     * from popping a selection dialog later.
     */
    override fun onPause() {
        super.onPause()
        waitingForData = false
    }

    /**
     * A project id is written to the cache only when it is non-empty, so clearing the project
     * keeps the old cached value. An empty community id is still written as "", which replaces the
     * cached community.
     */
    protected fun saveSelectProjectData() {
        val request = manageViewModel.statisticRequest.value
        if (request != null) {
            if (!TextUtils.isEmpty(request.projectId)) {
                Settings.Account.appCacheLastChooseProjectId = request.projectId ?: ""
            }
            if (TextUtils.isEmpty(request.communityId)) {
                Settings.Account.appCacheLastChooseCommunityId = ""
            } else {
                Settings.Account.appCacheLastChooseCommunityId = request.communityId ?: ""
            }
        }
    }

    private fun initFilterOptions() {
        // Fills the project and community texts from the current request, so reopening the dialog
        // shows the earlier choice.
        mViewBinding.projectText.text = manageViewModel.statisticRequest.value?.projectName
        mViewBinding.communityText.text = manageViewModel.statisticRequest.value?.communityName
        // 任务等级
        taskLevelOptions.add(NameAndValueBean("全部", "").apply {
            checkState = true
        })

        // 专项类型
        specialTypeOptions.add(NameAndValueBean("全部", "").apply {
            // Each option is checked when its value equals the request's current value. A null or
            // empty specialType checks only the first option.
            checkState = TextUtils.isEmpty(manageViewModel.statisticRequest.value?.specialType)
        })
        specialTypeOptions.add(NameAndValueBean("诉讼", "2").apply {
            checkState = TextUtils.equals(
                manageViewModel.statisticRequest.value?.specialType,
                this.value
            )
        })
        specialTypeOptions.add(NameAndValueBean("白名单", "1").apply {
            checkState = TextUtils.equals(
                manageViewModel.statisticRequest.value?.specialType,
                this.value
            )
        })
        specialTypeOptions.add(NameAndValueBean("暂停催收", "3").apply {
            checkState = TextUtils.equals(
                manageViewModel.statisticRequest.value?.specialType,
                this.value
            )
        })

        // 空房任务显示隐藏
        emptyHouseOptions.add(NameAndValueBean("显示", "1").apply {
            checkState = TextUtils.equals(
                manageViewModel.statisticRequest.value?.localShowEmptyHouse,
                this.value
            )
        })
        emptyHouseOptions.add(NameAndValueBean("隐藏", "2").apply {
            checkState = TextUtils.equals(
                manageViewModel.statisticRequest.value?.localShowEmptyHouse,
                this.value
            )
        })

        // Exactly one of these three is checked, since finished can only be null, false or true;
        // the receive and fee lists below follow the same pattern.
        doneStatusOptions.add(NameAndValueBean("全部", "").apply {
            checkState = manageViewModel.statisticRequest.value?.finished == null
        })
        doneStatusOptions.add(NameAndValueBean("未完成", "0").apply {
            checkState = manageViewModel.statisticRequest.value?.finished == false
        })
        doneStatusOptions.add(NameAndValueBean("已完成", "1").apply {
            checkState = manageViewModel.statisticRequest.value?.finished == true
        })

        receiveStatusOptions.add(NameAndValueBean("全部", "").apply {
            checkState = manageViewModel.statisticRequest.value?.deliveryStatus == null
        })
        receiveStatusOptions.add(NameAndValueBean("已收", "1").apply {
            checkState = manageViewModel.statisticRequest.value?.deliveryStatus == true
        })
        receiveStatusOptions.add(NameAndValueBean("未收", "2").apply {
            checkState = manageViewModel.statisticRequest.value?.deliveryStatus == false
        })

        feeStatusOptions.add(NameAndValueBean("全部", "").apply {
            checkState = manageViewModel.statisticRequest.value?.returned == null
        })
        feeStatusOptions.add(NameAndValueBean("未回款", "0").apply {
            checkState = manageViewModel.statisticRequest.value?.returned == false
        })
        feeStatusOptions.add(NameAndValueBean("已回款", "1").apply {
            checkState = manageViewModel.statisticRequest.value?.returned == true
        })
    }

    /**
     * Project and community are required only in project-filter mode. Either one missing shows a
     * toast and keeps the dialog open.
     */
    private fun confirm(view: View) {
        if (isFilterProject) {
            if (TextUtils.isEmpty(manageViewModel.statisticRequest.value?.projectId)) {
                ToastUtils2.showInfo("请选择项目")
                return
            }
            if (TextUtils.isEmpty(manageViewModel.statisticRequest.value?.communityId)) {
                ToastUtils2.showInfo("请选择组团")
                return
            }
        }
        // The listener runs before the cache write and the dismiss, so it sees the request exactly
        // as edited but before Settings is updated.
        onConfirmClickListener?.onClick(view)
        saveSelectProjectData()
        dismissAllowingStateLoss()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadTaskLevels() {
        // If no levels are loaded yet, the list keeps the single first option added by
        // initFilterOptions.
        val levelList = manageViewModel.manageStaticTaskLevels.value ?: return
        // The list is rebuilt as the first option, then the loaded levels in order, then the
        // noTaskText entry with value "-1". For example, two loaded levels give four items. A
        // level with a null id gets value "" and so matches the same value as the first option.
        taskLevelOptions.clear()
        taskLevelOptions.add(NameAndValueBean("全部", ""))
        if (levelList.isNotEmpty()) {
            taskLevelOptions.addAll(levelList.map {
                NameAndValueBean(
                    it.taskLevelName,
                    it.taskLevelId ?: ""
                )
            })
        }
        taskLevelOptions.add(NameAndValueBean(noTaskText, "-1"))
        val selectLevelId = manageViewModel.statisticRequest.value?.taskLevelId
        // When the stored id matches none of the items, nothing in the list is checked. When no id
        // is stored, index 0 is checked.
        if (!TextUtils.isEmpty(selectLevelId)) {
            taskLevelOptions.find {
                TextUtils.equals(
                    it.value,
                    selectLevelId
                )
            }?.checkState = true
        } else {
            taskLevelOptions[0].checkState = true
        }
        levelAdapter.notifyDataSetChanged()
    }

    /**
     * A null list means communities have not been fetched for the current project. A fetch starts
     * only when a project id exists, and this method then returns; the projectCommunityList
     * observer handles the result.
     */
    private fun initCommunityData() {
        val comList = commonViewModel.projectCommunityList.value
        if (comList == null) {
            val projectId = manageViewModel.statisticRequest.value?.projectId ?: ""
            if (!TextUtils.isEmpty(projectId)) {
                commonViewModel.getProjectCommunityList(projectId)
            }
            return
        }
        // An empty list changes nothing. A non-empty list shows the default item picked by
        // CommunityBean.getDefaultItemBean, and that item is written to the request only when a
        // project is selected. Otherwise the request's community fields are cleared, even though
        // the text may still show the default name.
        if (comList.isNotEmpty()) {
            val communityBean =
                CommunityBean.getDefaultItemBean(comList)
            mViewBinding.communityText.text = communityBean?.communityName
            if (communityBean != null) {
                val projectId = manageViewModel.statisticRequest.value?.projectId
                if (!projectId.isNullOrEmpty()) {
                    manageViewModel.statisticRequest.value?.communityId = communityBean.communityId
                    manageViewModel.statisticRequest.value?.communityName =
                        communityBean.communityName
                    return
                }
            }
            manageViewModel.statisticRequest.value?.communityId = ""
            manageViewModel.statisticRequest.value?.communityName = ""
        }
    }

    private fun initData() {
        loadTaskLevels()

        // Observers are tied to this fragment's lifecycle, so they stop with the dialog. They fire
        // only for non-null data while a click is waiting for it.
        reasonViewModel.reasonCategories.observe(this) {
            if (waitingForData && it != null) {
                waitingForData = false
                showCategoryDialog()
            }
        }
        reasonViewModel.reasons.observe(this) {
            if (waitingForData && it != null) {
                waitingForData = false
                showReasonDialog()
            }
        }

        // Unlike the other observers, this one does not check for null data or clear the flag.
        // showChooseProjectDialog returns on its own when the list is null.
        commonViewModel.projectList.observe(this) {
            if (isFilterProject && waitingForData) {
                showChooseProjectDialog()
            }
        }
        // With no pending click, a community list that holds exactly one entry is auto-selected
        // into the text and the request. Setting the list to null, as the project dialog does,
        // passes neither branch.
        commonViewModel.projectCommunityList.observe(this) {
            if (waitingForData && it != null) {
                waitingForData = false
                showChooseCommunityDialog()
            } else if (it != null && it.size == 1) {
                mViewBinding.communityText.text = it[0].communityName
                manageViewModel.statisticRequest.value?.communityId = it[0].communityId
                manageViewModel.statisticRequest.value?.communityName = it[0].communityName
            }
        }

        // The category text is restored from the cache by matching the request's reasonCategoryId.
        // When no category matches, the text is set to null.
        val category = reasonViewModel.reasonCategories.value
        category?.let {
            val categoryName =
                it.find {
                    TextUtils.equals(
                        it.value,
                        manageViewModel.statisticRequest.value?.reasonCategoryId
                    )
                }?.name
            mViewBinding.oweTypeText.text = categoryName
        }

        // The reason text comes from the checkState flags the last reason dialog left on the
        // cached beans, not from request.reasonIds.
        reasonViewModel.reasons.value?.let {
            val selectedList = it.filter {
                it.checkState == true
            }
            if (selectedList.isNotEmpty()) {
                mViewBinding.oweReasonText.text = selectedList.map { it.name }.joinToString("、")
            } else {
                mViewBinding.oweReasonText.text = ""
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reset() {
        // Clears the request through its own reset and drops the cached reasons so the next reason
        // tap fetches again. The cached categories and task levels are kept.
        manageViewModel.statisticRequest.value?.reset()
        reasonViewModel.reasons.value = null
        // Each grid falls back to its first item. For the empty-house grid that is the item with
        // value "1", because that list has no empty-value option.
        selectFirstInAdapters(listOf(levelAdapter, reasonAdapter, emptyHouseAdapter, doneStatusAdapter, receiveStatusAdapter, feeStatusAdapter))
        mViewBinding.oweTypeText.text = ""
        mViewBinding.oweReasonText.text = ""
        mViewBinding.projectText.text = ""
        // The texts are blanked here and not filled from the request, so no default community is
        // applied after a reset.
        mViewBinding.communityText.text = "" // 重置不初始化默认组团
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectFirstInAdapters(list: List<SelectableNameAdapter>) {
        list.forEach {
            // Empty adapters are skipped so that index 0 is never read from an empty list.
            if (it.data.isNotEmpty()) {
                it.data.forEach { it.checkState = false }
                it.data[0].checkState = true
                it.notifyDataSetChanged()
            }
        }
    }

    private fun showReasonDialog() {
        val reasons = reasonViewModel.reasons.value ?: return
        // Check marks are rebuilt from request.reasonIds before each showing. A null reasonIds
        // leaves every reason unchecked.
        reasons.forEach {
            it.checkState =
                manageViewModel.statisticRequest.value?.reasonIds?.contains(it.value) == true
        }
        // toMutableList copies the list but shares the same bean objects. Check changes made
        // inside the dialog are therefore visible through reasons when onDismiss filters it.
        val dialog = SearchSelectDialog(
            reasons.toMutableList(),
            false,
            "",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    val selectBeans = reasons.filter {
                        it.checkState
                    }
                    // The checked reasons become both the joined display text and the id list. For
                    // example, two checked reasons give two ids. When nothing is checked,
                    // reasonIds is set to null rather than to an empty list.
                    if (selectBeans.isNotEmpty()) {
                        mViewBinding.oweReasonText.text =
                            selectBeans.map { it.name }.joinToString("、")
                        manageViewModel.statisticRequest.value?.reasonIds =
                            selectBeans.map { it.value }
                    } else {
                        mViewBinding.oweReasonText.text = ""
                        manageViewModel.statisticRequest.value?.reasonIds = null
                    }
                }
            },
            "欠费原因"
        )
        dialog.show(childFragmentManager)
    }

    private fun showCategoryDialog() {
        val categorys = reasonViewModel.reasonCategories.value ?: return
        // Exactly the category whose value equals the stored reasonCategoryId is pre-checked; a
        // null id pre-checks none.
        categorys.forEach {
            it.checkState = TextUtils.equals(
                manageViewModel.statisticRequest.value?.reasonCategoryId,
                it.value
            )
        }
        val dialog = SearchSelectDialog(
            categorys.toMutableList(),
            true,
            "",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // The first checked bean is taken as the chosen category; when none is checked
                    // the chosen value is null.
                    val selectedType = categorys.filter {
                        it.checkState
                    }.firstOrNull()
                    // Any change, including going from a chosen id to null, makes the loaded
                    // reasons and the chosen reason ids stale, so both are cleared together with
                    // their text.
                    if (!TextUtils.equals(
                            selectedType?.value,
                            manageViewModel.statisticRequest.value?.reasonCategoryId
                        )
                    ) {
                        reasonViewModel.reasons.value = null //类型变了原因列表需要重置
                        manageViewModel.statisticRequest.value?.reasonIds =
                            null // 类型变了原因ids需要清空
                        mViewBinding.oweReasonText.text = ""
                    }
                    manageViewModel.statisticRequest.value?.reasonCategoryId =
                        selectedType?.value
                    mViewBinding.oweTypeText.text = selectedType?.name
                }
            },
            "欠费类型"
        )
        dialog.show(childFragmentManager)
    }

    private fun showChooseCommunityDialog() {
        val comList = commonViewModel.projectCommunityList.value ?: return
        val communityId = manageViewModel.statisticRequest.value?.communityId ?: ""
        // The current community id, if any, is passed as the single preselected value; an empty id
        // passes null, so nothing is preselected.
        val data = CommunityBean.map2NameAndValueList(comList,
            if (TextUtils.isEmpty(communityId)) null else listOf(communityId),
            true
        )
        val dialog = SearchSelectDialog(
            data,
            true,
            "请输入组团名称",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    val select = data.filter {
                        it.checkState
                    }
                    // Only the first checked entry is used. Deselecting everything sets the
                    // community id and name to null rather than "".
                    if (select.isNotEmpty()) {
                        mViewBinding.communityText.text = select[0].name
                        manageViewModel.statisticRequest.value?.communityId = select[0].value
                        manageViewModel.statisticRequest.value?.communityName = select[0].name
                    } else {
                        mViewBinding.communityText.text = ""
                        manageViewModel.statisticRequest.value?.communityId = null
                        manageViewModel.statisticRequest.value?.communityName = null
                    }
                }
            }, ""
        )
        dialog.show(childFragmentManager)
    }

    private fun showChooseProjectDialog() {
        // Returns without showing anything when projects have not been loaded, so the dialog can
        // only open from data already in commonViewModel.
        val projects = commonViewModel.projectList.value ?: return
        val projectId = manageViewModel.statisticRequest.value?.projectId ?: ""
        val projectList = ProjectResultBean.map2NameAndValueList(projects,
            if (TextUtils.isEmpty(projectId)) null else listOf(projectId),
            false,
            false
        )
        val dialog = SearchSelectDialog(
            projectList,
            true,
            "请输入项目名称",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // The community is cleared only when the chosen project differs from the
                    // stored one. For example, choosing project "A" while "A" is stored keeps the
                    // community.
                    val select = projectList.find {
                        it.checkState
                    }
                    if (select != null) {
                        // 如果切换了项目，初始化组团数据
                        if (!TextUtils.equals(
                                select.value, manageViewModel.statisticRequest.value?.projectId
                                    ?: ""
                            )
                        ) {
                            mViewBinding.communityText.text = ""
                            manageViewModel.statisticRequest.value?.communityId = null
                            manageViewModel.statisticRequest.value?.communityName = null
                        }
                        mViewBinding.projectText.text = select.name
                        manageViewModel.statisticRequest.value?.projectId = select.value
                        manageViewModel.statisticRequest.value?.projectName = select.name
                        // Setting the cached community list to null makes initCommunityData always
                        // take its fetch branch. A new fetch for the chosen project therefore
                        // starts even when the project did not change.
                        commonViewModel.projectCommunityList.value = null
                        initCommunityData()
                    } else {
                        mViewBinding.projectText.text = ""
                        manageViewModel.statisticRequest.value?.projectId = null
                        manageViewModel.statisticRequest.value?.projectName = null
                        mViewBinding.communityText.text = ""
                        manageViewModel.statisticRequest.value?.communityId = null
                        manageViewModel.statisticRequest.value?.communityName = null
                    }
                }
            }, ""
        )
        dialog.show(childFragmentManager)
    }
}
