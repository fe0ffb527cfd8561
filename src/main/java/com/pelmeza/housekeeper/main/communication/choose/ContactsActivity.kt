/*
 * Hosts ContactsFragment in a single container and relays a house chosen further along as this
 * activity's result. Callers start it from an activity or a fragment, passing a flag that enables
 * choosing a user, an optional staff id and an optional request code. initView turns those extras
 * into the fragment's arguments. When a result with request code 100 and RESULT_OK arrives,
 * onActivityResult copies the house fields into a new intent, sets it as the result and finishes.
 */
package com.pelmeza.housekeeper.main.communication.choose

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.taltatix.guanjia.R
import com.taltatix.house.feature.house.ContactsFragment
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel

class ContactsActivity : BaseViewModelActivity() {

    override fun getViewModel(): BaseViewModel = BaseViewModel()

    companion object {
        const val KEY_CHOOSE_USER = "key_choose_user"

        fun launchFromActivity(
            act: Activity,
            enableChooseUser: Boolean,
            staffId: String? = null,
            requestCode: Int? = null
        ) {
            val intent = Intent(act, ContactsActivity::class.java)
            intent.putExtra(KEY_CHOOSE_USER, enableChooseUser)
            // A null or empty staff id is left out of the intent, so the receiving side reads null
            // for key_yx_staff_id.
            if (!TextUtils.isEmpty(staffId)) {
                intent.putExtra("key_yx_staff_id", staffId)
            }
            // Without a request code the screen is started plainly, and no result reaches the
            // caller.
            if (requestCode == null) {
                act.startActivity(intent)
            } else {
                act.startActivityForResult(intent, requestCode)
            }
        }

        fun launchFromFragment(
            fragment: Fragment,
            enableChooseUser: Boolean,
            staffId: String? = null,
            requestCode: Int? = null
        ) {
            val intent = Intent(fragment.requireContext(), ContactsActivity::class.java)
            intent.putExtra(KEY_CHOOSE_USER, enableChooseUser)
            if (!TextUtils.isEmpty(staffId)) {
                intent.putExtra("key_yx_staff_id", staffId)
            }
            if (requestCode == null) {
                fragment.startActivity(intent)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun initView() {
        // After recreation the fragment manager restores the existing fragment into the container,
        // so adding another here would stack a second copy.
        if (supportFragmentManager.findFragmentById(com.mobile.auth.R.id.container) != null) return
        val staffId = intent?.getStringExtra("key_yx_staff_id")
        val enableChooseUser = intent?.getBooleanExtra(KEY_CHOOSE_USER, false) ?: false
        val fragment = ContactsFragment.newInstance(true, enableChooseUser, staffId)
        // show the contacts fragment in the container
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            com.mobile.auth.R.id.container,
            fragment,
        )
        // This caps the fragment's lifecycle at RESUMED, the highest state, so the fragment
        // follows the activity all the way to resumed.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is relayed. Any other result is ignored, and the
        // activity stays open.
        if (resultCode != RESULT_OK || requestCode != 100) {
            return
        }
        // pass the chosen house back to the caller
        val houseInfo = data?.getStringExtra("houseInfo")
        val houseAddress = data?.getStringExtra("house_address")
        // houseInfo and house_address may stay null, while communityCode and houseCode default to
        // empty strings.
        val communityCode = data?.getStringExtra("communityCode") ?: ""
        val houseCode = data?.getStringExtra("houseCode") ?: ""
        val intent = Intent()
        intent.putExtra("houseInfo", houseInfo)
        intent.putExtra("house_address", houseAddress)
        intent.putExtra("communityCode", communityCode)
        intent.putExtra("houseCode", houseCode)
        this.setResult(RESULT_OK, intent)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.include_content_with_title
}
