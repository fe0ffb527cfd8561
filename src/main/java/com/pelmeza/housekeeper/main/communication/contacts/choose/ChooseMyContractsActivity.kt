/*
 * Lets the user pick a house and returns it to the calling screen. It hosts a ContactsFragment in
 * selection mode and registers itself as that fragment's select listener. A tap on the search
 * layout opens SearchMoreActivity through an activity-result launcher instead. Both paths end in
 * onHouseSelected, which passes the chosen bean back and finishes. Subclasses can override
 * setContactsListener and finishWithResult to change the wiring or how the result is delivered.
 */
package com.pelmeza.housekeeper.main.communication.contacts.choose

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.housekeeper.databinding.ActivityPreChargeChooseHouseBinding
import com.pelmeza.housekeeper.entity.local.PropertyProvisionalChooseHouseResultBean
import com.pelmeza.housekeeper.main.communication.contacts.ContactsFragment
import com.pelmeza.housekeeper.main.communication.search.SearchMoreActivity

import common.support.app.core.activity.BaseBindingActivity
import common.support.app.core.viewmodel.BaseViewModel
import common.support.app.ext.bindClickListener

open class ChooseMyContractsActivity : BaseBindingActivity<ActivityPreChargeChooseHouseBinding>(), ContactsFragment.HouseSelectListener,
    View.OnClickListener {

    companion object ActivityLauncher {
        fun createIntent(act: Activity, isOverstockBill: Boolean, type: String?): Intent {
            val intent = Intent(act, ChooseMyContractsActivity::class.java)
            intent.putExtra("key_state", isOverstockBill)
            // The "type" extra is only written when non-null, so initView then reads null and
            // forwards it unchanged to the fragment and the search screen.
            if (type != null) {
                intent.putExtra("type", type)
            }
            return intent
        }
    }

    /**
     * Assigned in initView; any access before that throws UninitializedPropertyAccessException.
     */
    protected lateinit var contactsFragment: ContactsFragment
    private var type : String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_pre_charge_choose_house
    }


    override fun initView() {
        type = intent?.getStringExtra("type")
        contactsFragment = ContactsFragment.newInstance(true, true, houseType = type)
        // Must run after the fragment is created because setContactsListener dereferences
        // contactsFragment.
        setContactsListener()
        supportFragmentManager.beginTransaction().replace(
            R.id.mFrameLayout, contactsFragment
        ).commit()

        mDataBind.searchLayout.bindClickListener(this)
        mDataBind.searchBar.etSearch.hint = getString(R.string.contacts_search_house_hint)

        // The search field is read-only here; tapping it opens the search screen instead
        mDataBind.searchBar.etSearch.movementMethod = null
        mDataBind.searchBar.etSearch.keyListener = null
    }

    override fun onHouseSelected(houseInfo : PropertyProvisionalChooseHouseResultBean) {
        finishWithResult(houseInfo)
    }

    override fun getViewModel(): BaseViewModel{
        return BaseViewModel()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.searchLayout -> {
                val intent = SearchMoreActivity.createIntent(this, "house", "",
                    canChooseHouse = true, isHouseOwner = true, title = "\u9009\u62e9\u623f\u95f4", houseType = type)
                searchLauncher.launch(intent)
            }
            else -> {
            }
        }
    }


    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts, as AndroidX requires. A result that is not OK, or that lacks "key_bean", is
     * ignored and this screen stays open.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.isResultOk()) {
            val data = result.data
            if (data != null && data.hasExtra("key_bean")) {
                val resultBean = data.getSerializableExtra("key_bean") as PropertyProvisionalChooseHouseResultBean
                onHouseSelected(resultBean)
            }
        }
    }

    protected open fun finishWithResult(houseInfo: PropertyProvisionalChooseHouseResultBean) {
        val intent = Intent()
        // Uses the same "key_bean" key the search screen returns, so callers read a house picked
        // by either path the same way.
        intent.putExtra("key_bean", houseInfo)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    protected open fun setContactsListener() {
        contactsFragment.setSelectListener(this)
    }
}
