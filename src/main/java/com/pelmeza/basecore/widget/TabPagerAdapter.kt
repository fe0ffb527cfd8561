/*
 * Pager adapter over a fixed list of fragments with optional titles. By default it resumes only
 * the fragment on the current page. The page count follows fragments.size, and titles may be
 * shorter than that list.
 */
package com.pelmeza.basecore.widget

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * viewpager与底部tablayout结合
 */
@SuppressLint("WrongConstant")
class TabPagerAdapter(
    var fragmentManager: FragmentManager,
    var fragments: List<Fragment>,
    var titles: Array<String>? = arrayOf(),
    behavior: Int = FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // For example, with titles ["A","B"] and three fragments, position 2 gets "", and so does
        // every position when titles is null or empty.
        return if (titles.isNullOrEmpty()) {
            ""
        } else if (position >= titles!!.size) {
            ""
        } else {
            titles!![position]
        }
    }

    override fun getItem(position: Int): Fragment {
        // Returns the instance already held in the list rather than creating a new fragment.
        return fragments[position]
    }

    override fun saveState(): Parcelable? {
        // Returning null means the adapter adds none of its fragment states to the pager's saved
        // state.
        return null
    }
}
