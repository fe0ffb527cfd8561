// Stand-in for the carrier one-key login SDK's com.mobile.auth.gatewayauth.PhoneNumberAuthHelper.
// A number token can only come from the carrier's gateway over the SIM's mobile network, which a
// run here does not have: checkEnvAvailable and getLoginToken therefore answer, on the main thread
// and through the TokenResultListener's onTokenFailed, with the code the SDK gives for that state
// (600007 without a ready SIM card, 600008 when the carrier gateway cannot be reached), so the
// app's own fallback login runs. The page-configuration calls are kept without a page to show.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static PhoneNumberAuthHelper sInstance;

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final PnsReporter mReporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> mRegisterViews = new LinkedHashMap<>();
    private volatile TokenResultListener mListener;
    private String mSdkInfo;
    private AuthUIConfig mUIConfig;
    private AuthUIControlClickListener mUIClickListener;
    private ActivityResultListener mActivityResultListener;

    private PhoneNumberAuthHelper(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) sInstance = new PhoneNumberAuthHelper(context);
        sInstance.mListener = listener;
        return sInstance;
    }

    public PnsReporter getReporter() {
        return mReporter;
    }

    public void setAuthSDKInfo(String info) {
        mSdkInfo = info;
        mReporter.log("sdk info set (" + (info == null ? 0 : info.length()) + " chars)");
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    /** Checks whether one-key login can work; the answer arrives through the listener. */
    public void checkEnvAvailable(int type) {
        reportFailure();
    }

    public void checkEnvAvailable() {
        checkEnvAvailable(SERVICE_TYPE_LOGIN);
    }

    /** Asks for a login token; the answer arrives through the listener. */
    public void getLoginToken(Context context, int timeout) {
        reportFailure();
    }

    public void accelerateLoginPage(int timeout, Object listener) {
    }

    private void reportFailure() {
        TokenRet ret = new TokenRet();
        if (simReady()) {
            ret.setCode(ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL);
            ret.setMsg("\u65e0\u6cd5\u8fde\u63a5\u8fd0\u8425\u5546\u7f51\u5173");
        } else {
            ret.setCode(ResultCode.CODE_ERROR_NO_SIM_FAIL);
            ret.setMsg("\u672a\u68c0\u6d4b\u5230sim\u5361");
        }
        ret.setRequestId(Long.toHexString(System.nanoTime()));
        final String json = ret.toJsonString();
        mReporter.log("token failed " + json);
        mMain.post(() -> {
            TokenResultListener listener = mListener;
            if (listener != null) listener.onTokenFailed(json);
        });
    }

    private boolean simReady() {
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void userControlAuthPageCancel() {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mUIConfig = config;
    }

    public AuthUIConfig getAuthUIConfig() {
        return mUIConfig;
    }

    public void addAuthRegistViewConfig(String key, AuthRegisterViewConfig config) {
        mRegisterViews.put(key, config);
    }

    public void removeAuthRegisterViewConfig() {
        mRegisterViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        mUIClickListener = listener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        mActivityResultListener = listener;
    }
}
