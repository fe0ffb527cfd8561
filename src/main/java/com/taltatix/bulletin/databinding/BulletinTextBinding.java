/*
 * Declares the typed base for the bulletin_text layout, which exposes one DrawableCenterTextView.
 * The static inflate and bind methods hand R.layout.bulletin_text to ViewDataBinding and cast the
 * binding that comes back.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.bulletin.R;

public abstract class BulletinTextBinding extends ViewDataBinding {
  @NonNull
  public final DrawableCenterTextView tvContent;

  /**
   * The subclass supplies the one view. _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  protected BulletinTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableCenterTextView mTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = mTvContent;
  }

  @NonNull
  public static BulletinTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), so this overload and the deprecated one share a single
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BulletinTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, so nothing is attached and no parent layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletinTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast needs the binding created for bulletin_text to extend this class.
    return ((BulletinTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_text, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static BulletinTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((BulletinTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_text, null, false, component));
  }

  /**
   * Wraps a view that is already inflated from bulletin_text, using the default component.
   */
  public static BulletinTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletinTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view whose layout is bulletin_text.
    return (BulletinTextBinding)ViewDataBinding.bind(component, view, R.layout.bulletin_text);
  }
}
