/*
 * Shows a paged material list that shares MaterialQueryViewModel with its host activity. The
 * search keyword is stored in the view model and copied into the shared page parameters before
 * each load. The adapter's mode comes from isType() when the adapter is created, and tapping a row
 * opens that material's detail screen.
 */
package com.taltatix.inventory.feature.material_query.list

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.inventory.entity.request.MaterialPageParam
import com.taltatix.inventory.entity.response.MaterialListBean
import com.taltatix.inventory.feature.material_query.MaterialQueryViewModel
import com.taltatix.inventory.feature.material_query.detail.MaterialQueryDetailActivity

/**
 * @desc 物料查询列表
 *
 */
class MaterialListFragment : BaseListFragment<MaterialListBean>() {

    private lateinit var mAdapter: MaterialListAdapter

    private val viewModelLazy: MaterialQueryViewModel by activityViewModels()

    private fun obtainViewModel(): MaterialQueryViewModel = viewModelLazy

    /**
     * Nothing loads while pageParamLiveData holds no value. The page index comes from the base
     * list fragment.
     */
    override fun loadData() {
        obtainViewModel().pageParamLiveData.value?.let { pageParam: MaterialPageParam ->
            pageParam.keyword = obtainViewModel().keyword
            obtainViewModel().getPageData(pageParam, pageIndex)
        }
    }

    override fun getViewModel(): MaterialQueryViewModel {
        return obtainViewModel()
    }

    /**
     * 搜索
     */
    fun search(text: String?) {
        val trim = text
        obtainViewModel().keyword = trim
        // A new keyword restarts paging from page 1.
        pageIndex = 1
        loadData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps on items with no materialId are ignored.
        val materialId = mAdapter.data[position].materialId
        if (materialId != null) {
            MaterialQueryDetailActivity.launch(requireActivity(), materialId, obtainViewModel().isType())
        }
    }

    override fun createAdapter(): BaseQuickAdapter<MaterialListBean, *> {
        // mAdapter is lateinit and assigned only here, so onItemClick works only after
        // createAdapter has been called.
        mAdapter = MaterialListAdapter(obtainViewModel().isType())
        return mAdapter
    }

}
