/*
 * Describes a tabbed page by its fragments, optional tab titles, a title and scrollability.
 */
package com.pelmeza.housekeeper.fragment

import androidx.fragment.app.Fragment

interface TabPageProvider {
    fun getFragments(): List<Fragment>
    fun getTabTitles(): Array<String>?

    fun getTitle2(): String
    fun isScrollable(): Boolean
}
