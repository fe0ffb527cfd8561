package com.pelmeza.housekeeper.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * 按目的地id作为tag复用已添加的Fragment，不重复创建
 */
@Navigator.Name("keep_state_fragment")
class KeepStateFragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    override fun navigate(destination: FragmentNavigator.Destination, args: Bundle?, navOptions: NavOptions?,
                          navigatorExtras: Navigator.Extras?): NavDestination? {
        // The tag is also used for the q0 lookup below, so each destination keeps one fragment
        // that is reused on repeat navigation.
        val tag = destination.n().toString()
        val ft = fragmentManager.beginTransaction()

        // Stays false unless L0() returns null, which means no fragment is current yet.
        var initialNavigate = false
        val currentFragment = fragmentManager.L0()
        if (currentFragment != null) {
            ft.z(currentFragment)
        } else {
            initialNavigate = true
        }

        var frag = fragmentManager.q0(tag)
        if (frag == null) {
            val className = destination.className
            // A new fragment is built from destination.className with the context's class loader.
            frag = fragmentManager.E0()
                .b(context.classLoader, className)

            ft.h(containerId, frag, tag)
        } else {
            if (!frag.isAdded || !frag.isInLayout) {
                ft.U(frag)
            }
        }

        ft.Q(frag)
        ft.R(true)
        ft.r()
        // The commit succeeded, update our view of the world
        return if (initialNavigate) {
            destination
        } else {
            //如果在commit之前已经添加，那么会返回null
            null
        }
    }
}
