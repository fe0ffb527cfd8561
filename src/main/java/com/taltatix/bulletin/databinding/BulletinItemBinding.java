/*
 * Declares the typed base for the bulletin_item layout: sixteen final view references and one
 * bindable InformationBulletinBean. A concrete subclass supplies the views through the protected
 * constructor and implements setBulletin. The static inflate and bind methods pass
 * R.layout.bulletin_item to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and then cast
 * the result to this type. When no component is given, the overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.bulletin.R;
import com.taltatix.bulletin.entity.response.InformationBulletinBean;

public abstract class BulletinItemBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout contentLayout;

  @NonNull
  public final CommLeftAndRightTextLayout eventNameLayout;

  @NonNull
  public final CommLeftAndRightTextLayout recentProgressLayout;

  @NonNull
  public final CommLeftAndRightTextLayout recentReplyLayout;

  @NonNull
  public final View divideView1;

  @NonNull
  public final View divideView2;

  @NonNull
  public final View divideView3;

  @NonNull
  public final View divideView4;

  @NonNull
  public final ImageView ivPassFlag;

  @NonNull
  public final LinearLayout llTypeName;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoneForConfirmFlag;

  @NonNull
  public final TextView tvNewDynamicCount;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View unReadFlag;

  /**
   * Holds the bean last passed to setBulletin. It is null until then, and getBulletin returns it
   * as is.
   */
  @androidx.databinding.Bindable
  protected InformationBulletinBean bulletin;

  /**
   * Each view argument is stored once in a final field. Subclasses must pass the views in this
   * parameter order, because fields of the same type, such as the four View dividers, cannot be
   * told apart by the compiler.
   */
  protected BulletinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClContent, CommLeftAndRightTextLayout mClEventName,
      CommLeftAndRightTextLayout mClRecentProgress, CommLeftAndRightTextLayout mClRecentReply,
      View mDivideView1, View mDivideView2, View mDivideView3, View mDivideView4,
      ImageView mIvPassFlag, LinearLayout mLLTypeName, TableLayout mTableLayout, TextView mTvDate,
      TextView mTvDoneForConfirmFlag, TextView mTvNewDynamicCount, TextView mTvTypeName,
      View mUnReadFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = mClContent;
    this.eventNameLayout = mClEventName;
    this.recentProgressLayout = mClRecentProgress;
    this.recentReplyLayout = mClRecentReply;
    this.divideView1 = mDivideView1;
    this.divideView2 = mDivideView2;
    this.divideView3 = mDivideView3;
    this.divideView4 = mDivideView4;
    this.ivPassFlag = mIvPassFlag;
    this.llTypeName = mLLTypeName;
    this.tableLayout = mTableLayout;
    this.tvDate = mTvDate;
    this.tvDoneForConfirmFlag = mTvDoneForConfirmFlag;
    this.tvNewDynamicCount = mTvNewDynamicCount;
    this.tvTypeName = mTvTypeName;
    this.unReadFlag = mUnReadFlag;
  }

  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With it false, root only
    // supplies the layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding that inflateInternal creates for R.layout.bulletin_item
    // is a subclass of this type.
    return ((BulletinItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_item, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return ((BulletinItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bulletin_item, null, false, component));
  }

  /**
   * Binds a view that has already been inflated from bulletin_item, instead of inflating a new
   * one.
   */
  public static BulletinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletinItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BulletinItemBinding)ViewDataBinding.bind(component, view, R.layout.bulletin_item);
  }

  /**
   * Implemented by the concrete binding, which keeps the value in the bulletin field read by
   * getBulletin.
   */
  public abstract void setBulletin(@Nullable InformationBulletinBean bulletin);

  @Nullable
  public InformationBulletinBean getBulletin() {
    return bulletin;
  }
}
