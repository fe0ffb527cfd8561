/*
 * Hosts a searchable, filterable list of live devices shown by a LiveEquipmentListFragment built
 * for the "type" extra. Search text and project or community filters are written into
 * listViewModel.listParams, and each change ends in fragment.loadPage(1) to reload from the first
 * page. Search text goes to the view model through searchChange, and its result comes back through
 * searchInputResultValue, where it is stored as deviceName only when it differs. Filter choices
 * arrive through the drawer dialog's callback or through the
 * "channel_get_project_and_community_success" event. Both read the filter view model's request
 * body and refresh the filter icon.
 */
package com.taltatix.camera.feature

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import app.ui.BindingAdapters
import app.eventbus.LiveEventBusUtils
import app.list.base.BindingActivity
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.camera.CameraResources
import com.taltatix.camera.R
import com.taltatix.camera.databinding.DrawerSearchBaseBinding
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 直播列表页
 */
@RouterAnno(path = "LiveEquipmentListActivity")
class LiveEquipmentListActivity : BindingActivity<DrawerSearchBaseBinding>(),
    View.OnClickListener {

    /**
     * Read from the "type" extra in initView and defaults to TYPE_1. Any other non-null string is
     * passed to the fragment unchecked.
     */
    private lateinit var type: String

    /**
     * Assigned in initView; reloadPage throws if it runs before that, because the property is
     * lateinit.
     */
    private lateinit var fragment: LiveEquipmentListFragment

    private lateinit var searchView: EditText

    /**
     * Built once on the first showFilterDialog call and reused after that.
     */
    private var filterDialog: ProjectCommunityFilterDialogFragment? = null

    companion object {
        const val TYPE_1 = "1"

        const val TYPE_2 = "2"

        fun newIntent(act: Activity, type: String): Intent {
            val intent = Intent(act, LiveEquipmentListActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }

        fun start(act: Activity, type: String, requestCode: Int? = null) {
            val intent = newIntent(act, type)
            // With no request code the activity is started plainly; otherwise the result comes
            // back under that code.
            if (requestCode == null) {
                act.startActivity(intent)
            } else {
                act.startActivityForResult(intent, requestCode)
            }
        }
    }

    private val listViewModel by viewModel<LiveEquipmentListViewModel>()

    override fun getViewModel(): LiveEquipmentListViewModel = listViewModel

    private val filterViewModel by viewModels<ProjectCommunityFilterViewModel>()

    override fun getLayoutId(): Int = CameraResources.LayoutIds.camera_activity_live_equipment_list

    override fun initView() {
        type = intent?.getStringExtra("type") ?: TYPE_1
        fragment = LiveEquipmentListFragment.newInstance(type)
        supportFragmentManager.beginTransaction()
            .replace(CameraResources.ViewIds.mFrameLayout, fragment)
            .commit()

        searchView = findViewById(R.id.searchView)
        mDataBind.tvSearchRightFilter.setOnClickListener(this)

        searchView.hint = "请输入搜索关键字"
        // The listener returns true for every action, so all editor actions are consumed. Only
        // Search triggers a reload, and it uses whatever deviceName listParams already holds.
        searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                reloadPage()
            }
            true
        }
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit forwards the whole text; the observer in subscribe decides whether a
            // reload follows.
            override fun afterTextChanged(s: Editable?) {
                listViewModel.searchChange(searchView.text.toString())
            }
        })

        this.showFilterDialog()
    }

    @SuppressLint("RtlHardcoded")
    private fun showFilterDialog() {
        if (filterDialog == null) {
            // If the request body has no value, the ids stay unchanged, but the icon update,
            // drawer close and reload still run.
            filterDialog = ProjectCommunityFilterDialogFragment(true) {
                filterViewModel.getProjectScopeTreeRequestBody.value?.let {
                    applyProjectCommunity(it.projectId, it.communityId)
                }
                updateFilterIcon()
                mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
                reloadPage()
            }
        }
        filterDialog?.let {
            supportFragmentManager.beginTransaction()
                .replace(CameraResources.ViewIds.mFilterFragment, it)
                .commit()
        }
    }

    private fun reloadPage() {
        fragment.loadPage(1)
    }

    /**
     * A null or empty id clears the matching list to null; otherwise it becomes a one-element
     * list, e.g. projectId "p1" gives listOf("p1"). When listParams holds no value, the safe calls
     * skip every assignment.
     */
    private fun applyProjectCommunity(projectId: String?, communityId: String?) {
        if (TextUtils.isEmpty(projectId)) {
            listViewModel.listParams.value?.projectIds = null
        } else {
            listViewModel.listParams.value?.projectIds = listOf(projectId ?: "")
        }
        if (TextUtils.isEmpty(communityId)) {
            listViewModel.listParams.value?.communityIds = null
        } else {
            listViewModel.listParams.value?.communityIds = listOf(communityId ?: "")
        }
    }

    private fun updateFilterIcon() {
        // The highlight follows the params' own isEmpty() result. With no params at all, true is
        // passed.
        listViewModel.listParams.value?.apply {
            BindingAdapters.bindSelectedStyle(
                mDataBind.tvSearchRightFilter, isEmpty()
            )
        } ?: kotlin.run {
            BindingAdapters.bindSelectedStyle(
                mDataBind.tvSearchRightFilter, true
            )
        }

    }

    @SuppressLint("RtlHardcoded")
    override fun onClick(v: View) {
        if (v.id == CameraResources.ViewIds.mTvSearchRightFilter) {
            mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
        }
    }

    override fun subscribe() {
        super.subscribe()
        listViewModel.searchInputResultValue.observe(this) {
            // nothing to reload when both the input and the current filter are empty
            if (TextUtils.isEmpty(it) && TextUtils.isEmpty(listViewModel.listParams.value?.deviceName)) {
                return@observe
            }
            // TextUtils.equals treats null and "" as different. So input "" with deviceName "abc"
            // sets "" and reloads, and input "cam" with deviceName null sets "cam" and reloads.
            if (!TextUtils.equals(it, listViewModel.listParams.value?.deviceName)) {
                listViewModel.listParams.value?.deviceName = it
                reloadPage()
            }
        }
        // Same steps as the dialog callback, but here the reload runs before the icon update, and
        // the drawer is not closed.
        LiveEventBusUtils.observe2<Any>(
            "channel_get_project_and_community_success",
            this,
            {
                applyProjectCommunity(
                    filterViewModel.getProjectScopeTreeRequestBody.value?.projectId,
                    filterViewModel.getProjectScopeTreeRequestBody.value?.communityId
                )
                reloadPage()
                updateFilterIcon()
            })
    }

}
