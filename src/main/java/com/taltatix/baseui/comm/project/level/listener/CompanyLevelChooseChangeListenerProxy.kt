/*
 * Passes `onItemCheckChange` on to the wrapped listener; subclasses override it and call super to
 * keep forwarding.
 */
package com.taltatix.baseui.comm.project.level.listener

open class CompanyLevelChooseChangeListenerProxy(val listener: CompanyLevelChooseChangeListener) :
    CompanyLevelChooseChangeListener {
    override fun onItemCheckChange() {
        listener.onItemCheckChange()
    }
}
