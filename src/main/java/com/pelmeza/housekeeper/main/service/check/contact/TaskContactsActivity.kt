/*
 * Picks a staff contact to transfer a task item to, and routes search text to whichever contacts
 * fragment is the current navigation destination. Contacts load when the screen starts. Given a
 * staff entry, showTransferDialog asks for a reason and submits a return-task request. The confirm
 * handler stores the dialog and the staff entry in fields. The result observer then uses them to
 * record recent use, close the dialog, broadcast success and finish. The task item id and name are
 * read back from the intent extras that start writes.
 */
package com.pelmeza.housekeeper.main.service.check.contact

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.ext.isShowing
import com.pelmeza.housekeeper.base.activity.BaseActivity
import app.base.viewmodel.BaseViewModel
import com.pelmeza.housekeeper.databinding.ActivityTaskContactsBinding
import com.pelmeza.housekeeper.entity.request.ReturnTaskSubmitBody
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.housekeeper.main.service.check.dialog.InputDialog
import com.pelmeza.housekeeper.main.service.check.rectification.RectificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskContactsActivity : BaseActivity<ActivityTaskContactsBinding>() {

    /**
     * Set only when the user confirms, so the success observer can dismiss the dialog that sent
     * the request; it is reset to null after dismissal.
     */
    private var dialog: DialogFragment? = null
    private var selectedStaff : ContactListBean.StaffBean? = null

    //ViewModels
    private val contactsViewModel: TaskContactsViewModel by viewModel()
    private val rectificationViewModel: RectificationViewModel by viewModel()

    companion object TaskContactsLauncher{

        // The taskItemIdExtra and taskNameExtra getters read these values back under the same
        // keys, so the key strings must match.
        fun start(activity: Activity, taskItemId: String, taskName: String) {
            val intent = Intent(activity, TaskContactsActivity::class.java)
            intent.putExtra("key_id", taskItemId)
            intent.putExtra("key_name", taskName)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_task_contacts
    }

    override fun getViewModel(): BaseViewModel {
        return contactsViewModel
    }

    override fun initData() {
        super.initData()
        contactsViewModel.loadContacts()
    }

    override fun initView() {
        mDataBind.idLayoutSearch.apply {
            // Returning true marks every editor action as handled, including actions other than
            // search.
            searchView.setOnEditorActionListener { _, actionId, _ ->
                val text = searchView.text.toString().trim()
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    dispatchSearch(text)
                }
                true
            }
            searchView.addTextChangedListener(object :TextWatcher{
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

                // Searches on every edit, so results follow typing without pressing search;
                // clearing the text, as onBackPressed does, sends an empty query.
                override fun afterTextChanged(s: Editable?) {
                    dispatchSearch(s.toString().trim())
                }

            })
        }
    }

    override fun subscribe() {
        // Only a true result does anything; a false result leaves the dialog open and the activity
        // running.
        rectificationViewModel.returnTaskResult().observe(this, {
            if (it) {
                selectedStaff?.let {
                    contactsViewModel.saveRecentUse(it)
                }
                if (dialog.isShowing()) {
                    dialog?.dismissAllowingStateLoss()
                    dialog = null
                }
                // The payload is an empty string; the post itself is the success signal for
                // listeners on this channel.
                LiveEventBus.get("channel_return_task_success", String::class.java).post("")
                finish()
            }
        })
    }

    /**
     * Search goes to the primary navigation fragment inside the NavHost; any other destination, or
     * a missing host, ignores the text.
     */
    private fun dispatchSearch(text: String) {
        //获取NavHost 里是哪一个Fragment
        val fragment = this.supportFragmentManager.findFragmentById(R.id.nav_contacts_fragment)?.childFragmentManager?.primaryNavigationFragment
        if (fragment is TaskContactsFragment) {
            fragment.search(text)
        } else if (fragment is TaskContactsRecentUseFragment) {
            fragment.search(text)
        }
    }

    /**
     * Back works in steps only on TaskContactsFragment: a non-empty search is cleared first, then
     * the fragment may consume back, and the activity closes only when the fragment returns false.
     */
    override fun onBackPressed() {
        val fragment = this.supportFragmentManager.findFragmentById(R.id.nav_contacts_fragment)?.childFragmentManager?.primaryNavigationFragment
        if (fragment is TaskContactsFragment) {
            if (!TextUtils.isEmpty(mDataBind.idLayoutSearch.searchView.textOf())) {
                mDataBind.idLayoutSearch.searchView.setText("")
            }else{
                val done = fragment.onBackPressed()
                if (!done) {
                    super.onBackPressed()
                }
            }
            return
        }
        super.onBackPressed()
    }

    fun showTransferDialog(bean: ContactListBean.StaffBean) {
        val title = getString(R.string.string_transfer)
        val content = "确认提交后，将转派给${bean.staffName ?: ""}"
        val cancel = getString(R.string.string_cancel)
        val submit = getString(R.string.submit_immediate)
        val listener = object : InputDialog.InputDialogOnConfirmListener {
            override fun onConfirm(inputContent: String, dialog: InputDialog) {
                // Captured before the request so the returnTaskResult observer can find this
                // dialog and staff entry; a second confirm overwrites both.
                this@TaskContactsActivity.dialog = dialog
                this@TaskContactsActivity.selectedStaff = bean
                rectificationViewModel.returnTask(ReturnTaskSubmitBody().apply {
                    this.remark = inputContent
                    this.taskItemId = this@TaskContactsActivity.getTaskItemId() ?: ""
                    this.toUserId = bean.staffId
                })
            }
        }
        val dialog = InputDialog(
            title,
            content,
            "请输入转派原因",
            cancel,
            submit,
            listener,
        )
        dialog.show(this.supportFragmentManager)
    }

    private val taskItemIdExtra: String? by lazy {
        // With no extras, or a value that is not a String, the result is an empty string, so the
        // getters below return "" rather than null.
        val value = if (intent?.extras == null) "" else intent?.extras?.get("key_id")
        if (value == null || value !is String) {
            ""
        } else {
            value
        }
    }

    private val taskNameExtra: String? by lazy {
        val value = if (intent?.extras == null) "" else intent?.extras?.get("key_name")
        if (value == null || value !is String) {
            ""
        } else {
            value
        }
    }

    fun getTaskItemId(): String? {
        return taskItemIdExtra
    }

    fun getTaskName(): String? {
        return taskNameExtra
    }
}
