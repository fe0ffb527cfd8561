/*
 * One tab of the verification list. newInstance stores a list type in the arguments, and loadData
 * hands it to a fragment-scoped VerificationListViewModel and loads the current page. A keyword
 * LiveData shared with the host triggers reloads from page 1. Tapping a row opens
 * VerificationDetailActivity for that order.
 */
package com.pelmeza.housekeeper.main.service.verification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.fragment.BaseListFragment
import app.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.VerificationListResponse
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerificationListFragment : BaseListFragment<VerificationListResponse>() {
    companion object {
        const val LIST_TYPE_ARG = "listType"
        fun newInstance(pageType: String, listType: Int = 0): VerificationListFragment {
            val fragment = VerificationListFragment()
            val args = Bundle().apply {
                putInt(LIST_TYPE_ARG, listType)
                putString("pageType", pageType)
            }
            fragment.arguments = args
            return fragment
        }

    }
    /**
     * Read once from the arguments; missing arguments or a missing key give list type 0.
     */
    private val listTypeLazy by lazy { arguments?.getInt(LIST_TYPE_ARG, 0) ?: 0 }
    private val listType get() = listTypeLazy

    private val listViewModel: VerificationListViewModel by viewModels()
    private val searchViewModel: VerificationSearchViewModel by sharedViewModel()
    lateinit var mAdapter: VerificationListAdapter
    /**
     * A keyword change restarts the inherited pageIndex at 1, because pages fetched for the old
     * keyword would not continue the new results.
     */
    private fun onSearchChanged(keyword:String) {
        listViewModel.setKeyword(keyword)
        pageIndex=1
        listViewModel.getData(pageIndex)
    }
    override fun loadData() {
        listViewModel.setPage(listType)
        listViewModel.getData(pageIndex)
        // The observer follows this fragment's lifecycle. If a keyword was already set, LiveData
        // delivers it once the fragment starts, and that triggers another fetch with it.
        searchViewModel.keywordLiveData.observe(this,this::onSearchChanged)
    }
    override fun createAdapter(): BaseQuickAdapter<VerificationListResponse, *> {
        mAdapter= VerificationListAdapter(arrayListOf())
        return mAdapter
    }
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val intent= Intent(activity,VerificationDetailActivity::class.java)
        // position indexes the data of the adapter built in createAdapter, and that row's orderId
        // is sent as the "id" extra.
        intent.putExtra("id",mAdapter.data[position].orderId)
        startActivity(intent)
    }

    override fun getViewModel(): BaseViewModel {
         LogUtils.e("VerificationListFragment${searchViewModel}")
        return listViewModel
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_recyclerview
    }

}
