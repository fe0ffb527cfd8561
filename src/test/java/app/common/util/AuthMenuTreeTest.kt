/*
 * Checks that AuthMenuTree answers permission lookups from the menu tree JSON kept in
 * Settings.Account.menuTree. Each test writes that setting first and only then calls fromSettings.
 * It then queries the result with hasAuthCode and findByCode, so the order of those two steps
 * matters.
 */
package app.common.util

import com.pelmeza.basecore.config.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stored menu tree decides which service tiles and tabs a user has. */
@RunWith(RobolectricTestRunner::class)
class AuthMenuTreeTest {

    /**
     * Three roots: SERVICE holds a two-level branch ending in WORK_ORDER_ALL plus a leaf DUP, IM
     * holds a second DUP one level deeper, and the last root has a null code, so lookups run at
     * depths one to three and against a duplicated code.
     */
    private val tree = """
        [{"menuId":"1","name":"服务","code":"SERVICE","children":[
            {"menuId":"2","name":"工单","code":"ORDER","children":[
                {"menuId":"3","name":"全部工单","code":"WORK_ORDER_ALL","children":null}]},
            {"menuId":"4","name":"重复","code":"DUP","children":null}]},
         {"menuId":"5","name":"消息","code":"IM","children":[
            {"menuId":"6","name":"深层重复","code":"DUP","children":null}]},
         {"menuId":"7","name":"无码","code":null,"children":null}]
    """.trimIndent()

    @Test
    fun answersFromTheStoredTreeAtEveryDepth() {
        Settings.Account.menuTree = tree
        val menus = AuthMenuTree.fromSettings()!!
        assertTrue(menus.hasAuthCode("IM"))
        assertTrue(menus.hasAuthCode("WORK_ORDER_ALL"))
        assertFalse(menus.hasAuthCode("ADDRESS_BOOK"))
        assertEquals("全部工单", menus.findByCode("WORK_ORDER_ALL")!!.name)
        // Depth-first, parent before children: the first "DUP" is the one under SERVICE.
        assertEquals("4", menus.findByCode("DUP")!!.menuId)
    }

    @Test
    fun anEmptyOrReplacedTreeGrantsNothingStale() {
        Settings.Account.menuTree = ""
        assertFalse(AuthMenuTree.fromSettings()!!.hasAuthCode("IM"))

        val menus = AuthMenuTree.fromSettings()!!
        menus.menuTree = com.google.gson.Gson().fromJson(tree, Array<com.pelmeza.basecore.entity.response.UserAuthMenuBean>::class.java).toList()
        menus.menuTree = null
        assertNull(menus.findByCode("SERVICE"))
    }
}
