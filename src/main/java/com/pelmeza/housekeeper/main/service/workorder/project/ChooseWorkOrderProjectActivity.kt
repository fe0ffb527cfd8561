/*
 * Lets the user pick a work-order subject from a three-level hierarchy and hands it back to the
 * caller as an activity result. initData asks the view model for subjects by project id, and
 * subscribe's observer receives them, splits them by level, preselects the first top-level entry
 * and cascades through loadType2 and loadType3 to fill the second and third columns. Tapping a
 * third-level row or a search hit returns that SubjectBean under "key_bean" and closes the screen.
 * The adapters are lateinit and are created in initView, so the observer needs initView to have
 * run before data arrives.
 */
package com.pelmeza.housekeeper.main.service.workorder.project

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.j0
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityChooseWorkOrderProjectBinding
import com.pelmeza.housekeeper.entity.response.SubjectBean
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.workorder.project.adapter.SearchAdapter
import com.pelmeza.housekeeper.main.service.workorder.project.adapter.Type1Adapter
import com.pelmeza.housekeeper.main.service.workorder.project.adapter.Type2Adapter
import com.pelmeza.housekeeper.main.service.workorder.project.adapter.Type3Adapter
import d.h.a.i_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择工单项目
 */
class ChooseWorkOrderProjectActivity :
    BaseVmActivity<ActivityChooseWorkOrderProjectBinding>() {

    private val commonViewModel by viewModel<CommonViewModel>()

    // 一级
    private var type1List: MutableList<SubjectBean>? = null

    // 二级
    private var type2List: MutableList<SubjectBean>? = null

    // 三级
    private var type3List: MutableList<SubjectBean>? = null


    /** 一级列表适配器 */
    private lateinit var type1Adapter: Type1Adapter

    /** 二级列表适配器 */
    private lateinit var type2Adapter: Type2Adapter

    /** 三级列表适配器 */
    private lateinit var type3Adapter: Type3Adapter

    /** 搜索列表适配器 */
    private lateinit var searchAdapter: SearchAdapter


    /**
     * Read from the "key_id" extra in initView. It is null when the caller passed nothing or an
     * empty id, and it is forwarded to orderSubjectByProjectId unchanged.
     */
    private var projectId: String? = null

    /**
     * Read from the "key_name" extra. When it is non-empty, subscribe keeps only the subjects
     * whose lineValue equals it.
     */
    private var projectName: String? = null


    /**
     * 在三级项目中按名称搜索
     */
    private fun filterSearch(key: String) {
        // An empty key clears the results and hides the search panel.
        if (TextUtils.isEmpty(key)) {
            searchAdapter.t1(null)
            mDataBind.mLLSearchLayout.visibility = View.GONE
        } else {
            mDataBind.mLLSearchLayout.visibility = View.VISIBLE
            if (!type3List.isNullOrEmpty()) {
                // Only third-level subjects are searched, with a case-sensitive substring match
                // that skips null or empty names. For example, the key "pipe" matches "Fix pipe"
                // but not "Pipe".
                val filteredList =
                    type3List.orEmpty().filter { !TextUtils.isEmpty(it.name) && it.name.orEmpty().contains(key.orEmpty()) }
                if (filteredList.isNotEmpty()) {
                    mDataBind.mTvEmptyTip.isVisible = false
                    searchAdapter.setSearchResult(key, filteredList.toMutableList())
                } else {
                    // With no match, the adapter is told about the key with a null result and the
                    // empty tip is shown.
                    searchAdapter.setSearchResult(key, null)
                    mDataBind.mTvEmptyTip.isVisible = true
                }
            } else {
                // With no third-level data at all, every search shows the empty tip.
                searchAdapter.t1(null)
                mDataBind.mTvEmptyTip.isVisible = true
            }
        }
    }

    /**
     * Both lower columns are cleared first, so a parent without children leaves them blank instead
     * of showing the previous parent's children. For example, parent "A" with children B1 and B2
     * marks B1 as chosen and shows B1's third-level children.
     */
    private fun loadType2(subjectBean: SubjectBean) {
        type2Adapter.t1(null)
        type3Adapter.t1(null)
        if (type2List.isNullOrEmpty()) return
        val dataList = type2List.orEmpty().filter { TextUtils.equals(it.parentId, subjectBean.id) }
            .toMutableList()
        if (dataList.isNotEmpty()) {
            // These beans are the same objects held in type2List, so flags left from an earlier
            // visit are reset before the first child is marked.
            dataList.forEach { it.isChoose = false }
            dataList[0].isChoose = true
        }
        type2Adapter.t1(dataList)
        if (dataList.isNotEmpty()) {
            loadType3(dataList[0])
        }
    }

    /**
     * Shows only the third-level subjects whose parentId equals the given subject's id. When none
     * match, the column stays empty.
     */
    private fun loadType3(subjectBean: SubjectBean) {
        type3Adapter.t1(null)
        if (type3List.isNullOrEmpty()) return
        val dataList = type3List.orEmpty().filter { TextUtils.equals(it.parentId, subjectBean.id) }
            .toMutableList()
        if (dataList.isNotEmpty()) {
            type3Adapter.t1(dataList)
        }
    }

    /**
     * 返回选中的项目并关闭页面
     */
    private fun finishWithSubject(subject: SubjectBean) {
        // The launching intent is reused as the result, so any "key_id" and "key_name" extras go
        // back with "key_bean".
        val intent = intent
        intent.putExtra("key_bean", subject)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun loadData() {
        // The response is delivered through subjectByProjectIdLiveData, which is observed in
        // subscribe.
        commonViewModel.orderSubjectByProjectId(projectId)
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_work_order_project
    }

    override fun subscribe() {
        commonViewModel.subjectByProjectIdLiveData.observe(this, Observer {
            (if (!TextUtils.isEmpty(projectName)) {
                it.filter { subjectBean ->
                    TextUtils.equals(
                        projectName,
                        subjectBean.lineValue
                    )
                }
            } else {
                it
            }).run {
                type1List = SubjectBean.getLevelList(this, 1)
                type2List = SubjectBean.getLevelList(this, 2)
                type3List = SubjectBean.getLevelList(this, 3)
                searchAdapter.setType1DataList(type1List?.toMutableList())
                searchAdapter.setType2DataList(type2List?.toMutableList())
                if (!type1List.isNullOrEmpty()) {
                    // Preselecting the first top-level entry lets the cascade below fill every
                    // column at once.
                    type1List?.get(0)?.isChoose = true
                }
                type1Adapter.t1(type1List)
                if (!type1List.isNullOrEmpty()) {
                    type1List?.get(0)?.let {
                        loadType2(it)
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        // While the search panel is open, back closes it first, and a second back leaves the
        // screen.
        if (mDataBind.mLLSearchLayout.visibility == View.VISIBLE) {
            mDataBind.mLLSearchLayout.visibility = View.GONE
            j0.j(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun initView() {
        projectId = intent.getStringExtra("key_id")
        projectName = intent.getStringExtra("key_name")

        mDataBind.tvCancel.setOnClickListener {
            onBackPressed()
        }
        mDataBind.mLLSearchLayout.isVisible = false
        // A click on the search layout itself also goes through onBackPressed and closes the
        // panel.
        mDataBind.mLLSearchLayout.setOnClickListener { onBackPressed() }
        mDataBind.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The filter runs on every edit, so the results follow the typing as it happens.
            override fun afterTextChanged(p0: android.text.Editable?) {
                val key = mDataBind.searchView.text.toString()
                filterSearch(key)
            }
        })
        // The IME search action reruns the same filter. Returning true consumes every editor
        // action, not only search.
        mDataBind.searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterSearch(mDataBind.searchView.text.toString())
            }
            true
        }
        mDataBind.rvContentType1.run {
            layoutManager = LinearLayoutManager(this@ChooseWorkOrderProjectActivity)
            type1Adapter = Type1Adapter(ArrayList()).apply {
                // Single-choice selection: the previously flagged row is found, a re-tap is
                // ignored, and only the old and new rows are rebound before the second level is
                // reloaded. For example, with row 0 chosen, tapping row 2 clears row 0 and marks
                // row 2.
                C1 { adapter, _, position ->
                    val oldPosition: Int = data.indexOfFirst {
                        it.isChoose
                    }
                    if (oldPosition == position) {
                        return@C1
                    }
                    // indexOfFirst gives -1 when no row is flagged, so there is nothing to clear.
                    if (oldPosition >= 0) {
                        data[oldPosition].isChoose = false
                        notifyItemChanged(oldPosition)
                    }
                    data[position].isChoose = true
                    notifyItemChanged(position)
                    loadType2(data[position])
                }
            }
            adapter = type1Adapter
        }
        mDataBind.rvContentType2.run {
            layoutManager = LinearLayoutManager(this@ChooseWorkOrderProjectActivity)
            type2Adapter = Type2Adapter(ArrayList()).apply {
                // Works like the first column, but it reloads only the third level and leaves the
                // top-level choice as it is.
                C1 { adapter, _, position ->
                    val oldPosition: Int = data.indexOfFirst {
                        it.isChoose
                    }
                    if (oldPosition == position) {
                        return@C1
                    }
                    if (oldPosition >= 0) {
                        data[oldPosition].isChoose = false
                        notifyItemChanged(oldPosition)
                    }
                    data[position].isChoose = true
                    notifyItemChanged(position)
                    loadType3(data[position])
                }
            }
            adapter = type2Adapter
        }
        mDataBind.rvContentType3.run {
            layoutManager = LinearLayoutManager(this@ChooseWorkOrderProjectActivity)
            i_2.b(this@ChooseWorkOrderProjectActivity).d(R.color.color_f2).u(1).b().a(this)
            type3Adapter = Type3Adapter(ArrayList()).apply {
                // A third-level tap ends the selection with that subject.
                C1 { adapter, _, position ->
                    finishWithSubject(data[position])
                }
            }
            adapter = type3Adapter
        }
        mDataBind.rvSearch.run {
            layoutManager = LinearLayoutManager(this@ChooseWorkOrderProjectActivity)
            i_2.b(this@ChooseWorkOrderProjectActivity).d(R.color.color_f2).u(1).b().a(this)
            searchAdapter = SearchAdapter(ArrayList()).apply {
                // position indexes the search adapter's own data, which is the filtered result
                // list.
                C1 { adapter, _, position ->
                    finishWithSubject(data[position])
                }
            }
            adapter = searchAdapter
        }
    }


    override fun getViewModel() = commonViewModel


    companion object {


        /**
         * 创建 Intent
         */
        fun createIntent(
            activity: Activity,
            projectId: String? = null,
            projectName: String? = null
        ): Intent {
            // Null or empty arguments are left out, so the activity then reads null for them from
            // getStringExtra.
            return Intent(activity, ChooseWorkOrderProjectActivity::class.java).apply {
                if (!TextUtils.isEmpty(projectId)) {
                    putExtra("key_id", projectId)
                }
                if (!TextUtils.isEmpty(projectName)) {
                    putExtra("key_name", projectName)
                }
            }
        }


        fun startForResult(
            activity: Activity,
            requestCode: Int,
            projectId: String? = null,
            projectName: String? = null
        ) {
            // Builds the same intent as createIntent and launches it. The chosen subject comes
            // back with RESULT_OK under "key_bean".
            Intent(activity, ChooseWorkOrderProjectActivity::class.java).let {
                if (!TextUtils.isEmpty(projectId)) {
                    it.putExtra("key_id", projectId)
                }
                if (!TextUtils.isEmpty(projectName)) {
                    it.putExtra("key_name", projectName)
                }
                activity.startActivityForResult(it, requestCode)
            }
        }
    }


}
