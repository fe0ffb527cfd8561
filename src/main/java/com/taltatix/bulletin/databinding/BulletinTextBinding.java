package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.m0;
import androidx.annotation.o0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.bulletin.R;

/**
 * Base for the one-view text layout. A subclass supplies the view found at the tv_content id.
 */
public abstract class BulletinTextBinding extends ViewDataBinding {
  @m0
  public final DrawableCenterTextView tvContent;

  protected BulletinTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableCenterTextView mTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = mTvContent;
  }

  @m0
  public static BulletinTextBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot) {
    // Uses the component from l_2.i(), so this overload and the deprecated one share a single
    // path.
    return inflate(inflater, root, attachToRoot, l_2.i());
  }

  @m0
  public static BulletinTextBinding inflate(@m0 LayoutInflater inflater) {
    return inflate(inflater, l_2.i());
  }

  @Deprecated
  @m0
  public static BulletinTextBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot, @o0 Object component) {
    // The cast throws ClassCastException if the returned object is not a BulletinTextBinding.
    return ((BulletinTextBinding)ViewDataBinding.k0(inflater, R.layout.bulletin_text, root, attachToRoot, component));
  }

  @Deprecated
  @m0
  public static BulletinTextBinding inflate(@m0 LayoutInflater inflater, @o0 Object component) {
    // Always inflates detached: the parent is null and attachToRoot is false.
    return ((BulletinTextBinding)ViewDataBinding.k0(inflater, R.layout.bulletin_text, null, false, component));
  }

  public static BulletinTextBinding bind(@m0 View view) {
    return bind(view, l_2.i());
  }

  @Deprecated
  public static BulletinTextBinding bind(@m0 View view, @o0 Object component) {
    return (BulletinTextBinding)ViewDataBinding.o(component, view, R.layout.bulletin_text);
  }
}
