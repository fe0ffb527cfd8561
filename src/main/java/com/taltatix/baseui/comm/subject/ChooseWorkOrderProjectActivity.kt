/*
 * A three-level picker screen that returns one chosen SubjectBean to the screen that started it.
 * Callers launch it with an optional project id and line value. It asks CommonViewModel for
 * subjects for that project id, then splits the observed result into three level lists, filtered
 * by line value when one was given. A pick in list one fills list two and selects that list's
 * first row, which in turn fills list three. Tapping a level-three row or a search hit finishes
 * with RESULT_OK, and the level lists are shared by the observer, the click handlers and search.
 */
package com.taltatix.baseui.comm.subject

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.subject.adapter.ChooseWorkOrderProjectSearchAdapter
import com.taltatix.baseui.comm.subject.adapter.ChooseWorkOrderProjectType1Adapter
import com.taltatix.baseui.comm.subject.adapter.ChooseWorkOrderProjectType2Adapter
import com.taltatix.baseui.comm.subject.adapter.ChooseWorkOrderProjectType3Adapter
import com.pelmeza.basecore.entity.response.SubjectBean
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.SearchBinding
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseWorkOrderProjectActivity : BindingActivity<SearchBinding>() {
    private val commonViewModel: CommonViewModel by viewModel()

    companion object {
        // Builds the launch intent without starting it; null or empty values are left out, so
        // initView reads null for them.
        fun getIntent(activity: Activity, projectId: String? = null, lineValue: String? = null): Intent {
            val intent = Intent(activity, ChooseWorkOrderProjectActivity::class.java)
            if (!TextUtils.isEmpty(projectId)) {
                intent.putExtra("key_id", projectId)
            }
            if (!TextUtils.isEmpty(lineValue)) {
                intent.putExtra("key_name", lineValue)
            }
            return intent
        }

        // Same extras as getIntent, but starts for a result under requestCode; the picked bean
        // comes back under "key_bean".
        fun startPage(activity: Activity, requestCode: Int, projectId: String? = null, lineValue: String? = null) {
            val intent = Intent(activity, ChooseWorkOrderProjectActivity::class.java)
            if (!TextUtils.isEmpty(projectId)) {
                intent.putExtra("key_id", projectId)
            }
            if (!TextUtils.isEmpty(lineValue)) {
                intent.putExtra("key_name", lineValue)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getViewModel(): CommonViewModel = commonViewModel

    /**
     * These three level lists are set only by the subjectList observer; until it first emits they
     * are null, and search and the showLevel methods treat null as having no data.
     */
    private var projectId: String? = null
    private var lineValue: String? = null
    private var level1List: List<SubjectBean>? = null
    private var level2List: List<SubjectBean>? = null
    private var level3List: List<SubjectBean>? = null

    private lateinit var mType1Adapter: ChooseWorkOrderProjectType1Adapter
    private lateinit var mType2Adapter: ChooseWorkOrderProjectType2Adapter
    private lateinit var mType3Adapter: ChooseWorkOrderProjectType3Adapter
    private lateinit var mSearchAdapter: ChooseWorkOrderProjectSearchAdapter

    override fun getLayoutId() = R.layout.activity_choose_work_order_project

    override fun initData() {
        super.initData()
        getProject()
    }

    override fun initView() {
        // getProject sends projectId to the view model, so these extras have to be read before
        // initData runs.
        projectId = intent.getStringExtra("key_id")
        lineValue = intent.getStringExtra("key_name")

        mDataBind.cancel.setOnClickListener { onBackPressed() }

        // The search overlay starts hidden; tapping its background goes through onBackPressed,
        // which closes it.
        mDataBind.searchLayout.visibility = View.GONE
        mDataBind.searchLayout.setOnClickListener { onBackPressed() }
        // Each edit reruns search, so clearing the field hides the overlay again.
        mDataBind.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val content = mDataBind.searchView.text.toString()
                search(content)
            }

        })
        // The lambda returns true for every action id, so all editor actions are consumed, not
        // only search.
        mDataBind.searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mDataBind.searchView.text.toString())
            }
            return@setOnEditorActionListener true
        }

        mDataBind.type1List.layoutManager = LinearLayoutManager(this)
        mType1Adapter = ChooseWorkOrderProjectType1Adapter(arrayListOf())
        // Keeps a single selected row: tapping the already chosen row does nothing; otherwise the
        // old row is cleared and the new one marked. For example, with row 0 chosen, tapping row 2
        // redraws rows 0 and 2 and reloads the lower lists from row 2.
        mType1Adapter.setOnItemClickListener { adapter, view, position ->
            val index = mType1Adapter.data.indexOfFirst { it.isChoose }
            if (index == position) return@setOnItemClickListener

            if (index >= 0) {
                mType1Adapter.data[index].isChoose = false
                mType1Adapter.notifyItemChanged(index)
            }
            mType1Adapter.data[position].isChoose = true
            mType1Adapter.notifyItemChanged(position)
            showLevel2Data(mType1Adapter.data[position])
        }
        mDataBind.type1List.adapter = mType1Adapter

        mDataBind.type2List.layoutManager = LinearLayoutManager(this)
        mType2Adapter = ChooseWorkOrderProjectType2Adapter(arrayListOf())
        // Same single-selection rule as level one, but a new pick only reloads list three.
        mType2Adapter.setOnItemClickListener { adapter, view, position ->
            val index = mType2Adapter.data.indexOfFirst { it.isChoose }
            if (index == position) return@setOnItemClickListener

            if (index >= 0) {
                mType2Adapter.data[index].isChoose = false
                mType2Adapter.notifyItemChanged(index)
            }
            mType2Adapter.data[position].isChoose = true
            mType2Adapter.notifyItemChanged(position)
            showLevel3Data(mType2Adapter.data[position])
        }
        mDataBind.type2List.adapter = mType2Adapter

        mDataBind.type3List.layoutManager = LinearLayoutManager(this)
        // Level-three and search lists share a 1-pixel divider inset by the x7 dimension.
        val dimen = R.dimen.x7
        val itemDecoration = this.dividerBuilder()
            .insetStart(resources.getDimensionPixelSize(dimen))
            .size(1)
            .build()
        itemDecoration.addTo(mDataBind.type3List)
        mType3Adapter = ChooseWorkOrderProjectType3Adapter(arrayListOf())
        // Level three is the leaf level, so a tap returns that item at once.
        mType3Adapter.setOnItemClickListener { adapter, view, position ->
            returnResult(mType3Adapter.data[position])
        }
        mDataBind.type3List.adapter = mType3Adapter

        mDataBind.searchResult.layoutManager = LinearLayoutManager(this)
        val itemDecoration2 = this.dividerBuilder()
            .insetStart(resources.getDimensionPixelSize(dimen))
            .size(1)
            .build()
        itemDecoration2.addTo(mDataBind.searchResult)
        mSearchAdapter = ChooseWorkOrderProjectSearchAdapter(arrayListOf())
        mSearchAdapter.setOnItemClickListener { adapter, view, position ->
            returnResult(mSearchAdapter.data[position])
        }
        mDataBind.searchResult.adapter = mSearchAdapter
    }

    /**
     * With the overlay open, the first back press only closes it and the keyboard; the next one
     * leaves the screen.
     */
    override fun onBackPressed() {
        if (mDataBind.searchLayout.visibility == View.VISIBLE) {
            mDataBind.searchLayout.visibility = View.GONE
            KeyboardUtils.hideSoftInput(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun subscribe() {
        commonViewModel.subjectList.observe(this, Observer {
            // With no line value every item is kept; otherwise only items whose lineValue matches
            // exactly stay.
            var projectList = it
            if (!lineValue.isNullOrEmpty()) {
                projectList = it.filter { v ->
                    TextUtils.equals(lineValue, v.lineValue)
                }
            }
            level1List = SubjectBean.getLevelList(projectList, 1)
            level2List = SubjectBean.getLevelList(projectList, 2)
            level3List = SubjectBean.getLevelList(projectList, 3)

            // The search adapter gets its own list copies of levels one and two, though the items
            // inside are the same objects.
            mSearchAdapter.setLevel1Data(level1List?.toMutableList())
            mSearchAdapter.setLevel2Data(level2List?.toMutableList())

            // The first level-one row is marked before setList so it is drawn selected, then its
            // children are loaded, which cascades to level three.
            level1List?.apply {
                if (this.isNotEmpty()) {
                    this[0].isChoose = true
                }
            }
            mType1Adapter.setList(level1List)
            level1List?.apply {
                if (this.isNotEmpty()) {
                    showLevel2Data(this[0])
                }
            }
        })
    }

    /**
     * The bean is added to the intent that launched this screen, so the result also carries any
     * key_id and key_name extras.
     */
    private fun returnResult(item: SubjectBean) {
        this.intent.putExtra("key_bean", item)
        setResult(Activity.RESULT_OK, this.intent)
        finish()
    }

    private fun getProject() {
        commonViewModel.getSubjectList(projectId)
    }

    /**
     * Searches only level three, by case-sensitive substring on name: key "pipe" matches "Water
     * pipe" but not "Pipe". Items without a name are skipped, and an empty key clears results and
     * hides the overlay.
     */
    private fun search(key: String) {
        if (TextUtils.isEmpty(key)) {
            mSearchAdapter.setList(null)
            mDataBind.searchLayout.visibility = View.GONE
        } else {
            mDataBind.searchLayout.visibility = View.VISIBLE
            level3List?.apply {
                if (this.isNotEmpty()) {
                    val searchResult = this.filter {
                        (!TextUtils.isEmpty(it.name) && it.name.contains(key))
                    }
                    if (searchResult.isNotEmpty()) {
                        mDataBind.emptyTip.visibility = View.GONE
                        mSearchAdapter.setSearchContent(key, searchResult.toMutableList())
                    } else {
                        mSearchAdapter.setSearchContent(key, null)
                        mDataBind.emptyTip.visibility = View.VISIBLE
                    }
                } else {
                    mSearchAdapter.setList(null)
                    mDataBind.emptyTip.visibility = View.VISIBLE
                }
            } ?: let {
                mSearchAdapter.setList(null)
                mDataBind.emptyTip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both child lists are cleared first, so a parent with no children leaves no stale rows
     * behind.
     */
    private fun showLevel2Data(level1Data: SubjectBean) {
        mType2Adapter.setList(null)
        mType3Adapter.setList(null)
        level2List?.apply {
            if (this.isNotEmpty()) {
                val dataList = this.filter {
                    TextUtils.equals(it.parentId, level1Data.id)
                }
                if (dataList.isNotEmpty()) {
                    // The beans are shared with level2List, so every sibling's flag is rewritten;
                    // this leaves only the first child chosen even when a parent is opened again.
                    dataList.forEachIndexed { i, v -> v.isChoose = i == 0 }
                }
                mType2Adapter.setList(dataList)
                if (dataList.isNotEmpty()) {
                    showLevel3Data(dataList[0])
                }
            }
        }
    }

    /**
     * Level three has no selection state; it shows the items whose parentId equals the level-two
     * id, or stays empty when none match.
     */
    private fun showLevel3Data(level2Data: SubjectBean) {
        mType3Adapter.setList(null)
        level3List?.apply {
            if (this.isNotEmpty()) {
                val dataList = this.filter {
                    TextUtils.equals(it.parentId, level2Data.id)
                }
                if (dataList.isNotEmpty()) {
                    mType3Adapter.setList(dataList)
                }
            }
        }
    }
}
