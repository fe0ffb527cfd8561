/*
 * Shows a filter dialog that slides in from the right, where the user picks a project and then a
 * community inside it, writing each choice into the request body held by the activity-scoped
 * ProjectCommunityFilterViewModel. The project and community lists come from CommonViewModel
 * LiveData. When a list is missing the fragment requests it, and the observers registered in
 * subscribe then either open the picker the user tapped or fill in default selections.
 * onViewCreated runs initView, which binds the views and subscribes, before initData. Once the
 * defaults are settled, one signal is posted on the success channel. Confirm stores the chosen ids
 * in Settings.Account and calls the supplied listener.
 */
package com.taltatix.baseui.comm.filter

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.getValidNameStr
import com.pelmeza.basecore.entity.response.CommunityBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.baseui.R
import app.ui.ToastUtils2
import app.ui.setClickListener

/**
 * 用于筛选列表的项目和社区数据
 */
open class ProjectCommunityFilterDialogFragment(
    private val showResetView: Boolean = false,
    private val mPaddingBottom: Int = 0,
    private val onConfirmClickListener: View.OnClickListener? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * Set only by the no-argument constructor and read once in onViewCreated.
     */
    private var recreated = false

    /**
     * The system re-creates the dialog through this. Its confirm listener cannot come back, so
     * onViewCreated closes it at once; the user's next tap opens the filter again.
     */
    constructor() : this(false) { recreated = true }
    
    /**
     * These lateinit views are bound from mRootView in initView, so every method that writes a
     * label depends on initView having run first.
     */
    protected lateinit var mClProject: View
    protected lateinit var mClCommunity: View
    protected lateinit var resetTv: View
    protected lateinit var confirmTv: View
    protected lateinit var mTvProject: TextView
    protected lateinit var mTvCommunity: TextView
    /**
     * Declared nullable and read with safe calls, so a layout without this id only skips the
     * padding step.
     */
    protected var mLLOperatorLayout: View? = null
    /**
     * Set when the user taps a row whose list is not loaded yet; the matching observer consumes
     * the flag and opens the picker instead of applying defaults.
     */
    private var chooseProject = false
    private var chooseCommunity = false
    protected var mRootView: View? = null
    
    /**
     * 需要强制选中一个社区，没有默认社区时选中第一个
     */
    var needMustCommunity: Boolean = false
    
    /**
     * Both view models are scoped to the activity, so cached lists and the request body outlive
     * this dialog and are shared with the host.
     */
    protected val commonViewModel: CommonViewModel by activityViewModels()
    protected val sharedViewModel: ProjectCommunityFilterViewModel by activityViewModels()
    
    /**
     * needInitProject makes initData fill project defaults at most once per instance, and
     * initProjectInfo lets a subclass skip that step entirely.
     */
    protected var initProjectInfo: Boolean = true
    /**
     * When false, initCommunityData picks no default community and only posts the success signal;
     * the value is also passed through to the community list mapping.
     */
    protected var needInitCommunity = true
    private var needInitProject = true
    /**
     * One-shot guard for notifyGetDataSuccess; a caller can set it to false beforehand to suppress
     * the signal.
     */
    var notifyGetSuccess = true
    
    /**
     * A replacement layout must contain every id that initView looks up.
     */
    open fun getLayoutId(): Int {
        return R.layout.dialog_project_community_filter
    }
    
    
    open fun initData() {
        if (initProjectInfo && needInitProject) {
            initProjectData()
            needInitProject = false
        }
    }
    
    
    /**
     * Has three outcomes. A null cache means the list is not loaded, so it is requested for the
     * current project and the projectCommunityList observer calls back here. An empty list only
     * posts the signal. A non-empty list sets a default community.
     */
    private fun initCommunityData() {
        if (!needInitCommunity) {
            notifyGetDataSuccess()
            return
        }
        val cachedCommunities = commonViewModel.projectCommunityList.value
        if (cachedCommunities != null) {
            if (cachedCommunities.isNotEmpty()) {
                // For example, with needMustCommunity true, no default item and a list [A, B],
                // community A is chosen.
                var defaultCommunity = CommunityBean.getDefaultItemBean(cachedCommunities)
                if (needMustCommunity && defaultCommunity == null) {
                    defaultCommunity = cachedCommunities[0]
                }
                mTvCommunity.text = defaultCommunity?.communityName
                val tree = sharedViewModel.getProjectScopeTreeRequestBody.value
                // A community is kept only while a project id is set; otherwise the request's
                // community fields are blanked.
                if (defaultCommunity == null || tree?.projectId.isNullOrEmpty()) {
                    tree?.communityId = ""
                    tree?.communityName = ""
                } else {
                    tree?.communityId = defaultCommunity.communityId
                    tree?.communityName = defaultCommunity.communityName
                }
            }
            notifyGetDataSuccess()
        } else {
            // No signal is posted on this path; it waits for the fetched list to reach the
            // observer.
            val tree = sharedViewModel.getProjectScopeTreeRequestBody.value
            val projectId = tree?.projectId.orEmpty()
            if (!TextUtils.isEmpty(projectId)) {
                commonViewModel.getProjectCommunityList(projectId)
            }
        }
    }
    
    /**
     * 初始化项目选中数据
     */
    private fun initProjectData() {
        // First echoes whatever the shared request already holds, then may overwrite it from the
        // project list.
        val request = sharedViewModel.getProjectScopeTreeRequestBody.value
        request?.let {
            mTvProject.text = it.projectName
            mTvCommunity.text = it.communityName
        }
        val projects = commonViewModel.projectList.value
        // A null list means not loaded yet; the projectList observer calls this method again when
        // the list arrives, unless a project pick is pending.
        if (projects == null) {
            commonViewModel.getProjectList()
        } else if (projects.isNotEmpty()) {
            // The default project overwrites the request's project id and name, and a null result
            // clears them.
            val defaultProject = ProjectResultBean.getDefaultItemBean(projects, true)
            val tree = sharedViewModel.getProjectScopeTreeRequestBody.value
            tree?.projectId = defaultProject?.projectId
            tree?.projectName = defaultProject?.showName()
            mTvProject.text = defaultProject?.showName()
            // Without a default project only the community label is blanked, and no community
            // lookup runs.
            if (defaultProject == null) {
                mTvCommunity.text = ""
            } else {
              initCommunityData()
            }
        } else {
            notifyGetDataSuccess()
        }
    }
    
    /**
     * The flag is flipped before posting, so each instance posts at most once; the empty payload
     * carries no data, only the signal.
     */
    private fun notifyGetDataSuccess() {
        if (notifyGetSuccess) {
            notifyGetSuccess = false
            LiveEventBus.get("channel_get_project_and_community_success", String::class.java).post("")
        }
    }
    
    /**
     * mPaddingBottom is treated as dp, so 16 becomes 16dp in pixels under the buttons, while 0 or
     * a negative value removes the padding.
     */
    open fun initView() {
        mRootView?.let {
            mLLOperatorLayout = it.findViewById(R.id.mLLOperatorLayout)
            mClProject = it.findViewById(R.id.mClProject)
            mClCommunity = it.findViewById(R.id.mClCommunity)
            resetTv = it.findViewById(R.id.resetTv)
            confirmTv = it.findViewById(R.id.confirmTv)
            mTvProject = it.findViewById(R.id.mTvProject)
            mTvCommunity = it.findViewById(R.id.mTvCommunity)
            resetTv.visibility = if (showResetView) View.VISIBLE else View.GONE
            if (mPaddingBottom > 0) {
                mLLOperatorLayout?.setPadding(0, 0, 0, SizeUtils.dp2px(mPaddingBottom.toFloat()))
            } else {
                mLLOperatorLayout?.setPadding(0, 0, 0, 0)
            }
        }
        mClProject.setClickListener(this@ProjectCommunityFilterDialogFragment)
        mClCommunity.setClickListener(this@ProjectCommunityFilterDialogFragment)
        resetTv.setClickListener(this@ProjectCommunityFilterDialogFragment)
        confirmTv.setClickListener(this@ProjectCommunityFilterDialogFragment)
        subscribe()
    }
    
    /**
     * Does nothing while the project list is null. The current project id, if any, is passed in as
     * the preselected value.
     */
    private fun showChooseProjectDialog() {
        val projectList = commonViewModel.projectList.value
        projectList?.let {
            val tree = sharedViewModel.getProjectScopeTreeRequestBody.value
            val projectId: String = tree?.projectId.orEmpty()
            val list = ProjectResultBean.map2NameAndValueList(
                it,
                if (TextUtils.isEmpty(projectId)) null else listOf(projectId),
                userAppDefaultChoose = false
            )
            val searchSelectDialog = SearchSelectDialog(list, true, "请输入项目名称", object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // Only the first checked item counts as the selection.
                    val selectItem = list.firstOrNull { itemBean -> itemBean.checkState }
                    selectItem?.let { itemBean ->
                        val mProjectId = sharedViewModel.getProjectScopeTreeRequestBody.value?.projectId.orEmpty()
                        // Switching to a different project drops the old community from both the
                        // label and the request.
                        if (!TextUtils.equals(itemBean.value, mProjectId)) {
                            mTvCommunity.text = ""
                            val orgRequest = sharedViewModel.getProjectScopeTreeRequestBody.value
                            orgRequest?.communityId = null
                            orgRequest?.communityName = null
                        }
                        mTvProject.text = itemBean.name
                        val organizationTreeRequest = sharedViewModel.getProjectScopeTreeRequestBody.value
                        organizationTreeRequest?.projectId = itemBean.value
                        organizationTreeRequest?.projectName = itemBean.name
                        if (!TextUtils.equals(itemBean.value, mProjectId)) {
                            // Nulling the cache forces initCommunityData down its fetch branch for
                            // the new project. Setting the value also notifies the community
                            // observer with null.
                            commonViewModel.projectCommunityList.value = null
                            initCommunityData()
                        }
                    } ?: apply {
                        mTvProject.text = ""
                        val orgRequest = sharedViewModel.getProjectScopeTreeRequestBody.value
                        orgRequest?.projectId = null
                        orgRequest?.projectName = null
                        mTvCommunity.text = ""
                        val organizationTreeRequest = sharedViewModel.getProjectScopeTreeRequestBody.value
                        organizationTreeRequest?.communityId = null
                        organizationTreeRequest?.communityName = null
                    }
                }
            }, "")
            searchSelectDialog.show(childFragmentManager)
        }
    }
    
    /**
     * Opens the community picker over the cached list, preselecting the request's current
     * communityId.
     */
    private fun showChooseCommunityDialog() {
        val projectList = commonViewModel.projectCommunityList.value
        projectList?.let {
            val tree = sharedViewModel.getProjectScopeTreeRequestBody.value
            val projectId: String = tree?.communityId.orEmpty()
            val list = CommunityBean.map2NameAndValueList(
                it,
                if (TextUtils.isEmpty(projectId)) null else listOf(projectId),
                true, needInitCommunity
            )
            val searchSelectDialog = SearchSelectDialog(list, true, "请输入组团名称",
                object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        val selectItems = ArrayList<NameAndValueBean>()
                        list.forEach { itemBean ->
                            if (itemBean.checkState) {
                                selectItems.add(itemBean)
                            }
                        }
                        // The label shows getValidNameStr over the whole list, but the request
                        // stores only the first checked item's id and name.
                        if (selectItems.isNotEmpty()) {
                            mTvCommunity.text = getValidNameStr(list)
                            sharedViewModel.getProjectScopeTreeRequestBody.value?.communityId = selectItems[0].value
                            sharedViewModel.getProjectScopeTreeRequestBody.value?.communityName = selectItems[0].name
                        } else {
                            mTvCommunity.text = ""
                            sharedViewModel.getProjectScopeTreeRequestBody.value?.communityId = null
                            sharedViewModel.getProjectScopeTreeRequestBody.value?.communityName = null
                        }
                    }
                }, "")
            searchSelectDialog.show(childFragmentManager)
        }
    }
    
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mClProject -> {
                if (commonViewModel.projectList.value == null) {
                    chooseProject = true
                    commonViewModel.getProjectList()
                } else {
                    showChooseProjectDialog()
                }
            }
            R.id.mClCommunity -> {
                // A missing request ignores the tap, and a request without a project shows a hint
                // instead of opening the picker.
                val request = sharedViewModel.getProjectScopeTreeRequestBody.value ?: return
                request.apply {
                    if (projectId.isNullOrEmpty()) {
                        ToastUtils2.showInfo("请先选择项目")
                        return
                    }
                }
                val projectId = request.projectId
                var isGet = false
                if (TextUtils.isEmpty(projectId)) {
                    ToastUtils2.showInfo("请先选择项目")
                } else {
                    // Any cached list, including an empty one, opens the picker right away.
                    // Otherwise the community list is fetched and chooseCommunity lets the
                    // observer open it later.
                    commonViewModel.projectCommunityList.value?.let {
                        showChooseCommunityDialog()
                        isGet = true
                    }
                    if (!isGet) {
                        projectId?.let {
                            chooseCommunity = true
                            commonViewModel.getProjectCommunityList(it)
                        }
                        
                    }
                }
                
            }
            R.id.resetTv -> {
                reset()
            }
            R.id.confirmTv -> {
                confirm(v)
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FilterDialogStyle)
    }
    
    /**
     * The root view is inflated once and kept, so a recreated view hierarchy reuses the same
     * instance and the bound fields stay valid.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false)
        }
        return mRootView
    }
    
    /**
     * The dialog width is the window width divided by 1.2, so 1080 px becomes 900 px; it is pinned
     * top-end at full height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                val windowSizes = DensityUtil.getWindowSizes(this)
                val width = windowSizes[0]
                setGravity(Gravity.TOP or Gravity.END)
                setWindowAnimations(R.style.RightSlideAnimation)
                setLayout((width / 1.2).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated instance dismisses itself before initView and initData, so it binds no views
        // and registers no observers.
        if (recreated) {
            dismissAllowingStateLoss()
            return
        }
        initView()
        initData()
    }
    

    
    /**
     * Clears the request through its own reset and unmarks the cached items, but keeps both lists
     * cached.
     */
    open fun reset() {
        sharedViewModel.getProjectScopeTreeRequestBody.value?.reset()
        commonViewModel.projectList.value?.forEach { itemBean ->
            itemBean.isChoose = false
        }
        commonViewModel.projectCommunityList.value?.forEach { itemBean ->
            itemBean.isChoose = false
        }
        mTvProject.text = ""
        mTvCommunity.text = ""
    }
    
    /**
     * With the reset button hidden a project is required; with it shown, an empty selection can be
     * confirmed. The dialog does not dismiss itself here.
     */
    open fun confirm(v: View) {
        if (!showResetView) {
            val request = sharedViewModel.getProjectScopeTreeRequestBody.value
            if (TextUtils.isEmpty(request?.projectId)) {
                ToastUtils2.showInfo("请选择项目")
                return
            }
        }
        saveSelectProjectData()
        onConfirmClickListener?.onClick(v)
    }
    
    /**
     * A project id is stored only when present, so an empty one keeps the earlier value, while the
     * community id is always overwritten, with an empty string when none is chosen.
     */
    protected fun saveSelectProjectData() {
        sharedViewModel.getProjectScopeTreeRequestBody.value?.apply {
            if (!TextUtils.isEmpty(projectId)) {
                Settings.Account.appCacheLastChooseProjectId = projectId.orEmpty()
            }
            if (!TextUtils.isEmpty(communityId)) {
                Settings.Account.appCacheLastChooseCommunityId = communityId.orEmpty()
            } else {
                Settings.Account.appCacheLastChooseCommunityId = ""
            }
        }
    }
    
    /**
     * The observers are tied to the fragment's own lifecycle. A LiveData that already holds a
     * value delivers it once the fragment starts, so the init methods can run again with cached
     * lists after initData.
     */
    open fun subscribe() {
        // Switching project and community elsewhere clears the selection, drops the cached
        // communities and refetches projects.
        LiveEventBus.get("channel_app_switch_project_and_community", Any::class.java)
            .observe(this, {
                sharedViewModel.getProjectScopeTreeRequestBody.value?.reset()
                mTvProject.text = ""
                mTvCommunity.text = ""
                commonViewModel.projectCommunityList.value = null
                commonViewModel.getProjectList()
            })
        
        // A pending project pick opens the picker; any other update re-applies the project
        // defaults.
        commonViewModel.projectList.observe(this, {
            if (chooseProject) {
                chooseProject = false
                showChooseProjectDialog()
            } else {
                initProjectData()
            }
        })
        // A non-empty list either opens the pending picker or applies defaults. A loaded empty
        // list cancels a pending community pick. Null or empty posts the signal unless a project
        // pick is pending.
        commonViewModel.projectCommunityList.observe(this, {
            if (it != null && it.isNotEmpty()) {
                if (chooseCommunity) {
                    chooseCommunity = false
                    showChooseCommunityDialog()
                } else {
                    initCommunityData()
                }
            } else {
                if (it != null) {
                    chooseCommunity = false
                }
                if (!chooseProject) {
                    notifyGetDataSuccess()
                }
            }
        })
    }
}
