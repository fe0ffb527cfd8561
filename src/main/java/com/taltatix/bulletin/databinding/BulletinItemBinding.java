package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.m0;
import androidx.annotation.o0;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.bulletin.R;
import com.taltatix.bulletin.entity.response.InformationBulletinBean;

/**
 * Besides its views, holds one bulletin bean. How setBulletin stores and shows it is left to the
 * subclass.
 */
public abstract class BulletinItemBinding extends ViewDataBinding {
  @m0
  public final CommLeftAndRightTextLayout contentLayout;

  @m0
  public final CommLeftAndRightTextLayout eventNameLayout;

  @m0
  public final CommLeftAndRightTextLayout recentProgressLayout;

  @m0
  public final CommLeftAndRightTextLayout recentReplyLayout;

  @m0
  public final View divideView1;

  @m0
  public final View divideView2;

  @m0
  public final View divideView3;

  @m0
  public final View divideView4;

  @m0
  public final ImageView ivPassFlag;

  @m0
  public final LinearLayout llTypeName;

  @m0
  public final TableLayout tableLayout;

  @m0
  public final TextView tvDate;

  @m0
  public final TextView tvDoneForConfirmFlag;

  @m0
  public final TextView tvNewDynamicCount;

  @m0
  public final TextView tvTypeName;

  @m0
  public final View unReadFlag;

  /**
   * Stays null until a subclass stores a value, since this class never assigns it.
   */
  @androidx.databinding.c_2
  protected InformationBulletinBean bulletin;

  /**
   * Sixteen views arrive in a fixed order. Same-typed parameters sit side by side: four
   * CommLeftAndRightTextLayout, four View and four TextView. A swap among them still compiles but
   * wires the wrong view.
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

  @m0
  public static BulletinItemBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l_2.i());
  }

  @m0
  public static BulletinItemBinding inflate(@m0 LayoutInflater inflater) {
    return inflate(inflater, l_2.i());
  }

  @Deprecated
  @m0
  public static BulletinItemBinding inflate(@m0 LayoutInflater inflater,
      @o0 ViewGroup root, boolean attachToRoot, @o0 Object component) {
    // The cast throws ClassCastException if the returned object is not a BulletinItemBinding.
    return ((BulletinItemBinding)ViewDataBinding.k0(inflater, R.layout.bulletin_item, root, attachToRoot, component));
  }

  @Deprecated
  @m0
  public static BulletinItemBinding inflate(@m0 LayoutInflater inflater, @o0 Object component) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return ((BulletinItemBinding)ViewDataBinding.k0(inflater, R.layout.bulletin_item, null, false, component));
  }

  public static BulletinItemBinding bind(@m0 View view) {
    return bind(view, l_2.i());
  }

  @Deprecated
  public static BulletinItemBinding bind(@m0 View view, @o0 Object component) {
    return (BulletinItemBinding)ViewDataBinding.o(component, view, R.layout.bulletin_item);
  }

  /**
   * Accepts null here. What happens then depends only on the subclass.
   */
  public abstract void setBulletin(@o0 InformationBulletinBean bulletin);

  @o0
  public InformationBulletinBean getBulletin() {
    return bulletin;
  }
}
