/*
 * Shows the detail of one special application. Launcher.start passes its id in the intent,
 * initView reads the id and attaches the attachment fragment, and initData asks the view model for
 * the record. The applyResponse observer registered in subscribe then fills the form rows, the
 * status badge and the attachment list. Tapping the task-name row opens the task detail screen
 * with the taskId from that same response.
 */
package com.taltatix.feecollection.feature.company.special.record.receive.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.list.base.BindingActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.TaskApplyFormBinding
import com.taltatix.feecollection.feature.company.attachment.FileAttachmentFragment
import com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailActivity
import com.taltatix.feecollection.feature.company.special.FeeCollectionCompanySpecialApplyViewModel
import com.pelmeza.basecore.ext.getContextColor
import com.pelmeza.basecore.ext.setRadiusBackground
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyReceiveSpecialApplyDetailActivity :
    BindingActivity<TaskApplyFormBinding>(),
    View.OnClickListener {

    private val viewModelLazy: FeeCollectionCompanySpecialApplyViewModel by viewModel()

        /**
         * Id read from the "key_id" extra in initView. Null or empty means no detail request is
         * made.
         */
        private var applyId:String ?=null

        companion object Launcher{
            /**
             * Writes the id under "key_id", the same key initView reads, so both places must
             * change together.
             */
            fun start(act: Activity, id:String) {
                val intent = Intent(act, FeeCollectionCompanyReceiveSpecialApplyDetailActivity::class.java)
                intent.putExtra("key_id",id)
                act.startActivity(intent)
            }
        }

        private fun loadDetail(){
            // Null and empty ids are both skipped, so the fallback to an empty string below is
            // only there to satisfy the non-null parameter.
            if (!TextUtils.isEmpty(applyId)){
                viewModelLazy.getApplyDetail(applyId?:"")
            }
        }

        private fun bindDetail(){
            // Reads the latest value straight from the LiveData rather than taking it as a
            // parameter. It does nothing while no response has arrived.
            viewModelLazy.applyResponse.value?.let {
                mDataBind.apply {
                    srlApplyTime.setSecondText(it.applyAt)
                    srlApplyUserName.setSecondText(it.applyName)
                    srlApplyUserPhone.setSecondText(it.applyPhone)

                    // Status codes "0", "1" and "2" each set a label and a colour with a 4.0f
                    // corner radius. Any other code leaves tvStatus as it was.
                    when(it.auditStatus){
                        "0" -> {
                            tvStatus.setText("待审批")
                            tvStatus.setRadiusBackground(getContextColor(R.color.color_audit_wait),4.0f)
                        }
                        "1" -> {
                            tvStatus.setText("审批通过")
                            tvStatus.setRadiusBackground(getContextColor(R.color.color_audit_success),4.0f)
                        }
                        "2" -> {
                            tvStatus.setText("审批驳回")
                            tvStatus.setRadiusBackground(getContextColor(R.color.color_audit_error),4.0f)
                        }
                    }

                    srlTaskName.setSecondText(it.taskName)
                    srlPartAName.setSecondText(it.partyAName)
                    srlTaskLevel.setSecondText(it.levelName)
                    srlApplyReason.setSecondText(it.reasonText)
                    srlDetailReason.setSecondText(it.remark)

                    // A null attachment list becomes an empty one, so the fragment is still called
                    // and shows no files.
                    mDocFragment.showAttachments(it.attachments?: arrayListOf())
                }
            }
        }

        override fun getLayoutId() = R.layout.task_apply_form

        override fun initData() {
            super.initData()
            // Depends on applyId already holding the extra. If it is null at this point, no
            // request is sent.
            loadDetail()
        }

        override fun initView() {
            applyId = intent.getStringExtra("key_id")
            mDataBind.apply {

            }
            // The fragment must be created here, before any response arrives, because bindDetail
            // uses this lateinit field and would throw if it were unset.
            mDocFragment = FileAttachmentFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.doc_fragment,mDocFragment)
                .commit()
        }

        override fun onClick(v: View) {
            when(v.id) {
                R.id.srl_task_name -> {
                    //任务详情
                    val id = viewModelLazy.applyResponse.value?.taskId
                    if (!TextUtils.isEmpty(id)){
                        FeeCollectionCompanyTaskDetailActivity
                            .start(this,id?:"")
                    }
                }
            }
        }

        override fun subscribe() {
            super.subscribe()
            // Bound to this activity's lifecycle. Null emissions are ignored, so a cleared
            // response leaves the last bound values on screen.
            viewModelLazy.applyResponse.observe(this) {
                if (it != null) {
                    bindDetail()
                }
            }
        }

        override fun getViewModel() = viewModelLazy


        private lateinit var mDocFragment: FileAttachmentFragment
}
