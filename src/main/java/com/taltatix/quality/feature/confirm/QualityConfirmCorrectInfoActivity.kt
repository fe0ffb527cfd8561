/*
 * Builds correction tasks for the items of a quality task that failed their check, and submits
 * them together with the items that passed. startActivity packs the ids, items and beans into
 * extras. initView reads them and sets up the list, and initData shows the items whose result is
 * false; initData writes to correctItemAdapter, which only initView assigns, so initView must run
 * first. The user either assigns one correction user and deadline to every item, or picks them per
 * item, which regroups the list. switchCorrectMode then shows the single-user or multi-user
 * layout. submitCorrectTasks validates and sends everything through the view model, and subscribe
 * finishes the screen on success.
 */
package com.taltatix.quality.feature.confirm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.quality.R
import com.taltatix.quality.databinding.CorrectUserBinding
import com.taltatix.quality.entity.request.QualityCreateCorrectTaskBody
import com.taltatix.quality.entity.request.QualityTaskArriveParam
import com.taltatix.quality.entity.response.QualityTaskLineBean
import com.taltatix.quality.entity.response.QualityTaskStandardItemBean
import com.taltatix.quality.feature.confirm.correction.CorrectionConfirmDialog
import com.taltatix.quality.feature.detail.QualityTaskDetailViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean
import com.xiaojinzi.component.anno.RouterAnno

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.ViewBindings

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 创建整改单
 */
@RouterAnno(path = "QualityConfirmCorrectInfoActivity")
class QualityConfirmCorrectInfoActivity :
    BindingActivity<CorrectUserBinding>(),
    View.OnClickListener,
    OnItemChildClickListener {

    companion object {
        /**
         * Extra keys read back in initView; the other extras use string literals that must match
         * the reads in initView and initData exactly.
         */
        const val PROJECT_ID_KEY = "KEY_PROJECT_ID"
        const val LINE_BEAN_KEY = "KEY_LINE_BEAN"

        fun startActivity(
            act: Activity,
            projectId: String,
            taskId: String,
            list: ArrayList<QualityTaskStandardItemBean>? = null,
            bean: QualityTaskArriveParam? = null,
            lineBean: QualityTaskLineBean? = null
        ) {
            val intent = Intent(act, QualityConfirmCorrectInfoActivity::class.java)
            intent.putExtra(PROJECT_ID_KEY, projectId)
            intent.putExtra("key_id", taskId)
            // An empty list is not put at all, so initData then finds no extra and leaves itemList
            // null.
            if (list?.isNotEmpty() == true) {
                intent.putExtra("key_item_list", list)
            }
            bean?.let {
                intent.putExtra("key_bean", it)
            }
            lineBean?.let {
                intent.putExtra(LINE_BEAN_KEY, it)
            }
            act.startActivity(intent)
        }
    }

    private var projectId: String? = null
    /**
     * Holds every standard item, including the ones that passed, and is not changed after
     * initData; submitCorrectTasks uses it to add the passed items as qualified entries.
     */
    private var itemList: ArrayList<QualityTaskStandardItemBean>? = null
    private var taskId: String? = null
    private var arriveParam: QualityTaskArriveParam? = null
    private var lineBean: QualityTaskLineBean? = null

    private val stateViewModel: QualityTaskDetailViewModel by viewModel()

    override fun getViewModel(): QualityTaskDetailViewModel {
        return stateViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.correct_user_2
    }

    override fun initData() {
        super.initData()
        val intent = intent
        if (intent != null && intent.hasExtra("key_item_list")) {
            try {
                // If the extra is not an ArrayList, the cast throws, the exception is printed, and
                // itemList stays null.
                val list = intent.getSerializableExtra("key_item_list") as ArrayList<QualityTaskStandardItemBean>
                itemList = list
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!itemList.isNullOrEmpty()) {
            // itemPosition stores each item's index in the full list, so the regrouping in
            // onItemChildClick can restore the original order within each user group.
            itemList?.forEachIndexed { index, qualityTaskStandardItemBean ->
                qualityTaskStandardItemBean.itemPosition = index
            }
            // Only items whose result is exactly false are listed; true and null results are left
            // out of the correction list.
            correctItemAdapter.setList(itemList?.filter { item -> item.result == false })
        }
    }

    private lateinit var correctItemAdapter: StandardItemAdapter

    override fun initView() {
        projectId = intent?.getStringExtra(PROJECT_ID_KEY)
        taskId = intent?.getStringExtra("key_id")

        arriveParam = intent?.getSerializableExtra("key_bean") as QualityTaskArriveParam?

        lineBean = intent?.getSerializableExtra(LINE_BEAN_KEY) as QualityTaskLineBean?
        mDataBind.run {
            // The single-user row starts hidden and is shown by applySingleCorrectUser or by
            // switchCorrectMode in single mode.
            mClCorrectUser.isVisible = false
            mClCorrectUser.setBackgroundDrawable(null)
            ViewBindings.setOnSingleClickListener(mClCorrectUser) {
                showCorrectUserDialog()
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@QualityConfirmCorrectInfoActivity)
                correctItemAdapter = StandardItemAdapter(this@QualityConfirmCorrectInfoActivity)
                adapter = correctItemAdapter
            }
            correctItemAdapter.setOnItemChildClickListener(this@QualityConfirmCorrectInfoActivity)
        }

        lineBean?.let {
            // The line's staff becomes the default user for every item, with staffId and
            // staffPhone each filling two constructor slots; a non-null default also satisfies the
            // user check in submitCorrectTasks.
            correctItemAdapter.defaultCorrectUser = WorkOrderHandle(
                null,
                it.staffId,
                it.staffId,
                it.staffName,
                it.staffPhone,
                it.staffPhone,
                null,
                null,
                null
            )
        }

        //整改任务-进入页面
        EventTracker.onEventObject(
            "quality_task_confirm_correct_task_visit",
            mapOf("id" to taskId.orEmpty())
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        when (v.id) {
            // The deadline row opens the same combined user-and-deadline dialog as the user row.
            R.id.rt_correct_date_limit -> {
                showCorrectUserDialog()
            }
            R.id.rt_project_detail,
            R.id.rt_task_detail -> {
                val list = correctItemAdapter.data
                // The dialog receives the current list and the defaults; its callback replaces the
                // adapter's data and then picks the display mode from the new list.
                CorrectionConfirmDialog(
                    projectId.orEmpty(),
                    list,
                    correctItemAdapter.defaultCorrectUser,
                    correctItemAdapter.defaultLimitDate,
                    object : CorrectionConfirmDialog.OnItemsSelectedListener {
                        override fun onItemsSelected(list: List<QualityTaskStandardItemBean>) {
                            correctItemAdapter.setList(list)
                            switchCorrectMode(correctMode = checkDifferentCorrectUsers(correctItemAdapter.data))
                        }
                    }).show(supportFragmentManager)
            }
            R.id.correct_confirm -> {
                submitCorrectTasks()
            }
        }
    }

    /**
     * 判断是否的整改人员不相同
     */
    private fun checkDifferentCorrectUsers(data: List<QualityTaskStandardItemBean>): Boolean {
        // Each item is compared with the item before it by staffId, read from
        // correctItemAdapter.data, so callers must pass the adapter's own data. For example, users
        // A, A, B give true. An empty list, a single item or all-null users give false, because
        // TextUtils.equals treats two nulls as equal.
        var result = false
        data.forEachIndexed { index, bean ->
            if (index != 0) {
                val preCorrectUserId = correctItemAdapter.data[index - 1].correctUser?.staffId
                val correctUserId = bean.correctUser?.staffId
                if (!TextUtils.equals(preCorrectUserId, correctUserId)) {
                    result = true
                }
            }
        }
        return result
    }

    /**
     * 中间的多个整改人员切换样式
     */
    private fun switchCorrectMode(correctMode: Boolean) {
        //  correctMode 当前为多个整改人员
        if (correctMode) {
            // Multi mode hides the shared row and makes the items editable; the add-more hint
            // appears only when there is more than one item.
            mDataBind.mLLSingleCorrectLayout.isVisible = false
            mDataBind.mLLAddMultiCorrectUserStyle1.isVisible = correctItemAdapter.data.size > 1
            mDataBind.mClCorrectUser.isVisible = false
            correctItemAdapter.editable = true

        } else {
            mDataBind.mLLSingleCorrectLayout.isVisible = true
            mDataBind.mLLAddMultiCorrectUserStyle1.isVisible = false
            mDataBind.mClCorrectUser.isVisible = true
            correctItemAdapter.editable = false
            // Single mode shows the first item's user and deadline as the shared values for the
            // whole list.
            if (correctItemAdapter.data.isNotEmpty()) {
                val first = correctItemAdapter.data[0]
                mDataBind.rtCorrectUserInfo.setRightText(first.correctUser?.staffName)
                mDataBind.rtCorrectDateLimit.setRightText(first.correctLimitDate?.getFullDateTime())
            }
        }
    }

    /**
     * 点击选择整改人员监听
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = correctItemAdapter.data[position]
        when (view.id) {
            R.id.mTvChangeCorrectUser,
            R.id.mLLCorrectUserItem -> {
                // When an item has no user or deadline yet, the dialog starts from the adapter
                // defaults.
                val correctUserBean = item.correctUser ?: correctItemAdapter.defaultCorrectUser
                val ymdhmsBean = item.correctLimitDate ?: correctItemAdapter.defaultLimitDate
                CorrectUserConfirmDialog(
                    projectId.orEmpty(),
                    correctUserBean, ymdhmsBean,
                    object : CorrectUserConfirmDialog.ConfirmListener {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onConfirm(
                            user: WorkOrderHandle,
                            date: YMDHMSBean
                        ) {
                            // The clicked item's old user is captured before the loop, because the
                            // loop overwrites that item first.
                            val preCorrectUser =
                                correctItemAdapter.data[position].correctUser
                            // Every item from the clicked position on that shares the old user's
                            // staffId gets the new user and date, while earlier items keep theirs.
                            // For example, users A, A, B, A with position 1 clicked become A, X,
                            // B, X. If the old user is null, later items without a user are
                            // updated too.
                            correctItemAdapter.data.forEachIndexed { index, standardItemBean ->
                                if (index < position) {
                                    return@forEachIndexed
                                }
                                val correctUserId = standardItemBean.correctUser?.staffId
                                if (TextUtils.equals(
                                        correctUserId,
                                        preCorrectUser?.staffId
                                    )
                                ) {
                                    standardItemBean.correctUser = user
                                    standardItemBean.correctLimitDate = date
                                }
                            }
                            val list = correctItemAdapter.data

                            //排序和分组
                            val finalList = list.groupBy {
                                //按照整改人员
                                it.getCorrectUserInfo()?.userId
                            }.flatMap {
                                it.value.sortedBy { it.itemPosition }
                            }
                            // groupBy keeps the groups in order of first appearance, and each
                            // group is sorted by itemPosition. With A, X, B, X at positions 0 to
                            // 3, the groups are A[0], X[1,3], B[2], so the order becomes 0, 1, 3,
                            // 2.
                            correctItemAdapter.setList(finalList)
                            switchCorrectMode(correctMode = checkDifferentCorrectUsers(correctItemAdapter.data))
                        }
                    }).show(supportFragmentManager)
            }
            else -> {
            }
        }
    }

    /**
     * 批量转成一个
     */
    private fun applySingleCorrectUser(user: WorkOrderHandle, time: YMDHMSBean) {
        mDataBind.run {
            // Switches to the shared-user layout and shows the name with phone plus the full
            // date-time.
            mLLChooseCorrectUser.isVisible = false
            mClCorrectUser.isVisible = true
            mDivideView.isVisible = true
            // The link for adding several users only makes sense when there are at least two items
            // to split.
            mLLAddMultiCorrectUser.isVisible = correctItemAdapter.data.size > 1
            rtCorrectUserInfo.setRightText(user.getStaffNameAndPhone())
            rtCorrectDateLimit.setRightText(time.getFullDateTime())
        }

        // The defaults become the starting values of later dialogs and let the submit checks pass;
        // the loop below then overwrites every listed item with the same user and deadline.
        correctItemAdapter.defaultCorrectUser = user
        correctItemAdapter.defaultLimitDate = time
        correctItemAdapter.data.forEach {
            it.correctUser = user
            it.correctLimitDate = time
        }
    }

    private fun showCorrectUserDialog() {
        CorrectUserConfirmDialog(
            projectId.orEmpty(),
            correctItemAdapter.defaultCorrectUser, correctItemAdapter.defaultLimitDate,
            object : CorrectUserConfirmDialog.ConfirmListener {
                override fun onConfirm(
                    user: WorkOrderHandle,
                    date: YMDHMSBean
                ) {
                    applySingleCorrectUser(user, date)
                }
            }).show(supportFragmentManager)
    }

    /**
     * 整改任务提交
     */
    private fun submitCorrectTasks() {
        // The defaults are set only from the line extra or by choosing one user for all items.
        // Without them, every item must have its own user and deadline.
        if (correctItemAdapter.defaultCorrectUser == null &&
            (correctItemAdapter.data.isEmpty() || correctItemAdapter.data.any { it.correctUser == null })
        ) {
            ToastUtils2.showInfo("请选择整改人员")
            return
        }
        if (correctItemAdapter.defaultLimitDate == null &&
            (correctItemAdapter.data.isEmpty() || correctItemAdapter.data.any { it.correctLimitDate == null })
        ) {
            ToastUtils2.showInfo("请选择整改期限")
            return
        }

        // Each listed item becomes a failed entry carrying its correction user, requirement,
        // deadline text and a new copy of its local picture list.
        val dataBeans = correctItemAdapter.data
            .map { bean ->
                QualityCreateCorrectTaskBody().apply {
                    this.localPicList = bean.localPicList?.toMutableList()
                    this.correctBy = bean.correctUser?.staffId
                    this.correctName = bean.correctUser?.staffName
                    this.correctPhone = bean.correctUser?.staffPhone
                    this.correctRequired = bean.correctRequired
                    this.result = false
                    this.endAt = bean.correctLimitDate?.getFullDateTime()
                    this.taskItemId = bean.taskItemId
                }
            }.toMutableList()

        // checkParams returns a pair of a pass flag and a message. The first failing entry shows
        // its message and returns from submitCorrectTasks, so nothing is sent.
        dataBeans.forEachIndexed { index, correctTaskBean ->
            correctTaskBean.checkParams(index).run {
                if (!this.first) {
                    ToastUtils2.showInfo(this.second)
                    return
                }
            }
        }

        //不在整改列表中的子项，作为合格项一并提交
        itemList?.forEach {
            // Items from the full list that are missing from the correction entries are sent as
            // passed, with only their taskItemId. A null id is compared as an empty string, which
            // never matches a null id, so such items are always added.
            if (!containsTaskItem(dataBeans, it.taskItemId.orEmpty())) {
                val postItemInfo = QualityCreateCorrectTaskBody().apply {
                    this.result = true
                    this.taskItemId = it.taskItemId
                }
                dataBeans.add(postItemInfo)
            }
        }

        // Without a task id, nothing is submitted and no message is shown.
        taskId?.let {
            stateViewModel.qualityCreateCorrectTask(it, dataBeans, arriveParam, false)
        }
    }

    /**
     * 判断提交列表中是否包含指定taskItemId
     */
    private fun containsTaskItem(
        list: List<QualityCreateCorrectTaskBody>,
        targetTaskItemId: String
    ): Boolean {
        // A linear scan per lookup, so adding the passed items costs the list sizes multiplied.
        return list.any { TextUtils.equals(it.taskItemId, targetTaskItemId) }
    }

    override fun subscribe() {
        super.subscribe()
        stateViewModel.apply {
            // Runs once the view model reports a successful submit.
            submitSuccess.observe(this@QualityConfirmCorrectInfoActivity) {
                ToastUtils2.showInfo("提交成功")

                //质检任务列表里面的质检点整改项-提交成功埋点
                EventTracker.onEventObject(
                    "quality_task_confirm_correct_task_post",
                    mapOf("id" to this@QualityConfirmCorrectInfoActivity.taskId.orEmpty())
                )

                // Posts an empty string on the refresh channel for subscribers to reload their
                // points, then closes this screen.
                LiveEventBus.get("channel_quality_point_refresh", String::class.java).post("")
                finish()
            }
        }
    }
}
