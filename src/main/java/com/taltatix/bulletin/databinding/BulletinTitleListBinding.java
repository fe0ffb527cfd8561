/*
 * Declares the typed base for the bulletin_title_list layout, exposing one CommTitleLayout and two
 * RecyclerViews. The static inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.bulletin_title_list. The bind overloads call ViewDataBinding.bind for a view that is
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.bulletin.R;

public abstract class BulletinTitleListBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final RecyclerView typeOneRecycler;

  @NonNull
  public final RecyclerView typeTwoRecycler;

  /**
   * Subclasses must pass the two RecyclerViews in this order, because the compiler cannot catch a
   * swap between arguments of the same type.
   */
  protected BulletinTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, RecyclerView mRvType1, RecyclerView mRvType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mCommTitleLayout;
    this.typeOneRecycler = mRvType1;
    this.typeTwoRecycler = mRvType2;
  }

  @NonNull
  public static BulletinTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BulletinTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletinTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast, so the binding made for bulletin_title_list has to extend this class.
    return ((BulletinTitleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_title_list, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static BulletinTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the inflated root gets no parent layout parameters.
    return ((BulletinTitleListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_title_list, null, false, component));
  }

  public static BulletinTitleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletinTitleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from bulletin_title_list.
    return (BulletinTitleListBinding)ViewDataBinding.bind(component, view, R.layout.bulletin_title_list);
  }
}
