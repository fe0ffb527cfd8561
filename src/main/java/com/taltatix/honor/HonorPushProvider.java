/*
 * Adapts the Honor push SDK to the app's common push-provider contract. Registering initialises
 * the SDK client. Token requests are logged through the shared handler's logger and passed on to
 * the caller's callback. The notification-center switch is handed straight to the SDK. The handler
 * is read from PushClient once at construction, so PushClient must already have one by then for
 * the token callbacks to log.
 */
package com.taltatix.honor;

import android.content.Context;
import android.util.Log;

import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;

import app.push.core.BasePushProvider;
import app.push.core.PushClient;
import app.push.core.PushHandler;
import app.push.core.RegisterType;
import app.push.core.callback.GetRegisterIdCallback;

/**
 * 荣耀推送
 */
public class HonorPushProvider extends BasePushProvider {

    /**
     * Platform tag returned by getPlatformName, passed in failure reports and stamped on every
     * PushMessage the receiver activity and message service build.
     */
    public static final String HONOR = "honor";
    /**
     * 内部统一管理的回调:
     * PushClient.getInstance().getHandler().getPushReceiver()//点击通知栏消息
     * PushClient.getInstance().getHandler().getLogger()//日志
     * PushClient.getInstance().getHandler().getPassThroughReceiver()//透传消息
     */
    PushHandler handler;

    public HonorPushProvider() {
        // Looked up once here, so this instance keeps the same handler for its whole life.
        this.handler = PushClient.getInstance ().getHandler ();
    }

    @Override
    public void register(Context context, RegisterType appRegisterConfig) {
        // Only the context reaches the SDK; the RegisterType argument is not used here.
        HonorPushClient.getInstance ().init ( context, true );
    }

    @Override
    public void unRegister(Context context) {
    }

    @Override
    public void getRegId(Context context, GetRegisterIdCallback callback) {
        //获取Token的接口，如果注册成功，可以获取到Token
        HonorPushClient.getInstance ().getPushToken ( new HonorPushCallback<String> () {
            // The SDK answers asynchronously on one of these two methods; the token is logged
            // before the caller's callback sees it.
            @Override
            public void onSuccess(String pushToken) {
                handler.getLogger ().log ( "aijie", "荣耀注册成功 pushToken: " + pushToken );
                // A null callback is allowed; the token is then only logged.
                if (callback != null) {
                    callback.onSuccess ( pushToken );
                }
            }

            @Override
            public void onFailure(int errorCode, String errorString) {
                //获取Token失败，可以查看错误吗和errorString
                handler.getLogger ().log ( "aijie", "荣耀注册失败 errorCode: " + errorCode + "errorString: " + errorString );
                if (callback != null) {
                    // The platform name is passed with the error so the caller can tell which
                    // provider failed.
                    callback.onFailed ( errorCode, errorString, HONOR );
                }
            }
        } );
    }

    public void getNotificationCenterStatus() {
        HonorPushClient.getInstance ().getNotificationCenterStatus ( new HonorPushCallback<Boolean> () {
            @Override
            public void onSuccess(Boolean connectStatus) {
            }

            @Override
            public void onFailure(int errorCode, String errorString) {
            }
        } );
    }

    @Override
    public boolean isSupport(Context context) {
        // The SDK is queried twice, once for this log line and once for the return value.
        Log.i ( "aijie", "荣耀isSupport: " + HonorPushClient.getInstance ().checkSupportHonorPush ( context ) );
        return HonorPushClient.getInstance ().checkSupportHonorPush ( context );
    }

    @Override
    public void switchPushStatus(Context context, boolean isOpen) {
        // Neither request reports its outcome back, so the caller gets no confirmation that the
        // switch took effect.
        if (isOpen) {//开
            HonorPushClient.getInstance ().turnOnNotificationCenter ( new HonorPushCallback<Void> () {
                @Override
                public void onSuccess(Void unused) {
                }

                @Override
                public void onFailure(int errorCode, String s) {
                }
            } );
        } else {//关
            HonorPushClient.getInstance ().turnOffNotificationCenter ( new HonorPushCallback<Void> () {
                @Override
                public void onSuccess(Void unused) {
                }

                @Override
                public void onFailure(int errorCode, String s) {
                }
            } );
        }
    }

    @Override
    public String getPlatformName() {
        return HONOR;
    }


}
