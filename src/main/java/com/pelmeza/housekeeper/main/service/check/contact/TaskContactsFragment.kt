/*
 * Shows a drill-down contact tree of departments and their staff, with a search over staff. The
 * view model's contact list feeds the top level; opening a department pushes it on levelStack,
 * raises level and lists its child departments in one RecyclerView and its direct staff in
 * another. A count line shows the size of the getDepStaffList result for what is shown.
 * onBackPressed steps back a level, search refills the staff list for the current level, and
 * onResume redraws the current level. The lateinit lists and adapters are set in initView, so any
 * method that uses them before it throws.
 */
package com.pelmeza.housekeeper.main.service.check.contact

import com.fondesa.recyclerviewdivider.dividerBuilder
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.fragment.BaseVbFragment
import com.pelmeza.housekeeper.databinding.FragmentTaskContactListBinding
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.housekeeper.main.service.check.contact.adapter.ContactAdapter
import com.pelmeza.housekeeper.main.service.check.contact.adapter.PersonAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskContactsFragment : BaseVbFragment<FragmentTaskContactListBinding>(), View.OnClickListener {
    private val pageViewModel by viewModel<TaskContactsViewModel>()
    private lateinit var adapter: ContactAdapter
    private lateinit var personAdapter: PersonAdapter

    private lateinit var datas: MutableList<ContactListBean>

    private lateinit var personList: MutableList<ContactListBean.StaffBean>

    /**
     * Depth of the department now shown: 0 is the top list from the view model, and n means
     * levelStack[n - 1] is shown.
     */
    private var level: Int = 0

    /**
     * Opened departments in depth order. Entries above level can remain after going back: with
     * stack [A, B] at level 2, going back to level 1 keeps B until opening C at depth 2 drops it.
     */
    private val levelStack: MutableList<ContactListBean> = mutableListOf()

    override fun getLayoutRes(): Int = R.layout.fragment_task_contact_list

    override fun getViewModel(): TaskContactsViewModel = pageViewModel

    override fun initData() {
        super.initData()
        // Every emission redraws the top list, but level and levelStack are left as they are.
        pageViewModel.getContactList().observe(this) {
            showContacts(it)
        }
    }

    override fun initView() {
        val binding = getBinding()
        binding.mTvRecentUser.setOnClickListener(this)
        val recyclerView = binding.mRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        datas = mutableListOf()
        adapter = ContactAdapter(datas)
        recyclerView.adapter = adapter
        adapter.C1 { _, _, position ->
            val bean = datas[position]
            // Opening a department goes one level deeper and stamps that depth on the bean, which
            // the filter below compares against.
            level += 1
            bean.level = level
            // Drop every stacked department at or below the new level before pushing it
            val removeList = levelStack.filter {
                (it.level ?: 0) >= (bean.level ?: 0)
            }
            if (removeList.isNotEmpty()) {
                levelStack.removeAll(removeList)
            }
            levelStack.add(bean)
            showBean(bean)
        }
        initDivider(recyclerView)
        val personRecyclerView = binding.mPersonRecyclerView
        personRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        personList = mutableListOf()
        personAdapter = PersonAdapter(personList)
        personRecyclerView.adapter = personAdapter
        // The lambda passes the StaffBean at the given position to the host's showTransferDialog,
        // so the fragment must be hosted by TaskContactsActivity or the cast throws
        // ClassCastException.
        personAdapter.C1 { _, _, position ->
            (activity as TaskContactsActivity).showTransferDialog(personList[position])
        }
        initDivider(personRecyclerView)
        binding.mTvContactCount.text = getString(R.string.task_contact_count, 0)
    }

    private fun initDivider(view: RecyclerView) {
        // Both lists get the same divider, built as a space of size 1 in color_f2.
        requireContext().dividerBuilder()
            .size(1, 1)
            .color(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_f2
                )
            )
            .asSpace()
            .build()
            .addTo(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun search(key: String) {
        // A non-empty key hides the recent-user entry and the department list, leaving only the
        // staff results.
        getBinding().mTvRecentUser.visibility =
            if (TextUtils.isEmpty(key)) View.VISIBLE else View.GONE
        getBinding().mRecyclerView.visibility =
            if (TextUtils.isEmpty(key)) View.VISIBLE else View.GONE
        when (level) {
            // At the top two levels, a keyed search runs over the staff of the whole contact list
            // from the view model, not only the opened department. A null list leaves everything
            // as it was.
            0, 1 -> {
                pageViewModel.getContactList().value.let {
                    if (it != null) {
                        val depList = ContactListBean.getDepStaffList(it)
                        personList.clear()
                        val count: Int = if (!TextUtils.isEmpty(key)) {
                            val temps: MutableList<ContactListBean.StaffBean> = mutableListOf()
                            temps.addAll(depList.filter { staffBean ->
                                staffBean.filter(key)
                            })
                            personList.addAll(temps)
                            personList.size
                        } else {
                            // With no key, level 1 lists the direct staff of the first stacked
                            // department and counts that department's staff. Level 0 lists nobody,
                            // and the count is the total staff.
                            if (level == 1) {
                                val list = levelStack[0].staffVos
                                personList.addAll(list ?: mutableListOf())
                                ContactListBean.getDepStaffList(listOf(levelStack[0])).size
                            } else {
                                depList.size
                            }
                        }
                        getBinding().mTvContactCount.text =
                            getString(R.string.task_contact_count, count)
                        personAdapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                // Deeper levels work only on the current department. With an empty key the list
                // shows its direct staffVos while the count covers getDepStaffList for it.
                val bean = currentBean()
                val depList = ContactListBean.getDepStaffList(listOf(bean))
                personList.clear()
                val count: Int
                if (TextUtils.isEmpty(key)) {
                    count = depList.size
                    val list = bean.staffVos
                    personList.addAll(list ?: mutableListOf())
                } else {
                    val temps: MutableList<ContactListBean.StaffBean> = mutableListOf()
                    temps.addAll(depList.filter { staffBean ->
                        staffBean.filter(key)
                    })
                    count = temps.size
                    personList.addAll(temps)
                }
                getBinding().mTvContactCount.text =
                    getString(R.string.task_contact_count, count)
                personAdapter.notifyDataSetChanged()
            }
        }
    }

    fun onBackPressed(): Boolean {
        // Returns false when no department is open, so the caller handles back itself. true means
        // the fragment consumed it.
        if (levelStack.isEmpty()) return false
        // Going back from level 1 empties the stack and redraws the top list, so level 0 pairs
        // with an empty stack.
        if (level == 1) {
            level--
            levelStack.clear()
            showContacts(pageViewModel.getContactList().value)
        } else {
            try {
                // Deeper levels step down one and redisplay levelStack[level - 1]. For example,
                // level 3 becomes 2 and shows the second stacked department.
                level--
                showBean(currentBean())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    private fun currentBean(): ContactListBean {
        // Needs level >= 1 and at least level entries in levelStack, or the index is out of range.
        return levelStack[level - 1]
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showContacts(list: List<ContactListBean>?) {
        // A null list, as before the view model has data, leaves both lists and the count
        // unchanged. Staff are cleared because the top level lists departments only.
        if (list != null) {
            datas.clear()
            personList.clear()
            if (list.isNotEmpty()) {
                datas.addAll(list)
            }
            val depList = ContactListBean.getDepStaffList(list)
            val count = depList.size
            getBinding().mTvContactCount.text =
                getString(R.string.task_contact_count, count)
            adapter.notifyDataSetChanged()
            personAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showBean(bean: ContactListBean) {
        datas.clear()
        // Child departments replace the department list, and the staff list gets only the bean's
        // direct staffVos. The count uses getDepStaffList, which can differ from the number of
        // rows shown.
        if (bean.children != null && bean.children!!.isNotEmpty()) {
            datas.addAll(bean.children ?: mutableListOf())
        }
        adapter.notifyDataSetChanged()

        personList.clear()
        if (bean.staffVos != null && bean.staffVos!!.isNotEmpty()) {
            personList.addAll(bean.staffVos!!)
        }
        val depList = ContactListBean.getDepStaffList(listOf(bean))
        val count = depList.size
        getBinding().mTvContactCount.text =
            getString(R.string.task_contact_count, count)
        personAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens the recent-user screen through the navigation action on this view's
            // NavController.
            R.id.mTvRecentUser -> {
                Navigation.findNavController(v).navigate(R.id.actionToRecentUser)
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the level the user was on: the top list at level 0, otherwise the current
        // stacked department.
        if (level == 0) {
            showContacts(pageViewModel.getContactList().value)
        } else {
            showBean(currentBean())
        }
    }
}
