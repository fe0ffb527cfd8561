// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

/** Small helpers of the router. */
public class Utils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Utils() {
    }

    public static <T> T checkNullPointer(T value) {
        if (value == null) throw new NullPointerException("parameter can't be null");
        return value;
    }

    /** Runs now when on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run();
        else MAIN.post(action);
    }

    /** The Activity behind a context (unwrapping ContextWrappers), or null. */
    public static Activity getActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) return null;
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) return null;
            context = base;
        }
        return null;
    }
}
