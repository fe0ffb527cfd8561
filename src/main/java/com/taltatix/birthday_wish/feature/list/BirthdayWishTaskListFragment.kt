/*
 * Shows a paged list of birthday wish tasks for one task status, passed in through the fragment
 * arguments. loadData joins that status with the user name held by the activity-scoped view model
 * and passes the query and current page index to the fragment's own view model. Tapping a row or
 * its buttons opens other activities with the task id, and a posted refresh event reloads from
 * page 1.
 */
package com.taltatix.birthday_wish.feature.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.birthday_wish.AppResources
import com.taltatix.birthday_wish.entity.request.BirthdayWishTaskQueryParam
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import com.pelmeza.router.RouterUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.birthday_wish.constant.BirthdayWishConstants

class BirthdayWishTaskListFragment(): BaseListFragment<BirthdayWishTaskBean>(),OnItemChildClickListener {

    private lateinit var mAdapter:BirthdayWishTaskAdapter
    companion object {
        /**
         * The status is stored under "key_state" and read back in initView; a null status is
         * stored as null.
         */
        fun newInstance(taskStatus: String?): BirthdayWishTaskListFragment {
            val fragment = BirthdayWishTaskListFragment()
            val args = Bundle()
            args.putString("key_state", taskStatus)
            fragment.setArguments(args)
            return fragment
        }
    }

    private val mViewModel: BirthdayWishTaskListViewModel by viewModel()

    // Shared with the host activity, which holds the user name for the query
    private val mActivityViewModel: BirthdayWishTaskListViewModel by activityViewModels()

    override fun getViewModel(): BirthdayWishTaskListViewModel {
        return mViewModel
    }

    private var mTaskStatus: String? = null
    /**
     * Registering this fragment as the child-click listener sends each row's button taps to
     * onItemChildClick.
     */
    override fun createAdapter(): BaseQuickAdapter<BirthdayWishTaskBean, *> {
        mAdapter=BirthdayWishTaskAdapter()
        mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }

    /**
     * A new query is built on every call, so the user name is read from the activity view model at
     * each load.
     */
    override fun loadData() {
        val queryParam= BirthdayWishTaskQueryParam()
        queryParam.taskStatus = mTaskStatus
        queryParam.userName = mActivityViewModel.userName
        getViewModel().getList(queryParam,pageIndex)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val  bean=mAdapter.data[position]
        // Only rows where isTaskIng() is true and taskId is non-empty open the edit screen; other
        // taps do nothing.
        if(bean.isTaskIng() && !TextUtils.isEmpty(bean.taskId)){
            RouterUtils.navigate(requireContext(), BirthdayWishConstants.ActivityName.EDIT_WISH_ACTIVITY,
                BirthdayWishConstants.MODULE_NAME,
                mapOf<String,Any>("key_id" to (bean.taskId?:""))
            )
        }
    }


    private fun onRefreshEvent(any:Any?) {
        refreshList()
    }


    override fun initData() {
        super.initData()
        // Reload the list whenever a task-list refresh event is posted
        val observer = Observer<Any> { t -> onRefreshEvent(t) }
        LiveEventBus.get(BirthdayWishConstants.EventName.REFRESH_TASK_LIST, Any::class.java)
            .observe(this, observer)
    }

    override fun initView() {
        // The status is read before super.initView() so it is already set if the base setup starts
        // a load.
        mTaskStatus = arguments?.getString("key_state")
        super.initView()
        recyclerView?.setPadding(0, 0, 0, SizeUtils.dp2px(10f))
    }

    fun refreshList() {
        // Setting pageIndex to 1 makes loadData request the first page again.
        needRefresh = false
        pageIndex = 1
        loadData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val task=mAdapter.data.getOrNull(position)
        // Both child actions need a task id
        if(task?.taskId.isNullOrBlank()){
            ToastUtils2.showResInfo(AppResources.string.task_id_empty)
            return
        }
        // The cancel button opens the cancel activity and the go-wish button opens the edit
        // activity, both with the id under "key_id"; any other view id is ignored.
        if(view.id == AppResources.Id.mTvCancelRequest){
            RouterUtils.navigate(requireContext(), BirthdayWishConstants.ActivityName.CANCEL_APPLY_ACTIVITY,
                BirthdayWishConstants.MODULE_NAME,
                mapOf<String,Any>("key_id" to (task?.taskId?:""))
            )
        }else if(view.id == AppResources.Id.mTvGoWish){
            RouterUtils.navigate(requireContext(), BirthdayWishConstants.ActivityName.EDIT_WISH_ACTIVITY,
                BirthdayWishConstants.MODULE_NAME,
                mapOf<String,Any>("key_id" to (task?.taskId?:""))
            )
        }
    }

}
