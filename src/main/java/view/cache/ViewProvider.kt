/*
 * A one-method contract for supplying a View that may be null.
 */
package view.cache

import android.view.View

interface ViewProvider {
    fun getView(): View?
}
