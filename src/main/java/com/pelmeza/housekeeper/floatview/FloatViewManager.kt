package com.pelmeza.housekeeper.floatview

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.baseui.widget.EdgeDockView
import com.pelmeza.housekeeper.links.HousekeeperUrls
import java.lang.ref.WeakReference

/**
 * Floating entry to the AI assistant page. Once started it follows the resumed activity: while it
 * is switched on (show(), e.g. when the organisation has an assistant configured) every resumed
 * activity that is not ignored gets a small round button (an EdgeDockView: draggable, docks to the
 * side edge and half-hides after a while); a tap opens the assistant H5 page. Ignored activities are named by their simple class name.
 */
object FloatViewManager {

    private const val VIEW_TAG = "float_view_manager_entry"

    private val ignoredActivities = mutableSetOf<String>()
    private var visible = false
    private var currentActivity: WeakReference<Activity>? = null
    private var application: Application? = null

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
            refresh(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity?.get() === activity) currentActivity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /**
     * Starts following activities of application; show says whether the button is on from the
     * start. Calling it again for the same Application only updates show.
     */
    fun startFloatView(application: Application, show: Boolean) {
        visible = show
        if (this.application !== application) {
            this.application?.unregisterActivityLifecycleCallbacks(callbacks)
            this.application = application
            application.registerActivityLifecycleCallbacks(callbacks)
        }
        currentActivity?.get()?.let { refresh(it) }
    }

    fun addIgnoredActivity(simpleName: String) {
        ignoredActivities.add(simpleName)
        currentActivity?.get()?.let { refresh(it) }
    }

    fun show() {
        visible = true
        currentActivity?.get()?.let { refresh(it) }
    }

    fun hide() {
        visible = false
        currentActivity?.get()?.let { refresh(it) }
    }

    private fun refresh(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        val existing = content.findViewWithTag<View>(VIEW_TAG)
        val wanted = visible && activity.javaClass.simpleName !in ignoredActivities
        if (wanted && existing == null) {
            content.addView(createEntry(activity))
        } else if (!wanted && existing != null) {
            content.removeView(existing)
        }
    }

    private fun createEntry(activity: Activity): View {
        val density = activity.resources.displayMetrics.density
        val size = (48 * density).toInt()
        val margin = (16 * density).toInt()
        val label = TextView(activity).apply {
            text = "AI"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#3D99E0"))
            }
            layoutParams = FrameLayout.LayoutParams(size, size)
        }
        return EdgeDockView(activity).apply {
            tag = VIEW_TAG
            addView(label)
            layoutParams = FrameLayout.LayoutParams(size, size, Gravity.BOTTOM or Gravity.END).apply {
                setMargins(margin, margin, margin, margin * 6)
            }
            setOnClickListener {
                AgentWebActivity.goAgentWebActivity(activity, HousekeeperUrls.aiAgentUrl(), "智能助手", true)
            }
        }
    }
}
