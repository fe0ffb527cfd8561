/*
 * Lets the user pick a house from a house tree and, if asked, one of its members, then returns the
 * choice to the caller as a result extra under "key_bean". A house tap in HouseTreeFragment
 * reaches onHouseSelected. With keyState false the house is returned at once. With keyState true
 * the house's member list is loaded, and its observer either shows a toast or opens
 * PayCalledHouseDialog to pick a member. A right-hand drawer holds the project/community filter,
 * whose confirm callback reloads the tree. The search screen's result is returned through the same
 * returnHouseResult path.
 */
package com.taltatix.house.feature.house.choose

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.house.R
import com.taltatix.house.binding.HouseFilterBinding
import com.taltatix.house.contacts2.ContactsViewModel
import com.taltatix.house.contacts2.HouseMemberListViewModel
import com.taltatix.house.entity.local.PropertyProvisionalChooseHouseResultBean
import com.taltatix.house.entity.response.ContactsHouseResponse
import com.taltatix.house.entity.response.PayCalledHouseListBean
import com.taltatix.house.feature.house.allcontracts.search.AllContactsSearchActivity
import com.taltatix.house.feature.house.tree.HouseTreeFragment
import com.taltatix.house.widget.dialog.PayCalledHouseDialog
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.basecore.ext.isResultOk
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.ui.BindingAdapters
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "ChooseAllContractsActivity")
open class ChooseAllContractsActivity : BindingActivity<HouseFilterBinding>() , HouseTreeFragment.OnHouseSelectListener,
    View.OnClickListener{

    /**
     * Handed to the base class through getViewModel.
     */
    private val contactsViewModel by viewModel<ContactsViewModel>()

    private lateinit var mAllContactsFragment: HouseTreeFragment
    private lateinit var mTvRight : TextView
    /**
     * The house picked in the tree, kept while the member list loads so the member chosen later
     * can be attached to it before returning.
     */
    private var houseInfo : PropertyProvisionalChooseHouseResultBean? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so a recreated activity can still attach the member picked in the dialog to the
        // house.
        houseInfo?.let { outState.putSerializable("selected_house", it) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Only fills an empty field, so a house already chosen after recreation is not replaced by
        // the saved one.
        if (houseInfo == null) {
            houseInfo = savedInstanceState.getSerializable("selected_house") as? PropertyProvisionalChooseHouseResultBean
        }
    }

    companion object {
        /**
         *
         * @param act  [Activity]
         * @param keyState 选择房屋后是否继续选择住户
         * @param type 可选的住户关系类型, null 表示不限制
         * @return [Intent]
         */
        fun newIntent(act : Activity, keyState : Boolean, type : String?): Intent{
            val intent = Intent(act, ChooseAllContractsActivity::class.java)
            intent.putExtra("key_state", keyState)
            // The extra is left out when type is null, so initView reads null and showMemberPicker
            // sets no enableFlag.
            if (type != null) {
                intent.putExtra("type", type)
            }
            return intent
        }
    }

    /**
     * Called with the filter's project id each time the filter dialog is confirmed; it does
     * nothing unless a subclass overrides it.
     */
    open fun onProjectChanged(projectId : String?){

    }

    private val treeViewModel by viewModel<ContactsViewModel>()

    protected val filterViewModel by viewModel<ProjectCommunityFilterViewModel>()

    /**
     * Created once by showFilterDialog and then kept, so later calls do not replace the fragment.
     */
    private var filterDialog: ProjectCommunityFilterDialogFragment? =null

    private var keyState = false
    private var type :String? = null
    private val listViewModel by viewModels<HouseMemberListViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.house_activity_choose_all_contracts
    }

    override fun initView() {
        // Defaults to true when the extra is missing, so a launch without newIntent goes on to
        // member selection.
        keyState = intent?.getBooleanExtra("key_state", true) ?: true
        type = intent?.getStringExtra("type")
        initViewModelLoading(listViewModel)
        val etSearch = findViewById<TextView>(R.id.searchView)
        // Clearing movementMethod and keyListener stops typing in the field, so a tap only reaches
        // onClick, which opens the search screen.
        etSearch.movementMethod = null
        etSearch.keyListener = null
        etSearch.hint = getString(R.string.input_contacts_search_hint)
        etSearch.setOnClickListener(this)
        // The tree fragment always gets keyState = true. Whether a member is then picked is
        // decided by this activity's own keyState in onHouseSelected.
        mAllContactsFragment = HouseTreeFragment.newInstance(keyState = true)
        mAllContactsFragment.houseSelectListener = this
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, mAllContactsFragment)
            .commit()
        initLayoutViews()
        BindingAdapters.bindSelectedStyle(mTvRight, false)
        // Embeds the filter fragment in the drawer at startup. The tvRight click calls this again,
        // but that call only opens the drawer.
        showFilterDialog()
    }


    @SuppressLint("RtlHardcoded")
    private fun initLayoutViews() {
        // Locked closed, so a swipe cannot open the drawer. Only the openDrawer call in the
        // tvRight handler opens it.
        mDataBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mTvRight = mDataBind.titleLayout.tvRight
        mTvRight.visibility = View.VISIBLE

        mTvRight.setOnClickListener {
            showFilterDialog()
            mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
        }

        val rightDrawable = ContextCompat.getDrawable(this, R.drawable.w_ic_filter_48px)
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(rightDrawable, null, null, null)
    }


    override fun onBackPressed() {
        // Back closes an open filter drawer first and only leaves the screen when the drawer is
        // shut.
        if (mDataBind.drawerLayout.isOpen) {
            mDataBind.drawerLayout.close()
        } else {
            super.onBackPressed()
        }
    }

    override fun onHouseSelected(houseData: ContactsHouseResponse.Floor.House) {
        val bean = PropertyProvisionalChooseHouseResultBean()
        bean.houseId = houseData.houseCode
        bean.houseName = houseData.fullName
        houseInfo = bean
        // For example, with newIntent(act, false, null) a house tap returns the house right away.
        // With keyState true it fetches page 1 of that house's members, and the observer in
        // subscribe continues the flow.
        if (keyState) {
            // A house with no code is queried with an empty code.
            listViewModel.houseCode = bean.houseId ?: ""
            listViewModel.getData(1)
        } else {
            returnHouseResult(bean)
        }
    }

    override fun getViewModel(): ContactsViewModel {
        return contactsViewModel
    }

    override fun onClick(v: View) {
        if (v.id == R.id.searchView) {
            // Hands the current filter scope, keyState and type to the search screen so it
            // searches within the same filter and selection rules.
            searchLauncher.launch(AllContactsSearchActivity.createIntent(this, filterViewModel.getProjectScopeTreeRequestBody.value, true, keyState, type))
        }
    }

    override fun subscribe() {
        super.subscribe()

        listViewModel.mListData.observe(this) {
            onUserListChanged(it)
        }
    }
    private fun onUserListChanged(users: List<User>?){
        // A null or empty list only shows an info toast, and the screen stays open for another
        // house.
        if (users.isNullOrEmpty()) {
            ToastUtils2.showInfo("该房间暂无用户信息")
        } else {
            showMemberPicker()
        }
    }

    /**
     * Registered as a field initializer, because launchers must be registered before the activity
     * is started.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSearchResult(it)
    }

    /**
     * 处理搜索的结果
     */
    private fun onSearchResult(result :ActivityResult){
        if (result.isResultOk()) {
            val data = result.data
            // A result without "key_bean" is ignored, and this screen stays open.
            if (data != null && data.hasExtra("key_bean")) {
                val houseInfo = data.getSerializableExtra("key_bean")
                val theH = houseInfo as PropertyProvisionalChooseHouseResultBean
                returnHouseResult(theH)
            }
        }
    }
    @SuppressLint("RtlHardcoded")
    private fun showFilterDialog() {

        if (filterDialog == null) {
            // This callback runs when the filter is confirmed. It reloads the tree for the chosen
            // scope, restyles tvRight, closes the drawer and reports the project id.
            filterDialog = ProjectCommunityFilterDialogFragment {
                val scopeRequest = filterViewModel.getProjectScopeTreeRequestBody.value
                scopeRequest?.let { request -> treeViewModel.loadProjectScopeTree(request) }
                filterViewModel.getProjectScopeTreeRequestBody.value?.let {
                    BindingAdapters.bindSelectedStyle(mTvRight, it.isEmpty())
                } ?: BindingAdapters.bindSelectedStyle(mTvRight, true)
                mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
                onProjectChanged(filterViewModel.getProjectScopeTreeRequestBody.value?.projectId)
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.filterFragment, filterDialog!!)
                .commit()
        }
    }
    private fun showMemberPicker() {
        // Reads the view model's current list rather than a parameter, so the dialog shows
        // whatever was loaded last.
        listViewModel.mListData.value?.let { members ->
            val homeOwnerBeans = members.map {
                PayCalledHouseListBean.PayCalledHouseMemberBean(
                    it.userId, it.realName, it.avatar, it.relationType, it.phone, it.phone, it.expired).apply {
                        if (!TextUtils.isEmpty(type)) {
                            // Only runs when type is non-empty, and then a member is enabled when
                            // type contains its relation type's value. A member with no relation
                            // type stays disabled.
                            enableFlag = it?.relationType?.value?.takeIf { v -> v.isNotEmpty() }?.let { v -> type?.contains(v) } ?: false
                        }
                } }.toMutableList()
            PayCalledHouseDialog(homeOwnerBeans, object: PayCalledHouseDialog.Listener {
                override fun onMemberSelected(bean: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                    // If no house is stored, the selected member is dropped and nothing is
                    // returned.
                    houseInfo?.let {
                        it.userInfo = bean
                        returnHouseResult(it)
                    }


                }

                override fun onDisabledMemberClick(bean: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                    ToastUtils2.showInfo("仅支持选择业主或租户")
                }

            }, limitUser = true).show(supportFragmentManager)
        }

    }
    protected open fun returnHouseResult(houseInfo:PropertyProvisionalChooseHouseResultBean) {
        // Both the tree path and the search path get projectId from the current filter, which
        // overwrites any value the bean had. It is null when no filter has been set.
        val value = filterViewModel.getProjectScopeTreeRequestBody.value
        houseInfo.projectId = value?.projectId
        val intent = Intent()
        intent.putExtra("key_bean", houseInfo)
        // The caller reads the bean from the "key_bean" extra of this RESULT_OK intent.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
