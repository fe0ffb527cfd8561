/*
 * Lets the user pick an elevator inspection question type from a list that the task-detail view
 * model loads for an optional key id passed in the launching intent. initView reads the id,
 * getList uses that id to request the list, and subscribe maps each emitted item into a name/value
 * pair for the base list screen.
 */
package com.taltatix.elevator.task.detail.question

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.taltatix.elevator.task.detail.ElevatorTaskDetailViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description : 电梯选择问题类型
 */
class ElevatorChooseQuestionTypeActivity : BaseChooseItemActivity() {

    private val taskViewModel: ElevatorTaskDetailViewModel by viewModel<ElevatorTaskDetailViewModel>()

    private var keyId: String? = null

    companion object {
        fun createIntent(act: Activity, keyId: String? = null): Intent {
            val intent = Intent(act, ElevatorChooseQuestionTypeActivity::class.java)
            // The extra is added only when keyId is non-null, so a screen started without it reads
            // null back and never requests a list.
            keyId?.let {
                intent.putExtra("key_id", it)
            }
            return intent
        }

        fun startForResult(activity: Activity, requestCode: Int, keyId: String?= null) {
            val intent = createIntent(activity, keyId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initView() {
        super.initView()
        mCommTitleLayout.setTitle("选择问题类型")
        keyId = intent?.getStringExtra("key_id")
        isEdit = true
    }

    override fun subscribe() {
        super.subscribe()
        taskViewModel.questionTypes.observe(this, Observer {
            it?.let { list ->
                setDataList(list.map {
                    // Null items, names or ids become empty strings rather than being dropped, so
                    // the shown list has as many rows as the emitted one.
                    NameAndValueBean(name = it?.name ?: "", value = it?.id ?: "")
                })
            }
        })
    }

    override fun getList() {
        // A null keyId makes the elvis return leave getList before the view model is called.
        taskViewModel.getInspectionQuestionList(
            standardTypeValue = keyId ?: return
        )
    }

    override fun getViewModel(): ElevatorTaskDetailViewModel {
        return taskViewModel
    }
}
