/*
 * Sends subscribe-remind requests to the service in the com.xiaomi.xmsf package and hands results
 * back through Callback. Each public request method passes bindRemindService a RemindServiceCall
 * that invokes one method on the bound service with the caller's Bundle. bindRemindService checks
 * the supportSubscribeRemind meta-data flag, binds by package and action, and runs the call once
 * connected. It unbinds when a result arrives, when the call throws, or when the service
 * disconnects. Failures before a result come back as ERROR_NOT_SUPPORT or ERROR_UNKNOWN_REASON.
 */
package com.xiaomi.mipush.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.xiaomi.channel.commonutils.logger.c_2;
import com.xiaomi.push.jj;
import com.xiaomi.push.jk;

public class SubscribeRemindManager {
    /**
     * Result codes for the first argument of Callback.onResult; SUCCESS is 0 and every error code
     * is negative.
     */
    public static int ERROR_AUTH_FAIL = -200;
    public static int ERROR_DEVICE_IDLE = -300;
    public static int ERROR_FREQUENCY_CONTROL = -500;
    public static int ERROR_NOT_SUPPORT = -100;
    public static int ERROR_NO_NOTIFICATION_PERMISSION = -800;
    public static int ERROR_PARAM_NOT_VALID = -600;
    public static int ERROR_SUBSCRIBING = -400;
    public static int ERROR_UNKNOWN_REASON = -900;
    public static int ERROR_USER_CANCEL = -700;
    public static int SUCCESS = 0;
    /**
     * Created lazily by getMainHandler; volatile so the unlocked read there sees a fully built
     * Handler.
     */
    public static volatile Handler mainHandler;

    public interface Callback {
        void onResult(int i, Bundle bundle);
    }

    public interface RemindServiceCall {
        void call(jk service, final Callback callback) throws RemoteException;
    }

    /**
     * Runs the runnable on the main looper via the lazily created handler.
     */
    static void postToMainThread(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    public static void cancelSubScribeRemind(Context context, final Bundle bundle, Callback callback) {
        bindRemindService(context, callback, new RemindServiceCall() {
            public void call(jk service, final Callback callback) throws RemoteException {
                service.b(bundle, new jj.a_2() {
                    public void a(int i, Bundle bundle) {
                        // Here callback is the wrapper built in onServiceConnected, so the
                        // connection is unbound before the caller's callback sees the code and
                        // bundle.
                        callback.onResult(i, bundle);
                    }
                });
            }
        });
    }

    public static boolean checkBooleanMetaData(Context context, String str) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData would not be filled
            // in.
            return context.getPackageManager().getApplicationInfo("com.xiaomi.xmsf", 128).metaData.getBoolean(str, false);
        } catch (Exception e) {
            // Any failure, such as the package being absent or having no meta-data, counts as
            // false.
            return false;
        }
    }

    public static void deviceInfoReport(Context context, final Bundle bundle, Callback callback) {
        bindRemindService(context, callback, new RemindServiceCall() {
            public void call(jk service, final Callback callback) throws RemoteException {
                service.c(bundle, new jj.a_2() {
                    public void a(int i, Bundle bundle) {
                        callback.onResult(i, bundle);
                    }
                });
            }
        });
    }

    public static void requestSubscribeChannel(Context context, final Bundle bundle, Callback callback) {
        bindRemindService(context, callback, new RemindServiceCall() {
            public void call(jk service, final Callback callback) throws RemoteException {
                service.d(bundle, new jj.a_2() {
                    public void a(int i, Bundle bundle) {
                        callback.onResult(i, bundle);
                    }
                });
            }
        });
    }

    public static void requestSubscribeRemind(Context context, final Bundle bundle, Callback callback) {
        bindRemindService(context, callback, new RemindServiceCall() {
            public void call(jk service, final Callback callback) throws RemoteException {
                service.a(bundle, new jj.a_2() {
                    public void a(int i, Bundle bundle) {
                        callback.onResult(i, bundle);
                    }
                });
            }
        });
    }

    private static void bindRemindService(final Context context, final Callback callback, final RemindServiceCall remindServiceCall) {
        try {
            // When the flag is missing the caller gets ERROR_NOT_SUPPORT with a null Bundle, and
            // no binding is attempted.
            if (!isRemindSupported(context)) {
                callback.onResult(ERROR_NOT_SUPPORT, null);
                return;
            }
            // Package and action together make the bind intent explicit.
            Intent intent = new Intent();
            intent.setPackage("com.xiaomi.xmsf");
            intent.setAction("com.xiaomi.xms.subscribeRemindService");
            // The trailing flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is
            // not running.
            context.bindService(intent, new ServiceConnection() {
                private boolean unbound;

                // Synchronized with the unbound flag so a result and a disconnect arriving
                // together unbind only once; a second unbindService on the same connection would
                // throw.
                private synchronized void unbind() {
                    if (!unbound) {
                        unbound = true;
                        context.unbindService(this);
                    }
                }

                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    try {
                        remindServiceCall.call(jk.a_2.a(iBinder), new Callback() {
                            public void onResult(int i, Bundle bundle) {
                                unbind();
                                callback.onResult(i, bundle);
                            }
                        });
                    } catch (Exception e) {
                        // If the call throws, the connection is released and the caller gets
                        // ERROR_UNKNOWN_REASON instead of a result.
                        unbind();
                        callback.onResult(SubscribeRemindManager.ERROR_UNKNOWN_REASON, null);
                    }
                }

                public void onServiceDisconnected(ComponentName componentName) {
                    // The connection is unbound once the result arrives, or here when the
                    // service disconnects.
                    unbind();
                }
            }, 1);
        } catch (Exception e) {
            // Errors from the support check or the bind itself are passed to c_2.a and reported as
            // ERROR_UNKNOWN_REASON.
            c_2.a(e);
            callback.onResult(ERROR_UNKNOWN_REASON, null);
        }
    }

    private static boolean isRemindSupported(Context context) {
        return checkBooleanMetaData(context, "supportSubscribeRemind");
    }

    private static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        // A second null check under the class lock keeps two threads from each creating a Handler.
        synchronized (SubscribeRemindManager.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }
}
