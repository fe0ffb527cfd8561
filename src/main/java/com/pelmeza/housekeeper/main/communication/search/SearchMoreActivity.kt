/*
 * Shows a paged list of search results of one type, with the launch options read from intent
 * extras in initView. Typing or pressing search updates the SearchMoreViewModel query and
 * refreshes SearchResultAdapter, which the view model's paged list feeds. Tapping an item either
 * opens a detail screen or, in for-result mode, builds a PropertyProvisionalChooseHouseResultBean
 * and returns it. With chooseUser set, the tap first loads the house's members through
 * HouseMemberListViewModel. Their list, observed in subscribe, opens a member dialog, and the
 * chosen member is stored in resultBean before setResultData returns it.
 */
package com.pelmeza.housekeeper.main.communication.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.viewmodel.BaseViewModel
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import com.taltatix.guanjia.R
import com.taltatix.house.contacts2.HouseMemberListViewModel
import com.taltatix.house.entity.local.PropertyProvisionalChooseHouseResultBean
import com.taltatix.house.entity.response.PayCalledHouseListBean
import com.taltatix.house.widget.dialog.PayCalledHouseDialog
import com.pelmeza.housekeeper.databinding.SearchMoreBinding
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity
import com.pelmeza.housekeeper.main.communication.search.result.model.PersonNode
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(host = "main", path = "SearchMoreActivity")
class SearchMoreActivity : PreBindingActivity<SearchMoreBinding>(), SearchResultAdapter.ItemClickListener {

    private val searchViewModel: SearchMoreViewModel by viewModels()
    /**
     * Loads the members of the tapped house when chooseUser is set. Its list data drives the
     * member dialog from subscribe.
     */
    private val userViewModel: HouseMemberListViewModel by viewModels()

    private var listType: String? = null
    private var searchText: String? = null
    private var forResult = false
    private var chooseUser = false
    private var title: String? = null
    private var roleFilter: String? = null

    /**
     * Built on an item tap in for-result mode. It is shared with the member dialog, which fills
     * userInfo before setResultData sends it back.
     */
    private var resultBean: PropertyProvisionalChooseHouseResultBean? = null


    private lateinit var mAdapter: SearchResultAdapter

    /**
     * Makes the paging source load again, so rows are fetched with the view model's current type
     * and search.
     */
    private fun reloadAdapter() {
        mAdapter.refresh()
    }

    /**
     * Maps the loaded members into dialog beans, passing phone for two constructor arguments.
     * Nothing is shown when the list data is null.
     */
    private fun showUserSelectDialog() {
        val list = userViewModel.mListData.value?.map {
            PayCalledHouseListBean.PayCalledHouseMemberBean(
                it.userId,
                it.realName,
                it.avatar,
                it.relationType,
                it.phone,
                it.phone,
                it.expired
            ).apply {
                // with a role filter, only members whose relation type it contains can be chosen
                if (!TextUtils.isEmpty(roleFilter)) {
                    // This is a substring test on the filter string. With roleFilter "1,2", a
                    // relation value of "2" enables the member, and a null or empty value disables
                    // it. Without a filter, enableFlag stays as the bean sets it.
                    enableFlag = it.relationType?.value?.takeIf { v -> v.isNotEmpty() }
                        ?.let { v -> roleFilter?.contains(v) } ?: false
                }
            }
        }?.toMutableList()
        list?.let {
            val dialog = PayCalledHouseDialog(it, object : PayCalledHouseDialog.Listener {
                override fun onMemberSelected(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                    // A selection only returns a result when a house was tapped first; otherwise
                    // it is ignored.
                    resultBean?.let {
                        it.userInfo = item
                        setResultData()
                    }
                }

                override fun onDisabledMemberClick(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                    ToastUtils2.showInfo("仅支持选择业主或租户")
                }
            }, true)
            dialog.show(supportFragmentManager)
        }

    }

    /**
     * Puts resultBean under "key_bean" with RESULT_OK and closes the screen. A null bean leaves
     * the activity open with no result set.
     */
    private fun setResultData() {
        resultBean?.let {
            val intent = Intent()
            intent.putExtra("key_bean", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * In for-result mode the tap builds a result from the node's code, fullName and projectId.
     * Otherwise it navigates to the item's detail screen.
     */
    override fun onItemClick(position: Int, itemBean: PersonNode) {
        if (forResult) {
            val resultBean = PropertyProvisionalChooseHouseResultBean().apply {
                houseId = itemBean.code
                houseName = itemBean.fullName
                projectId = itemBean.projectId
            }
            this.resultBean = resultBean
            // The result is deferred here. The members load, subscribe sees them, and only the
            // dialog's selection calls setResultData.
            if (chooseUser) {
                userViewModel.houseCode = itemBean.code
                userViewModel.getData(1)
            } else {
                setResultData()
            }
        } else {
            // Items typed "user" open owner info through the router, with empty strings for
            // missing ids. Every other type opens the house detail screen by code.
            if (itemBean.type == "user") {
                val router = Router.withApi(RouterApi::class.java)
                router.go2OwnerInfo(
                    this,
                    itemBean.code,
                    itemBean.houseId.orEmpty(),
                    itemBean.kcloudUserId.orEmpty()
                )
            } else {
                startActivity(
                    Intent(
                        this,
                        HouseInfoDetailActivity::class.java
                    ).apply { putExtra("houseCode", itemBean.code) })
            }
        }

    }

    override fun getViewModel(): BaseViewModel {
        return searchViewModel
    }

    override fun initView() {
        initViewModelLoading(userViewModel)
        forResult = intent?.getBooleanExtra(KEY_FOR_RESULT, false) ?: false
        chooseUser = intent?.getBooleanExtra(KEY_CHOOSE_USER, false) ?: false
        // The role filter uses the plain "type" extra, which is separate from KEY_TYPE, the list
        // type.
        roleFilter = intent?.getStringExtra("type")
        title = intent?.getStringExtra(KEY_TITLE)
        mAdapter = SearchResultAdapter(this)
        mDataBind.includeRecyclerView.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.includeRecyclerView.recyclerView.adapter = mAdapter
        // Adds thin coloured dividers between rows, inset on both sides.
        val builder = this.dividerBuilder()
        builder.size(1)
        builder.colorRes(R.color.color_EA)
        builder.insets(10, 11)
        val itemDecoration = builder.build()
        itemDecoration.addTo(mDataBind.includeRecyclerView.recyclerView)
        // The pull-to-refresh spinner is stopped at once, and the adapter refresh performs the
        // actual reload.
        mDataBind.includeRecyclerView.refreshLayout.setOnRefreshListener {
            it.finishRefresh()
            reloadAdapter()
        }

        listType = intent?.getStringExtra(KEY_TYPE)
        searchText = intent?.getStringExtra(KEY_SEARCH)
        // Without a list type, no paged list is observed and the list stays empty. When a type is
        // given, KEY_SEARCH must also be present, or the !! throws.
        listType?.apply {
            searchViewModel.type = this
            searchViewModel.search = searchText!!
            searchViewModel.getPagedList().observe(
                this@SearchMoreActivity,
                Observer { pagedList ->
                    mAdapter.submitData(this@SearchMoreActivity.lifecycle, pagedList)
                })
        }

        mDataBind.includeSearch.searchView?.apply {
            //change content
            hint = getString(R.string.house_contacts_search_house_hint)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Skips the call when both the field and the current query are empty, for
                    // example when an already empty box is cleared.
                    if (TextUtils.isEmpty(s) && TextUtils.isEmpty(searchViewModel.search)) {
                        return
                    } else {
                        searchViewModel.searchChange(mDataBind.includeSearch.searchView.text.toString())
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })
            // The search key sets the query directly and reloads. Returning true consumes every
            // editor action, not only search.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchViewModel.search = mDataBind.includeSearch.searchView.text.toString()
                    reloadAdapter()
                }
                true
            }
        }
        // A missing or empty title falls back to the generic "more" string.
        if (!title.isNullOrEmpty()) {
            setTitle(title)
        } else {
            setTitle(getString(R.string.string_more))
        }

    }

    override fun subscribe() {
        super.subscribe()
        // Each emission of members either shows a toast when the list is empty or opens the
        // selection dialog.
        userViewModel.mListData.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtils2.showInfo("该房间暂无用户信息")
            } else {
                showUserSelectDialog()
            }
        }
        // Text passed to searchChange comes back here. If it equals the current query, as after
        // the search key already set it, no second reload runs.
        searchViewModel.searchInputResultValue.observe(this) {
            // reload only when the query actually changed
            if (!TextUtils.equals(it, searchViewModel.search)) {
                searchViewModel.search = it
                reloadAdapter()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_search_more
    }

    companion object {
        const val KEY_TYPE = "key_type"
        const val KEY_SEARCH = "key_search"
        const val KEY_FOR_RESULT = "key_for_result"
        const val KEY_CHOOSE_USER = "key_choose_user"
        const val KEY_TITLE = "key_title"

        /**
         * Builds the launch intent. title and roleFilter are put only when given, so initView
         * reads null for them and falls back to its defaults.
         */
        fun createIntent(
            act: Activity,
            type: String,
            search: String,
            forResult: Boolean,
            chooseUser: Boolean,
            title: String? = null,
            roleFilter: String? = null,
        ): Intent {
            return Intent(act, SearchMoreActivity::class.java).also {
                it.putExtra(KEY_TYPE, type)
                it.putExtra(KEY_SEARCH, search)
                it.putExtra(KEY_FOR_RESULT, forResult)
                it.putExtra(KEY_CHOOSE_USER, chooseUser)
                if (!title.isNullOrEmpty()) {
                    it.putExtra(KEY_TITLE, title)
                }
                if (roleFilter != null) {
                    it.putExtra("type", roleFilter)
                }
            }
        }
    }
}
