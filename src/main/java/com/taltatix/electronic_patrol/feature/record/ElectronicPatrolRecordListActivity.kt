/*
 * Shows the patrol records for the point tied to a card code passed in the launching intent.
 * initView reads the code, quits with a toast when it is empty, installs RecordListFragment and
 * asks pointViewModel for that point's detail. When the detail arrives, handlePointInfo fills the
 * header rows and writes the point id into recordViewModel's query before telling the fragment to
 * refresh. The fragment reads that query from its activity-scoped view model. So the fragment must
 * exist before the detail comes back.
 */
package com.taltatix.electronic_patrol.feature.record

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import com.taltatix.electronic_patrol.PatrolResources
import com.taltatix.electronic_patrol.binding.CommunityFilterBinding
import com.taltatix.electronic_patrol.dialog.TipDialog
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolPointDetailBean
import com.taltatix.electronic_patrol.feature.point.ElectronicPatrolPointManageListViewModel
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.electronic_patrol.constants.PatrolConfig

@RouterAnno(path = PatrolConfig.ActivityNames.RECORD_LIST_ACTIVITY) //点位对应的工单列表
class ElectronicPatrolRecordListActivity : PreBindingActivity<CommunityFilterBinding>() {

    private lateinit var mListFragment: RecordListFragment

    private var cardCode: String? = null

    private val recordViewModel: ElectronicPatrolRecordListViewModel by viewModel()

    private val pointViewModel: ElectronicPatrolPointManageListViewModel by viewModel()

    override fun getLayoutId(): Int = PatrolResources.Layout2.activity_electronic_patrol_record_list

    override fun initView() {
        initViewModelLoading(pointViewModel)

        cardCode = intent?.getStringExtra("key_id")
        // TextUtils.isEmpty is true for both null and "", so either one ends the screen here;
        // returning also means no point request is made and mListFragment is never set.
        if (TextUtils.isEmpty(cardCode)) {
            ToastUtils2.showInfo("卡号为空")
            finish()
            return
        }

        mListFragment = RecordListFragment()
        // The fragment is created before requestPointInfo so that handlePointInfo has a fragment
        // to refresh or blank.
        supportFragmentManager.beginTransaction().replace(PatrolResources.Id.fragment_container, mListFragment).commit()

        requestPointInfo()
    }

    //查询点位
    private fun requestPointInfo() {
        cardCode?.let {
            pointViewModel.getPointDetailByCode(it)
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Each point detail pushed by pointViewModel, including null, is routed to
        // handlePointInfo.
        pointViewModel.detailLiveData.observe(this) {
            handlePointInfo(it)
        }
    }

    private fun handlePointInfo(bean: ElectronicPatrolPointDetailBean?) {
        bean?.let {
            mDataBind.srltPointName.setRightText(it.pointName)
            mDataBind.clrtProjectName.setRightText(it.projectName)
            mDataBind.clrtCommunityName.setRightText(it.communityName)
            //点位信息存在
            if (it.pointId != null) {
                //查询卡号关联的点位工单列表
                recordViewModel.queryParam.value?.pointIds = mutableListOf((it.pointId ?: "").toString())
                mListFragment.refresh()
            } else {
                //空白提示
                mListFragment.showEmptyView()
            }
        } ?: let {
            //空白提示
            mListFragment.showEmptyView()
            // With no point detail, the list is blanked and the dialog's button closes the screen,
            // as there is nothing to query.
            TipDialog("未查询到点位信息") {
                finishOnClick(it)
            }.show(supportFragmentManager)
        }
    }

    private fun finishOnClick(v: View) {
        finish()
    }

    override fun getViewModel(): ElectronicPatrolRecordListViewModel = recordViewModel


    /**
     * The card code goes under "key_id", the same extra that initView reads back.
     */
    fun launch(act: Activity, cardCode: String) {
        val intent = Intent(act, ElectronicPatrolRecordListActivity::class.java)
        intent.putExtra("key_id", cardCode)
        act.startActivity(intent)
    }
}
