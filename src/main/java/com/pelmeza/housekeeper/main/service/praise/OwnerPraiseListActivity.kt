/*
 * Shows the owner praise list in a frame and adds a filter button to the title bar that opens a
 * right-side drawer holding a project/community filter fragment. When that filter reports a
 * choice, the project and community ids are copied from the filter view model into the praise view
 * model's request body and page 1 is reloaded. The filter button's selected style then follows
 * whether the request body is empty, and the drawer is closed.
 */
package com.pelmeza.housekeeper.main.service.praise

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.main.service.praise.list.OwnerPraiseListFragment
import com.pelmeza.housekeeper.main.service.praise.viewmodel.OwnerPraiseViewModel
import com.xiaojinzi.component.anno.RouterAnno

import app.list.base.BaseViewModelActivity
import app.ui.BindingAdapters

import kotlinx.android.synthetic.main.activity_owner_praise_list.*

@RouterAnno(path = "OwnerPraiseListActivity")
class OwnerPraiseListActivity : BaseViewModelActivity() {
    private lateinit var mTvRight: TextView
    private var filterFragment: ProjectCommunityFilterDialogFragment? = null
    // Both view models are scoped to this activity, so the filter callback reads and writes the
    // same instances for as long as the activity lives.
    private val praiseViewModel by viewModels<OwnerPraiseViewModel>()
    private val filterViewModel by viewModels<ProjectCommunityFilterViewModel>()
    override fun getViewModel(): OwnerPraiseViewModel = praiseViewModel
    override fun getLayoutId(): Int = R.layout.activity_owner_praise_list

    private fun initRightTitle() {
        // Locked closed means the user cannot swipe the drawer open, while the openDrawer call in
        // showFilterDrawer still opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mTvRight = mTitleLayout.getTvRight()
        mTvRight.visibility = View.VISIBLE
        mTvRight.setOnClickListener { showFilterDrawer() }
        val icon = ContextCompat.getDrawable(this, R.mipmap.ic_home_filter)
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    @SuppressLint("RtlHardcoded")
    private fun showFilterDrawer() {
        // The filter fragment is built on the first open only, and the same instance is put back
        // into the drawer container on each later open.
        if (filterFragment == null) {
            filterFragment = ProjectCommunityFilterDialogFragment(true) {
                val projectScopeTreeRequestBodyParams =
                    filterViewModel.getProjectScopeTreeRequestBody.value
                // With no filter request body the list is not reloaded, but the button style is
                // still refreshed and the drawer still closes.
                if (projectScopeTreeRequestBodyParams != null) {
                    // If the praise request body is null these assignments are skipped, yet
                    // loadList(1) below still runs.
                    praiseViewModel.requestBody.value?.projectId =
                        projectScopeTreeRequestBodyParams.projectId
                    praiseViewModel.requestBody.value?.communityId =
                        projectScopeTreeRequestBodyParams.communityId
                    praiseViewModel.loadList(1)
                }
                updateEmptyState()
                mDrawerLayout?.closeDrawer(Gravity.RIGHT)
            }
        }
        filterFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.mFilterFragment,
                    it
                ).commit()
        }
        mDrawerLayout?.openDrawer(Gravity.RIGHT)
    }

    private fun updateEmptyState() {
        // A null request body is styled the same as an empty one.
        praiseViewModel.requestBody.value?.let {
            BindingAdapters.bindSelectedStyle(mTvRight, it.isEmpty())
        } ?: BindingAdapters.bindSelectedStyle(mTvRight, true)
    }

    // mTvRight is assigned only in initRightTitle, and updateEmptyState can run only after its
    // click listener is set, so mTvRight is always assigned before it is read.
    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFrameLayout, OwnerPraiseListFragment()).commit()
        initRightTitle()
        EventTracker.onEventNoParam("customer_voice_list_visit")
    }
}
