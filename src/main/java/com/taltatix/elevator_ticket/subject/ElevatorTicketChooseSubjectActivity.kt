/*
 * Loads the subject list through the view model and shows it as three linked columns, with an
 * overlay for searching level-3 subjects by name. When the list arrives, the observer splits it
 * into three levels held in type1Data, type2Data and type3Data. The column builders and the search
 * read these fields. Choosing a level-1 row rebuilds the level-2 column, and choosing a level-2
 * row rebuilds the level-3 column. Tapping a level-3 row or a search hit ends the activity with
 * that subject as the result.
 */
package com.taltatix.elevator_ticket.subject

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.SearchBinding
import com.taltatix.elevator_ticket.subject.adapter.ChooseSubjectAdapter
import com.taltatix.elevator_ticket.subject.adapter.SearchSubjectAdapter
import com.taltatix.elevator_ticket.subject.adapter.SubjectSimpleAdapter
import com.taltatix.elevator_ticket.subject.adapter.ThemedSubjectAdapter
import com.pelmeza.basecore.entity.response.SubjectBean
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets the user pick a subject from a three-level list or by searching,
 * and returns it as the result under "key_bean".
 */
class ElevatorTicketChooseSubjectActivity : BindingActivity<SearchBinding>() {

    companion object {
        /**
         * Builds the launch intent without starting it; a null or empty id or name is left out, so
         * initView reads null for it.
         */
        fun createIntent(activity: Activity, id: String? = null, name: String? = null): Intent {
            val intent = Intent(activity, ElevatorTicketChooseSubjectActivity::class.java)
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("key_id", id)
            }
            if (!TextUtils.isEmpty(name)) {
                intent.putExtra("key_name", name)
            }
            return intent
        }

        /**
         * Puts in the same extras as createIntent and starts the activity, so the subject comes
         * back to the caller's result handler with this requestCode.
         */
        fun startForResult(activity: Activity, requestCode: Int, id: String? = null, name: String? = null) {
            val intent = Intent(activity, ElevatorTicketChooseSubjectActivity::class.java)
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("key_id", id)
            }
            if (!TextUtils.isEmpty(name)) {
                intent.putExtra("key_name", name)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * These are lateinit and assigned in initView, so they must not be touched before initView has
     * run.
     */
    private lateinit var mType1Adapter: ChooseSubjectAdapter
    private lateinit var mType2Adapter: ThemedSubjectAdapter
    private lateinit var mType3Adapter: SubjectSimpleAdapter
    private lateinit var mSearchAdapter: SearchSubjectAdapter

    /**
     * These stay null until the first subjectList emission; after that, each new emission replaces
     * them.
     */
    private var type1Data: List<SubjectBean>? = null
    private var type2Data: List<SubjectBean>? = null
    private var type3Data: List<SubjectBean>? = null

    /**
     * id is passed to getSubjectList; a non-empty name keeps only the subjects whose lineValue
     * equals it.
     */
    private var id: String? = null
    private var name: String? = null

    private val subjectViewModel by viewModel<ElevatorTicketChooseSubjectViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.elevator_ticket_search
    }

    override fun initData() {
        super.initData()
        getProject()
    }

    override fun initView() {
        id = intent.getStringExtra("key_id")
        name = intent.getStringExtra("key_name")
        mDataBind.tvCancel.setOnClickListener { onBackPressed() }
        mDataBind.llSearchLayout.isVisible = false
        mDataBind.llSearchLayout.setOnClickListener { onBackPressed() }
        // Every edit re-runs the search, so pressing the search key only repeats the current
        // query.
        mDataBind.searchView.doAfterTextChanged {
            search(mDataBind.searchView.text.toString())
        }
        mDataBind.searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mDataBind.searchView.text.toString())
            }
            // Returning true consumes every editor action, not just search.
            true
        }
        // no.1
        mDataBind.rvType1.layoutManager = LinearLayoutManager(this)
        mType1Adapter = ChooseSubjectAdapter(ArrayList())
        mType1Adapter.setOnItemClickListener { _, _, position ->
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
        mDataBind.rvType1.adapter = mType1Adapter
        // no.2
        mDataBind.rvType2.layoutManager = LinearLayoutManager(this)
        mType2Adapter = ThemedSubjectAdapter(ArrayList())
        // Same single-choice rule as level 1, but it only rebuilds level 3.
        mType2Adapter.setOnItemClickListener { _, _, position ->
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
        mDataBind.rvType2.adapter = mType2Adapter
        // no.3
        mDataBind.rvType3.layoutManager = LinearLayoutManager(this)
        val decoration3 = dividerBuilder()
            .colorRes(R.color.color_divider)
            .size(1)
            .build()
        decoration3.addTo(mDataBind.rvType3)
        mType3Adapter = SubjectSimpleAdapter(ArrayList())
        // A level-3 row is a final pick, so it returns straight away.
        mType3Adapter.setOnItemClickListener { _, _, position ->
            val item = mType3Adapter.data[position]
            returnResult(item)
        }
        mDataBind.rvType3.adapter = mType3Adapter
        // 搜索结果
        mDataBind.rvSearchResult.layoutManager = LinearLayoutManager(this)
        val decoration = dividerBuilder()
            .colorRes(R.color.color_divider)
            .size(1)
            .build()
        decoration.addTo(mDataBind.rvSearchResult)
        mSearchAdapter = SearchSubjectAdapter(ArrayList())
        mSearchAdapter.setOnItemClickListener { _, _, position ->
            val item = mSearchAdapter.data[position]
            returnResult(item)
        }
        mDataBind.rvSearchResult.adapter = mSearchAdapter
    }

    override fun onBackPressed() {
        // The first back press closes the search overlay and the keyboard, and only the next one
        // leaves; tapping the overlay background goes through here too.
        if (mDataBind.llSearchLayout.isVisible) {
            mDataBind.llSearchLayout.isVisible = false
            KeyboardUtils.hideSoftInput(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun subscribe() {
        subjectViewModel.subjectList.observe(this, androidx.lifecycle.Observer {
            // If name is set, the list is first cut down to matching lineValue entries; a name
            // with no matches leaves every column empty.
            var data = it
            if (!TextUtils.isEmpty(name)) {
                val newList = ArrayList<SubjectBean>()
                it.forEach {
                    if (TextUtils.equals(name, it.lineValue)) {
                        newList.add(it)
                    }
                }
                data = newList
            }
            type1Data = SubjectBean.getLevelList(data, 1)
            type2Data = SubjectBean.getLevelList(data, 2)
            type3Data = SubjectBean.getLevelList(data, 3)
            // The search adapter gets level-1 and level-2 copies, while the beans inside stay
            // shared with type1Data and type2Data.
            mSearchAdapter.setLevel1Data(type1Data?.toMutableList())
            mSearchAdapter.setLevel2Data(type2Data?.toMutableList())
            // The flag is set before setList so that the first level-1 row shows as chosen, and
            // its children are shown right after.
            type1Data?.firstOrNull()?.isChoose = true
            mType1Adapter.setList(type1Data)
            type1Data?.firstOrNull()?.let {
                showLevel2Data(it)
            }
        })
    }

    override fun getViewModel(): ElevatorTicketChooseSubjectViewModel {
        return subjectViewModel
    }


    /**
     * 获取科目列表
     */
    private fun getProject() {
        subjectViewModel.getSubjectList(id)
    }

    private fun search(key: String?) {
        // An empty query clears the results and hides the overlay; any other query shows the
        // overlay.
        val isNull = TextUtils.isEmpty(key)
        if (isNull) {
            mSearchAdapter.setList(null)
            mDataBind.llSearchLayout.isVisible = false
        } else {
            mDataBind.llSearchLayout.isVisible = true
            if (type3Data?.isNullOrEmpty() == false) {
                val newList = ArrayList<SubjectBean>()
                type3Data?.let {
                    for (item in it) {
                        // The match is a case-sensitive substring test on name, so "ab" matches
                        // "xabc" but not "ABc".
                        if (!TextUtils.isEmpty(item.name) && item.name?.contains(key.toString()) == true) {
                            newList.add(item)
                        }
                    }
                }
                if (newList.isNotEmpty()) {
                    mDataBind.tvEmptyTip.isVisible = false
                    mSearchAdapter.setSearchContent(key.orEmpty(), newList.toMutableList())
                } else {
                    // When nothing matches, the query is still passed on with a null list, and the
                    // empty tip is shown.
                    mSearchAdapter.setSearchContent(key.orEmpty(), null)
                    mDataBind.tvEmptyTip.isVisible = true
                }
            } else {
                // With no level-3 data at all, every non-empty query shows the empty tip.
                mSearchAdapter.setList(null)
                mDataBind.tvEmptyTip.isVisible = true
            }
        }
    }

    private fun showLevel2Data(level1Data: SubjectBean) {
        // Both lower columns are cleared first, so nothing from the previous level-1 pick remains
        // even when type2Data is null or empty.
        mType2Adapter.setList(null)
        mType3Adapter.setList(null)
        if (type2Data?.isNullOrEmpty() == false) {
            val newList = ArrayList<SubjectBean>()
            type2Data?.let {
                for (item in it) {
                    // Children are found by comparing parentId with the parent's id as strings.
                    if (TextUtils.equals(item.parentId, level1Data.id)) {
                        newList.add(item)
                    }
                }
            }
            if (newList.isNotEmpty()) {
                // Clears any earlier marks, then marks the first child and cascades into it. With
                // no children, level 3 stays empty.
                newList.forEach { it.isChoose = false }
                newList[0].isChoose = true
            }
            mType2Adapter.setList(newList)
            if (newList.isNotEmpty()) {
                showLevel3Data(newList[0])
            }
        }
    }

    private fun showLevel3Data(level2Data: SubjectBean) {
        // When type3Data is null or empty, the level-3 list is left unchanged.
        if (type3Data?.isNullOrEmpty() == false) {
            val newList = ArrayList<SubjectBean>()
            type3Data?.let {
                for (item in it) {
                    if (TextUtils.equals(item.parentId, level2Data.id)) {
                        newList.add(item)
                    }
                }
            }
            mType3Adapter.setList(newList)
        }
    }

    private fun returnResult(item: SubjectBean) {
        // Reuses the launch intent, so the key_id and key_name extras go back together with
        // key_bean; putExtra needs SubjectBean to be Parcelable or Serializable.
        val intent = intent
        intent.putExtra("key_bean", item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
