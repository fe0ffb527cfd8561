/*
 * Screen for requesting deletion of a form. The starter passes a serializable param in the intent,
 * and initView reads it back and wires the list and click handlers. initData then loads the form
 * detail, which the observer set up in subscribe renders as a single row. The group picker writes
 * the chosen ids into the apply view model's shared formBody, which submitApply completes with
 * form id, apply type, reason and project id, then validates and sends. A true result posts a
 * refresh on the form list channel and closes the screen.
 */
package com.taltatix.quality_internal.feature.form.apply.add

import com.pelmeza.basecore.ext.textOf

import androidx.core.content.ContextCompat

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.quality_internal.R
import com.taltatix.quality_internal.binding.FormApplyBinding
import com.taltatix.quality_internal.entity.QualityInternalFormApplyLocalParam
import com.taltatix.quality_internal.entity.request.QualityInternalFormApplyBody
import com.taltatix.quality_internal.entity.response.QualityInternalFormListBean
import com.taltatix.quality_internal.feature.form.QualityInternalFormListViewModel
import com.taltatix.quality_internal.feature.form.apply.QualityInternalFormApplyViewModel
import com.taltatix.quality_internal.feature.form.list.QualityFormListAdapter
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.PriceFormatter
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.quality_internal.constants.QualityInternalRefreshChannels

/**
 * 申请删除表格
 */
class QualityInternalAddFormApplyDelActivity : BindingActivity<FormApplyBinding>(),
    View.OnClickListener {

    companion object Starter {
        private const val KEY_DATA = "key_bean"

        /**
         * The param is stored under KEY_DATA and read back in initView with getSerializableExtra,
         * so both sides must use this key.
         */
        fun start(act: Activity, param: QualityInternalFormApplyLocalParam) {
            val intent = Intent(act, QualityInternalAddFormApplyDelActivity::class.java)
            intent.putExtra(KEY_DATA, param)
            act.startActivity(intent)
        }
    }

    private lateinit var formInfoAdapter: QualityFormListAdapter

    private val formViewModel by viewModel<QualityInternalFormListViewModel>()
    private val applyViewModel by viewModel<QualityInternalFormApplyViewModel>()

    private var localParam: QualityInternalFormApplyLocalParam? = null

    override fun initView() {
        // The param is null when the extra is missing. In that case initData loads nothing, and
        // submitApply stops at the project id check, because projectId comes from this param.
        localParam = intent?.getSerializableExtra(KEY_DATA) as QualityInternalFormApplyLocalParam?


        initViewModelLoading(applyViewModel)

        mDataBind.rvFormBaseInfo.layoutManager = LinearLayoutManager(this)
        formInfoAdapter = QualityFormListAdapter(true)
        mDataBind.rvFormBaseInfo.adapter = formInfoAdapter

        mDataBind.clApplyType.setRightText("申请删除")
        mDataBind.clCommunityList.setOnClickListener(this)
        mDataBind.tvSubmit.setOnClickListener(this)
        mDataBind.clApplyType.getRightTextView().setTextColor(ContextCompat.getColor(this, R.color.color_apply_del))
    }

    override fun initData() {
        super.initData()
        mDataBind.clApplyStaffName.setRightText(Settings.Account.staffName)
        // With no form id this returns before any request, so the form list stays empty.
        formViewModel.getFormDetail(localParam?.fromId ?: return)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The picker opens only when the param carries a community list. An empty list is also
            // dropped inside showCommunityPicker.
            R.id.mClCommunityList -> {
                localParam?.communityList?.let {
                    showCommunityPicker(it)
                }
            }

            R.id.tvSubmit -> {
                // 提交审批
                submitApply()
            }

        }
    }

    private fun showCommunityPicker(list: List<NameAndValueBean>) {
        if (list.isEmpty()) return
        list.forEach {
            // 勾选原来已选的
            it.checkState = applyViewModel.formBody.value?.nonCommunityIds?.contains(it.value) == true
        }
        // On dismiss, the selection is read from this list's items by their checkState.
        val dialogList = list.toMutableList()
        val dialog = SearchSelectDialog(
            dialogList,
            false,
            "搜索组团",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    val selectList = dialogList.filter { it.checkState }
                    // With nothing checked, the label is cleared and the ids are set to null.
                    // submitApply later rejects that with the select-group prompt.
                    if(selectList.isEmpty()){
                        mDataBind.clCommunityList.setRightText("")
                        applyViewModel.formBody.value?.nonCommunityIds = null
                    }else{
                        // Names are passed with 、 as separator, so picking A and B shows A、B. A
                        // null name contributes an empty entry, and the ids below keep the same
                        // order as the names.
                        mDataBind.clCommunityList.setRightText(
                            PriceFormatter.joinList(selectList.map { it.name ?: "" },"、")
                        )
                        applyViewModel.formBody.value?.nonCommunityIds=selectList.map { e->e.value }
                    }
                }
            },
            "")
        dialog.show(supportFragmentManager)
    }

    override fun subscribe() {
        super.subscribe()
        // These observers drive the screen: the form detail fills the list, and applySuccess
        // decides whether to close.
        formViewModel.formDetail.observe(this, this::onFormInfoLoaded)
        applyViewModel.applySuccess.observe(this, this::onSubmitResult)
    }

    override fun getViewModel(): QualityInternalFormListViewModel = formViewModel

    private fun submitApply() {
        // Nothing happens when formBody holds no value. The checks run in the order project id,
        // groups, reason, so only the first failing check shows a toast.
        applyViewModel.formBody.value?.let { formBody ->
            formBody.formId = localParam?.fromId
            formBody.applyType = "1"// 1申请删除
            formBody.applyReason = mDataBind.mEtReason.textOf()
            formBody.nonProjectId=localParam?.projectId
            if(TextUtils.isEmpty(formBody.nonProjectId)){
                ToastUtils2.showInfo("参数错误，项目id为空")
                return
            }
            if (formBody.nonCommunityIds.isNullOrEmpty()) {
                ToastUtils2.showInfo("请选择组团")
                return
            }
            if(TextUtils.isEmpty(formBody.applyReason)){
                ToastUtils2.showInfo("请填写原因")
                return
            }
            applyViewModel.submitApply(formBody)
        }
    }

    private fun onFormInfoLoaded(bean: QualityInternalFormListBean?) {
        // A null detail leaves the list unchanged. Otherwise the adapter gets the project name and
        // community list from the param before showing the bean as its only row.
        bean?.let {
            formInfoAdapter.projectName = localParam?.projectName
            formInfoAdapter.communityList = localParam?.communityList
            formInfoAdapter.setList(listOf(it))
        }
    }

    private fun onSubmitResult(b: Boolean?) {
        // False or null results are ignored, and the screen stays open.
        if (b == true) {
            ToastUtils2.showInfo("提交成功")
            // Listeners on the form list refresh channel are signalled with an empty string before
            // this screen finishes.
            LiveEventBus.get(QualityInternalRefreshChannels.CHANNEL_REFRESH_FORM_LIST, String::class.java).post("")
            finish()
        }
    }


    override fun getLayoutId(): Int = R.layout.quality_internal_activity_add_form_apply_del

}
