/*
 * Gives typed access to the views of the line settings layout: a CommTitleLayout, a RecyclerView,
 * three SettingRelativeLayout views and two text views. The static bind and inflate helpers pass
 * this layout's id and a component, the default one unless supplied, to the data binding library
 * and cast what comes back. A concrete subclass fills the fields through the protected
 * constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.quality.AppResources;

public abstract class LineSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SettingRelativeLayout srlCommunity;

  @NonNull
  public final SettingRelativeLayout srlLine;

  @NonNull
  public final SettingRelativeLayout srlPointGroup;

  @NonNull
  public final TextView mTvAdd;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters are stored one to one; tvAdd lands in mTvAdd, and the rest keep their names.
   */
  protected LineSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout commTitle, RecyclerView recyclerView, SettingRelativeLayout srlCommunity,
      SettingRelativeLayout srlLine, SettingRelativeLayout srlPointGroup, TextView tvAdd,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = commTitle;
    this.recyclerView = recyclerView;
    this.srlCommunity = srlCommunity;
    this.srlLine = srlLine;
    this.srlPointGroup = srlPointGroup;
    this.mTvAdd = tvAdd;
    this.tvSave = tvSave;
  }

  /**
   * For a view already inflated from the line settings layout.
   */
  public static LineSettingsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineSettingsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LineSettingsBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.line_settings);
  }

  @NonNull
  public static LineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not applied until it is added
    // somewhere.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LineSettingsBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params size the root; attachToRoot controls whether the
    // view is also added to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LineSettingsBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LineSettingsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.line_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LineSettingsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent-taking variant with a null parent and no attach.
    return (LineSettingsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.line_settings, null, false, component);
  }
}
