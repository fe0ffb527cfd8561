/*
 * Hosts an IdleHouseFragment listing idle houses, lets the user filter it by patrol state and,
 * when launched with the "type" extra true, lets the user switch project. initView copies that
 * extra into idleViewModel.canSwitchProject, and initData requests the project list from
 * commonViewModel only when the flag is set. The projectList observer registered in subscribe
 * either opens the project picker, if a click asked for it, or applies a default project and
 * refreshes the fragment. A pick made in the dialog reaches ProjectSelectListener, which updates
 * projectId, refreshes the fragment and stores the choice in Settings.
 */
package com.pelmeza.housekeeper.main.service.idlepatrol.house

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.ext.getString
import com.pelmeza.basecore.ext.initImmersionBar
import com.pelmeza.basecore.track.EventTracker
import com.pelmeza.housekeeper.base.activity.BaseDataBindVMActivity
import com.pelmeza.housekeeper.databinding.ActivityIdleHouseListBinding
import com.pelmeza.housekeeper.entity.request.IdleHouseRequest
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.entity.response.ProjectResultBean
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.check.dialog.CheckListDialog
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.search.IdleSwitchHouseActivity
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "IdleHouseListActivity")
class IdleHouseListActivity : BaseDataBindVMActivity<ActivityIdleHouseListBinding>(), View.OnClickListener {
    private val idleViewModel: IdleHouseViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()
    private lateinit var mIdleHouseFragment: IdleHouseFragment

    // open the project picker as soon as the requested project list arrives
    private var needsProjectPicker = false

    companion object {
        /**
         * Passing true shows the project views and enables switching; the default false hides
         * them.
         */
        fun start(act: Activity, type: Boolean = false) {
            act.startActivity(Intent(act, IdleHouseListActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_idle_house_list

    override fun initStatusBar() {
        initImmersionBar(R.color.transparent, titleBar = findViewById(R.id.viewTopBar)).init()
    }

    override fun initData() {
        super.initData()
        // The loaded list comes back through the observer set up in subscribe, not through a
        // return value here.
        if (idleViewModel.canSwitchProject) commonViewModel.loadProjectList()
    }

    override fun initView() {
        // A missing intent or missing extra both fall back to false.
        idleViewModel.canSwitchProject = intent?.getBooleanExtra("type", false) ?: false
        if (idleViewModel.canSwitchProject) {
            mDataBind.mTvSwitchProject.visibility = View.VISIBLE
            mDataBind.mTvProjectName.visibility = View.VISIBLE
        } else {
            mDataBind.mTvSwitchProject.setCompoundDrawables(null, null, null, null)
            mDataBind.mTvSwitchProject.visibility = View.GONE
            mDataBind.mTvProjectName.visibility = View.GONE
        }
        initViewModelLoading(commonViewModel)
        // The fragment is kept so that filter and refresh calls reach the same instance placed in
        // mFrameLayout; it is lateinit, so onClick and onProjectsLoaded depend on initView having
        // run first.
        mIdleHouseFragment = IdleHouseFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFrameLayout, mIdleHouseFragment)
            .commit()
        // All is the starting tab, matching the fragment receiving no patrol-state filter.
        mDataBind.mTvAll.isSelected = true
        EventTracker.onEventNoParam("idle_patrol_house_visit")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSwitchProject -> {
                // A null value means no list has arrived yet, so the flag makes the observer open
                // the picker when it does. An empty list that has arrived goes to
                // showProjectPicker, which returns without showing anything.
                if (commonViewModel.projectList.value == null) {
                    needsProjectPicker = true
                    commonViewModel.loadProjectList()
                } else showProjectPicker()
            }
            R.id.mTvAll -> {
                mDataBind.mTvAll.isSelected = true
                mDataBind.mTvUnPatrol.isSelected = false
                mDataBind.mTvPatrolEd.isSelected = false
                // null clears the filter; the patrolled tab passes "1" and the unpatrolled tab
                // passes "0".
                filterFragment(null)
            }
            R.id.mTvPatrolEd -> {
                mDataBind.mTvAll.isSelected = false
                mDataBind.mTvUnPatrol.isSelected = false
                mDataBind.mTvPatrolEd.isSelected = true
                filterFragment("1")
            }
            R.id.mTvUnPatrol -> {
                mDataBind.mTvAll.isSelected = false
                mDataBind.mTvUnPatrol.isSelected = true
                mDataBind.mTvPatrolEd.isSelected = false
                filterFragment("0")
            }
            // When no project id is set, an empty string is passed.
            R.id.searchView -> IdleSwitchHouseActivity.IdleSwitchHouseLauncher.start(this, idleViewModel.projectId.value ?: "", "type_go_house_detail", null, null)
        }
    }

    private fun filterFragment(status: String?) {
        mIdleHouseFragment.filterByPatrolState(status)
    }

    override fun getViewModel(): IdleHouseViewModel = idleViewModel

    override fun subscribe() {
        super.subscribe()
        commonViewModel.projectList.observe(this, Observer { list -> onProjectsLoaded(list) })
    }

    private fun onProjectsLoaded(list: List<ProjectResultBean>?) {
        // A pending click wins: the default project is not applied for this delivery, and clearing
        // the flag means later deliveries apply the default again.
        if (needsProjectPicker) {
            needsProjectPicker = false
            showProjectPicker()
        } else if (!list.isNullOrEmpty()) {
            // The !! holds because the check above excludes null; a null default bean leaves the
            // name, id and fragment unchanged.
            val bean = ProjectResultBean.getDefaultItemBean(list!!)
            bean?.let {
                mDataBind.mTvProjectName.text = it.showName()
                idleViewModel.projectId.value = it.projectId
                mIdleHouseFragment.refresh()
            }
        }
    }

    private fun showProjectPicker() {
        val beanList = commonViewModel.projectList.value ?: return
        if (beanList.isEmpty()) return

        val otherIds = mutableListOf<String>()
        // A null or empty current id adds nothing to otherIds.
        if (!TextUtils.isEmpty(idleViewModel.projectId.value)) otherIds.add(idleViewModel.projectId.value ?: "")
        val list = ProjectResultBean.map2NameAndValueList(beanList, otherIds)
        // The listener receives the same list instance, so it reads checkState from these beans
        // after the dialog is dismissed.
        CheckListDialog(list, true, "请输入项目名称", ProjectSelectListener(list, this@IdleHouseListActivity)).show(supportFragmentManager)
    }

    private fun searchHouses() {
        val request = IdleHouseRequest()
        request.projectId = idleViewModel.projectId.value
        request.tree = false
        request.keyWord = mDataBind.searchView.getString()
        idleViewModel.loadIdleHouseList(request, !TextUtils.isEmpty(request.getProjectId()), true)
    }

    /**
     * A nested, non-inner class, so it keeps an explicit activity reference to reach the
     * activity's private members.
     */
    private class ProjectSelectListener(val list: List<NameAndValueBean>, private val activity: IdleHouseListActivity) : CheckListDialog.OnDismissListener {
        override fun onDismiss() {
            // Uses the first checked bean; if none is checked, dismissing changes nothing.
            list.firstOrNull { nameAndValueBean -> nameAndValueBean.checkState }?.let {

                activity.mDataBind.mTvProjectName.text = it.name
                activity.idleViewModel.projectId.value = it.value
                activity.mIdleHouseFragment.refresh()
                Settings.Account.setAppCacheLastChooseProjectId(it.value)
            }
        }
    }
}
