/*
 * Base activity that fixes the startup order: onCreate calls setContentLayout, which sets the
 * layout and then runs the status bar, view, subscribe and data hooks in that sequence, so
 * subscribe and initData can rely on views already existing. It also tracks whether the activity
 * is resumed. When enabled, it drops focus from an EditText once a touch lands outside it.
 */
package app.list.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.pelmeza.baseui.AppResources
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.util.setImmersive

/**
 * Activity基类
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * When true, a touch that starts outside the focused EditText re-applies immersive mode and
     * clears its focus; it is false by default.
     */
    protected var hideSoftWhenTouchOutside = false
    /**
     * True only between onResume and onPause.
     */
    var isResume = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    abstract fun getLayoutId(): Int

    open fun setContentLayout() {
        setContentView(getLayoutId())
        initStatusBar()
        initView()
        subscribe()
        initData()
    }

    /**
     * 设置沉浸状态栏
     */
    open fun initStatusBar() {
        statusBar(
            this,
            AppResources.Resources.color_theme
        ).init()
    }

    abstract fun initView()

    open fun subscribe() {}

    open fun initData() {}

    /**
     * The reified form needs no class argument and, unlike the protected overload, never finishes
     * the current activity.
     */
    inline fun <reified T : Activity> goActivity() {
        startActivity(Intent(this, T::class.java))
    }

    protected fun <T> goActivity(clazz: Class<T>, finish: Boolean) {
        startActivity(Intent(this, clazz))
        if (finish) {
            finish()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action === MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                // The down event is checked against the EditText's bounds taken from
                // getLocationInWindow; the comparisons are strict, so a touch exactly on an edge
                // counts as outside.
                val location = intArrayOf(0, 0)
                v.getLocationInWindow(location)
                val isFocused =
                    ev.x > location[0] && ev.x < location[0] + v.getWidth() && ev.y > location[1] && ev.y < location[1] + v.getHeight()
                onTouchEditText(isFocused)
            }
        }
        // The event is always passed on, so the touch still reaches its target after focus
        // handling.
        return super.dispatchTouchEvent(ev)
    }

    private fun onTouchEditText(isTouchInEditText: Boolean) {
        if (!isTouchInEditText && hideSoftWhenTouchOutside) {
            setImmersive(this)

            currentFocus?.let {
                it.clearFocus()
            }
        }
    }
}
