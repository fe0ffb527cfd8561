/*
 * Sets up a full-screen one-tap phone-number login page through a shared PhoneNumberAuthHelper.
 * setupAuthUi is the entry point. It first registers the click listener and clears the custom
 * views registered earlier. It then adds an "other login" text view and an activity-result
 * listener, measures the screen, and feeds everything into one AuthUIConfig. updateScreenSize must
 * run before the size-based values are computed, because it writes the screenWidth and
 * screenHeight fields that the privacy-alert dimensions read. Every path in this file that closes
 * the page ends in authHelper.quitLoginPage.
 */
package com.pelmeza.housekeeper.login.fullport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.taltatix.guanjia.R;
import com.pelmeza.basecore.config.KQConfigs;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏拉起授权页的授权页参数配置
 */
public class FullPortLoginConfig {
    /**
     * Filled from activity.getApplicationContext(), so drawables, colours and the custom text view
     * are built against the application context rather than the activity.
     */
    public Context context;
    public Activity activity;
    public PhoneNumberAuthHelper authHelper;
    private final String logTag = "FullPortConfig";
    /**
     * In dp, written only by updateScreenSize; both fields stay 0 until setupAuthUi has called it.
     */
    public int screenWidth;
    public int screenHeight;

    public FullPortLoginConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    /**
     * assertName is a path inside the app's assets folder; Typeface.createFromAsset throws a
     * RuntimeException when no font can be made from it.
     */
    public static Typeface createTypefaceFromAsset(Context context, String assertName) {
        return Typeface.createFromAsset(context.getAssets(), assertName);
    }

    /**
     * Closes the login page through the shared helper; the back-button click codes and the custom
     * "other login" view both end here.
     */
    private void quitPage(Context context) {
        authHelper.quitLoginPage();
    }

    /**
     * Activity返回回调
     */
    private void onAuthActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the exact pair requestCode 1002 with resultCode 1 closes the page; any other result
        // is ignored.
        if (requestCode == 1002 && resultCode == 1) {
            authHelper.quitLoginPage();
        }
    }

    /**
     * 配置授权页参数
     */
    public void setupAuthUi() {
        // The listener is registered before the page config, so the SDK reports every control
        // click here by its code string.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // jsonObject stays null when the payload is empty, while a payload that fails to
                // parse becomes an empty object, so the opt* calls below return false or ""
                // instead of throwing.
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject =new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                // Only codes 700000, 700010 and 700011 close the page; the other known codes just
                // log, and unknown codes fall through to default and do nothing.
                switch (code) {
                    case "700000":
                        Log.e(logTag, "点击了授权页默认返回按钮");
                        quitPage(context);
                        break;
                    case "700001":
                        Log.e(logTag, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700002":
                        jsonObject.optBoolean("isChecked");
                        break;
                    case "700003":
                        Log.e(logTag, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700004":
                        Log.e(logTag, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    case "700010":
                        Log.e(logTag, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                        quitPage(context);
                        break;
                    case "700011":
                        Log.e(logTag, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        quitPage(context);
                        break;
                    default:
                        break;
                }
            }
        });
        // 移除授权页默认添加的控件
        authHelper.removeAuthRegisterXmlConfig();
        // All four registration lists are cleared so that the page shows only the view added below
        // under "switch_msg", even if setupAuthUi runs again on the same helper.
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removePrivacyAuthRegisterViewConfig();
        authHelper.removePrivacyRegisterXmlConfig();

        boolean isDakeMode = false;
        //设置状态栏
        authHelper.setAuthPageUseDayLight(isDakeMode);
        Drawable buttonDrawable = context.getDrawable(R.drawable.login_btn_bg);
        Drawable privacyAlertBtnBackgroundImgDrawable = context.getDrawable(R.drawable.login_btn_bg);

        // The "other login" text sits at 0.75 of ScreenUtils.getScreenHeight(); tapping it closes the authorisation page.
        AuthRegisterViewConfig config = new AuthRegisterViewConfig.Builder()
                .setView(createOtherLoginView(Float.valueOf(ScreenUtils.getScreenHeight() * 0.75f).intValue()))
                .setRootViewId(0)
                .setCustomInterface((clickContext) -> quitPage(clickContext))
                .build();
        // "switch_msg" is the key the helper stores this custom view under.
        authHelper.addAuthRegistViewConfig("switch_msg", config);

        // Results that come back to the authorisation activity are routed to onAuthActivityResult.
        authHelper.setActivityResultListener((requestCode, resultCode, data) -> onAuthActivityResult(requestCode, resultCode, data));

        int screenOrientation;
        // Android 8.0 跟随下层Activity的方向，其余版本使用竖屏
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // Must come before the width and height lines, which divide the fields it writes; for
        // example, a 360x780 dp portrait screen gives height 780 / 4 = 195 and width 360 * 3 / 4 =
        // 270.
        updateScreenSize(screenOrientation);

        //高度
        int height = (int) (screenHeight / 4.0f);
        //宽度
        int width = (int) (screenWidth * 3 / 4.0f);

        // blueColor colours the protocol names in the privacy line and all four protocol colours
        // in the privacy alert; whiteColor fills the nav bar, the status bar and the web-page nav
        // bar.
        int blueColor = ContextCompat.getColor(context, R.color.color_3D99E0);
        int whiteColor = ContextCompat.getColor(context, com.just.agentweb.R.color.white);
        //上下间距
        int contentTopMargin = SizeUtils.px2dp(ScreenUtils.getScreenHeight() * 0.11f);
        // contentTopMargin is 11% of the screen height converted to dp, e.g. 2340 px at density 3
        // gives about 86. The vertical offsets then stack on it: logo at 86, slogan at 86 + 70 +
        // 15 = 171, number at 86 + 135 = 221, login button at 86 + 230 = 316. The privacy alert
        // takes width and height from above, and its button is two-thirds of the alert width (270
        // * 2 / 3 = 180).
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                /*
                 *    以下为授权页面的配置
                 */
                // 隐私栏内容，但不包含运营商协议
                .setPrivacyBefore("您已阅读并同意")
                .setAppPrivacyOne("《用户协议》", KQConfigs.USER_PROTOCOL)
                .setAppPrivacyThree("《隐私政策》", KQConfigs.PRIVATE_PROTOCOL)
                // 协议栏内文字颜色，第二个参数是协议内容的颜色
                .setAppPrivacyColor(ContextCompat.getColor(context, R.color.color_666), blueColor)
                .setNumberTextSpace(0.3f)
                // 设置运营商协议所在位置
                .setPrivacyOperatorIndex(2)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                // 隐藏切换账号按钮
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                /*
                 *      以下为导航栏的设置
                 */
                .setNavColor(whiteColor)
                .setStatusBarColor(whiteColor)
                .setNavTextColor(Color.WHITE)
                .setNavReturnImgDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_left))
                /*
                 *    以下为协议界面配置
                 */
                .setWebViewStatusBarColor(whiteColor)
                .setWebNavTextColor(Color.BLACK)
                .setWebHiddeProgress(true)
                // 隐私协议弹窗
                .setPrivacyAlertBefore("请阅读")
                .setPrivacyAlertEnd("等协议")
                .setPrivacyAlertOneColor(blueColor)
                .setPrivacyAlertTwoColor(blueColor)
                .setPrivacyAlertThreeColor(blueColor)
                .setPrivacyAlertOperatorColor(blueColor)

                /*
                 *      以下为webview的配置
                 */
                .setWebCacheMode(WebSettings.LOAD_NO_CACHE)
                .setWebNavColor(whiteColor)
                .setProtocolNameTypeface(Typeface.SANS_SERIF)
                .setNavReturnHidden(true)
                .protocolNameUseUnderLine(true)
                .privacyAlertProtocolNameUseUnderLine(true)
                .setPrivacyState(false)
                // 保持亮色
                .setLightColor(true)
                .setBottomNavColor(0)
                .setWebNavTextSizeDp(20)
                .setProtocolShakePath("protocol_shake")
                .setCheckBoxShakePath("protocol_shake")
                /*
                 *      以下为授权页的控件大小和位置的设置
                 */
                // 设置认证页背景图
                .setPageBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.one_key_login_page_background_color))
                .setLogoImgDrawable(ContextCompat.getDrawable(context, R.mipmap.img_login))
                .setLogoWidth(70)
                .setLogoHeight(70)
                .setSloganHidden(true)
                .setSloganText("示例应用")
                .setLogoOffsetY(contentTopMargin)
                .setSloganTextColor(Color.BLACK)
                .setSloganTextSizeDp(16)
                .setSloganOffsetY(contentTopMargin + 70 + 15)
                .setNumberSizeDp(30)
                .setNumFieldOffsetY(contentTopMargin + 70 + 65)
                .setLogBtnOffsetY(contentTopMargin + 70 + 65 + 95)
                .setScreenOrientation(screenOrientation)
                // 设置登录按钮的背景图
                .setLogBtnBackgroundDrawable(buttonDrawable)
                .setPrivacyAlertBtnBackgroundImgDrawable(privacyAlertBtnBackgroundImgDrawable)
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertMaskAlpha(0.5f)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertWidth(width)
                .setPrivacyAlertHeight(height)
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                .setPrivacyAlertTitleTextSize(15)
                .setPrivacyAlertTitleColor(Color.BLACK)
                .setPrivacyAlertContentTextSize(12)
                .setPrivacyAlertContentColor(Color.RED)
                .setPrivacyAlertContentColor(Color.RED)
                .setPrivacyAlertContentHorizontalMargin(40)
                .setPrivacyAlertContentVerticalMargin(15)
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnWidth(width * 2 / 3)
                .setPrivacyAlertBtnBackgroundImgDrawable(ContextCompat.getDrawable(context, R.drawable.login_btn_press))
                .create()
        );
    }


    /**
     * marginTop is the distance from the top of the parent RelativeLayout; the text is centred
     * horizontally with a fixed height of SizeUtils.dp2px(50f).
     */
    protected View createOtherLoginView(int marginTop) {
        TextView textView = new TextView(context);
        // Width wraps the text while height is fixed, so the row keeps the same height whatever
        // the font renders.
        RelativeLayout.LayoutParams layerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(50f));
        // Only the top margin is set; horizontal placement comes from the centring rule on the
        // next line.
        layerParams.setMargins(0, marginTop, 0, 0);
        layerParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textView.setText("其他登录方式");
        // 10 dp of padding on each side inside the 50 dp row leaves 30 dp of height for the text
        // itself.
        int padding = SizeUtils.dp2px(10f);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(ContextCompat.getColor(context, R.color.global_light_color));
        // Sized in sp, so the text follows the user's system font-size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        textView.setLayoutParams(layerParams);
        return textView;
    }

    /**
     * Works out the page's width and height in dp for the orientation the page will use, and
     * stores them in screenWidth and screenHeight.
     */
    protected void updateScreenSize(int authPageScreenOrientation) {
        int uiConfigScreenOrientation = authPageScreenOrientation;
        // The names are crossed: screenWidthDp holds the converted screen height and
        // screenHeightDp the converted screen width; the later switch assigns them back by
        // rotation.
        int screenWidthDp = SizeUtils.px2dp(ScreenUtils.getScreenHeight());
        int screenHeightDp = SizeUtils.px2dp(ScreenUtils.getScreenWidth());
        int realWidth = screenWidthDp;
        int realHeight = screenHeightDp;
        // The display's current rotation is kept only when the requested orientation is neither a
        // landscape nor a portrait value.
        int orientation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // SCREEN_ORIENTATION_BEHIND is replaced by the host activity's requested orientation
        // before it is classified.
        if (uiConfigScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            uiConfigScreenOrientation = activity.getRequestedOrientation();
        }
        // Landscape variants are forced to ROTATION_90 and portrait variants to ROTATION_180, so a
        // fixed request overrides however the device is currently held.
        switch (uiConfigScreenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE: {
                orientation = Surface.ROTATION_90;
                break;
            }
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT: {
                orientation = Surface.ROTATION_180;
                break;
            }
            default: {
                break;
            }
        }
        // For 0/180, screenWidth gets the converted ScreenUtils.getScreenWidth() (1080x2340 px at
        // density 3 gives 360x780 dp); for 90/270 the two values swap. Any other rotation leaves
        // the fields unchanged.
        switch (orientation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180: {
                screenWidth = realHeight;
                screenHeight = realWidth;
                break;
            }
            case Surface.ROTATION_90:
            case Surface.ROTATION_270: {
                screenWidth = realWidth;
                screenHeight = realHeight;
                break;
            }
            default: {
                break;
            }
        }
    }

}
