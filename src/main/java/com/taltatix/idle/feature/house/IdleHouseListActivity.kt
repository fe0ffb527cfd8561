/*
 * Hosts a house list fragment under a search bar and, in project mode, a project switcher. start
 * passes projectMode as the boolean "type" extra, and initView stores it in the filter view model.
 * When the project list arrives, the default project is applied, or the picker opens if the user
 * tapped switch before the list had loaded. Any chosen project id is written to
 * filterViewModel.projectId and the fragment is refreshed. Pressing search on the keyboard passes
 * the trimmed text to the fragment's search.
 */
package com.taltatix.idle.feature.house

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.PatrolSearchBinding
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.ext.immersionBar
import app.list.base.BindingActivity
import app.ui.dialog.BaseBottomDialog
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "IdleHouseListActivity")
class IdleHouseListActivity : BindingActivity<PatrolSearchBinding>(), View.OnClickListener {
    private val filterViewModel: HouseListViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    private lateinit var mIdleHouseFragment : HouseListFragment
    private var pendingProjectPick = false

    override fun getLayoutId(): Int  = IdleResIds.Layout2.activity_house_list

    override fun initData() {
        super.initData()
        if(filterViewModel.projectMode){
            commonViewModel.getProjectList()
        }
    }

    override fun initStatusBar() {
        val topView = findViewById<View>(IdleResIds.Id.title_bar)
        immersionBar(IdleResIds.ColorRes.status_bar, titleBar = topView).init()
    }

    override fun initView() {
        // A missing intent or extra falls back to false, which hides the project controls.
        filterViewModel.projectMode = intent?.getBooleanExtra("type",false) ?: false
        if(filterViewModel.projectMode){
            mDataBind.tvSwitchProject.visibility = View.VISIBLE
            mDataBind.tvProjectName.visibility = View.VISIBLE
        }else{
            // The drawables are cleared as well as the view being hidden.
            mDataBind.tvSwitchProject.setCompoundDrawables(null, null, null, null)
            mDataBind.tvSwitchProject.visibility = View.GONE
            mDataBind.tvProjectName.visibility = View.GONE
        }
        initViewModelLoading(commonViewModel)
        mIdleHouseFragment = HouseListFragment()
        // replace leaves a single HouseListFragment in the container, the same instance that
        // mIdleHouseFragment refers to.
        supportFragmentManager.beginTransaction().replace(IdleResIds.Id.fragment_container,mIdleHouseFragment).commit()
        mDataBind.tvAll.setSelected(true)
        EventTracker.onEventNoParam("idle_patrol_house_visit")
        // The listener returns true for every action, so each editor action is consumed. Only
        // IME_ACTION_SEARCH runs a search, and it also does so for blank text.
        mDataBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                val search = mDataBind.etSearch.text.toString().trim()
                mIdleHouseFragment.search(search)
            }
            true
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            IdleResIds.Id.switch_project -> {
                // If no list has been loaded yet, the tap is remembered and a load is requested.
                // The projectList observer then opens the picker instead of applying the default
                // project.
                if (commonViewModel.projectList.value == null) {
                    pendingProjectPick = true
                    commonViewModel.getProjectList()
                } else {
                    showProjectPicker()
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        commonViewModel.projectList.observe(this,object : Observer<List<ProjectResultBean>?> {
            override fun onChanged(resultBeans: List<ProjectResultBean>?) {
                // A pending tap takes priority over applying the default. If the requested load
                // yields null or an empty list, showProjectPicker returns without showing
                // anything, and the flag is still cleared.
                if (pendingProjectPick) {
                    pendingProjectPick = false
                    showProjectPicker()
                } else if (resultBeans != null && resultBeans.isNotEmpty()) {
                    // If getDefaultItemBean finds nothing, the label, the project id and the list
                    // are left unchanged.
                    ProjectResultBean.getDefaultItemBean(resultBeans)?.let { default ->
                        mDataBind.tvProjectName.text = default.showName()
                        filterViewModel.projectId.value = default.projectId
                        mIdleHouseFragment.refresh()
                    }
                }
            }
        })
    }

    private fun showProjectPicker() {
        // The picker is skipped silently when the list is null or empty.
        val resultBeans = commonViewModel.projectList.value ?: return
        if (resultBeans.isEmpty()) return
        val selectedValues = ArrayList<String>()
        // The current project id, if any, is passed to map2NameAndValueList together with the full
        // project list.
        if (!TextUtils.isEmpty(filterViewModel.projectId.value)) {
            selectedValues.add(filterViewModel.projectId.value ?: "")
        }
        val projectBeans = ProjectResultBean.map2NameAndValueList(resultBeans, selectedValues)
        val dialog: BaseBottomDialog = SearchSelectDialog(projectBeans, true, "请输入项目名称", object : SearchSelectDialog.DismissListener {
            override fun onDismiss() {
                var current: NameAndValueBean? = null
                // When the dialog closes, the first checked bean wins. If none is checked, nothing
                // changes.
                for (bean in projectBeans) {
                    if (bean.checkState) {
                        current = bean
                        break
                    }
                }
                // For example, with a checked bean named A and valued 12, the label becomes A,
                // projectId becomes 12, the fragment reloads and 12 is cached as the last chosen
                // project.
                current?.let {
                    mDataBind.tvProjectName.text = it.name
                    filterViewModel.projectId.value = it.value
                    mIdleHouseFragment.refresh()
                    Settings.Account.appCacheLastChooseProjectId = it.value
                }
            }
        })
        dialog.show(supportFragmentManager)
    }

    override fun getViewModel(): HouseListViewModel {
        return filterViewModel
    }

    companion object {
        /**
         * projectMode is written under the "type" key, which initView reads back.
         */
        fun start(act: Activity, projectMode:Boolean = false) {
            val intent = Intent(act, IdleHouseListActivity::class.java)
            intent.putExtra("type",projectMode)
            act.startActivity(intent)
        }
    }
}
