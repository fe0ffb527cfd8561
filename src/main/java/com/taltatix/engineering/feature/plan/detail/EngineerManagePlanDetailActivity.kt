/*
 * Screen that shows one engineering management plan, loaded by the id passed in its start intent.
 * initData asks the view model for the plan detail, and subscribe observes planDetail to fill the
 * bound layout, switch between inspection and maintenance wording, and rebuild the equipment tags.
 * The edit button shows only when the loaded plan allows editing, and opens the add/edit screen
 * with that plan. An add-plan success event reloads the same plan.
 */
package com.taltatix.engineering.feature.plan.detail

import com.jeremyliao.liveeventbus.LiveEventBus

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.taltatix.engineering.R
import com.taltatix.engineering.binding.PlanEditBinding
import com.taltatix.engineering.feature.plan.EngineeringManagePlanListViewModel
import com.taltatix.engineering.feature.plan.add.AddEngineerManagePlanActivity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class EngineerManagePlanDetailActivity :
    BindingActivity<PlanEditBinding>(), View.OnClickListener {

    companion object {
        /**
         * Callers should start the screen through this method, so the id is stored under the
         * key_id extra that planId reads.
         */
        fun start(context: Context, planId: String) {
            context.startActivity(Intent(context, EngineerManagePlanDetailActivity::class.java).apply {
                putExtra("key_id", planId)
            })
        }
    }

    @get:JvmName("vm") private val viewModel by viewModel<EngineeringManagePlanListViewModel>()
    override fun getViewModel(): EngineeringManagePlanListViewModel = viewModel
    private val planId by lazy {
        // A missing or non-String extra gives an empty id, which is still passed to
        // getPlanDetail.
        intent?.extras?.get("key_id") as? String ?: ""
    }

    override fun getLayoutId(): Int = R.layout.plan_edit
    override fun initData() {
        super.initData()
        viewModel.getPlanDetail(planId)
    }

    /**
     * 初始化view
     */
    override fun initView() {
        // Hidden at first so edit cannot be tapped before a plan has loaded; subscribe shows it
        // only when editStatus is true.
        mDataBind.mTvEdit.visibility = View.GONE
        mDataBind.mTvEdit.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvEdit -> {
                // Does nothing if no detail has loaded yet; a null editStartAtStatus is passed as
                // false.
                viewModel.planDetail.value?.also { value ->
                    AddEngineerManagePlanActivity.start(this, value, value.editStartAtStatus ?: false)
                }
            }
        }
    }

    override fun subscribe() {
        viewModel.planDetail.observe(this) { value ->
            value?.also {
                mDataBind.mTvEdit.visibility = if (value.editStatus == true) View.VISIBLE else View.GONE
                mDataBind.plan = value
                mDataBind.mainDealUser.setSecondText(it.mainDealUserName() ?: "无")
                mDataBind.mSrlAssistantUser.setSecondText(
                    it.assistantUserName() ?: "无"
                )
                // Both branches set the assistant row's visibility, because a reload can refill
                // the same views with the other plan type.
                if (value.isInspectionPlan) {
                    mDataBind.idEquipment.setText(getString(R.string.engineer_manage_plan_inspection_equipment))
                    mDataBind.mainDealUser.setLeftText("巡检人")
                    mDataBind.mSrlAssistantUser.visibility = View.GONE
                    mDataBind.frequency.setLeftText(getString(R.string.engineer_manage_plan_inspection_frequency))
                } else {
                    mDataBind.idEquipment.setText(getString(R.string.engineer_manage_plan_maintenance_equipment))
                    mDataBind.mainDealUser.setLeftText("维保人")
                    mDataBind.mSrlAssistantUser.visibility = View.VISIBLE
                    mDataBind.frequency.setLeftText(getString(R.string.engineer_manage_plan_maintenance_frequency))
                }
                mDataBind.frequency.setSecondText(it.frequencyDesc)

                // A null list leaves the previous tag adapter in place; otherwise each emission
                // builds a new TagAdapter over the equipmentNameShow() names.
                it.equipmentList?.also { list ->
                    mDataBind.equipmentTags.adapter = object :
                        TagAdapter<String>(list.map { e -> e.equipmentNameShow() }) {

                        override fun getView(
                            parent: FlowLayout?,
                            position: Int,
                            t: String?
                        ): View {
                            // attachToRoot is false because the flow layout adds the returned view
                            // itself.
                            return layoutInflater.inflate(
                                R.layout.item_engineer_manage_equipment,
                                parent,
                                false
                            ).also {
                                it.findViewById<TextView>(R.id.mTvEquipmentName).text = t
                            }
                        }

                    }
                }

            }
        }
        // Any payload on this channel triggers a reload, so edits saved on the add screen appear
        // here; the observer is tied to this activity's lifecycle.
        LiveEventBus.get<Any>("channel_engineer_manage_add_plan_success")
            .observe(this) {
                loadPlan()
            }
    }

    private fun loadPlan() {
        viewModel.getPlanDetail(planId)
    }

}
