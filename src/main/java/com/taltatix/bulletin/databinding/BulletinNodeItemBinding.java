/*
 * Holds typed references to the eight views of R.layout.bulletin_node_item, which the protected
 * constructor stores in final fields, and offers the usual inflate and bind factories. Each
 * factory hands this layout id to ViewDataBinding and casts the returned binding to this type.
 * Three fields are plain View instances, one is a RecyclerView and four are TextView.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.bulletin.R;

public abstract class BulletinNodeItemBinding extends ViewDataBinding {
  @NonNull
  public final View dot;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView node;

  /**
   * Arguments are stored by position: dot is filled from the dian argument, and each other field
   * from the argument in the same place. dian and mBottomLine are adjacent View parameters, so
   * swapping them still compiles but wires the wrong views.
   */
  protected BulletinNodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dian, View mBottomLine, RecyclerView mRvPic, View mTopLine, TextView mTvContent,
      TextView mTvCopy, TextView mTvDate, TextView mTvNode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dian;
    this.bottomLine = mBottomLine;
    this.picList = mRvPic;
    this.topLine = mTopLine;
    this.content = mTvContent;
    this.copy = mTvCopy;
    this.date = mTvDate;
    this.node = mTvNode;
  }

  @NonNull
  public static BulletinNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight through to inflateInternal; the other overloads fill in null
   * and false or the default component.
   */
  @Deprecated
  @NonNull
  public static BulletinNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BulletinNodeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_node_item, root, attachToRoot, component);
  }

  @NonNull
  public static BulletinNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletinNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BulletinNodeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_node_item, null, false, component);
  }

  public static BulletinNodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletinNodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BulletinNodeItemBinding)ViewDataBinding.bind(component, view, R.layout.bulletin_node_item);
  }
}
