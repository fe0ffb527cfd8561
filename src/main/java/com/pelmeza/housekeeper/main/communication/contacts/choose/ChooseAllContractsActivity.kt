/*
 * Screen that lets the user pick a house from a contacts list, optionally narrowed by a
 * project/community filter in a right-side drawer, and returns it to the caller as a RESULT_OK
 * bean under "key_bean". A house can come from the embedded AllContactsFragment through
 * onHouseSelected, or from AllContactsSearchActivity through activityLauncher. When keyState is
 * true, choosing a house loads that house's residents through houseViewModel, and subscribe()
 * opens a member picker whose choice is attached to selectedHouse before finishing. Every exit
 * goes through finishWithHouse, which stamps the current filter's projectId onto the bean;
 * subclasses can override it and the onProjectIdChanged hook.
 */
package com.pelmeza.housekeeper.main.communication.contacts.choose

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.housekeeper.databinding.ActivityChooseAllContractsBinding
import com.pelmeza.housekeeper.entity.local.PropertyProvisionalChooseHouseResultBean
import com.pelmeza.housekeeper.entity.response.ContactsHouseResponse
import com.pelmeza.housekeeper.entity.response.PayCalledHouseListBean
import com.pelmeza.housekeeper.main.communication.contacts.ContactsViewModel
import com.pelmeza.housekeeper.main.communication.contacts.allcontracts.search.AllContactsSearchActivity
import com.pelmeza.housekeeper.main.communication.contacts.fragment.AllContactsFragment
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseUserViewModel
import com.pelmeza.housekeeper.main.service.pay.dialog.MemberSelectDialog
import com.xiaojinzi.component.anno.RouterAnno
import lib.common.core.base.activity.BaseDataBindVMActivity
import lib.common.core.utils.ToastUtils
import lib.common.core.utils.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  选择全部房间联系人
 */
@RouterAnno(path = "ChooseAllContractsActivity")
open class ChooseAllContractsActivity : BaseDataBindVMActivity<ActivityChooseAllContractsBinding>(),
        AllContactsFragment.OnHouseSelectListener,
        View.OnClickListener {

    private lateinit var mAllContactsFragment: AllContactsFragment
    private lateinit var mTvRight: TextView

    /**
     * House built in onHouseSelected and held while the resident list loads and the picker is
     * open, so the chosen member can be attached to it later.
     */
    private var selectedHouse: PropertyProvisionalChooseHouseResultBean? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only written when a house has been chosen, so a restore before any selection finds no
        // key and leaves the field null.
        selectedHouse?.let { outState.putSerializable("selected_house", it) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A value already set in this instance wins over the saved one.
        if (selectedHouse == null) {
            selectedHouse = savedInstanceState.getSerializable("selected_house") as? PropertyProvisionalChooseHouseResultBean
        }
    }

    //为 true 时选择房间后还需选择住户
    private var keyState: Boolean = false

    //可选择的住户身份类型
    private var houseType: String? = null


    companion object {
        /**
         * "type" is only put when non-null; initView then reads null for houseType, which turns
         * off the enableFlag filtering in showUserPicker.
         */
        fun createIntent(act: Activity, state: Boolean, type: String?): Intent {
            val intent = Intent(act, ChooseAllContractsActivity::class.java)
            intent.putExtra("key_state", state)
            type?.let {
                intent.putExtra("type", type)
            }
            return intent
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_choose_all_contracts

    private val contactsViewModel: ContactsViewModel by viewModel()

    protected val filterViewModel: ProjectCommunityFilterViewModel by viewModel()
    private val sharedContactsViewModel: ContactsViewModel by viewModel()


    override fun getViewModel(): ContactsViewModel {
        return contactsViewModel
    }


    private val houseViewModel: HouseUserViewModel by viewModels()


    override fun initView() {
        // Defaults to true when the extra is missing, so a launch without createIntent still
        // requires picking a resident after the house.
        keyState = intent?.getBooleanExtra("key_state", true) ?: true
        houseType = intent?.getStringExtra("type")
        initViewModelLoading(houseViewModel)

        // Key listener and movement method are removed so the search field cannot be edited here;
        // the search itself is opened from onClick.
        findViewById<TextView>(R.id.searchView).apply {
            movementMethod = null
            keyListener = null
            hint = getString(R.string.contacts_search_house_hint)
        }

        mAllContactsFragment = AllContactsFragment.newInstance(true)
        mAllContactsFragment.setListener(this)
        supportFragmentManager.r().D(R.id.mFrameLayout, mAllContactsFragment).s()

        initRightTextView()
        // The filter entry starts hidden after initRightTextView made it visible; onFilterSubmit
        // shows it again only when the submitted scope body is null or empty.
        mTvRight.visibleOrGone(false)
        showFilterDialog()
    }

    private var filterFragment: ProjectCommunityFilterDialogFragment? = null

    @SuppressLint("RtlHardcoded")
    private fun showFilterDialog() {
        // The filter fragment is created and attached once; later calls from onRightTextClick
        // reuse it.
        if (filterFragment == null) {
            filterFragment = ProjectCommunityFilterDialogFragment(
                    action = { onFilterSubmit(this, it) })
            filterFragment?.let { supportFragmentManager.r().D(R.id.mFilterFragment, it).s() }
        }
    }

    /**
     * 筛选提交
     */
    private fun onFilterSubmit(activity: ChooseAllContractsActivity, v: View) {
        // Pushes the chosen scope to the contacts view model only when one exists, so a null
        // filter value keeps the previous scope there.
        filterViewModel.getProjectScopeTreeRequestBody.value?.let { activity.sharedContactsViewModel.setScopeTreeRequest(it) }
        val value = filterViewModel.getProjectScopeTreeRequestBody.value
        if (value == null) {
            activity.mTvRight.visibleOrGone(true)
        } else {
            activity.mTvRight.visibleOrGone(value.isEmpty())
        }
        mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
        // Subclass hook gets a null projectId when the filter has no value.
        activity.onProjectIdChanged(filterViewModel.getProjectScopeTreeRequestBody.value?.projectId)
    }

    open fun onProjectIdChanged(projectId: String?) {

    }

    override fun onBackPressed() {
        // Back first closes an open filter drawer and only leaves the screen when it is already
        // closed.
        if (mDataBind.drawerLayout.isOpen) {
            mDataBind.drawerLayout.close()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.searchLayout -> {
                // The search screen gets the current filter scope plus keyState and houseType, so
                // it applies the same resident rules; its result comes back to activityLauncher.
                activityLauncher.launch(
                        AllContactsSearchActivity.createIntent(this, filterViewModel.getProjectScopeTreeRequestBody.value, true,keyState,houseType))
            }
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the activity
     * result API requires.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (isResultOk(result)) {
                    result.data?.let {
                        if (it.hasExtra("key_bean")) {
                            // Hard cast: a "key_bean" extra of another type throws instead of
                            // being skipped. The searched house is returned as is, without
                            // resident selection here.
                            val bean = it.getSerializableExtra("key_bean") as PropertyProvisionalChooseHouseResultBean
                            finishWithHouse(bean)
                        }
                    }
                }
            }

    override fun subscribe() {
        super.subscribe()
        // Runs on each list emission: an empty or null list shows a toast and keeps the screen
        // open; otherwise the member picker opens.
        houseViewModel.mListData.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                ToastUtils.showToast("该房间暂无用户信息")
            } else {
                showUserPicker()
            }
        }
    }


    // 筛选
    @SuppressLint("RtlHardcoded")
    private fun initRightTextView() {
        // Swiping cannot open the drawer; it only opens through the openDrawer call in
        // onRightTextClick.
        mDataBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        val right = mDataBind.titleBar.getTvRight()
        mTvRight = right
        mTvRight.visibility = View.VISIBLE
        mTvRight.setOnClickListener { r -> onRightTextClick(this, r) }
        val drawable =
            ContextCompat.getDrawable(this, R.mipmap.ic_home_filter)
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    private fun onRightTextClick(activity: ChooseAllContractsActivity, v: View) {
        activity.showFilterDialog()
        activity.mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
    }


    /**
     * Converts the list item into the result bean: houseCode becomes houseId and fullName becomes
     * houseName.
     */
    override fun onHouseSelected(houseData: ContactsHouseResponse.Floor.House) {
        val bean = PropertyProvisionalChooseHouseResultBean()
        bean.houseId = houseData.houseCode
        bean.houseName = houseData.fullName
        selectedHouse = bean
        if (keyState) {
            // A null houseId is sent as an empty string; the loaded page 1 reaches the mListData
            // observer in subscribe().
            houseViewModel.setHouseId(bean.houseId ?: "")
            houseViewModel.getData(1)
        } else {
            finishWithHouse(bean)
        }
    }


    /**
     * Overwrites projectId with the filter's current projectId (null when no filter value), then
     * returns the bean under "key_bean" and closes.
     */
    protected open fun finishWithHouse(houseInfo: PropertyProvisionalChooseHouseResultBean) {
        val scopeTreeRequestBody =
                filterViewModel.getProjectScopeTreeRequestBody.value
        houseInfo.projectId = scopeTreeRequestBody?.projectId
        val intent = Intent()
        intent.putExtra("key_bean", houseInfo)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    private fun showUserPicker() {
        // Each resident becomes a member bean; the phone is passed for two constructor arguments.
        houseViewModel.mListData.value?.map {
            PayCalledHouseListBean.PayCalledHouseMemberBean(
                    it.userId,
                    it.realName,
                    it.avatar,
                    it.relationType, it.phone, it.phone, it.expired
            ).apply {
                // When houseType is empty, enableFlag keeps whatever value the bean gives it.
                // Otherwise it is a substring test: houseType "A,B" with relation value "B" gives
                // true, and a null relationType tests "" and also gives true.
                if (!TextUtils.isEmpty(houseType)) {
                enableFlag = houseType?.contains(it.relationType?.value  ?: "") ?: false
                }
            }


        }?.toMutableList()?.let { list ->
            val selectDialog = MemberSelectDialog(list, object : MemberSelectDialog.MemberSelectListener {
                override fun onMemberSelected(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                    // Does nothing if selectedHouse is null; otherwise the member is stored as
                    // userInfo and the house is returned.
                    selectedHouse?.apply {
                        userInfo = item
                        finishWithHouse(this)
                    }
                }
                override fun onNotOwnerOrTenant(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                    // Only shows a toast; the dialog and the screen stay as they are.
                    ToastUtils.showToast("仅支持选择业主或租户")
                }
            }, true)
            selectDialog.show(supportFragmentManager)
        }

    }
}
