/*
 * Shows the abnormal record detail screen. It reads a serialized query parameter from the
 * launching intent and stores it in an activity-scoped view model. It then places a list fragment
 * in the frame container. The companion start method writes the parameter under the same
 * "key_bean" extra that initView reads, so the two keys must stay identical.
 */
package com.taltatix.electronic_patrol.feature.abnormal.detail

import android.app.Activity
import android.content.Intent
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.binding.ContainerBinding
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskRecordQueryParam
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Objects

class ElectronicPatrolAbnormalRecordDetailActivity :
    BindingActivity<ContainerBinding>() {

    private val mViewModel: ElectronicPatrolAbnormalRecordDetailViewModel by viewModel()

    private lateinit var mListFragment: ElectronicPatrolAbnormalRecordListFragment

    override fun getViewModel(): ElectronicPatrolAbnormalRecordDetailViewModel {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_abnormal_record_detail
    }

    override fun initView() {
        // A missing extra, or a value that deserializes to null, leaves param null. The check
        // below then shows a toast and finishes the activity before any fragment is added.
        val param = if (intent?.hasExtra("key_bean") == true) {
            intent?.getSerializableExtra("key_bean") as ElectronicPatrolTaskRecordQueryParam?
        } else null
        if (Objects.isNull(param)) {
            ToastUtils2.showInfo("参数错误")
            finish()
            return
        }
        // This is set before the fragment transaction, so the shared view model already holds the
        // parameter when the fragment loads its pages.
        mViewModel.queryParam.value = param
        mListFragment = ElectronicPatrolAbnormalRecordListFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame, mListFragment)
            .commit()
    }


    companion object {

        fun start(
            act: Activity,
            param: ElectronicPatrolTaskRecordQueryParam
        ) {
            // The parameter must be Serializable so it can travel as an intent extra.
            val intent =
                Intent(act, ElectronicPatrolAbnormalRecordDetailActivity::class.java).apply {
                    putExtra("key_bean", param)
                }
            act.startActivity(intent)
        }

    }
}
