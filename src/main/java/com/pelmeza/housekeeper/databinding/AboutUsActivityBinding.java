package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.guanjia.R;

public abstract class AboutUsActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout commTitleLayout;

  @androidx.annotation.NonNull
  public final ImageView ivLogo;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout itemServiceEmail;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout itemServiceHotLine;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout itemVersion;

  @androidx.annotation.NonNull
  public final TextView tvCopyRight;

  /**
   * The parameters come in a different order from the field declarations and under other names.
   * idIvLogo fills ivLogo, and mCommTitleLayout, the fifth view argument, fills commTitleLayout.
   * Adding a view means keeping this positional mapping in step with the subclass that calls it.
   */
  protected AboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvLogo, SettingRelativeLayout itemServiceEmail,
      SettingRelativeLayout itemServiceHotLine, SettingRelativeLayout itemVersion,
      CommTitleLayout mCommTitleLayout, TextView mTvCopyRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = idIvLogo;
    this.itemServiceEmail = itemServiceEmail;
    this.itemServiceHotLine = itemServiceHotLine;
    this.itemVersion = itemVersion;
    this.commTitleLayout = mCommTitleLayout;
    this.tvCopyRight = mTvCopyRight;
  }

  @androidx.annotation.NonNull
  public static AboutUsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AboutUsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach, so the returned root gets no layout params from
    // a container and the caller must place it, for example as activity content.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AboutUsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (AboutUsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AboutUsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (AboutUsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  public static AboutUsActivityBinding bind(@androidx.annotation.NonNull View view) {
    // The layout id passed on tells the runtime which binding class to build for the view, and
    // that is what lets the cast in the overload below line up with this type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (AboutUsActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_about_us);
  }
}
