/*
 * Shows the communities of one project in the shared choose-item screen. The caller supplies a
 * project id and an edit flag through the intent, getList requests that project's communities, and
 * the observer converts each community into a NameAndValueBean of name and id before passing it to
 * setDataList. startPage launches the screen for a result.
 */
package com.taltatix.baseui.comm.chooseitem

import android.app.Activity
import android.content.Intent

import com.taltatix.baseui.comm.CommonViewModel
import com.pelmeza.basecore.entity.NameAndValueBean

import org.koin.androidx.viewmodel.ext.android.viewModel

class KQChooseCommunityActivity : BaseChooseItemActivity() {


    override fun getViewModel(): CommonViewModel = mViewModel

    private val mViewModel by viewModel<CommonViewModel>()

    /**
     * Stays null when KEY_PROJECT_ID is missing, and in that case getList requests nothing.
     */
    private var mProjectId: String? = null

    override fun getList() {
        mProjectId?.let {
            mViewModel.getProjectCommunityList(it)
        }
    }

    override fun initView() {
        super.initView()
        mCommTitleLayout.setTitle("请选择组团")
        val intent = intent
        mProjectId = intent?.getStringExtra(KEY_PROJECT_ID)
        // A missing extra or a null intent defaults to editable.
        val isEdit = intent?.getBooleanExtra(KEY_IS_EDIT, true)?:true
        this.isEdit = isEdit
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.projectCommunityList.observe(this) {
            // A null list is ignored, which leaves the current rows unchanged.
            it?.let { list ->
                val nvList = list.map { bean ->
                    NameAndValueBean(bean.communityName ?: "", bean.communityId)
                }
                setDataList(nvList)
            }

        }
    }

    companion object {
        const val KEY_PROJECT_ID = "key_project_id"
        const val KEY_IS_EDIT = "key_is_edit"
        fun getIntent(
            act: Activity,
            projectId: String,
            isEdit: Boolean,
            chooseId: String? = null
        ): Intent {
            val intent = Intent(act, KQChooseCommunityActivity::class.java)
            intent.putExtra(KEY_PROJECT_ID, projectId)
            intent.putExtra(KEY_IS_EDIT, isEdit)
            if (!chooseId.isNullOrEmpty()) {
                val chooseList = ArrayList<String>()
                chooseList.add(chooseId)
                // Uses the same "key_item_list" key that ChooseProjectAndCommunityActivity reads
                // for preselected ids.
                intent.putExtra("key_item_list", chooseList)
            }
            return intent
        }

        fun startPage(
            activity: Activity,
            requestCode: Int,
            projectId: String,
            isEdit: Boolean,
            chooseId: String? = null
        ) {
            // The caller receives the selection in its result callback, matched by requestCode.
            activity.startActivityForResult(
                getIntent(
                    activity,
                    projectId,
                    isEdit,
                    chooseId
                ), requestCode
            )
        }
    }
}
