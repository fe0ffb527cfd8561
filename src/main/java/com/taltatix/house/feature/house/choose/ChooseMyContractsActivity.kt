/*
 * Hosts a ContactsFragment for picking a house and returns the pick to the caller as a
 * serializable "key_bean" extra with RESULT_OK, then finishes. initView reads the optional "type"
 * extra, builds the fragment with it, registers this activity as the fragment's choose listener
 * and mounts it in the frame layout. A pick made in the fragment or in the search screen both end
 * in onHouseChosen. Subclasses can change where picks go by overriding returnResult or
 * registerContactsListener.
 */
package com.taltatix.house.feature.house.choose

import android.app.Activity
import android.content.Intent
import android.view.View
import com.taltatix.house.HouseResources
import com.taltatix.house.binding.SearchIncludeBinding
import com.taltatix.house.entity.local.PropertyProvisionalChooseHouseResultBean
import com.taltatix.house.feature.house.ContactsFragment
import com.pelmeza.router.RouterUtils
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.setClickListener
open class ChooseMyContractsActivity : BindingActivity<SearchIncludeBinding>(), ContactsFragment.OnHouseChosenListener, View.OnClickListener {
    private var type: String? = null

    /**
     * Set only in initView, so registerContactsListener and any subclass use must run after that.
     */
    protected lateinit var contactsFragment: ContactsFragment

    override fun onHouseChosen(houseInfo: PropertyProvisionalChooseHouseResultBean) {
        returnResult(houseInfo)
    }

    override fun getLayoutId(): Int {
        return HouseResources.Layout2.chooseContracts
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {

        val intent = intent
        type = intent?.getStringExtra("type")

        // type is null when the launching intent had no "type" extra and is passed on as it is.
        contactsFragment = ContactsFragment.newInstance(true, true, typeArg = type)

        // Called after the fragment is built because it reads contactsFragment.
        registerContactsListener()

        supportFragmentManager
                .beginTransaction()
                .replace(HouseResources.Id.frameLayout, contactsFragment)
                .commit()

        mDataBind.searchLayout.setClickListener(this)

        mDataBind.includeSearch.searchView.hint = getString(HouseResources.Strings.hintSearch)
        // Dropping the movement method and key listener makes the field not editable, so it only
        // shows the hint.
        mDataBind.includeSearch.searchView.movementMethod = null
        mDataBind.includeSearch.searchView.keyListener = null
    }

    override fun onClick(view: View) {
        when (view.id) {
            HouseResources.Id.searchMore -> {

                // Opens the search screen for a result with an empty query, passing type or an
                // empty string when type is null.
                RouterUtils.instance.navigateForResult(this, 100, "SearchMoreActivity", "main", mapOf(
                        Pair("key_type", "house"),
                        Pair("key_search", ""),
                        Pair("key_for_result", true),
                        Pair("key_choose_user", true),
                        Pair("key_title", "选择房间"),
                        Pair("type", type ?: "")
                )) {
                    // The search screen may close without a pick, so only a result carrying
                    // key_bean is handled like a fragment pick.
                    if (it.hasExtra("key_bean")) {
                        this.onHouseChosen(it.getSerializableExtra("key_bean") as PropertyProvisionalChooseHouseResultBean)
                    }
                }
            }
        }
    }

    protected open fun returnResult(houseInfo: PropertyProvisionalChooseHouseResultBean) {
        val intent = Intent()
        intent.putExtra("key_bean", houseInfo)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    protected open fun registerContactsListener() {
        contactsFragment.setChooseListener(this)
    }

    companion object Launcher {

        /**
         * type is added only when non-null, so initView then reads null.
         */
        fun createIntent(act: Activity, state: Boolean, type: String?): Intent {
            val intent = Intent(act, ChooseMyContractsActivity::class.java)
            intent.putExtra("key_state", state)
            type?.let {
                intent.putExtra("type", type)
            }
            return intent
        }
    }
}
