/*
 * Shows a single-choice list whose data source, title and extra behaviour depend on the
 * "key_state" extra. getList sets the title and issues the view-model request for that mode. The
 * observers registered in subscribe turn each result into NameAndValueBean items and pass them to
 * setDataList, which marks the ids passed in by the caller and fills the adapter. setDataList also
 * keeps the full list so that search, which is enabled only in project mode, can filter it.
 * Tapping an item runs confirm, which returns the chosen bean to the caller and finishes the
 * screen.
 */
package com.pelmeza.housekeeper.main.service.workorder.line

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.BaseViewModelActivity
import app.ui.ToastUtils2
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.chooseitem.WorOrderChooseLineListAdapter
import com.taltatix.baseui.comm.equip.EquipmentViewModel
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.guanjia.R
import com.taltatix.ticket.feature.viewmodel.WorkOrderMaintenanceUnitViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.observeSearchEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.a.f_2
import e.e.a.c.a.r
import e.j.a.i_2
import java.io.Serializable
import l.e.b.d.i.a.viewModel

/**
 * 选择工单条线等选项的页面
 */
class ChooseWorkOrderLineActivity : BaseViewModelActivity<CommonViewModel>() {

    private val commonViewModel by viewModel<CommonViewModel>()
    private val workOrderViewModel by viewModel<WorkOrderMaintenanceUnitViewModel>()
    private val equipmentViewModel by viewModel<EquipmentViewModel>()

    private lateinit var mCommTitleLayout: CommTitleLayout
    private lateinit var mAdapter: WorOrderChooseLineListAdapter

    /**
     * Falls back to "" when the extra is missing or is not a String, so the community and
     * maintenance-unit requests always receive a non-null id.
     */
    private val keyId by lazy {
        intent?.extras?.get("key_id") as? String ?: ""
    }
    private val keySecondId by lazy {
        intent?.extras?.get(KEY_SECOND_ID) as? String ?: ""
    }
    /**
     * Falls back to STATE_PROFESSIONAL_LINE when "key_state" is absent or is not an Int.
     */
    private val state by lazy {
        intent?.extras?.get("key_state") as? Int ?: STATE_PROFESSIONAL_LINE
    }

    /**
     * The unfiltered result of the latest load. search filters from this list, so clearing the
     * search text restores every item.
     */
    private var dataList: List<NameAndValueBean>? = null
    /**
     * Values to pre-check in setDataList. It is read from "key_item_list", which createIntent
     * fills from either variableId or itemList.
     */
    private var selectedItemIds: ArrayList<String>? = null
    /**
     * When true, confirm refuses items flagged isForbidden. When false, those items can still be
     * returned.
     */
    private var isEdit = false

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_work_order_line
    }

    override fun initView() {

        isEdit = intent?.getBooleanExtra(KEY_IS_EDIT, false) ?: false

        mCommTitleLayout = findViewById(R.id.mCommTitleLayout)

        // The lambda receives the refresh layout and hands it to onRefresh.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).C {
            onRefresh(it)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        val divider = i_2.b(this).d(R.color.color_f2)
        divider
            .u(1)
            .b()
            .a(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = WorOrderChooseLineListAdapter(arrayListOf())
        recyclerView.adapter = mAdapter
        // Only the position is used in the end: onItemClick forwards it to confirm.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onItemClick(
                baseQuickAdapter,
                view,
                i
            )
        }


        selectedItemIds = intent?.getStringArrayListExtra("key_item_list")


        //设置是否开启搜索
        val searchView = findViewById<EditText>(R.id.searchView)
        // Only the project mode gets a search box. Every other mode hides it and never registers
        // the listeners below.
        if (state != STATE_PROJECT) {
            searchView.visibility = View.GONE
        } else {
            searchView.visibility = View.VISIBLE

            searchView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // The list is re-filtered after every edit, using the whole current text as the
                // key.
                override fun afterTextChanged(s: Editable?) {
                    search(searchView.textOf())
                }
            })

            // Runs the same filter from a second trigger, so both paths give the same result for
            // the same text.
            searchView.observeSearchEvent {
                search(searchView.textOf())
            }

        }
    }


    /**
     * Re-issues the current mode's request. Nothing is reset here: the new data replaces the list
     * through setDataList.
     */
    private fun onRefresh(refreshLayout: f_2) {
        refreshLayout.v()
        getList()
    }

    private fun getList() {
        // An unknown state sets no title and requests nothing, so the list stays empty.
        when (state) {
            STATE_PROFESSIONAL_LINE -> {
                mCommTitleLayout.setTitle("请选择专业条线")
                //专业条线，获取数据字典就行


                commonViewModel.getDictionary()
            }
            STATE_COMPLAINT_TYPE -> {
                mCommTitleLayout.setTitle("请选择投诉类型")
                commonViewModel.getDictionary()
            }
            STATE_MAINTENANCE_UNIT -> {
                mCommTitleLayout.setTitle("请选择维保单位")

                // Both ids fall back to "" when absent. startForResultFromFragment never sets the
                // second id.
                workOrderViewModel.getMaintenanceUnitList(keyId, keySecondId)
            }
            STATE_COMPLETE_LABEL -> {
                //完工标签
                mCommTitleLayout.setTitle("请选择完工标签")
                commonViewModel.getDictionary()
            }
            STATE_ELEVATOR_REPAIR_TYPE -> {
                mCommTitleLayout.setTitle("请选择电梯故障类型")
                commonViewModel.getDictionary()
            }

            STATE_COMMUNITY_GROUP -> {
                //社区组团
                mCommTitleLayout.setTitle("请选择组团")
                commonViewModel.getProjectCommunityList(keyId)
            }
            STATE_PROJECT -> {
                mCommTitleLayout.setTitle("请选择项目")
                commonViewModel.getProjectList()
            }
            else -> {

            }
        }

    }


    override fun subscribe() {
        // One observer serves all four dictionary-backed modes. It reads only the group that
        // belongs to the current state, and in any other state a dictionary result changes
        // nothing.
        commonViewModel.getDictionary().observe(this, {
            when (state) {
                STATE_PROFESSIONAL_LINE -> {
                    it.getSERVICE_QUALITY_LINE()?.let {
                        setDataList(it.items?.map {
                            it.toNameAndValueBean()
                        })
                    }
                }

                STATE_COMPLAINT_TYPE -> {
                    it.getOWNER_COMPLAINT_TYPE()?.let {
                        setDataList(it.items?.map {
                            it.toNameAndValueBean()
                        })
                    }
                }

                STATE_COMPLETE_LABEL -> {
                    // For completion labels the dictionary item id is also copied into args1, so
                    // the returned bean carries it alongside the value.
                    it.getCOMPLETE_LABEL()?.let {
                        setDataList(it.items?.map {
                            it.toNameAndValueBean()
                                .apply { this.args1 = it.dictionaryItemId }
                        })
                    }
                }
                STATE_ELEVATOR_REPAIR_TYPE -> {
                    it.getTICKET_ELEVATOR_REPAIR_TYPE()?.let {
                        setDataList(it.items?.map {
                            it.toNameAndValueBean()
                        })
                    }
                }
            }
        })


        workOrderViewModel.getUnitListData()
            .observe(this, {
                it?.let {
                    setDataList(it.map {
                        // A null unit name becomes "". The unit id becomes the value that
                        // setDataList matches against selectedItemIds.
                        NameAndValueBean(it.maintenanceUnitName ?: "", it.id)
                    })
                }
            })


        commonViewModel.getProjectCommunityList().observe(this) {
            it?.let {
                setDataList(
                    it.map {
                        NameAndValueBean(it.communityName ?: "", it.communityId)
                    }
                )
            }
        }

        commonViewModel.getProjectList().observe(this) {
            it?.let {
                setDataList(
                    ProjectResultBean.map2NameAndValueList(it)
                )
            }
        }

        equipmentViewModel.getEquipmentList().observe(this) {
            it?.let {
                setDataList(
                    it.map {
                        // The equipment address travels in args1. A null name or id becomes "".
                        NameAndValueBean(it.equipmentName ?: "", it.equipmentId ?: "").also {bean->
                            bean.args1 = it.address
                        }
                    }
                )
            }
        }
    }

    override fun initData() {
        // This is the initial load. Later loads come only from refresh.
        getList()
    }

    /**
     * 搜索项目名称
     */
    private fun search(key: String?) {
        // A null or empty key shows the full list again. Otherwise an item is kept if its name,
        // its short pinyin or its full pinyin contains the key, matched case-sensitively. For
        // example, key "zh" keeps an item whose full pinyin contains "zh".
        if (TextUtils.isEmpty(key)) {
            mAdapter.setList(dataList)
        } else {
            mAdapter.setList(dataList?.filter {
                it.name?.contains(key!!) == true ||
                        it.projectExtraValue?.getNamePinyin()?.contains(key!!) == true ||
                        it.projectExtraValue?.getNamePinyinFull()?.contains(key!!) == true
            })
        }
    }

    /**
     * Hands commonViewModel to the base class as this screen's main view model.
     */
    override fun getViewModel() = commonViewModel

    private fun onItemClick(
        baseQuickAdapter: r<*, *>,
        view: View,
        position: Int,
    ) {
        confirm(position)
    }


    /**
     * 确认选中项
     */
    private fun confirm(position: Int) {
        // Reads the item at the clicked position of the adapter's current, possibly filtered,
        // data, so the position matches what is on screen.
        val item = mAdapter.data[position] as NameAndValueBean
        //是否启用
        val isUsed = item.projectExtraValue?.getEnabledValue() ?: true
        if (!isUsed) {
            ToastUtils2.showInfo("项目已禁用")
            return
        }

        // A forbidden item is blocked only in edit mode. In create mode it is returned like any
        // other.
        if (item.isForbidden && isEdit) {
            ToastUtils2.showInfo(getString(R.string.string_data_forbidden_tip))
            return
        }


        // Reuses the launch intent, so the result also carries the original extras such as
        // "key_state" next to "key_bean".
        val intent = intent
        intent.putExtra("key_bean", mAdapter.data[position] as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * Null and empty results are treated the same: the empty view is set and dataList becomes an
     * empty list, so a later search finds nothing.
     */
    protected fun setDataList(mDataList: List<NameAndValueBean>?) {
        if (mDataList.isNullOrEmpty()) {
            mAdapter.setEmptyView(R.layout.inflater_empty_view)
            dataList = arrayListOf()
        } else {
            run {
                // Clears old check marks first, so reusing bean objects across loads cannot leave
                // stale selections.
                mDataList.forEach { it.setCheckState(false) }
                //选中
                selectedItemIds?.let {
                    if (it.isNullOrEmpty()) {
                        return@let
                    }
                    it.forEach {
                        // Every bean whose value equals a selected id is checked, including
                        // duplicates. TextUtils.equals also treats two nulls as equal. With ids
                        // ["5"] and values "3", "5", only the second bean is checked.
                        mDataList.forEach { bean ->
                            if (TextUtils.equals(it, bean.value)) {
                                bean.setCheckState(true)
                            }
                        }
                    }
                }
            }
            mAdapter.setList(mDataList)
            dataList = mDataList
        }

    }


    companion object {
        /**
         * Each mode has a distinct value, 0x01 to 0x07. getList and subscribe branch on these
         * values.
         */
        const val STATE_PROFESSIONAL_LINE = 0x01

        const val STATE_COMPLAINT_TYPE = 0x02
        const val STATE_MAINTENANCE_UNIT = 0x03

        //完工标签
        const val STATE_COMPLETE_LABEL = 0x04

        //故障
        const val STATE_ELEVATOR_REPAIR_TYPE = 0x05

        //组团
        const val STATE_COMMUNITY_GROUP = 0x06

        //项目
        const val STATE_PROJECT = 0x07


        const val KEY_SECOND_ID = "key_second_id"  //第二id
        const val KEY_IS_EDIT = "key_is_edit"

        /**
         *
         * @param variableId String?  选择的id
         * @param keyId String?   //项目id
         */
        fun createIntent(
            act: Activity,
            state: Int,
            keyId: String? = null,
            variableId: String? = null,
            itemList: ArrayList<String>? = null,
            keySecondId: String? = null,
            isEdit: Boolean = false,
        ): Intent {
            val intent = Intent(act, ChooseWorkOrderLineActivity::class.java)
            // The state is always written, even when the caller uses the default flow. keyId and
            // keySecondId are written only when non-null.
            intent.putExtra("key_state", state)
            if (keyId != null) {
                intent.putExtra("key_id", keyId)
            }

            if (keySecondId != null) {
                intent.putExtra(KEY_SECOND_ID, keySecondId)
            }
            intent.putExtra(KEY_IS_EDIT, isEdit)

            //单个添加
            if (variableId != null && !TextUtils.isEmpty(variableId)) {
                intent.putExtra("key_item_list", arrayListOf<String>().apply {
                    this.add(variableId)
                })
            }

            //集合添加
            if (itemList != null) {
                // Written after the variableId branch under the same key, so a non-null itemList
                // replaces it. With variableId "a" and itemList ["b","c"], the screen receives
                // ["b","c"].
                intent.putExtra("key_item_list", itemList)
            }
            return intent
        }

        fun startForResult(
            activity: Activity,
            state: Int,
            requestCode: Int,
            keyId: String? = null,
            variableId: String? = null,
            itemList: ArrayList<String>? = null,
            keySecondId: String? = null,
            isEdit: Boolean = false,
        ) {
            // Only builds the intent and launches it. The result comes back to the activity's own
            // result callback under requestCode.
            activity.startActivityForResult(
                createIntent(
                    activity,
                    state,
                    keyId,
                    variableId,
                    itemList,
                    keySecondId = keySecondId,
                    isEdit = isEdit
                ),
                requestCode,
            )
        }

        fun startForResultFromFragment(
            fragment: Fragment,
            state: Int,
            requestCode: Int,
            keyId: String? = null,
            variableId: String? = null,
            itemList: ArrayList<String>? = null,
            isEdit: Boolean = false,
        ) {


            // This entry point offers no keySecondId, so in maintenance-unit mode the second id
            // always arrives as "".
            fragment.startActivityForResult(
                createIntent(
                    fragment.requireActivity(),
                    state,
                    keyId,
                    variableId,
                    itemList,
                    isEdit = isEdit
                ),
                requestCode,
            )
        }
    }


}
