/*
 * Abstract data-binding class for the act_setting layout, holding final references to its rows and
 * controls. These are the avatar image, the company and current company views, and the feedback,
 * guide, notification, password, protocol, version and about-us rows. It also holds the version
 * number text, a clear-picture-cache SettingRelativeLayout item, a login-out text and three image
 * views. It declares no bindable variables. The constructor renames several parameters into the
 * fields. The bind and inflate overloads all pass R.layout.act_setting to ViewDataBinding, filling
 * in DataBindingUtil's default component when none is given.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.guanjia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SettingActivityBinding extends ViewDataBinding {

    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library, not the platform.
     */
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final RelativeLayout company;
    @NonNull
    public final AppCompatTextView currentCompany;
    @NonNull
    public final RelativeLayout feedback;
    @NonNull
    public final RelativeLayout guide;
    /**
     * Stored from the constructor parameter named id.
     */
    @NonNull
    public final ImageView idRow;
    @NonNull
    public final ImageView idArrowRightIcon;
    @NonNull
    public final ImageView idArrowRightIcon2;
    /**
     * SettingRelativeLayout is a widget from com.taltatix.baseui.widget, not a platform view.
     */
    @NonNull
    public final SettingRelativeLayout clearPicCacheItem;
    @NonNull
    public final TextView loginOutButton;
    @NonNull
    public final RelativeLayout aboutUsRow;
    @NonNull
    public final RelativeLayout notificationRow;
    @NonNull
    public final RelativeLayout passwordRow;
    @NonNull
    public final RelativeLayout protocolRow;
    @NonNull
    public final RelativeLayout versionRow;
    @NonNull
    public final TextView versionNoText;

    /**
     * Several parameter names differ from their fields. id goes to idRow, idArrowRight and
     * idArrowRight2 to the two arrow icons, itemClearPicCache to clearPicCacheItem, loginOut to
     * loginOutButton and mRlAboutUs to aboutUsRow. notification, password, protocol, version and
     * versionNo go to the matching Row or Text fields. Keep the order in step with the subclass
     * call.
     */
    protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar,
                                     RelativeLayout company, AppCompatTextView currentCompany, RelativeLayout feedback, RelativeLayout guide,
                                     ImageView id, ImageView idArrowRight, ImageView idArrowRight2, SettingRelativeLayout itemClearPicCache,
                                     TextView loginOut, RelativeLayout mRlAboutUs, RelativeLayout notification, RelativeLayout password,
                                     RelativeLayout protocol, RelativeLayout version, TextView versionNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.company = company;
        this.currentCompany = currentCompany;
        this.feedback = feedback;
        this.guide = guide;
        this.idRow = id;
        this.idArrowRightIcon = idArrowRight;
        this.idArrowRightIcon2 = idArrowRight2;
        this.clearPicCacheItem = itemClearPicCache;
        this.loginOutButton = loginOut;
        this.aboutUsRow = mRlAboutUs;
        this.notificationRow = notification;
        this.passwordRow = password;
        this.protocolRow = protocol;
        this.versionRow = version;
        this.versionNoText = versionNo;
    }

    public static SettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for act_setting via the data-binding library and casts it to this
        // type.
        return (SettingActivityBinding) ViewDataBinding.bind(component, view, R.layout.act_setting);
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated settings view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the caller must attach getRoot() itself, for example through
        // setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_setting, null, false, component);
    }

}
