/*
 * Declares typed access to five views of the ai_operator layout: a linear operator layout, pass
 * and reject text views, a RecyclerView and a SmartRefreshLayout. Each static inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout resource, so every instance obtained through this class comes from that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the view instances through the protected constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AiOperatorBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout operatorLayout;

  @androidx.annotation.NonNull
  public final TextView passTv;

  @androidx.annotation.NonNull
  public final TextView rejectTv;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives views already located by the subclass and stores them under shorter field names, for
   * example mTvAiPass becomes passTv, so callers never look views up by id.
   */
  protected AiOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLLAIOperatorLayout, TextView mTvAiPass, TextView mTvAiReject,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operatorLayout = mLLAIOperatorLayout;
    this.passTv = mTvAiPass;
    this.rejectTv = mTvAiReject;
    this.recyclerView = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @androidx.annotation.NonNull
  public static AiOperatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With only an inflater this resolves to the (LayoutInflater, Object) overload below, so the
    // layout is inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AiOperatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AiOperatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate path ends here or in the next overload; the layout resource is fixed, so the
    // returned binding always wraps an ai_operator hierarchy.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.ai_operator, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static AiOperatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null root and false attach mean layout params from a parent are not applied and the view is
    // returned detached.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.ai_operator, null, false, component);
  }

  public static AiOperatorBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiOperatorBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view passed in is expected to be the root of an ai_operator hierarchy, since the result
    // is cast straight to this type.
    return (AiOperatorBinding)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.ai_operator);
  }
}
