/*
 * Abstract binding for the project filter panel, holding its four views. Static helpers create or
 * attach the concrete binding for that layout through DataBindingUtil.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

/**
 * Binding of filter_property_fee_ask_for_payment, the project filter panel: the project row with
 * the chosen project's name, and the reset and confirm buttons. TextPanelBinding is the concrete
 * class.
 */
public abstract class ProjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ConstraintLayout mClProject;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvProject;

  protected ProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, ConstraintLayout mClProject, TextView resetTv, TextView tvProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.mClProject = mClProject;
    this.resetTv = resetTv;
    this.tvProject = tvProject;
  }

  @NonNull
  public static ProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the concrete class registered for this layout id; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return DataBindingUtil.inflate(inflater, R.layout.filter_property_fee_ask_for_payment, root, attachToRoot);
  }

  @NonNull
  public static ProjectBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component. The result is cast to this type,
    // so view must be the root of this layout.
    return (ProjectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.filter_property_fee_ask_for_payment);
  }
}
