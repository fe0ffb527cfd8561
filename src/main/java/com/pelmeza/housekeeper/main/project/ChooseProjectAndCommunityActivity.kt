/*
 * Lets the user pick a project and then one of its communities, and returns both to the caller in
 * one result. Startup loads projects through CommonViewModel, and the projectList observer maps
 * them into NameAndValueBean rows, pre-checks any key passed in, and keeps the full list for the
 * search box to filter. Tapping an enabled project stores its id and name, then requests that
 * project's communities. The communityList observer shows a toast when the list is empty, finishes
 * at once for a single community, and otherwise opens CheckListDialog, whose dismiss callback
 * finishes with the checked entry.
 */
package com.pelmeza.housekeeper.main.project

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.textString
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.databinding.ActivityChooseProjectBinding
import com.pelmeza.housekeeper.entity.local.ProjectAndCommunityBean
import com.pelmeza.housekeeper.entity.response.CommunityBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.housekeeper.entity.response.ProjectResultBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.check.dialog.CheckListDialog
import com.pelmeza.housekeeper.main.service.workorder.line.adapter.NameValueChooseAdapter
import com.pelmeza.housekeeper.utils.SearchUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择项目/组团页
 */
class ChooseProjectAndCommunityActivity : BaseBindingActivity<ActivityChooseProjectBinding>() {

    /**
     * Keys read from the launch intent; showItems checks every row whose value equals one of them,
     * and it stays null when the activity was started without a key.
     */
    private var selectedKeys: ArrayList<String>? = null

    private lateinit var mAdapter: NameValueChooseAdapter
    private val commonViewModel by viewModel<CommonViewModel>()

    /**
     * Filled in two steps: the project fields on a row tap, the community fields once a community
     * is known; finishWithResult sends it back under "key_bean".
     */
    private var resultBean: ProjectAndCommunityBean = ProjectAndCommunityBean()

    /**
     * Unfiltered project rows kept so filterItems can search them and restore them; null until the
     * first project list arrives, and empty if that list was empty.
     */
    private var allItems: List<NameAndValueBean>? = null


    companion object {
        /**
         * 跳转页面
         * @param selectedKey 已经选中的key，回显用
         */
        fun createIntent(act: Activity, selectedKey: String? = null): Intent {
            val intent = Intent(act, ChooseProjectAndCommunityActivity::class.java)
            if (selectedKey?.isNotEmpty() == true) {
                val list = ArrayList<String>().apply {
                    add(selectedKey)
                }
                intent.putExtra("key_item_list", list)
            }
            return intent
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_project
    }

    override fun initData() {
        super.initData()

        loadProjects()
    }

    override fun initView() {
        selectedKeys = intent?.getStringArrayListExtra("key_item_list")

        with(getBinding()) {
            refreshL.C {
                it.v()
                loadProjects()
            }

            with(rv) {
                val divider = this@ChooseProjectAndCommunityActivity.dividerBuilder()
                    .colorRes(R.color.color_f2).size(1).build()
                divider.addTo(this)
                layoutManager = LinearLayoutManager(this@ChooseProjectAndCommunityActivity)

                mAdapter = NameValueChooseAdapter(arrayListOf()).apply {
                    adapter = this
                }

                // Project fields are stored before the community request, so whichever
                // communityList branch finishes returns both halves; a disabled project stops here
                // with a toast and leaves resultBean unchanged.
                mAdapter.C1 { _, _, position ->
                    val bean = mAdapter.data[position]
                    val extraValueM =
                        bean.projectExtraValue
                    if (extraValueM?.enabledValue == false) {
                        ToastUtils.showToast("项目已禁用")
                        return@C1
                    }
                    resultBean.projectId = bean.value
                    resultBean.projectName = bean.name

                    //获取组团
                    commonViewModel.loadCommunityList(bean.value)
                }
            }

            val searchView = findViewById<EditText>(R.id.searchView)
            searchView.visibility = View.VISIBLE
            // Filtering runs after every edit, and the search action below runs the same filter
            // again on the current text.
            searchView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    filterItems(searchView.textString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })

            SearchUtils.setOnSearchListener(searchView) {
                filterItems(searchView.textString())
            }
        }
    }

    override fun getViewModel(): CommonViewModel {
        return commonViewModel
    }

    override fun subscribe() {
        super.subscribe()

        commonViewModel.projectList.observe(this) {
            it?.let { list ->
                showItems(ProjectResultBean.map2NameAndValueList(list))
            }
        }

        // Chooses the step by community count: none shows a toast and stays on the page, one
        // finishes immediately, two or more open the picker.
        commonViewModel.communityList.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtils.showToast("项目下没有组团数据")
            } else if (it.size == 1) { //单个项目下，不需要选择
                val first = it[0]
                resultBean.communityId = first.communityId
                resultBean.communityName = first.communityName

                finishWithResult()
            } else {
                showCommunityPicker()
            }
        }
    }

    /**
     * 显示组团数据
     */
    private fun showCommunityPicker() {

        // Uses the latest value of the LiveData; if it is null, no dialog is shown.
        commonViewModel.communityList.value?.let {
            val originList = CommunityBean.map2NameAndValueList(it, null, true)
            CheckListDialog(
                originList,
                true,
                "请输入组团名称",
                object : CheckListDialog.DismissListener {
                    override fun onDismiss() {
                        // Only the first checked entry is used; if none is checked on dismiss, the
                        // activity stays open with only the project fields set.
                        originList.find {
                            it.checkState
                        }?.let {
                            resultBean.communityId = it.value
                            resultBean.communityName = it.name

                            finishWithResult()
                        }

                    }
                },
                "",
            ).apply {
                show(supportFragmentManager)
            }
        }

    }

    private fun loadProjects() {
        getBinding().toolbar.setTitle("请选择项目")
        commonViewModel.loadProjectList()
    }

    private fun finishWithResult() {
        // The result reuses the launch intent, so it still carries "key_item_list" next to
        // "key_bean".
        val finalIntent = intent
        finalIntent.putExtra("key_bean", resultBean)
        setResult(Activity.RESULT_OK, finalIntent)

        finish()
    }

    private fun filterItems(key: String) {
        // An empty key restores every row. Otherwise a row is kept if its name, pinyin or full
        // pinyin contains the key as a case-sensitive substring; for example "zh" keeps a row
        // whose namePinyin contains "zh".
        if (TextUtils.isEmpty(key)) {
            mAdapter.t1(allItems)
        } else {
            val filterList = allItems?.filter {
                (it.name?.contains(key) == true) || (it.projectExtraValue?.namePinyin?.contains(key) == true) || (it.projectExtraValue?.namePinyinFull?.contains(key) == true)
            }
            mAdapter.t1(filterList)
        }
    }


    /**
     * 展示Item
     */
    private fun showItems(items: List<NameAndValueBean>?) {
        if (!items.isNullOrEmpty()) {
            // Check marks are cleared each time a list arrives, including after a reload, so only
            // rows matching selectedKeys end up checked.
            items.forEach { it.checkState = false }
            //回显
            selectedKeys?.let {
                if (it.isNotEmpty()) {
                    it.forEach { key ->
                        items.forEach {
                            if (TextUtils.equals(key, it.value)) {
                                it.checkState = true
                            }
                        }
                    }
                }
            }
            mAdapter.t1(items)

            allItems = items
        } else {
            // For an empty result allItems becomes an empty list, so later searches find nothing
            // instead of showing old rows.
            mAdapter.d1(R.layout.inflater_empty_view)
            allItems = arrayListOf()
        }
    }
}
