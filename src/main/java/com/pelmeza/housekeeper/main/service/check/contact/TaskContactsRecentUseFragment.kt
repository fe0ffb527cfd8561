/*
 * Shows a recently used staff list with a live count and narrows it by a search key. initView
 * links mPersonList to the adapter, and initData attaches an observer before asking the view model
 * to load. Each update empties and refills that same list, then resets the count and redraws.
 * search swaps the observer for one that keeps only entries matching the key. A tapped row's entry
 * goes to the host activity's transfer dialog.
 */
package com.pelmeza.housekeeper.main.service.check.contact

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.fragment.BaseVbFragment
import com.pelmeza.housekeeper.databinding.FragmentTaskContactRecentUseBinding
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.housekeeper.main.service.check.contact.adapter.PersonAdapter
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskContactsRecentUseFragment : BaseVbFragment<FragmentTaskContactRecentUseBinding>() {

    /**
     * Koin's viewModel() scopes this instance to the fragment, so recentUseData here is loaded and
     * held independently of the host activity's view model.
     */
    private val pageViewModel: TaskContactsViewModel by viewModel()

    override fun getViewModel(): TaskContactsViewModel = pageViewModel
    /**
     * The adapter holds this exact list object, so every observer mutates it in place and then
     * notifies; reassigning it would break that link.
     */
    private lateinit var mPersonList: MutableList<ContactListBean.StaffBean>
    private lateinit var mPersonAdapter: PersonAdapter

    override fun getLayoutRes(): Int {
        return R.layout.fragment_task_contact_recent_use
    }

    override fun initView() {
        mBinding.run {
            mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            mPersonList = mutableListOf()
            mPersonAdapter = PersonAdapter(mPersonList)
            mRecyclerView.adapter = mPersonAdapter
            // The callback's position indexes mPersonList directly, so it holds only while the
            // list and the adapter's rows stay in the same order.
            mPersonAdapter.C1 { _, _, position ->
                val activity = activity as TaskContactsActivity
                activity.showTransferDialog(mPersonList[position])
            }

            setupDivider(mRecyclerView)

            // The count shows 0 until the first update arrives.
            mCountTv.text = getString(R.string.task_contact_count, 0)
        }
    }

    override fun initData() {
        super.initData()
        observeData()
        // The observer is attached before the load starts, so the result is not missed.
        pageViewModel.getRecentUse()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        // A null or empty result still clears the list, so the screen and the count drop to 0
        // instead of keeping old rows.
        pageViewModel.recentUseData.observe(this) {
            mPersonList.clear()
            if (!it.isNullOrEmpty()) {
                mPersonList.addAll(it)
            }
            mBinding.mCountTv.text = getString(R.string.task_contact_count,mPersonList.size)
            mPersonAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun search(key: String) {
        // This drops the initData observer and any earlier search observer, so only one observer
        // rewrites the list.
        pageViewModel.recentUseData.removeObservers(this)
        // LiveData gives its latest value to a new active observer, so the filter runs at once on
        // loaded data and again on every later load.
        pageViewModel.recentUseData.observe(this) {
            mPersonList.clear()
            // An empty key restores the full list, which is how clearing the search box resets it.
            if (TextUtils.isEmpty(key)) {
                if (!it.isNullOrEmpty()) {
                    mPersonList.addAll(it)
                }
            } else {
                if (!it.isNullOrEmpty()) {
                    // Entries stay only where staff.filter(key) returns true; with 5 loaded and 2
                    // passing, the count reads 2.
                    mPersonList.addAll(it.filter { staff ->
                        staff.filter(key)
                    })
                }
            }
            mBinding.mCountTv.text = getString(R.string.task_contact_count,mPersonList.size)
            mPersonAdapter.notifyDataSetChanged()
        }
    }

    // Item divider in color_f2
    private fun setupDivider(view: RecyclerView) {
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
}
