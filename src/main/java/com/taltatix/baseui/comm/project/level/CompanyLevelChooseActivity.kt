/*
 * Lets the user pick projects from a company tree up to four levels deep and returns the chosen
 * ids. A caller builds the Intent with getIntent, passing earlier ids under "key_item_list".
 * initView reads those ids back, and getPageData loads the tree through CommonViewModel. It marks
 * the preselected nodes and derives each parent's state from the bottom up before the adapter
 * shows the tree. confirm walks the adapter's data and returns the chosen ids with RESULT_OK under
 * the same key.
 */
package com.taltatix.baseui.comm.project.level

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.PreBindingActivity
import app.ui.setClickListener
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.project.level.adapter.CompanyLevelChooseCompanyAdapter
import com.taltatix.baseui.comm.project.level.listener.CompanyLevelChooseChangeListener
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.entity.response.CompanyLevelChooseBean
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.RefreshListBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyLevelChooseActivity : PreBindingActivity<RefreshListBinding2>(), CompanyLevelChooseChangeListener{

    companion object {
        fun getIntent(act: Activity, chooseIdList: List<String>?): Intent {
            val intent = Intent(act, CompanyLevelChooseActivity::class.java)
            // A null list adds no extra, so the screen opens with nothing preselected. Copying
            // into an ArrayList lets initView read it back with getStringArrayListExtra.
            chooseIdList?.let {
                val data = arrayListOf<String>().apply {
                    addAll(it)
                }
                intent.putExtra("key_item_list", data)
            }
            return intent
        }
    }

    private val commonViewModel: CommonViewModel by viewModel()
    private lateinit var mAdapter: CompanyLevelChooseCompanyAdapter
    //最初选中的列表
    private var originalChooseList: ArrayList<String>? = null

    override fun getLayoutId() = AppResources.Layout2.activity_company_level_choose

    override fun initData() {
        super.initData()
        getPageData()
    }


    override fun initView() {
        val intent = getIntent()
        originalChooseList = intent?.getStringArrayListExtra("key_item_list")
        mDataBind.refreshLayout.run {
            setOnRefreshListener {
                // The refresh indicator is stopped at once, before the reload finishes, so it does
                // not reflect loading progress.
                it.finishRefresh()
                getPageData()
            }
        }
        mDataBind.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CompanyLevelChooseActivity)
            mAdapter = CompanyLevelChooseCompanyAdapter(this@CompanyLevelChooseActivity)
            adapter = mAdapter
        }
        mDataBind.confirmText.setClickListener {
            //保存数据
            confirm()
        }
    }

    /**
     * Project nodes at depths 0 to 2 are added when chosen, and their children are not visited.
     * Non-project nodes are never added themselves, only descended into. At depth 3, every chosen
     * node is added whether or not it is a project. A chosen node with a null originalId
     * contributes an empty string, and nothing below depth 3 is read.
     */
    private fun confirm() {
        val idList = arrayListOf<String>()
        mAdapter.data.forEach { data ->
            if (data.isProject) {

                if (data.isChoose) {
                    idList.add(data.originalId ?: "")
                }
            } else {
                data.children?.forEach { data1 ->
                    if (data1.isProject) {

                        if (data1.isChoose) {
                            idList.add(data1.originalId ?: "")
                        }
                    } else {
                        data1.children?.forEach { data2 ->
                            if (data2.isProject) {

                                if (data2.isChoose) {
                                    idList.add(data2.originalId ?: "")
                                }
                            } else {
                                data2.children?.forEach { data3 ->
                                    if (data3.isChoose) {
                                        idList.add(data3.originalId ?: "")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val intent = Intent()
        intent.putExtra("key_item_list", idList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun getPageData() {
        commonViewModel.getProjectTreeDataRightList { list ->
            if (!originalChooseList.isNullOrEmpty() && list != null) {
                list.forEach { data ->
                    data.children?.forEach { data1 ->
                        data1.children?.forEach { data2 ->
                            data2.children?.forEach { data3 ->
                                if (originalChooseList?.contains(data3.originalId) == true) {
                                    data3.isChoose = true
                                }
                            }
                            // Children are settled before their parent is evaluated, so the
                            // parent's state reflects the leaves just marked. If neither flag of
                            // the pair is true, the parent keeps its current isChoose.
                            val isChooseOrUnChoose2 = KQAppCheckBean.isAllChooseOrUnChoose(data2)
                            if (isChooseOrUnChoose2.first) {
                                data2.isChoose = true
                            } else if (isChooseOrUnChoose2.second) {
                                data2.isChoose = false
                            }
                            // This runs after the child-derived state, so it can override a false.
                            // For example, if data2 is a project whose id is in the original list
                            // but none of its leaves match, and the pair's second flag is true,
                            // data2 is first set false and then forced back to true.
                            if (data2.isProject && originalChooseList?.contains(data2.originalId) == true) {
                                data2.isChoose = true
                            }
                        }
                        val isChooseOrUnChoose1 = KQAppCheckBean.isAllChooseOrUnChoose(data1)
                        if (isChooseOrUnChoose1.first) {
                            data1.isChoose = true
                        } else if (isChooseOrUnChoose1.second) {
                            data1.isChoose = false
                        }
                        if (data1.isProject && originalChooseList?.contains(data1.originalId) == true) {
                            data1.isChoose = true
                        }
                    }
                    //发现子节点全选，则该节点选中；反之，则不选中
                    val isChooseOrUnChoose = KQAppCheckBean.isAllChooseOrUnChoose(data)
                    if (isChooseOrUnChoose.first) {
                        data.isChoose = true
                    } else if (isChooseOrUnChoose.second) {
                        data.isChoose = false
                    }
                    // The same order applies at the top level: derive the state from the children
                    // first, then force-select a matching project node.
                    if (data.isProject && originalChooseList?.contains(data.originalId) == true) {
                        data.isChoose = true
                    }
                }
            }
            // An empty or null result shows the empty layout and clears any earlier rows,
            // including after a pull-to-refresh.
            if (list.isNullOrEmpty()) {
                mAdapter.setEmptyView(AppResources.Layout2.layout_empty_view)
                mAdapter.setList(null)
            } else {
                mAdapter.setList(list)
            }
        }
    }


    /**
     * Check changes reported by the adapter trigger nothing here. Selection is read from the
     * adapter's data only when confirm runs.
     */
    override fun onItemCheckChange() {

    }

    override fun getViewModel() = commonViewModel

}
