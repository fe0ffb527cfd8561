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
        // The tag is also used for the fragment lookup below, so each destination keeps one fragment
        // that is reused on repeat navigation.
        val tag = destination.id.toString()
        val ft = fragmentManager.beginTransaction()

        // Stays false unless there is no primary fragment yet, i.e. this is the first navigation.
        var initialNavigate = false
        val currentFragment = fragmentManager.primaryNavigationFragment
        if (currentFragment != null) {
            ft.hide(currentFragment)
        } else {
            initialNavigate = true
        }

        var frag = fragmentManager.findFragmentByTag(tag)
        if (frag == null) {
            val className = destination.className
            // A new fragment is built from destination.className with the context's class loader.
            frag = fragmentManager.fragmentFactory
                .instantiate(context.classLoader, className)
            frag.arguments = args

            ft.add(containerId, frag, tag)
        } else {
            if (!frag.isAdded || !frag.isInLayout) {
                ft.show(frag)
            }
        }

        ft.setPrimaryNavigationFragment(frag)
        ft.setReorderingAllowed(true)
        ft.commitNow()
        // The commit succeeded, update our view of the world
        return if (initialNavigate) {
            destination
        } else {
            //如果在commit之前已经添加，那么会返回null
            null
        }
    }
}
