/*
 * Holds a permission menu tree and a flat, depth-first copy of it, so permission codes can be
 * checked without walking the tree. Assigning menuTree rebuilds flatMenus through flatten, and
 * findByCode, containsCode and hasAuthCode all scan that flat list. Each companion call builds a
 * fresh instance by parsing the JSON in Settings.Account.menuTree with Gson, with nothing cached
 * between calls.
 */
package app.common.util

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.UserAuthMenuBean

class AuthMenuTree {

    /**
     * 原始树
     */
    var menuTree: List<UserAuthMenuBean>? = null
        set(value) {
            field = value
            // Each assignment starts a new list, so a later tree replaces the earlier entries
            // instead of being appended to them. A null tree leaves the list empty rather than
            // null.
            flatMenus = mutableListOf()
            flatten(value)
        }

    /**
     * 基于树铺平之后的集合
     */
    var flatMenus: MutableList<UserAuthMenuBean>? = null


    /**
     * 树铺平
     */
    private fun flatten(list: List<UserAuthMenuBean>?) {
        if (list.isNullOrEmpty()) return
        list.forEach {
            // Each parent is added before its children, so the list is in pre-order. When codes
            // repeat, findByCode returns the earliest of them in that order.
            flatMenus?.add(it)
            if (!it.children.isNullOrEmpty()) {
                flatten(it.children)
            }
        }
    }

    /**
     * 根据权限code，检查当前该权限在铺平数组中，是否存在。
     */
    fun findByCode(authorCode: String): UserAuthMenuBean? {
        if (flatMenus.isNullOrEmpty()) {
            return null
        }
        // A node whose code is null never matches, because authorCode is non-null.
        return flatMenus?.firstOrNull { TextUtils.equals(it.code, authorCode) }
    }

    /**
     * 是否铺平数组中，存在给定的code
     */
    fun containsCode(authorCode: String): Boolean {
        if (flatMenus.isNullOrEmpty()) {
            return false
        }
        return flatMenus?.any { TextUtils.equals(it.code, authorCode) } ?: false
    }

    /**
     * 是否拥有给定的权限code
     */
    fun hasAuthCode(authorCode: String): Boolean {
        if (flatMenus.isNullOrEmpty()) {
            return false
        }
        return flatMenus?.any { TextUtils.equals(it.code, authorCode) } ?: false
    }

    companion object {
        /** The tree stored by the last menu refresh (UserAuthMenuWork); same as fromSettings(). */
        fun getInstance(): AuthMenuTree? = fromSettings()

        /** Property form of getInstance(). */
        val instance: AuthMenuTree? @JvmName("currentInstance") get() = getInstance()

        /** A tree with no menus, so every auth lookup fails. */
        fun empty(): AuthMenuTree = AuthMenuTree().apply { menuTree = ArrayList() }

        /**
         * Never actually returns null despite the nullable type. An empty stored string gives a
         * tree with no menus, the same as empty().
         */
        fun fromSettings(): AuthMenuTree? {
            val treeJson = Settings.Account.menuTree
            val tree = AuthMenuTree()
            if (!TextUtils.isEmpty(treeJson)) {
                tree.menuTree = GsonUtils.fromJson(
                    treeJson,
                    object : TypeToken<List<UserAuthMenuBean>>() {}.type
                )
            } else {
                tree.menuTree = ArrayList()
            }
            return tree
        }
    }
}
