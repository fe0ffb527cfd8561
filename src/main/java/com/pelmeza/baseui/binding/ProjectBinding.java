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
 * Binding of fragment_property_project_filter: the project row with the chosen project's name,
 * and the reset and confirm buttons.
 */
public abstract class ProjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mClProject;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView confirmTv;

  protected ProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClProject, TextView tvProject, TextView resetTv, TextView confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClProject = mClProject;
    this.tvProject = tvProject;
    this.resetTv = resetTv;
    this.confirmTv = confirmTv;
  }

  @NonNull
  public static ProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_property_project_filter, root, attachToRoot);
  }

  @NonNull
  public static ProjectBinding bind(@NonNull View view) {
    return (ProjectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_property_project_filter);
  }
}
