/*
 * Tab title whose two overridden callbacks restyle the text, bold at 20 or normal at 16, and then
 * update the host fragment's search and filter widgets. Both compare the index passed in with the
 * fragment's contactsIndex, houseIndex, internalIndex and chatIndex, read its show flags, and may
 * call refreshFilterState.
 */
package com.pelmeza.housekeeper.main.communication

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.pelmeza.housekeeper.R

import net.lucode.hackware.magicindicator.h.d.e.e_2

/**
 * 自定义头部标题View
 */
class TabTitleView(hostContext: Context?, private val fragment: CommunicationFragment) :
    e_2(hostContext) {

    // 进入该标签：加粗放大标题，并按当前页刷新搜索与筛选区域
    override fun b(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.b(index, totalCount, enterPercent, leftToRight)
        setTypeface(Typeface.MONOSPACE,Typeface.BOLD)
        setTextSize(20F)
        // The contacts tab shows the department label and refreshes filters only when
        // showManagementArea is set; otherwise the label keeps its visibility.
        when (index) {
            fragment.contactsIndex -> {
                if (fragment.showManagementArea) {
                    // Safe calls skip the lookup when the fragment has no view.
                    fragment.view?.findViewById<TextView>(R.id.tv_all_departments)?.visibility = View.VISIBLE
                    fragment.refreshFilterState()
                }

            }
        }
        // The house tab follows the same pattern, gated by showAllArea.
        when (index) {
            fragment.houseIndex -> {
                if (fragment.showAllArea) {
                    fragment.view?.findViewById<TextView>(R.id.tv_all_departments)?.visibility = View.VISIBLE
                    fragment.refreshFilterState()
                }

            }
        }
        // The internal field and the search layout never show together: the field shows only on
        // the internal tab with showAddressBook set, and otherwise the layout shows only when
        // fragments is non-empty. requireView throws when there is no view.
        if (index == fragment.internalIndex && fragment.showAddressBook) {
            fragment.requireView().findViewById<AppCompatEditText>(R.id.mEtInternalSearchView).visibility =
                View.VISIBLE
            fragment.requireView().findViewById<FrameLayout>(R.id.searchLayout).visibility = View.GONE
        } else {
            fragment.requireView().findViewById<AppCompatEditText>(R.id.mEtInternalSearchView).visibility = View.GONE
            fragment.requireView().findViewById<FrameLayout>(R.id.searchLayout).visibility =
                if (fragment.fragments.size > 0) View.VISIBLE else View.GONE
        }
        // This runs last, so the chat and internal tabs hide the department label whatever was set
        // above.
        when (index) {
            fragment.chatIndex -> {
                fragment.view?.findViewById<TextView>(R.id.tv_all_departments)?.visibility = View.GONE
            }
            fragment.internalIndex -> {
                fragment.view?.findViewById<TextView>(R.id.tv_all_departments)?.visibility = View.GONE
            }
        }
    }

    // 离开该标签：恢复常规标题样式
    override fun d(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.d(index, totalCount, enterPercent, leftToRight)
        setTypeface(Typeface.MONOSPACE,Typeface.NORMAL)
        setTextSize(16F)
        // On leaving, filters are refreshed only for the contacts tab, and label visibility is not
        // changed here.
        when (index) {
            fragment.contactsIndex -> {
                if (fragment.showManagementArea) {
                    fragment.refreshFilterState()
                }
            }
        }
        // This is the same rule as on entering, applied to the index passed here, so leaving the
        // internal tab with showAddressBook set keeps the internal field visible.
        if (index == fragment.internalIndex && fragment.showAddressBook) {
            fragment.requireView().findViewById<AppCompatEditText>(R.id.mEtInternalSearchView).visibility =
                View.VISIBLE
            fragment.requireView().findViewById<FrameLayout>(R.id.searchLayout).visibility = View.GONE
        } else {
            fragment.requireView().findViewById<AppCompatEditText>(R.id.mEtInternalSearchView).visibility = View.GONE
            fragment.requireView().findViewById<FrameLayout>(R.id.searchLayout).visibility =
                if (fragment.fragments.size > 0) View.VISIBLE else View.GONE
        }
    }


}
