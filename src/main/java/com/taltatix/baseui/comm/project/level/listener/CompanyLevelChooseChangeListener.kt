package com.taltatix.baseui.comm.project.level.listener

/**
 * Told when a company-level item's checked state changes, so the page can refresh its selection.
 */
interface CompanyLevelChooseChangeListener {
    fun onItemCheckChange()
}
