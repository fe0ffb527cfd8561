/*
 * Gives typed access to the views of the engineering_activity_plan_create layout: a plan name
 * editor and label, an equipment list, a set of SettingRelativeLayout choosers, a title bar and a
 * submit button. A subclass hands every view to the protected constructor, which stores each one
 * once in a public final field. The static inflateLayout and bindLayout overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads inflate or bind the layout through ViewDataBinding and cast the
 * result to this type.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;

public abstract class PlanCreateBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout baseInfoLayout;

  @androidx.annotation.NonNull
  public final CommTitleLayout commTitleLayout;

  @androidx.annotation.NonNull
  public final View divideView;

  /**
   * Field names do not all match the constructor parameter names: planNameEdit lands here and
   * assistantPersonChooser lands in mSrlChooseAssistantPerson, and code reading the binding must
   * use the field names.
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText mEtPlanName;

  @androidx.annotation.NonNull
  public final TextView planNameText;

  @androidx.annotation.NonNull
  public final RecyclerView equipmentList;

  /**
   * Set from the constructor argument assistantPersonChooser.
   */
  @androidx.annotation.NonNull
  public final SettingRelativeLayout mSrlChooseAssistantPerson;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout equipmentChooser;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout inspectionPersonChooser;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout planTemplateChooser;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout planTypeChooser;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout communityChooser;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout startTimeChooser;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout projectChooser;

  @androidx.annotation.NonNull
  public final TextView submitButton;

  /**
   * Parameters are positional, so a subclass must pass views in this exact order; two of the eight
   * SettingRelativeLayout choosers passed in swapped order would raise no type error.
   */
  protected PlanCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseInfoLayout, CommTitleLayout commTitleLayout, View divideView,
      AppCompatEditText planNameEdit, TextView planNameText, RecyclerView equipmentList,
      SettingRelativeLayout assistantPersonChooser, SettingRelativeLayout equipmentChooser,
      SettingRelativeLayout inspectionPersonChooser, SettingRelativeLayout planTemplateChooser,
      SettingRelativeLayout planTypeChooser, SettingRelativeLayout communityChooser,
      SettingRelativeLayout startTimeChooser, SettingRelativeLayout projectChooser,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoLayout = baseInfoLayout;
    this.commTitleLayout = commTitleLayout;
    this.divideView = divideView;
    this.mEtPlanName = planNameEdit;
    this.planNameText = planNameText;
    this.equipmentList = equipmentList;
    this.mSrlChooseAssistantPerson = assistantPersonChooser;
    this.equipmentChooser = equipmentChooser;
    this.inspectionPersonChooser = inspectionPersonChooser;
    this.planTemplateChooser = planTemplateChooser;
    this.planTypeChooser = planTypeChooser;
    this.communityChooser = communityChooser;
    this.startTimeChooser = startTimeChooser;
    this.projectChooser = projectChooser;
    this.submitButton = submitButton;
  }

  @androidx.annotation.NonNull
  public static PlanCreateBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default binding component, giving the same result as the deprecated two-argument
    // overload.
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PlanCreateBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the new view is added to root.
    return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PlanCreateBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding mapped to that layout, which
    // the cast expects to be this class or a subclass.
    return (PlanCreateBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.engineering.R2.Layout2.engineering_activity_plan_create, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PlanCreateBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and not attached; the caller must add getRoot() to a view tree.
    return (PlanCreateBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.engineering.R2.Layout2.engineering_activity_plan_create, null, false, component);
  }

  public static PlanCreateBinding bindLayout(@androidx.annotation.NonNull View view) {
    // For a view already inflated from this layout; nothing is inflated again.
    return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanCreateBinding bindLayout(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (PlanCreateBinding)ViewDataBinding.bind(component, view, com.taltatix.engineering.R2.Layout2.engineering_activity_plan_create);
  }
}
