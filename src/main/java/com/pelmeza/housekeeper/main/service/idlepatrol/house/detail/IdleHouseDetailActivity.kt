/*
 * Shows a read-only detail page for one idle house. It reads the house id and an optional patrol
 * task id and state from the launching intent, asks the view model to load that house, and fills
 * the bound layout when the data arrives. initData depends on houseId having already been read in
 * initView. subscribe maps the returned fields onto rows, adding units to the areas and turning
 * status codes into labels through the HouseBaseInfo option lists. A patrol button appears only
 * when a task id was passed, and tapping it opens the patrol detail screen with the task and house
 * ids.
 */
package com.pelmeza.housekeeper.main.service.idlepatrol.house.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.taltatix.guanjia.R
import com.pelmeza.basecore.tracking.buriedPointClick
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityIdleHouseDetailBinding
import com.pelmeza.housekeeper.ext.setOnClick
import com.pelmeza.housekeeper.main.communication.contacts.house.ContactsHouseViewModel
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseStatusOptions.HouseBaseInfo
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.detail.IdleHousePatrolDetailActivity
import com.pelmeza.housekeeper.utils.ClipboardHelper
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * desc   : 闲置的房屋详情
 */

@RouterAnno(path = "IdleHouseDetailActivity")
class IdleHouseDetailActivity : BaseVmActivity<ActivityIdleHouseDetailBinding>(), View.OnClickListener {

    companion object {
        /**
         * The house id does not use these constants but the literal "key_id", so start and
         * initView must keep that string in step.
         */
        const val taskIdKey = "key_task_id"
        const val patrolStateKey = "key_task_patrol_state"

        /**
         * 启动闲置房屋详情
         * @param taskId 巡查任务id，不为空-显示巡查按钮
         * */
        fun start(act: Activity, houseId: String, taskId: String? = null, patrolState: String? = null) {
            val intent = Intent(act, IdleHouseDetailActivity::class.java)
            // A null task id or patrol state adds no extra, so getStringExtra later returns null
            // for it and the patrol button stays hidden.
            taskId?.run { intent.putExtra(taskIdKey, this) }
            patrolState?.run { intent.putExtra(patrolStateKey, this) }
            intent.putExtra("key_id", houseId)
            act.startActivity(intent)
        }
    }

    private var houseId: String? = null
    private var taskId: String? = null
    private var patrolState: String? = null


    override fun getLayoutId(): Int = R.layout.activity_idle_house_detail

    override fun getViewModel(): ContactsHouseViewModel = viewModelLazy
    /**
     * The Koin-provided view model is handed to the base class through getViewModel and is also
     * used directly here for loading and observing.
     */
    private val viewModelLazy: ContactsHouseViewModel by viewModel()


    override fun initView() {
        houseId = intent?.getStringExtra("key_id")
        taskId=intent?.getStringExtra(taskIdKey)
        patrolState=intent?.getStringExtra(patrolStateKey)
        mDataBind.apply {
            // Each copy icon puts the remark row's current secondText on the clipboard, which is
            // whatever subscribe last set, or nothing before data loads.
            mLayOfficialRemark.rightIcon.setOnClick {
                ClipboardHelper.copyText(this@IdleHouseDetailActivity, mLayOfficialRemark.secondText)
            }
            mLayInternalRemark.rightIcon.setOnClick {
                ClipboardHelper.copyText(this@IdleHouseDetailActivity, mLayInternalRemark.secondText)
            }

            // TextUtils.isEmpty treats both null and an empty string as no task, and either one
            // hides the button.
            mTvPatrol.visibility = if(!TextUtils.isEmpty(taskId)){
              View.VISIBLE
            }else{
               View.GONE
            }

            "idle_house_detail_visit".buriedPointClick(mapOf("house_id" to (houseId ?: "")))
        }
    }

    override fun initData() {
        super.initData()
        // Without a house id no request is made, and the rows stay blank.
        houseId?.run {
            viewModelLazy.getHouseInfoDetailV2(this)
        }
    }

    override fun subscribe() {
        super.subscribe()
        viewModelLazy.houseBean.observe(this) {
            // A null value is skipped, so the rows keep their previous contents.
            it?.run {
                mDataBind.apply {
                    // Inside run, bare names such as areaCover and remark resolve to the house
                    // bean; v hands the whole bean to the layout's own bindings.
                    v = it
                    mLayDecorationArea.secondText = getAreaWithUnit(areaCover)
                    mLayPayAccountArea.secondText = getAreaWithUnit(areaBilling)
                    mLayUseArea.secondText = getAreaWithUnit(areaUsing)
                    mLayPublicArea.secondText = getAreaWithUnit(areaSharing)
                    mLayBasementArea.secondText = getAreaWithUnit(areaBasement)
                    mLayCrossArea.secondText = getAreaWithUnit(areaCross)
                    mLayGardenArea.secondText = getAreaWithUnit(areaGarden)
                    mLayAreaGiving.secondText = getAreaWithUnit(areaGiving)
                    mLayHouseTowards.secondText = houseTowardNameShow
                    mLayHouseModel.secondText = houseModelNameShow
                    mLayFurnitureDecoration.secondText = fitmentStatusNameShow
                    mLayOftenAddress.secondText = remark

                    // Each status row looks up the bean's code in its option list and shows the
                    // first item whose value matches. If there is no match, the text is null.
                    // TextUtils.equals counts two nulls as equal, so a null code would match an
                    // item whose value is also null.
                    mLayAreaOwnership.secondText =
                        HouseBaseInfo.getHouseOwnershipStates().firstOrNull { item ->
                            TextUtils.equals(item.value, this@run.saleStatus)
                        }?.name
                    mLayPurchase.secondText =
                        HouseBaseInfo.getHouseTransferStates().firstOrNull { item ->
                            TextUtils.equals(item.value, this@run.deliveryStatus)
                        }?.name
                    mLayLiveStatus.secondText =
                        HouseBaseInfo.getHouseLiveStates().firstOrNull { item ->
                            TextUtils.equals(item.value, this@run.checkInStatus)
                        }?.name
                    mLayFurnitureLease.secondText =
                        HouseBaseInfo.getHouseRentStates().firstOrNull { item ->
                            TextUtils.equals(item.value, this@run.rentStatus)
                        }?.name
                    mLayMortgage.secondText =
                        HouseBaseInfo.getHouseMortgageNoneStates().firstOrNull { item ->
                            TextUtils.equals(item.value, this@run.mortgageStatus)
                        }?.name
                    mLayLitigationSeal.secondText = HouseBaseInfo.getHouseSealNoneStates()
                        .firstOrNull { item ->
                            TextUtils.equals(item.value, this@run.foreclosureStatus)
                        }?.name

                }

            }

        }
    }

    override fun onClick(v: View) {
        // Clicks on any view other than mTvPatrol are ignored.
        when(v.id){
            R.id.mTvPatrol->{//巡查
                // The properties are copied into locals so the null check can smart-cast them.
                // Both ids must be present, or the tap does nothing.
                val taskId = taskId
                val houseId = houseId
                if(taskId != null && houseId != null){
                    IdleHousePatrolDetailActivity.start(this, taskId, houseId)
                }
            }
        }
    }
}
