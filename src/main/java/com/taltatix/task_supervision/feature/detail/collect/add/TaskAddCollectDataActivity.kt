package com.taltatix.task_supervision.feature.detail.collect.add

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.dropdown.anchored.AnchoredListPopup
import com.taltatix.task_supervision.R
import com.taltatix.task_supervision.databinding.ActivityTaskCollectDataBinding
import com.taltatix.task_supervision.entity.AddOrEditCollectDataPageParam
import com.taltatix.task_supervision.entity.response.TaskSupervisionCollectTaskTemplateDetailBean
import com.taltatix.task_supervision.feature.detail.collect.TaskCollectDataViewModel
import com.taltatix.task_supervision.feature.detail.collect.add.field.TemplateFieldAdapter
import com.taltatix.task_supervision.feature.detail.savedialog.SaveReminderDialog
import com.taltatix.task_supervision.widget.TaskAddCollectDataPageOperatorWidget
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.registerFilePicker
import com.pelmeza.basecore.util.FileUtils
import app.list.base.BindingActivity
import app.ui.showSingleButtonDialog
import app.ui.showToast
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.task_supervision.constants.EventNames

/**
 * Entries are identified by the extra key "key_bean", which launch writes and initView reads back
 * with getSerializableExtra. Both places must use the same key, or pageParam stays null and no
 * template, buttons or records are set up.
 */
class TaskAddCollectDataActivity :
    BindingActivity<ActivityTaskCollectDataBinding>() {

    companion object Launcher {
        fun launch(act: Activity, pageParam: AddOrEditCollectDataPageParam) {
            val intent = Intent(act, TaskAddCollectDataActivity::class.java)
            intent.putExtra("key_bean", pageParam)
            act.startActivity(intent)
        }
    }

    /**
     * Holds the page mode flags (canEdit, isAdd, isEdit) and the ids. recordId and recordList are
     * overwritten when the record list loads and when the user pages, so it also tracks which
     * record is currently shown.
     */
    private var pageParam: AddOrEditCollectDataPageParam? = null
    private lateinit var mListAdapter: TemplateFieldAdapter
    private val mViewModel: TaskCollectDataViewModel by viewModel()

    override fun getViewModel(): TaskCollectDataViewModel = mViewModel

    override fun getLayoutId(): Int = R.layout.activity_task_collect_data

    override fun initData() {
        super.initData()

        loadTemplate()
    }

    override fun initView() {
        pageParam = intent?.getSerializableExtra("key_bean") as AddOrEditCollectDataPageParam?

        mListAdapter = TemplateFieldAdapter(this, pageParam?.canEdit ?: false, object : ActionCallback {
            override fun onConfirm() {
                hasChanges = true
            }
        })
        // Row child clicks are routed through onItemChildClick, which ignores them entirely in
        // read-only mode.
        mListAdapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }
        mDataBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TaskAddCollectDataActivity)
            adapter = mListAdapter
        }

        mDataBind.tvOperatorMore.setClickListener { showMorePopup(it) }
        mDataBind.tvSave.setClickListener { submit { } }
        mDataBind.pageControlBtn.setOnPageChangeListener(
            //分页事件
            object : TaskAddCollectDataPageOperatorWidget.OnPageChangeListener {
                override fun onPageChanged(position: Int, currentPage: Int) {

                }

                // With unsaved edits the user must first save or discard through confirmLeave, and
                // only then is the neighbouring record loaded. Otherwise the switch happens at
                // once.
                override fun onLoadPage(loadType: Int, currentPage: Int) {
                    //更新指定页数据
                    if (!hasChanges) {
                        switchRecord(loadType)
                    } else {
                        confirmLeave(false, onConfirmAction = {
                            switchRecord(loadType)
                        })
                    }
                }
            })
        updateOperatorVisibility()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The reminder is shown only when hasChanges is true; a clean page closes immediately.
        if (hasChanges) {
            confirmLeave(true, onConfirmAction = {
                super.onBackPressed()
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun subscribe() {
        super.subscribe()
        // bindFieldValues needs both the template and, in edit mode, the record list. It is
        // therefore called from both observers and returns early while the template is still
        // missing, so whichever result arrives last does the real binding.
        mViewModel.taskTemplateDetail.observe(this, Observer {
            if (it != null) {
                bindFieldValues()
            }
        })
        mViewModel.deleteResult.observe(this, Observer {
            if (it) {
                showToast("删除成功")
                LiveEventBus.get(EventNames.eventAddCollectDataSuccess, String::class.java).post("")
                finish()
            }
        })
        // A freshly loaded list always resets the current record to the first entry, so after a
        // save in edit mode the pager jumps back to record 1.
        mViewModel.mListData.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                pageParam?.recordId = it[0].recordId
                pageParam?.recordList = it
                bindFieldValues()
            }
        })
    }

    /**
     * Nothing is shown unless both taskId and recordId are known. The actual removal result
     * arrives through the deleteResult observer, which posts the refresh event and closes the
     * page.
     */
    private fun confirmDelete() {
        val taskId = pageParam?.taskId ?: return
        val recordId = pageParam?.recordId ?: return

        showSingleButtonDialog(this, "确认删除?") {
            mViewModel.delCollectTaskDataRecord(taskId, recordId)
        }
    }

    private var hasChanges = false
    private var currentRecordIndex = -1

    /**
     * The pager's return value is treated as a 1-based page number. For example, if nextPage
     * returns 3, the code shows recordList[2]. An index outside the list leaves the current record
     * on screen.
     */
    private fun switchRecord(loadType: Int) {
        val position = if (loadType == 1) {
            mDataBind.pageControlBtn.previousPage()
        } else {
            mDataBind.pageControlBtn.nextPage()
        }
        val index = position - 1
        if (pageParam?.recordList != null && index >= 0 && index < pageParam!!.recordList!!.size) {
            val bean = pageParam!!.recordList!![index]
            pageParam?.recordId = bean.recordId
            bindFieldValues()
        }
    }

    private fun loadCollectData() {
        // Without a task id no request is made. The result is delivered through
        // mViewModel.mListData.
        if (pageParam?.taskId == null) return

        mViewModel.getTaskCollectDataList(pageParam!!.taskId!!, pageParam?.isEdit ?: false)
    }

    private fun loadTemplate() {
        if (pageParam?.templateId == null) return

        mViewModel.getTemplateDetail(pageParam?.templateId!!)
    }

    /**
     * Three layouts are produced. Editable add mode hides the pager and the more menu. Editable
     * edit mode shows both. Read-only mode shows the pager but hides the more menu and the save
     * button. A null pageParam leaves the views untouched. tvSave is hidden here but never made
     * visible again.
     */
    private fun updateOperatorVisibility() {
        mDataBind.run {
            pageParam?.let {
                if (it.canEdit) {
                    if (it.isAdd) {
                        pageControlBtn.visibility = View.GONE
                        tvOperatorMore.visibility = View.GONE
                        viewPlaceholder.visibility = View.VISIBLE
                    } else {
                        pageControlBtn.visibility = View.VISIBLE
                        tvOperatorMore.visibility = View.VISIBLE
                        viewPlaceholder.visibility = View.GONE
                    }
                } else {
                    pageControlBtn.visibility = View.VISIBLE
                    tvOperatorMore.visibility = View.GONE
                    tvSave.visibility = View.GONE
                    viewPlaceholder.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 绑定数据采集值
     */
    private fun bindFieldValues() {
        val templateDetail = mViewModel.taskTemplateDetail.value ?: return
        // In add mode the template's own field list is shown as is. In edit mode the matching
        // record's values are laid over a copy of it.
        if (pageParam?.isAdd == true) {
            //添加数据
            mListAdapter.setList(templateDetail.fieldVos)
        } else {
            //编辑数据
            val currentBean = pageParam?.recordList?.firstOrNull {
                TextUtils.equals(
                    it.recordId,
                    pageParam?.recordId
                )
            }
            // If no record in recordList has the current recordId, the list and pager are left
            // unchanged.
            if (currentBean != null) {
                mDataBind.pageControlBtn.setTotalCount(pageParam?.recordList?.size ?: 0)
                // The pager counts from 1 while the list counts from 0, so the record at index 0
                // is shown as page 1.
                val position = pageParam?.recordList?.indexOf(currentBean) ?: 0
                if (position >= 0 && position < (pageParam?.recordList?.size ?: 0)) {
                    mDataBind.pageControlBtn.setCurrentPage(position + 1)
                }
                currentRecordIndex = position

                // The JSON round trip builds a separate object tree. Writing one record's values
                // into the fields therefore does not change the template held by the ViewModel,
                // which is reused for every other record.
                val newTemplate: TaskSupervisionCollectTaskTemplateDetailBean = GsonUtils.fromJson(
                    GsonUtils.toJson(templateDetail),
                    TaskSupervisionCollectTaskTemplateDetailBean::class.java
                )
                // Fields are matched to stored values by fieldId. A field with no stored value
                // keeps whatever the template copy carries.
                newTemplate.fieldVos?.forEach { fieldBean ->
                    val fieldValueBean = currentBean.fieldValueVos?.firstOrNull {
                        TextUtils.equals(
                            fieldBean.fieldId,
                            it.fieldId
                        )
                    } ?: return@forEach

                    fieldBean.fieldValue = fieldValueBean.fieldValue
                    if (fieldBean.isFileOrPic) {
                        if (!TextUtils.isEmpty(fieldValueBean.fieldValue)) {
                            // File and picture values are stored as one comma-joined string. For
                            // example, "a.jpg,b.jpg" becomes a two-entry local file list, while an
                            // empty value leaves the list as it was in the template copy.
                            fieldBean.mLocalFileList = fieldValueBean.fieldValue?.split(",")
                        }
                    }
                }
                mListAdapter.setList(newTemplate.fieldVos)
            }
        }
    }

    private fun onItemChildClick(view: View, position: Int) {
        if (pageParam?.canEdit != true) return

        // The row position is remembered because the file picker returns asynchronously and its
        // callback must know which field to fill.
        pendingFieldIndex = position
        if (view.id == R.id.mViewAddFile) {
            fileLauncher.launch("*/*")
        }
    }

    private fun refreshCollectData() {
        loadCollectData()
    }

    private fun showOptionDialog(index: Int) {
        val bean = mListAdapter.data[index]
        val options =
            bean.optionValue?.split(",")?.map { NameAndValueBean(it, it) }?.toMutableList()
                ?: mutableListOf<NameAndValueBean>()
        if (options.isEmpty()) {
            showToast("选项为空")
            return
        }

        for (beanSelect in options) {
            beanSelect.checkState = bean.fieldValue?.split(",")?.contains(beanSelect.value) == true
        }

        val isSingleChoice = bean.isSingleChoose
        SearchSelectDialog(options, isSingleChoice, "", object : SearchSelectDialog.DismissListener {
            override fun onDismiss() {
                if (isSingleChoice) {
                    val option = options.firstOrNull { it.checkState }
                    if (option != null) {
                        bean.fieldValue = option.value
                    }
                } else {
                    val list = options.filter { it.checkState }
                    bean.fieldValue = list.map { it.value }.joinToString(",")
                }
                mListAdapter.notifyItemChanged(index)
                hasChanges = true
            }
        }, bean.fieldTitle ?: "").show(supportFragmentManager)
    }

    //提交数据采集
    private fun submit(onSuccess: () -> Unit) {
        // Every required field must pass checkValueData before anything is sent. The first one
        // that fails stops the submit and names that field in the toast.
        if (mListAdapter.data.isEmpty()) {
            showToast("数据为空")
            return
        }
        for (bean in mListAdapter.data) {
            if (bean.isMust && !bean.checkValueData()) {
                showToast("请完善${bean.fieldTitle}后再提交")
                return
            }
        }
        if (pageParam?.taskId == null) return

        mViewModel.saveCollectData(
            pageParam!!.taskId!!,
            pageParam?.recordId,
            mListAdapter.data
        ) {
            // On success the page is marked clean and four events are posted so other screens can
            // refresh. In add mode the page closes and onSuccess is not called. In edit mode the
            // record list is reloaded and onSuccess runs.
            hasChanges = false
            //保存成功
            showToast("提交成功")
            LiveEventBus.get(EventNames.eventAddCollectDataSuccess, String::class.java).post("")
            LiveEventBus.get(EventNames.eventRefreshTaskDetail, String::class.java).post("")
            LiveEventBus.get(EventNames.eventRefreshTaskList, String::class.java).post("")
            LiveEventBus.get(EventNames.eventRefreshOperatorList, String::class.java).post("")
            if (pageParam?.isAdd == true) {
                finish()
            } else {
                updateOperatorVisibility()
                refreshCollectData()
                onSuccess()
            }
        }
    }

    /**
     * This is -1 when no row is waiting for a file. It is set by onItemChildClick and cleared only
     * after a file has been attached.
     */
    private var pendingFieldIndex = -1

    //文件选择器
    private val fileLauncher =
        registerFilePicker { filePath ->
            if (!TextUtils.isEmpty(filePath)) {
                // 文件大小不能超过50M
                if (!FileUtils.isFileSizeWithin(filePath, 50)) {
                    showToast("文件过大，最大可上传50M大小的文件")
                    return@registerFilePicker
                }
                // The stored index is checked against the current adapter size, since the list can
                // be replaced while the picker is open. The chosen file replaces any earlier local
                // files for that field rather than being added to them.
                if (pendingFieldIndex >= 0 && pendingFieldIndex < mListAdapter.data.size) {
                    hasChanges = true
                    mListAdapter.data[pendingFieldIndex].mLocalFileList = mutableListOf(filePath)
                    mListAdapter.notifyItemChanged(pendingFieldIndex)
                    pendingFieldIndex = -1
                }
            }
        }

    //更多操作弹出框
    private fun showMorePopup(view: View) {
        // The menu has a single entry, and its value "0" is what onItemClick matches to start
        // deletion.
        val popupMenuList = mutableListOf<NameAndValueBean>(
            NameAndValueBean("删除记录", "0")
        )
        val popup =
            AnchoredListPopup(this, view, popupMenuList, object : AnchoredListPopup.ItemClickListener {
                override fun onItemClick(view: View, position: Int, itemBean: NameAndValueBean) {
                    when {
                        TextUtils.equals(itemBean.value, "0") -> {
                            confirmDelete()
                        }
                    }
                }

                override fun onDismiss() {}
            })
        // The offset is given in dp and converted to pixels for the current screen density.
        popup.show(SizeUtils.dp2px(10f))
    }

    /**
     * Read-only pages have nothing to save, so the action runs immediately. Otherwise the dialog
     * gets two callbacks: the first drops the edits and proceeds, and the second proceeds only
     * after a successful submit. Because submit finishes the page in add mode without calling its
     * callback, saving from this dialog in add mode closes the page instead of running
     * onConfirmAction.
     */
    private fun confirmLeave(isBackPressed: Boolean, onConfirmAction: () -> Unit) {
        if (pageParam?.canEdit == true) {
            SaveReminderDialog(isBackPressed, {
                hasChanges = false
                onConfirmAction()
            }, {
                submit {
                    hasChanges = false
                    onConfirmAction()
                }
            }).show(supportFragmentManager)
        } else {
            onConfirmAction()
        }
    }
}
