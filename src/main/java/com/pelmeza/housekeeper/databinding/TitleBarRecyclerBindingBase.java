package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.binding.RefreshListBinding3;
import com.pelmeza.baseui.binding.ToolbarBinding;

/**
 * Binding of a page made of a title bar include and a refreshable list include
 * (IncludeTitleBarRecyclerBinding supplies the views).
 */
public abstract class TitleBarRecyclerBindingBase extends ViewDataBinding {
  @NonNull
  public final RefreshListBinding3 mIncludeRecycler;

  @NonNull
  public final ToolbarBinding mIncludeTitleBar;

  protected TitleBarRecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListBinding3 includeRecycler, ToolbarBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIncludeRecycler = includeRecycler;
    this.mIncludeTitleBar = includeTitleBar;
  }
}
