/*
 * Hosts one statistics page in a pager and picks the project, community and fee item that are
 * written into the shared statistic request. On start it reads the cached project list, or asks
 * for it and picks up again when the observer fires. A chosen project leads to its community list
 * in the same way, and both paths end in loading fee items. The awaiting flags make the observers
 * act only on answers this screen requested. Once a fee item is set, every page is told to reload,
 * and the picker lets the user switch items later.
 */
package com.taltatix.feecollection.feature

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeSubjectTabBinding
import com.taltatix.feecollection.feature.dialog.WheelSelectDialog
import com.taltatix.feecollection.feature.statistic.BaseFeeStatisticFragment
import com.taltatix.feecollection.feature.statistic.ProjectStatisticFragment
import com.taltatix.feecollection.feature.task.markreason.FeeCollectionMarkReasonViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.CommunityBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "FeeCollectionAllTaskActivity")
class FeeCollectionAllTaskActivity : BindingActivity<FeeSubjectTabBinding>(), View.OnClickListener {
    private val feeCollectionViewModel: FeeCollectionTaskViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()

    /**
     * Set just before getProjectList so the projectList observer runs loadDefaultProject once for
     * that request and ignores other emissions.
     */
    private var awaitingProjectList = false
    /**
     * Set just before getProjectCommunityList; the community observer clears it and continues the
     * chain whether the answer is empty or not.
     */
    private var awaitingCommunityList = false

    private val markReasonViewModel: FeeCollectionMarkReasonViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_all_task
    }

    override fun initView() {
        fragments.add(ProjectStatisticFragment())

        // The tab strip stays hidden, yet the pager is still set up with it and the title array.
        mDataBind.tabLayout.visibility = View.GONE
        val arrage = resources.getStringArray(R.array.fee_collection_analyse_tab)
        if (fragments.isNotEmpty()) {
            mDataBind.viewPager.adapter =
                TabPagerAdapter(supportFragmentManager, fragments, arrage)
            // With the single page added above this is 0.
            mDataBind.viewPager.offscreenPageLimit = fragments.size - 1
            mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)
        }
    }

    override fun initData() {
        super.initData()
        loadDefaultProject()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.switch_subject_text -> {
                showFeeItemPicker()
            }
        }
    }

    private fun showFeeItemPicker() {
        // Null means not loaded yet and empty means none exist; either way no dialog opens.
        val feeItemList = feeCollectionViewModel.feeItemList.value
        if (feeItemList.isNullOrEmpty()) {
            return
        }
        val items = feeItemList.map {
            // A null id becomes "", and a row starts checked when it matches the request's current
            // fee item.
            NameAndValueBean(it.feeItemName, it.feeItemId ?: "").also { item ->
                item.checkState = TextUtils.equals(feeCollectionViewModel.statisticRequest.value?.feeItemId, item.value)
            }
        }.toList()
        WheelSelectDialog(items.toMutableList(), onSelectedAction = { pos ->
            val feeTypeBean = items[pos]
            if (TextUtils.equals(feeTypeBean.value, feeCollectionViewModel.statisticRequest.value?.feeItemId)) {
                return@WheelSelectDialog
            }
            feeCollectionViewModel.statisticRequest.value?.feeItemId = feeTypeBean.value
            feeCollectionViewModel.statisticRequest.value?.localFeeItemName = feeTypeBean.name
            mDataBind.switchSubjectText.text = feeTypeBean.name
            refreshFragments()
        }).show(supportFragmentManager)
    }

    private fun refreshFragments() {
        fragments.forEach {
            // A page the pager hasn't attached yet loads when it resumes.
            if (it.isAdded) it.requestData() else it.needRefresh = true
        }
    }

    private fun selectDefaultCommunity() {
        // Null means the list was never fetched; an empty list was fetched but holds no
        // communities.
        val communityList = commonViewModel.projectCommunityList.value
        if (communityList != null) {
            if (communityList.isNotEmpty()) {
                val defaultBean =
                    CommunityBean.getDefaultItemBean(communityList) ?: communityList[0]

                // A community is only kept when a project is set; otherwise the community fields
                // are cleared.
                if (!TextUtils.isEmpty(feeCollectionViewModel.statisticRequest.value?.projectId)) {
                    feeCollectionViewModel.statisticRequest.value?.communityId =
                        defaultBean.communityId
                    feeCollectionViewModel.statisticRequest.value?.communityName =
                        defaultBean.communityName

                } else {
                    feeCollectionViewModel.statisticRequest.value?.communityId = ""
                    feeCollectionViewModel.statisticRequest.value?.communityName = ""
                }
            }
            // 加载收费项目
            loadFeeItems(true)
            return
        }

        // List not fetched yet, so request it for the current project. Without a project id
        // nothing is requested.
        val projectId = feeCollectionViewModel.statisticRequest.value?.projectId ?: ""
        if (!TextUtils.isEmpty(projectId)) {
            awaitingCommunityList = true
            commonViewModel.getProjectCommunityList(projectId)
        }
    }

    override fun subscribe() {
        super.subscribe()
        commonViewModel.projectList.observe(this, Observer {
            if (awaitingProjectList) {
                awaitingProjectList = false
                loadDefaultProject()
            }
        })

        commonViewModel.projectCommunityList.observe(this, Observer {
            // An empty or null answer still ends in loading fee items, keeping whatever
            // communityId the request already had.
            if (!it.isNullOrEmpty()) {
                if (awaitingCommunityList) {
                    awaitingCommunityList = false
                    selectDefaultCommunity()
                }
            } else {
                if (awaitingCommunityList) {
                    awaitingCommunityList = false
                    loadFeeItems(true)
                }
            }
        })
    }

    /* 加载默认的项目*/
    private fun loadDefaultProject() {
        val projectList = commonViewModel.projectList.value
        if (projectList != null) {
            if (projectList.isEmpty()) {
                // 加载收费项目
                loadFeeItems(true)
                return
            }
            val defaultBean = ProjectResultBean.getDefaultItemBean(projectList, true)
            // A null default clears the project id and name, and the method then falls through to
            // request the project list again.
            feeCollectionViewModel.statisticRequest.value?.projectId = defaultBean?.projectId
            feeCollectionViewModel.statisticRequest.value?.projectName = defaultBean?.showName()

            // The return inside run leaves loadDefaultProject, so the list is not re-requested
            // once a project is chosen.
            defaultBean?.run {
                selectDefaultCommunity()
                return
            }
        }

        awaitingProjectList = true
        commonViewModel.getProjectList()
    }

    fun loadFeeItems(reset: Boolean) {
        if (reset) {
            // Clearing the list first means the picker shows nothing until the new items arrive.
            feeCollectionViewModel.feeItemList.value = null
        }
        val projectId = feeCollectionViewModel.statisticRequest.value?.projectId ?: ""
        val communityId = feeCollectionViewModel.statisticRequest.value?.communityId ?: ""
        // No project means no fee items are requested and the pages are not refreshed.
        if (TextUtils.isEmpty(projectId)) {
            return
        }
        feeCollectionViewModel.loadCommunityFeeItems(projectId, communityId) {
            if (it.isNullOrEmpty()) {
                mDataBind.switchSubjectText.visibility = View.GONE
                // With no items the picker text is hidden, the id is set to "-1" with no name, and
                // the pages still reload for that state.
                feeCollectionViewModel.statisticRequest.value?.feeItemId = "-1"
                feeCollectionViewModel.statisticRequest.value?.localFeeItemName = null
                refreshFragments()
            } else {
                mDataBind.switchSubjectText.visibility = View.VISIBLE
                // Prefers the item whose name equals the literal, else the first item in the list.
                val targetBean = it.find {bean -> bean.feeItemName == "物业费"} ?: it.firstOrNull()
                // The list is non-empty here, so this return only runs if firstOrNull somehow
                // returns null.
                val feeTypeBean = targetBean ?: return@loadCommunityFeeItems
                feeCollectionViewModel.statisticRequest.value?.feeItemId = feeTypeBean.feeItemId
                feeCollectionViewModel.statisticRequest.value?.localFeeItemName =
                    feeTypeBean.feeItemName
                mDataBind.switchSubjectText.text = feeTypeBean.feeItemName
                refreshFragments()
            }
        }
    }

    /**
     * Filled once in initView; refreshFragments walks it after each fee item change.
     */
    private var fragments: MutableList<BaseFeeStatisticFragment> = mutableListOf()

    override fun getViewModel(): FeeCollectionTaskViewModel {
        return feeCollectionViewModel
    }
}
