/*
 * A question-type picker for an inspection task. It is launched with a task key, which initView
 * reads and getList passes to EditInspectionTaskDetailViewModel to request that task's question
 * list. subscribe observes questionTypes and turns each entry into a NameAndValueBean, with the
 * name as the label and the id as the value, before passing the list to setDataList. The view
 * model comes from Koin's lazy viewModel delegate, and getViewModel returns that same instance.
 */
package com.taltatix.engineering.feature.choose

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 巡检-问题类型选择
 */
class EngineeringChooseInspectionTaskQuestionTypeActivity :
    BaseChooseItemActivity() {

    /**
     * Read from the "key_id" extra in initView; getList makes no request while this is still null.
     */
    private var keyId: String? = null

    /**
     * Each launcher stores the task key under "key_id", which initView reads back. start delivers
     * the result to the activity, startFromFragment delivers it to the fragment, and createIntent
     * leaves launching to the caller.
     */
    companion object IntentLauncher {
        fun start(activity: Activity, requestCode: Int, mKeyId: String) {
            val intent = Intent(activity, EngineeringChooseInspectionTaskQuestionTypeActivity::class.java)
            intent.putExtra("key_id", mKeyId)
            activity.startActivityForResult(intent, requestCode)
        }

        fun startFromFragment(fragment: Fragment, requestCode: Int, mKeyId: String) {
            val act = fragment.requireActivity()
            val intent = Intent(act, EngineeringChooseInspectionTaskQuestionTypeActivity::class.java)
            intent.putExtra("key_id", mKeyId)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun createIntent(act: Activity, mKeyId: String): Intent {
            val intent = Intent(act, EngineeringChooseInspectionTaskQuestionTypeActivity::class.java)
            intent.putExtra("key_id", mKeyId)
            return intent
        }
    }

    override fun initView() {
        super.initView()
        keyId = intent?.getStringExtra("key_id")
        mCommTitleLayout.setTitle("选择问题类型")
        isEdit = true
    }

    override fun subscribe() {
        super.subscribe()
        with(getViewPager()) {
            questionTypes.observe(this@EngineeringChooseInspectionTaskQuestionTypeActivity) {
                // A null emission is ignored, so the list already shown stays in place.
                it ?: return@observe
                val list = ArrayList<NameAndValueBean>(it.size)
                it.forEach { item ->
                    val name = item.name ?: ""
                    val value = item.id ?: ""
                    list.add(NameAndValueBean(name, value))
                }
                setDataList(list)
            }
        }
    }

    override fun getViewModel(): EditInspectionTaskDetailViewModel {
        return getViewPager()
    }

    override fun getList() {
        val keyId = keyId ?: return
        getViewPager().getInspectionQuestionList(keyId)
    }

    /**
     * The JVM getter name avoids a clash with the explicit private getViewPager(), which would
     * otherwise collide with the getter generated for this property.
     */
    @get:JvmName("viewPagerValue") private val viewPager by viewModel<EditInspectionTaskDetailViewModel>()

    private fun getViewPager(): EditInspectionTaskDetailViewModel {
        return viewPager
    }
}
