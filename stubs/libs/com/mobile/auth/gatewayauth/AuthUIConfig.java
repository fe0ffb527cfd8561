// Stand-in for the carrier one-key login SDK's com.mobile.auth.gatewayauth.AuthUIConfig: the look
// of the authorisation page. The stand-in has no such page, so the values are only kept (readable
// with get) for whoever inspects the configuration.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    /** Value set through the builder method of that name without "set" (e.g. "logoWidth"). */
    public Object get(String key) {
        return values.get(key);
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setPrivacyBefore(String v0) {
            values.put("privacyBefore", v0);
            return this;
        }

        public Builder setAppPrivacyOne(String v0, String v1) {
            values.put("appPrivacyOne", new Object[]{v0, v1});
            return this;
        }

        public Builder setAppPrivacyThree(String v0, String v1) {
            values.put("appPrivacyThree", new Object[]{v0, v1});
            return this;
        }

        public Builder setAppPrivacyColor(int v0, int v1) {
            values.put("appPrivacyColor", new Object[]{v0, v1});
            return this;
        }

        public Builder setNumberTextSpace(float v0) {
            values.put("numberTextSpace", v0);
            return this;
        }

        public Builder setPrivacyOperatorIndex(int v0) {
            values.put("privacyOperatorIndex", v0);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String v0) {
            values.put("vendorPrivacyPrefix", v0);
            return this;
        }

        public Builder setVendorPrivacySuffix(String v0) {
            values.put("vendorPrivacySuffix", v0);
            return this;
        }

        public Builder setSwitchAccHidden(boolean v0) {
            values.put("switchAccHidden", v0);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean v0) {
            values.put("logBtnToastHidden", v0);
            return this;
        }

        public Builder setNavColor(int v0) {
            values.put("navColor", v0);
            return this;
        }

        public Builder setStatusBarColor(int v0) {
            values.put("statusBarColor", v0);
            return this;
        }

        public Builder setNavTextColor(int v0) {
            values.put("navTextColor", v0);
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable v0) {
            values.put("navReturnImgDrawable", v0);
            return this;
        }

        public Builder setWebViewStatusBarColor(int v0) {
            values.put("webViewStatusBarColor", v0);
            return this;
        }

        public Builder setWebNavTextColor(int v0) {
            values.put("webNavTextColor", v0);
            return this;
        }

        public Builder setWebHiddeProgress(boolean v0) {
            values.put("webHiddeProgress", v0);
            return this;
        }

        public Builder setPrivacyAlertBefore(String v0) {
            values.put("privacyAlertBefore", v0);
            return this;
        }

        public Builder setPrivacyAlertEnd(String v0) {
            values.put("privacyAlertEnd", v0);
            return this;
        }

        public Builder setPrivacyAlertOneColor(int v0) {
            values.put("privacyAlertOneColor", v0);
            return this;
        }

        public Builder setPrivacyAlertTwoColor(int v0) {
            values.put("privacyAlertTwoColor", v0);
            return this;
        }

        public Builder setPrivacyAlertThreeColor(int v0) {
            values.put("privacyAlertThreeColor", v0);
            return this;
        }

        public Builder setPrivacyAlertOperatorColor(int v0) {
            values.put("privacyAlertOperatorColor", v0);
            return this;
        }

        public Builder setWebCacheMode(int v0) {
            values.put("webCacheMode", v0);
            return this;
        }

        public Builder setWebNavColor(int v0) {
            values.put("webNavColor", v0);
            return this;
        }

        public Builder setProtocolNameTypeface(Typeface v0) {
            values.put("protocolNameTypeface", v0);
            return this;
        }

        public Builder setNavReturnHidden(boolean v0) {
            values.put("navReturnHidden", v0);
            return this;
        }

        public Builder protocolNameUseUnderLine(boolean v0) {
            values.put("protocolNameUseUnderLine", v0);
            return this;
        }

        public Builder privacyAlertProtocolNameUseUnderLine(boolean v0) {
            values.put("privacyAlertProtocolNameUseUnderLine", v0);
            return this;
        }

        public Builder setPrivacyState(boolean v0) {
            values.put("privacyState", v0);
            return this;
        }

        public Builder setLightColor(boolean v0) {
            values.put("lightColor", v0);
            return this;
        }

        public Builder setBottomNavColor(int v0) {
            values.put("bottomNavColor", v0);
            return this;
        }

        public Builder setWebNavTextSizeDp(int v0) {
            values.put("webNavTextSizeDp", v0);
            return this;
        }

        public Builder setProtocolShakePath(String v0) {
            values.put("protocolShakePath", v0);
            return this;
        }

        public Builder setCheckBoxShakePath(String v0) {
            values.put("checkBoxShakePath", v0);
            return this;
        }

        public Builder setPageBackgroundDrawable(Drawable v0) {
            values.put("pageBackgroundDrawable", v0);
            return this;
        }

        public Builder setLogoImgDrawable(Drawable v0) {
            values.put("logoImgDrawable", v0);
            return this;
        }

        public Builder setLogoWidth(int v0) {
            values.put("logoWidth", v0);
            return this;
        }

        public Builder setLogoHeight(int v0) {
            values.put("logoHeight", v0);
            return this;
        }

        public Builder setSloganHidden(boolean v0) {
            values.put("sloganHidden", v0);
            return this;
        }

        public Builder setSloganText(String v0) {
            values.put("sloganText", v0);
            return this;
        }

        public Builder setLogoOffsetY(int v0) {
            values.put("logoOffsetY", v0);
            return this;
        }

        public Builder setSloganTextColor(int v0) {
            values.put("sloganTextColor", v0);
            return this;
        }

        public Builder setSloganTextSizeDp(int v0) {
            values.put("sloganTextSizeDp", v0);
            return this;
        }

        public Builder setSloganOffsetY(int v0) {
            values.put("sloganOffsetY", v0);
            return this;
        }

        public Builder setNumberSizeDp(int v0) {
            values.put("numberSizeDp", v0);
            return this;
        }

        public Builder setNumFieldOffsetY(int v0) {
            values.put("numFieldOffsetY", v0);
            return this;
        }

        public Builder setLogBtnOffsetY(int v0) {
            values.put("logBtnOffsetY", v0);
            return this;
        }

        public Builder setScreenOrientation(int v0) {
            values.put("screenOrientation", v0);
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable v0) {
            values.put("logBtnBackgroundDrawable", v0);
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable v0) {
            values.put("privacyAlertBtnBackgroundImgDrawable", v0);
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean v0) {
            values.put("privacyAlertIsNeedShow", v0);
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean v0) {
            values.put("privacyAlertIsNeedAutoLogin", v0);
            return this;
        }

        public Builder setPrivacyAlertBackgroundColor(int v0) {
            values.put("privacyAlertBackgroundColor", v0);
            return this;
        }

        public Builder setPrivacyAlertMaskAlpha(float v0) {
            values.put("privacyAlertMaskAlpha", v0);
            return this;
        }

        public Builder setPrivacyAlertAlignment(int v0) {
            values.put("privacyAlertAlignment", v0);
            return this;
        }

        public Builder setPrivacyAlertWidth(int v0) {
            values.put("privacyAlertWidth", v0);
            return this;
        }

        public Builder setPrivacyAlertHeight(int v0) {
            values.put("privacyAlertHeight", v0);
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] v0) {
            values.put("privacyAlertCornerRadiusArray", v0);
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int v0) {
            values.put("privacyAlertTitleTextSize", v0);
            return this;
        }

        public Builder setPrivacyAlertTitleColor(int v0) {
            values.put("privacyAlertTitleColor", v0);
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int v0) {
            values.put("privacyAlertContentTextSize", v0);
            return this;
        }

        public Builder setPrivacyAlertContentColor(int v0) {
            values.put("privacyAlertContentColor", v0);
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int v0) {
            values.put("privacyAlertContentHorizontalMargin", v0);
            return this;
        }

        public Builder setPrivacyAlertContentVerticalMargin(int v0) {
            values.put("privacyAlertContentVerticalMargin", v0);
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int v0) {
            values.put("privacyAlertBtnTextColor", v0);
            return this;
        }

        public Builder setPrivacyAlertBtnWidth(int v0) {
            values.put("privacyAlertBtnWidth", v0);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }
    }
}
