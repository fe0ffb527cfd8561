/*
 * Shows a collect-task template's fields as a list. start() stores the page parameters in the
 * launch intent under KEY_BEAN, and initView reads them back and attaches a TemplateFieldAdapter
 * to the RecyclerView. initData then asks the view model for the template detail, and the observer
 * set in subscribe passes the detail's fieldVos into the adapter. pageParam must already be set by
 * initView when initData runs, or no request is made.
 */
package com.taltatix.task_supervision.feature.detail.collect

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import com.taltatix.task_supervision.ResourceIds
import com.taltatix.task_supervision.databinding.TaskListBinding
import com.taltatix.task_supervision.entity.AddOrEditCollectDataPageParam
import com.taltatix.task_supervision.entity.response.TaskSupervisionCollectTaskTemplateDetailBean
import com.taltatix.task_supervision.feature.detail.collect.add.field.TemplateFieldAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TaskTemplateInfoShowActivity : BindingActivity<TaskListBinding>() {
    override fun getLayoutId(): Int {
        return com.taltatix.guanjia.R.layout.task_supervision_task_list
    }

    private lateinit var mListAdapter:TemplateFieldAdapter

    /**
     * Created once, on first access, without locking. getViewModel below returns this same
     * instance to the base class.
     */
    private val viewModelLazy : TaskCollectDataViewModel by lazy(mode = LazyThreadSafetyMode.NONE){
        getViewModel(clazz = TaskCollectDataViewModel::class)
    }

    private var pageParam:AddOrEditCollectDataPageParam ?= null


    override fun initData() {
        super.initData()
        getViewPager()
    }

    override fun initView() {
        // Gives null when the extra is absent. An extra of another type would throw a
        // ClassCastException.
        pageParam = intent?.getSerializableExtra(KEY_BEAN) as AddOrEditCollectDataPageParam?

        mDataBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TaskTemplateInfoShowActivity)
            // onTemplateLoaded uses this lateinit adapter, so it must be assigned before the first
            // detail result arrives.
            mListAdapter = TemplateFieldAdapter(this@TaskTemplateInfoShowActivity,false, null)
            adapter = mListAdapter
        }

    }

    // Requests the template detail for the template id of the page parameters, if any.
    private fun getViewPager() {
        pageParam?.templateId?.let {
            viewModelLazy.getTemplateDetail(it)
        }
    }

    private fun onTemplateLoaded(result: TaskSupervisionCollectTaskTemplateDetailBean?) {
        // A null result leaves the list as it was.
        result?.let{
            mListAdapter.setList(it.fieldVos)
        }
    }

    override fun subscribe() {
        super.subscribe()
        // The observer is bound to this activity's lifecycle, so results refresh the list only
        // while it is active.
        viewModelLazy.taskTemplateDetail.observe(this){
            onTemplateLoaded(it)
        }
    }

    companion object{
        const val KEY_BEAN = "key_bean"

        /**
         * The parameters travel as a Serializable extra.
         */
        fun start (act: Activity,pageParam: AddOrEditCollectDataPageParam){
            val intent = Intent(act,TaskTemplateInfoShowActivity::class.java).apply {
                putExtra(KEY_BEAN,pageParam)
            }
            act.startActivity(intent)
        }
    }
    override fun getViewModel(): TaskCollectDataViewModel {
        return viewModelLazy
    }
}
