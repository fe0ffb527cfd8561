/*
 * Shows meeting-room audit records in five tabbed fragments and filters them by a search keyword.
 * Text typed into the search box goes to the view model's input LiveData. Its observer compares
 * the input with the stored keyword and, when they differ, calls search(). search() saves the
 * keyword, flags every fragment for refresh and reloads only the visible page. The keyboard search
 * action calls search() directly with the box's text.
 */
package com.pelmeza.housekeeper.main.service.meeting.audit

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.immersionStatusBar
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.MeetingRoomAuditListBinding
import kotlinx.android.synthetic.main.activity_meeting_room_audit_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingRoomAuditListActivity : BaseVmActivity<MeetingRoomAuditListBinding>() {

    private val lazyViewModel: MeetingRoomAuditViewModel by viewModel()

    var auditFragments: MutableList<MeetingRoomAuditFragment> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_meeting_room_audit_list
    }

    override fun getViewModel(): MeetingRoomAuditViewModel = lazyViewModel

    override fun initStatusBar() {
        immersionStatusBar(R.color.transparent, fitsView = findViewById<View>(R.id.viewTopBar)).P0()
    }

    override fun initView() {
        mRealBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                lazyViewModel.updateInputText(s.toString())
            }
        })
        mRealBinding.etSearch.setOnEditorActionListener { textView, actionId, event ->
            onEditorActionSearch(
                this,
                textView,
                actionId,
                event
            )
        }

        // The first four pages get the arguments "0" to "3" and the fifth calls newInstance with
        // no argument; the tab titles are matched to pages by position.
        auditFragments.add(MeetingRoomAuditFragment.newInstance("0"))
        auditFragments.add(MeetingRoomAuditFragment.newInstance("1"))
        auditFragments.add(MeetingRoomAuditFragment.newInstance("2"))
        auditFragments.add(MeetingRoomAuditFragment.newInstance("3"))
        auditFragments.add(MeetingRoomAuditFragment.newInstance())

        // With five pages the limit is four, so pages on either side of the current one are kept
        // in memory instead of being destroyed.
        viewPager.offscreenPageLimit = auditFragments.size - 1  //缓存Item的个数
        viewPager.adapter = TabPagerAdapter(
            supportFragmentManager,
            auditFragments,
            getTypeNames()
        )
        tabLayout.setupWithViewPager(viewPager)
    }


    fun getTypeNames(): Array<String> {
        return resources.getStringArray(R.array.meeting_room_audit_type)
    }


    override fun subscribe() {
        super.subscribe()
        lazyViewModel.getInputTextLiveData().observe(this) { query ->
            val oldQuery = lazyViewModel.getSearchKeyword()
            // If both the new input and the stored keyword are empty, nothing reloads.
            if (TextUtils.isEmpty(query) && TextUtils.isEmpty(oldQuery)) {
                return@observe
            }
            // A query equal to the stored keyword is ignored, so retyping the same text does not
            // reload.
            if (!TextUtils.equals(query, oldQuery)) {
                search(query)
            }
        }

    }

    fun search(query: String) {
        lazyViewModel.setSearchKeyword(query)
        // Every page is flagged, but only the current one is refreshed here; the others are left
        // holding the flag.
        for (fragment in auditFragments) {
            fragment.setPageNeedRefresh()
        }
        // The pager position is used as an index into auditFragments, so the list must be filled
        // before search runs.
        val realIndex: Int = mRealBinding.viewPager.getCurrentItem()
        auditFragments[realIndex].refreshIfNeeded()
    }


    /**
     * 软件盘步搜索
     */
    private fun onEditorActionSearch(
        mActivity: MeetingRoomAuditListActivity?,
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Unlike the typing path, this always calls search, even when the keyword has not
            // changed.
            search(etSearch.text.toString())
        }
        // Returns true for every action, not only search, so the listener consumes all editor
        // actions.
        return true
    }
}
