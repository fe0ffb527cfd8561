/*
 * Binds the act_track_record layout, whose only exposed member is includeRecyclerView, the binding
 * of an included list layout. The inflate and bind overloads mirror each other: those without a
 * component fall back to DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * pass the layout id to ViewDataBinding.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.RefreshListBinding3;

public abstract class ActTrackRecordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the included layout's views are reached through this nested
   * binding rather than through fields of this class.
   */
  @NonNull
  public final RefreshListBinding3 includeRecyclerView;

  protected ActTrackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListBinding3 mIncludeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecyclerView = mIncludeRecyclerView;
  }

  @NonNull
  public static ActTrackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTrackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTrackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_track_record, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must add the root
   * view to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ActTrackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_track_record, null, false, component);
  }

  public static ActTrackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind producing this class for R.layout.act_track_record.
   */
  @Deprecated
  public static ActTrackRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActTrackRecordBinding) ViewDataBinding.bind(component, view, R.layout.act_track_record);
  }
}
