/*
 * Opens a project picker built on BaseChooseItemActivity, which callers start for a result through
 * startPage with an edit flag and an optional preselected id packed into the intent. initView sets
 * the title and reads the flag back, getList asks the view model for projects, and subscribe turns
 * each delivered project list into name/value rows for setDataList.
 */
package com.taltatix.baseui.comm.chooseitem

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.taltatix.baseui.comm.CommonViewModel
import com.pelmeza.basecore.entity.response.ProjectResultBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class KQChooseProjectActivity : BaseChooseItemActivity() {

    companion object {

        val KEY_IS_EDIT = "key_is_edit"
        fun getIntent(act: Activity, isEdit: Boolean, chooseId: String? = null): Intent {
            //选择项目页面
            val intent = Intent(act, KQChooseProjectActivity::class.java)
            intent.putExtra(KEY_IS_EDIT, isEdit)

            // A null or empty chooseId leaves "key_item_list" out of the intent; any other id is
            // sent as a one-element list.
            if (chooseId != null && !TextUtils.isEmpty(chooseId)) {
                val mChooseIdList = arrayListOf<String>()
                mChooseIdList.add(chooseId)
                intent.putExtra("key_item_list", mChooseIdList)
            }
            return intent
        }

        fun startPage(activity: Activity,requestCode: Int, isEdit: Boolean,chooseId: String? = null) {
            //选择项目页面
            activity.startActivityForResult(getIntent(activity, isEdit, chooseId = chooseId),requestCode)
        }
    }

    private val mViewModel by viewModel<CommonViewModel>()
    override fun getViewModel(): CommonViewModel = mViewModel

    override fun initView() {
        super.initView()
        mCommTitleLayout.setTitle("请选择项目")
        // If the extra or the intent is missing, edit mode falls back to true.
        isEdit = intent?.getBooleanExtra(KEY_IS_EDIT, true) ?: true
    }

    override fun getList() {
        mViewModel.getProjectList()
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.projectList.observe(this) {
            it?.let {
                setDataList(ProjectResultBean.map2NameAndValueList(it))
            }
        }
    }

}
