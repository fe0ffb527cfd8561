/*
 * Hosts a search box above a tabbed pager of audit list pages and turns keyword input into list
 * reloads. Typed text goes to the view model's searchChange, and searchInputResultValue is
 * observed in subscribe. A search from that observer or from the keyboard's search key stores the
 * keyword in selectedApplyId, flags every page for refresh and reloads only the visible page. The
 * other pages reload when they next resume and read the stored keyword then.
 */
package com.taltatix.meeting.feature.audit

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import app.list.base.BindingActivity
import com.taltatix.meeting.R
import com.taltatix.meeting.databinding.ActivityMeetingSearchBinding
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "MeetingRoomAuditListActivity")
class MeetingRoomAuditListActivity : BindingActivity<ActivityMeetingSearchBinding>() {

    private val lazyViewModel : MeetingRoomAuditViewModel by viewModel()

    var fragments = mutableListOf<MeetingRoomAuditListFragment>()

    override fun getLayoutId(): Int = R.layout.meeting_activity_meeting_room_audit_list

    override fun initStatusBar() {
        val statusBarView = findViewById<View>(R.id.id__statusBarView)
        statusBar(color = R.color.color_status_bar, viewGroup = statusBarView).init()
    }

    override fun initView(){
        mDataBind.etSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    lazyViewModel.searchChange(s.toString())
                }
            })
            // Returns true for every editor action, so other actions are consumed as well; only
            // IME_ACTION_SEARCH starts a search.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = text.toString()
                    search(keyword)
                }
                true
            }
        }


        // Pages for audit states "0" to "3", plus one page with no state whose request leaves
        // auditStatus null.
        fragments.add(MeetingRoomAuditListFragment.newInstance("0"))
        fragments.add(MeetingRoomAuditListFragment.newInstance("1"))
        fragments.add(MeetingRoomAuditListFragment.newInstance("2"))
        fragments.add(MeetingRoomAuditListFragment.newInstance("3"))
        fragments.add(MeetingRoomAuditListFragment.newInstance())
        mDataBind.viewPager.apply {
            // With five pages the limit is 4, so every page stays alive and keeps its needRefresh
            // flag while it is off screen.
            offscreenPageLimit = fragments.size - 1
            adapter =
                TabPagerAdapter(supportFragmentManager, fragments, getTabTitles())
        }
        mDataBind.tabLayout.setupWithViewPager(mDataBind.viewPager)
    }

    fun search(keyword: String){
        lazyViewModel.selectedApplyId = keyword
        //mark every page for refresh, then reload the visible one
        fragments.forEach {
            it.setPageNeedRefresh()
        }
        // currentItem indexes fragments directly, so the list order must match the adapter's page
        // order.
        val currentIndex = mDataBind.viewPager.currentItem
        fragments[currentIndex].reloadData()
    }

    override fun subscribe() {
        super.subscribe()
        with(lazyViewModel){
            searchInputResultValue.observe(this@MeetingRoomAuditListActivity){
                val currentSelectedApplyId = lazyViewModel.selectedApplyId
                // Returns early when both the new value and the stored keyword are empty.
                // Otherwise it searches only if they differ, so a repeated value (for example
                // "A12" while "A12" is already applied) triggers no reload.
                if (TextUtils.isEmpty(it) && TextUtils.isEmpty(currentSelectedApplyId)) {
                    //两者都为空时不触发搜索
                    return@observe
                } else {
                    if (!TextUtils.equals(it, currentSelectedApplyId)) {
                        this@MeetingRoomAuditListActivity.search(it)
                    }
                }
            }
        }

    }

    fun getTabTitles(): Array<String> {

        return resources.getStringArray(R.array.meeting_room_audit_type)
    }

    override fun getViewModel(): MeetingRoomAuditViewModel {
        return lazyViewModel
    }
}
