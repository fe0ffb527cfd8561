/*
 * Shows a tree of units, index groups and houses loaded through the view model, and lets the user
 * fold units open or shut and pick a house. Callers launch it with start or startForResult.
 * initView reads the extras, builds the adapter and then the sticky-header decoration that uses
 * it, while initData starts loading and sets the title. Each tree the houseTree observer delivers
 * replaces the adapter list. Tapping a unit row or its pinned header toggles that unit and refills
 * the side bar; tapping a house either returns its codes to the caller or opens the house detail
 * screen.
 */
package com.pelmeza.housekeeper.main.communication.choose

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.guanjia.R
import com.taltatix.house.feature.house.adapter.TreeAdapter
import com.taltatix.house.feature.house.adapter.item.HouseNode
import com.taltatix.house.feature.house.adapter.item.TitleNode
import com.taltatix.house.feature.house.adapter.item.UnitNode
import com.taltatix.house.contacts2.ContactsViewModel
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity
import stickyheader.StickyHeaderDecoration
import stickyheader.StickyHeaderBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder
import kotlinx.android.synthetic.main.act_contactslist.*
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * @description choose contact
 *
 */
class ContactsListActivity : BaseViewModelActivity() {

    /**
     * Resolved through Koin and handed to the base class through getViewModel.
     */
    private val contactsViewModel by viewModel<ContactsViewModel>()


    private var title: String? = null
    /**
     * True only when launched through startForResult. It decides whether tapping a house finishes
     * with a result or opens the detail screen.
     */
    private var forResult: Boolean = false
    private var unitCode: String? = null
    private var query: String? = null
    /**
     * Created in initRecyclerView. The decoration, the click handlers and the side bar code all
     * read it, so nothing may touch it before that method runs.
     */
    private lateinit var mContactAdapter: TreeAdapter


    companion object {
        const val KEY_TITLE = "key_title"
        const val KEY_UNIT_CODE = "key_unit_code"
        const val KEY_FOR_RESULT = "key_for_result"
        const val KEY_QUERY = "key_query"

        /**
         * The query extra is added only when non-empty. KEY_FOR_RESULT is never set here, so
         * forResult stays false and tapping a house opens its detail screen.
         */
        fun start(act: Activity, title: String, code: String, query: String? = null) {
            val intent = Intent(act, ContactsListActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_UNIT_CODE, code)
            if (TextUtils.isEmpty(query).not()) {
                intent.putExtra(KEY_QUERY, query)
            }
            act.startActivity(intent)
        }


        /**
         * The caller gets the chosen house's houseInfo, communityCode and houseCode extras back
         * under requestCode.
         */
        fun startForResult(act: Activity, title: String, unitCode: String, requestCode: Int) {
            val intent = Intent(act, ContactsListActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_UNIT_CODE, unitCode)
            intent.putExtra(KEY_FOR_RESULT, true)
            act.startActivityForResult(intent, requestCode)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.act_contactslist
    }

    override fun getViewModel(): BaseViewModel {
        return contactsViewModel
    }

    /**
     * The order matters. initItemDecoration passes mContactAdapter to the decoration, so calling
     * it before initRecyclerView would hit the unset lateinit property and throw.
     */
    override fun initView() {
        readIntentExtras()
        initRecyclerView()
        initItemDecoration()
        searchLayout.visibility = View.GONE
    }

    /**
     * 单元标题吸顶(类型 1)
     */
    private fun initItemDecoration() {
        // Only rows of view type 1 (units) are pinned, using the unit row layout.
        val builder = StickyHeaderBuilder.with(contactsList)
            .setHeaderLayout(1, R.layout.house_item_unit_list)
            .setOnBindListener { view, position ->
                if (mContactAdapter.isExpandable(position)) {
                    // The isExpandable check above guards this cast, which relies on expandable
                    // rows being UnitNode.
                    val node = mContactAdapter.data[position] as UnitNode
                    val tvCellName = view.findViewById<TextView>(R.id.cellName)
                    val tvBuilding = view.findViewById<TextView>(R.id.building)
                    val tvUnit = view.findViewById<TextView>(R.id.unit)
                    tvCellName.text = node.communityName
                    tvBuilding.text = node.buildingName
                    tvUnit.text = node.unitName
                }
            }
            .setOnHeaderClickListener { view, position ->
                if (mContactAdapter.isExpandable(position)) {
                    // A tap on the pinned header uses the same toggle as a tap on the row itself,
                    // applied to the header view.
                    bindGroupItem(position, view)
                }
            }
        contactsList.addItemDecoration(StickyHeaderDecoration(mContactAdapter, builder))
    }

    /**
     * 组数据  折叠/展开
     */
    private fun bindGroupItem(position: Int, view: View) {
        val tvBuilding = view.findViewById<TextView>(R.id.building)
        val tvUnit = view.findViewById<TextView>(R.id.unit)
        val sivShadow = view.findViewById<ImageView>(R.id.shadow)

        val unitNode = mContactAdapter.data[position] as UnitNode
        // The branch follows the state before the toggle: an expanded unit collapses and a
        // collapsed one expands.
        if (unitNode.isExpanded) {
            collapse(position, sivShadow)
        } else {
            expand(position, sivShadow)
        }
        // This is read after collapse or expand has run, so the arrow follows the node's state at
        // that point: 180 degrees when expanded, 0 otherwise.
        view.findViewById<ImageView>(R.id.arrow).rotation = if (unitNode.isExpanded) 180f else 0f
    }

    /**
     * 楼层收起
     */
    private fun collapse(position: Int, sivShadow: ImageView) {
        // The side bar is hidden along with the shadow, since it only indexes the children of the
        // unit that was expanded.
        sivShadow.visibility = View.GONE
        mContactAdapter.collapse(position)
        sideBar.visibility = View.GONE
    }

    private fun expand(position: Int, sivShadow: ImageView) {
        sivShadow.visibility = View.VISIBLE
        mContactAdapter.expand(position)
        sideBar.visibility = View.VISIBLE
        val list = ArrayList<String>()
        // Every child of the unit is cast to TitleNode, and their index values fill the side bar
        // in child order.
        val childNode = (mContactAdapter.data[position] as UnitNode).childNode
        for (item in childNode) {
            list.add((item as TitleNode).index)
        }
        sideBar.setArray(list)
        // This passes the whole flattened adapter data together with the unit's position, not just
        // the children.
        sideBar.setItems(mContactAdapter.data, position)
    }


    private fun initRecyclerView() {
        contactsList.layoutManager = LinearLayoutManager(this)

        mContactAdapter = TreeAdapter()
        // 分割线
        this.dividerBuilder()
            .colorRes(R.color.color_f2)
            .size(1)
            .showFirstDivider()
            .build()
            .addTo(contactsList)

        // Links the side bar to the list it sits beside.
        sideBar.setRecyclerView(contactsList)

        // The observer is bound to this activity's lifecycle. Every emission replaces the adapter
        // contents through onContactsChanged.
        contactsViewModel.houseTree.observe(this, Observer { onContactsChanged(it) })

        mContactAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        })
        contactsList.adapter = mContactAdapter
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Type 1 rows are units and type 3 rows are houses. Any other view type ignores the tap.
        val type: Int = mContactAdapter.getItemType(position)
        when (type) {
            // 单元
            1 -> {
                bindGroupItem(position, view)
            }

            // 房户
            3 -> {
                if (forResult) {
                    val intent = Intent()
                    val node = mContactAdapter.data.get(position) as HouseNode
                    // The name and owner are joined as "name(owner)". For example, house "A-101"
                    // with owner "Owner" gives "A-101(Owner)".
                    intent.putExtra(
                        "houseInfo", "${node.houseInfo.houseName}(${node.houseInfo.houseOwner})"
                    )
                    intent.putExtra("communityCode", node.communityCode)
                    intent.putExtra("houseCode", node.houseInfo.houseCode)
                    // The result must be set before finish so the caller receives it.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    val node = mContactAdapter.data.get(position) as HouseNode
                    val houseCode = node.houseInfo.houseCode
                    // A null house code is passed on as an empty string.
                    HouseInfoDetailActivity.start(this, houseCode ?: "")
                }
            }
        }
    }

    private fun readIntentExtras() {

        this.title = intent?.getStringExtra(KEY_TITLE)
        // Defaults to false when the extra is absent, which is always the case after start.
        this.forResult = intent?.getBooleanExtra(KEY_FOR_RESULT, false)!!
        this.unitCode = intent?.getStringExtra(KEY_UNIT_CODE)
        this.query = intent?.getStringExtra(KEY_QUERY)
        // A missing query becomes an empty string.
        this.query = this.query ?: ""
    }

    override fun initData() {
        // Results do not come back from this call. They arrive later through the houseTree
        // observer set up in initRecyclerView.
        contactsViewModel.loadScopeHouseListV2()
        // Falls back to the app_name string when no title extra was given.
        findViewById<TextView>(R.id.titleTextView).setText(this.title ?: getString(com.mobile.auth.R.string.app_name))
    }

    private var contactList: List<BaseNode>? = null
    private fun onContactsChanged(list: List<BaseNode>?) {
        contactList = list
        mContactAdapter.setList(list)
    }
}
