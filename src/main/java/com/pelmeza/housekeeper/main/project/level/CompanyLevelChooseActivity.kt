/*
 * Lets the user pick entries from a company hierarchy and returns the picked ids to the caller.
 * createIntent packs an earlier selection under "key_item_list", and initView reads it back and
 * builds the adapter. loadData fetches the tree through CommonViewModel, ticks matching leaves and
 * settles each parent's isChoose from its children. Pull-to-refresh reruns loadData. The confirm
 * button walks the adapter's tree, returns the chosen originalIds with RESULT_OK and closes the
 * screen; adapter must be assigned before loadData's callback runs.
 */
package com.pelmeza.housekeeper.main.project.level

import app.ui.setClickListener
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.databinding.ActivityCompanyLevelChooseBinding
import com.pelmeza.housekeeper.entity.KQAppCheckBean
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.project.level.adapter.CompanyLevelChooseAdapter
import com.pelmeza.housekeeper.main.project.level.listener.CompanyLevelChooseView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * description  ：公司层级联动选择
 */
class CompanyLevelChooseActivity : BaseBindingActivity<ActivityCompanyLevelChooseBinding>(),CompanyLevelChooseView {

    private val commonViewModel: CommonViewModel by viewModel()
    /**
     * 上次选中项列表
     */
    private var selectedItems:ArrayList<String>? = null
    private lateinit var adapter: CompanyLevelChooseAdapter
    companion object{
        /**
         * @param list 上次选中的集合
         */
        fun createIntent(act: Activity, list: List<String>?): Intent {
            return Intent(act, CompanyLevelChooseActivity::class.java).apply {
                list?.also {
                    // The ids are copied into an ArrayList, a Serializable type that
                    // getStringArrayListExtra reads back in initView; a null list adds no extra at
                    // all.
                    val selectedList:ArrayList<String> = ArrayList()
                    selectedList.addAll(list)
                    putExtra("key_item_list", selectedList)
                }
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_company_level_choose
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    override fun initView() {
        selectedItems = intent?.getStringArrayListExtra("key_item_list")
        getBinding().run {
            refreshLayout.C { onRefresh(it) }
            // 初始化列表
            recyclerView.layoutManager = LinearLayoutManager(this@CompanyLevelChooseActivity)
            adapter = CompanyLevelChooseAdapter(this@CompanyLevelChooseActivity)
            recyclerView.adapter = adapter

            mTvConfirm.setClickListener{ onConfirmClick(it) }
        }
    }

    override fun onRetry() {

    }

    override fun getViewModel(): CommonViewModel {
        return commonViewModel
    }


    private fun loadData() {
        commonViewModel.getCompanyLevelList {
            // Pre-marking happens only when an earlier selection exists; a null or empty
            // selectedItems leaves every isChoose flag as the fetched tree gave it.
            if (!selectedItems.isNullOrEmpty()){
                it?.also {list->
                    for (parent1 in  list){
                        parent1.children?.forEach {child1->
                            child1.children?.forEach {child2->
                                child2.children?.forEach {child3->
                                    if (selectedItems?.contains(child3.originalId) == true){
                                        child3.isChoose = true
                                    }
                                }
                                // Parents are settled bottom-up (child2 after its children, child1
                                // after every child2, parent1 last), so each check sees final
                                // child states. When neither value of the pair is true, isChoose
                                // keeps its previous value.
                                val (isChoose,isUnChoose) = KQAppCheckBean.isAllChooseOrUnChoose(child2)
                                if (isChoose){
                                    child2.isChoose = true
                                }else if (isUnChoose){
                                    child2.isChoose = false
                                }
                            }

                            val (isChoose,isUnChoose) = KQAppCheckBean.isAllChooseOrUnChoose(child1)
                            if (isChoose){
                                child1.isChoose = true
                            }else if (isUnChoose){
                                child1.isChoose = false
                            }
                        }

                        val (isChoose,isUnChoose) = KQAppCheckBean.isAllChooseOrUnChoose(parent1)
                        if (isChoose){
                            parent1.isChoose = true
                        }else if (isUnChoose){
                            parent1.isChoose = false
                        }
                    }
                }
            }
            // A null or empty result takes the layout_empty_view branch instead of handing the
            // list to the adapter.
            if (it.isNullOrEmpty()) {
                adapter.d1(R.layout.layout_empty_view)
            } else {
                adapter.t1(it)
            }
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.v()
        loadData()
    }

    /**
     * 点击确定
     */
    private fun onConfirmClick(view: View) {
        submitSelection()
    }

    /**
     * 提交结果
     */
    private fun submitSelection() {
        // Ids are collected by depth. At levels one to three, a node with isProject set stops the
        // descent and is added if chosen, while a node without it is descended into. At level
        // four, every chosen node is added whatever its isProject. For example, a chosen project
        // at level two adds its own id, and its children are never visited.
        val resultList = ArrayList<String>()
        adapter.data.forEach { parent1 ->
            if (parent1.isProject){
                if (parent1.isChoose){
                    resultList.add(parent1.originalId ?: "")
                }
            }else{

                parent1.children?.forEach{parent2->
                    if (parent2.isProject){
                        if (parent2.isChoose){
                            resultList.add(parent2.originalId ?: "")
                        }
                    }else{
                        parent2.children?.forEach { child3 ->
                            if (child3.isProject){
                                if (child3.isChoose){
                                    resultList.add(child3.originalId ?: "")
                                }
                            }else{
                                child3.children?.forEach { child4 ->
                                    if (child4.isChoose){
                                        resultList.add(child4.originalId ?: "")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The result reuses "key_item_list", so a caller can pass it straight back into
        // createIntent to reopen with the same selection.
        Intent().also {
            it.putExtra("key_item_list",resultList)
        }.let {
            setResult(Activity.RESULT_OK,it)
        }
        finish()
    }
}
