/*
 * Lets the user search a refreshable list of users, pick one and return it to the caller. start
 * opens the screen for a result, and initTitleBar wires the back and confirm buttons and the
 * keyboard search action. A search stores the keyword on the view model and reloads. Each tap goes
 * through onUserItemClick, which keeps at most one row selected. The selection lives only in the
 * chooseFlag of the items in the adapter's data, and confirm reads it from there.
 */
package com.taltatix.engineering.feature.user

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.RefreshListActivity
import app.ui.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.engineering.R
import com.taltatix.engineering.entity.response.InspectionTaskTurnUserBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Single-choice user picker that finishes with RESULT_OK only once one user is chosen, and hands
 * back that user's name and phone as "userName" and "tel".
 */
class InspectionTaskTurnUserListActivity : RefreshListActivity<InspectionTaskTurnUserBean>(),
    View.OnClickListener {

    override fun getLayoutId(): Int  = R.layout.activity_choose_kanban

    /**
     * Supplied by Koin; handed to the base list through getViewModel.
     */
    private val viewPager: TurnUserViewModel by viewModel()
    override fun getViewModel(): TurnUserViewModel {
        return viewPager
    }

    private lateinit var userListAdapter: TurnUserAdapter
    override fun initAdapter(): BaseQuickAdapter<InspectionTaskTurnUserBean, *> {
        userListAdapter = TurnUserAdapter()
        // Every tap goes through onUserItemClick, so the single-selection rule is applied in one
        // place.
        userListAdapter.setOnItemClickListener { adapter, view, position ->
            // 显示选中的内容
            onUserItemClick(adapter, view, position)

        }

        return userListAdapter
    }

    override fun initRecyclerView(): RecyclerView {
        val mRv = findViewById<RecyclerView>(R.id.rv_kanban)
        mRv.layoutManager = LinearLayoutManager(this)
        // 设置分割线
        val itemDivider = this.dividerBuilder()
            .colorRes(R.color.cd_8f94a8)
            .size(1)
            .build()
        itemDivider.addTo(mRv)
        return mRv
    }

    override fun initRefreshLayout(): RefreshLayout {
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
        // The activity itself is both listener, so pulling down or scrolling to the end goes back
        // to the RefreshListActivity handlers.
        refreshLayout.setOnLoadMoreListener(this)
        refreshLayout.setOnRefreshListener(this)

        return refreshLayout
    }

    override fun initTitleBar() {
        val etSearch = findViewById<EditText>(R.id.et_query_keywords)
        val rv = findViewById<RecyclerView>(R.id.rv_kanban)
        etSearch.hint = "输入巡检对象匹配选择"
        etSearch.setBackgroundResource(R.drawable.lib_shape_bg2)
        // Both views send clicks to onClick, which tells them apart by id.
        listOf(R.id.iv_back, R.id.tv_operate_setting).forEach { findViewById<View>(it).setOnClickListener(this) }

        // The listener returns true for every action, so the keyboard action is always consumed.
        // An empty keyword does nothing: the keyboard stays open and the current list is kept.
        etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            // i 为输入法动作 ID，EditorInfo.IME_ACTION_SEARCH 为搜索
            when (i) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val searchKey = etSearch.text.toString()
                    if (!TextUtils.isEmpty(searchKey)) {
                        rv.visibility = View.VISIBLE
                        viewPager.search = searchKey
                        viewPager.getData()
                        KeyboardUtils.hideSoftInput(etSearch)
                    }
                }

            }
            true
        }
    }




    /**
     * Finds the first flagged item and clears it if it is not the tapped one, then flips the
     * tapped one. Example: with item 2 chosen, tapping 5 clears 2 and sets 5; tapping 2 again
     * clears it, leaving nothing chosen.
     */
    private fun onUserItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 如果已经有一项选中，则取消原来的选中
        var oldChoosePosition = -1
        // Stops at the first match, which is enough while the rule of one selection holds.
        for (index in userListAdapter.data.indices) {
            if (userListAdapter.data[index].chooseFlag) {
                oldChoosePosition = index
                break
            }
        }
        if (oldChoosePosition >= 0 && oldChoosePosition != position) {
            userListAdapter.data[oldChoosePosition].chooseFlag = false
            userListAdapter.notifyItemChanged(oldChoosePosition)
        }

        userListAdapter.data[position].chooseFlag = !userListAdapter.data[position].chooseFlag
        userListAdapter.notifyItemChanged(position)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_operate_setting -> confirm()
        }
    }


    private fun confirm() {
        // If nothing is chosen a toast is shown and the screen stays open.
        if(userListAdapter.data.filter { it.chooseFlag }.isEmpty()){
            ToastUtils2.showInfo(this.getString(R.string.p_choose_info))
        }else{
            userListAdapter.data.first { it.chooseFlag }.let {
                // The extras are written onto the intent that launched this screen, which is then
                // returned as the result data.
                intent.putExtra("userName", it.userName)
                intent.putExtra("tel", it.tel)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    companion object {

        /**
         * 页面跳转
         *
         */
        fun start(act: Activity, requestCode: Int = 0x2) {
            val intent = Intent(act, InspectionTaskTurnUserListActivity::class.java)
            act.startActivityForResult(intent, requestCode)
        }
    }


    }
