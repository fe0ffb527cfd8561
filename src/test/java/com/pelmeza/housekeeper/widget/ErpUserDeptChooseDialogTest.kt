/*
 * Shows the department choice dialog over VerificationActivity and waits until its view exists. It
 * then recreates the activity and waits until no instance of the dialog remains in the new
 * activity's fragment manager.
 */
package com.pelmeza.housekeeper.widget

import com.pelmeza.basecore.entity.response.UserErpDeptInfoBean
import com.pelmeza.housekeeper.main.service.verification.VerificationActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend

/** The ERP department choice, open when the system re-creates the screen under it. */
@RunWith(RobolectricTestRunner::class)
class ErpUserDeptChooseDialogTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun anOpenDepartmentChoiceClosesWhenTheScreenIsRecreated() {
        TestBackend.signIn()
        val c = TestBackend.build(VerificationActivity::class.java)
        // Reads c.get() on every call because recreate() replaces the activity it returns.
        fun dialogs() = c.get().supportFragmentManager.fragments.filterIsInstance<ErpUserDeptChooseDialog>()
        val callback = object : ErpUserDeptChooseDialog.ChooseCallback { override fun onSelect(bean: UserErpDeptInfoBean) {} }
        ErpUserDeptChooseDialog(listOf(UserErpDeptInfoBean("e01", "d1", "物业部")), callback).show(c.get().supportFragmentManager)
        TestBackend.waitUntil { dialogs().any { it.view != null } }
        c.recreate()
        TestBackend.waitUntil { dialogs().isEmpty() }
    }
}
