/*
 * Lets the user pick a project and then one of its communities, and returns both in a single
 * ProjectAndCommunityBean. Projects load when the screen starts, arrive through the projectList
 * observer, are converted to NameAndValueBean rows, and have any preselected id marked as checked.
 * Clicking an enabled project stores its id and name in resultBean and requests that project's
 * communities. Their observer either finishes at once, opens a selection dialog, or shows a toast,
 * depending on how many communities come back. resultBean is filled in these two stages before
 * setResultData hands it back to the caller.
 */
package com.taltatix.baseui.comm.chooseitem

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.ProjectAndCommunityBean
import com.pelmeza.basecore.entity.response.CommunityBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.observeSearchEvent
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.TitleListRefreshBinding

import app.list.base.PreBindingActivity
import app.ui.ToastUtils2

import com.fondesa.recyclerviewdivider.dividerBuilder

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseProjectAndCommunityActivity :
    PreBindingActivity<TitleListRefreshBinding>() {

    /**
     * Created in initView, so search and setDataList must not run before initView has run.
     */
    private lateinit var mAdapter: WorOrderChooseLineListAdapter

    private val commonViewModel by viewModel<CommonViewModel>()

    /**
     * Full, unfiltered list from the last load. search always filters this list, never the adapter
     * contents, and an empty key restores it.
     */
    private var dataList: List<NameAndValueBean>? = null

    /**
     * Ids passed under "key_item_list" that should appear checked. The value is read in initView
     * before any list arrives.
     */
    private var originalChooseList: ArrayList<String>? = null

    /**
     * 结果数据
     */
    var resultBean = ProjectAndCommunityBean()


    override fun initData() {
        super.initData()
        getList()
    }

    private fun getList() {
        mDataBind.titleLayout.setTitle("请选择项目")
        // The result comes back asynchronously through the projectList observer in subscribe, not
        // as a return value.
        commonViewModel.getProjectList()
    }

    /**
     * 根据输入框内容搜索
     */
    private fun search(key: String) {
        // An empty key shows the whole cached list again.
        if (TextUtils.isEmpty(key)) {
            mAdapter.setList(dataList)
            return
        }
        // A row matches on a case-sensitive substring of its name, short pinyin or full pinyin. A
        // null field counts as no match because of == true. Before the first load dataList is
        // null, so the adapter is given null.
        val mList = dataList?.filter {
            it.name?.contains(key) == true || it.projectExtraValue?.namePinyin?.contains(key) == true || it.projectExtraValue?.namePinyinFull?.contains(
                key
            ) == true
        }
        mAdapter.setList(mList)
    }

    private fun setDataList(list: List<NameAndValueBean>?) {
        // Clears the cache as well, so later searches also return an empty list.
        if (list.isNullOrEmpty()) {
            mAdapter.setEmptyView(AppResources.Layout2.empty_view)
            mAdapter.setList(arrayListOf())
            dataList = arrayListOf()
            return
        }

        // Every check is reset first, so after a refresh only ids in originalChooseList end up
        // checked.
        list.forEach {
            it.checkState = false
        }

        // Compares each preselected id with every row value. getIntent stores at most one id.
        originalChooseList?.let {
            if (it.isNotEmpty()) {
                it.forEach { chooseId ->
                    list.forEach {
                        if (TextUtils.equals(chooseId, it.value)) {
                            it.checkState = true
                        }
                    }
                }
            }
        }

        mAdapter.setList(list)
        dataList = list
    }


    override fun initView() {
        originalChooseList = intent?.getStringArrayListExtra("key_item_list")
        mDataBind.refreshLayout.setOnRefreshListener {
            // The refresh indicator stops immediately, before the reload returns. The observer
            // then replaces the list.
            it.finishRefresh()
            getList()
        }
        val recycleView = mDataBind.recyclerView
        this.dividerBuilder()
            .colorRes(AppResources.Color.divider_color)
            .size(1)
            .build()
            .also {
                it.addTo(recycleView)
            }

        recycleView.layoutManager = LinearLayoutManager(this)
        mAdapter = WorOrderChooseLineListAdapter(arrayListOf())
        recycleView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as NameAndValueBean
            val projectExtraValue = bean.projectExtraValue
            //保存当前项目数据
            if (projectExtraValue?.enabledValue == false) {
                ToastUtils2.showInfo("项目已禁用")
                return@setOnItemClickListener
            }
            // Project fields are set before the community request, and the community fields are
            // added when it returns.
            resultBean.projectId = bean.value
            resultBean.projectName = bean.name
            commonViewModel.getProjectCommunityList(bean.value)
        }
        //搜索框事件
        val searchView = findViewById<EditText>(AppResources.Id.search_view)
        searchView.visibility = View.VISIBLE
        searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                search(searchView.textOf())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Runs the search on the keyboard search action too, not only on text changes.
        searchView.observeSearchEvent {
            search(searchView.textOf())
        }
    }


    override fun subscribe() {
        super.subscribe()
        // None shows a toast and keeps the screen open. One community is taken without asking. Two
        // or more open the dialog.
        commonViewModel.projectCommunityList.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtils2.showInfo("项目下没有组团数据")
                return@observe
            }
            if (it.size == 1) {
                val communityBean = it[0]
                resultBean.communityId = communityBean.communityId
                resultBean.communityName = communityBean.communityName
                setResultData()
                return@observe

            }
            showChooseCommunityDialog()
        }
        commonViewModel.projectList.observe(this) {
            if (it != null) {
                // A null list is ignored, so the previous rows stay on screen.
                setDataList(ProjectResultBean.map2NameAndValueList(it))
            }
        }
    }

    fun setResultData() {
        // Reuses the launching intent, so its extras such as "key_item_list" go back to the caller
        // along with "key_bean".
        val intent = intent
        intent.putExtra("key_bean", resultBean)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showChooseCommunityDialog() {
        val communityData = commonViewModel.projectCommunityList.value ?: return
        val list = CommunityBean.map2NameAndValueList(communityData, null, true)
        val dialog = SearchSelectDialog(
            list,
            true,
            "请输入组团名称",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // The first checked entry is the choice. If nothing is checked, the dialog
                    // closes with no result, and resultBean keeps only the project fields.
                    val bean = list.filter { it.checkState }.firstOrNull() ?: return
                    resultBean.communityId = bean.value
                    resultBean.communityName = bean.name
                    setResultData()
                }
            },
            "",
        )
        dialog.show(supportFragmentManager)
    }

    override fun getLayoutId(): Int = AppResources.Layout2.activity_choose_project_and_community

    override fun getViewModel(): CommonViewModel = commonViewModel

    companion object {
        /**
         * A non-empty chooseId is wrapped in a one-element list under the key that initView reads.
         * Null or empty omits the extra, so nothing is prechecked.
         */
        fun getIntent(act: Activity, chooseId: String? = null): Intent {
            val intent = Intent(act, ChooseProjectAndCommunityActivity::class.java)
            if (!chooseId.isNullOrEmpty()) {
                val chooseList = ArrayList<String>()
                chooseList.add(chooseId)
                intent.putExtra("key_item_list", chooseList)
            }
            return intent
        }
    }
}
