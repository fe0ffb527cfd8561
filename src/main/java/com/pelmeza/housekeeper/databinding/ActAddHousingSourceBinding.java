/*
 * Exposes the views of the act_addhousingsource layout as final fields and holds an
 * AddHouseSourceViewModel for that layout. Each static factory either binds an existing view tree
 * or inflates R.layout.act_addhousingsource through ViewDataBinding, then casts the result to this
 * type. When no component is passed, DataBindingUtil's default component is supplied. The
 * protected constructor only stores the views it receives, and setViewModel, which a concrete
 * subclass implements, is the one way in for the view model.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel;

/**
 * The class is abstract, so every instance comes from a concrete subclass that calls the protected
 * constructor with this layout's views and implements setViewModel.
 */
public abstract class ActAddHousingSourceBinding extends ViewDataBinding {
  /**
   * Nothing in this class writes this field, so getViewModel returns null until subclass or
   * same-package code assigns it.
   */
  @Bindable
  protected AddHouseSourceViewModel viewModel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final View closeView;

  @NonNull
  public final TextView closeTip;

  @NonNull
  public final RecyclerView communityList;

  @NonNull
  public final AppCompatEditText cellName;

  @NonNull
  public final AppCompatEditText ownerName;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final AppCompatTextView relation;

  @NonNull
  public final TextView female;

  @NonNull
  public final LinearLayout gender;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final TextView option5;

  @NonNull
  public final TextView male;

  @NonNull
  public final TextView next;

  /**
   * Being a ConstraintLayout Group, a visibility set on it applies to each view the group
   * references, not to one view.
   */
  @NonNull
  public final Group recyclerviewGroup;

  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final TextView buildingInfo;

  protected ActAddHousingSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ImageView clear, View close, TextView closeTip,
      RecyclerView communityList, AppCompatEditText etCellname, AppCompatEditText etOwnername,
      AppCompatEditText etPhone, AppCompatTextView etRelation, TextView female, LinearLayout gender,
      TextView id1, TextView id2, TextView id3, TextView id4, TextView id5,
      TextView male, TextView next, Group recyclerviewGroup, ToolbarBinding titleBar,
      TextView tvBuildinginfo) {
    // Java requires the superclass call first. The views are then stored under new names in
    // several cases: cl1 becomes container, clear becomes clearButton, etCellname becomes
    // cellName, id1 to id5 become option1 to option5, and tvBuildinginfo becomes buildingInfo.
    // Many parameters share the TextView type, so passing two of them in swapped order still
    // compiles but wires the wrong view to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = cl1;
    this.clearButton = clear;
    this.closeView = close;
    this.closeTip = closeTip;
    this.communityList = communityList;
    this.cellName = etCellname;
    this.ownerName = etOwnername;
    this.phone = etPhone;
    this.relation = etRelation;
    this.female = female;
    this.gender = gender;
    this.option1 = id1;
    this.option2 = id2;
    this.option3 = id3;
    this.option4 = id4;
    this.option5 = id5;
    this.male = male;
    this.next = next;
    this.recyclerviewGroup = recyclerviewGroup;
    this.titleBar = titleBar;
    this.buildingInfo = tvBuildinginfo;
  }

  /**
   * The view passed in should be the root of an act_addhousingsource tree, since binding goes by
   * that layout id.
   */
  public static ActAddHousingSourceBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddHousingSourceBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The component may be null. Whatever ViewDataBinding.bind returns for this layout id is cast
    // to this type.
    return (ActAddHousingSourceBinding) ViewDataBinding.bind(component, view, R.layout.act_addhousingsource);
  }

  @NonNull
  public static ActAddHousingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAddHousingSourceBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values go to the inflater unchanged. Only the component is filled
    // in here.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAddHousingSourceBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActAddHousingSourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_addhousingsource, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActAddHousingSourceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like inflateWithRootAndComponent called with a null root and attachToRoot
    // false.
    return (ActAddHousingSourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_addhousingsource, null, false, component);
  }

  /**
   * Subclasses decide how the view model reaches the views. The parameter is marked nullable, so
   * null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable AddHouseSourceViewModel viewModel);

  @Nullable
  public AddHouseSourceViewModel getViewModel() {
    // The field is returned as it stands, with no copy and no lazy creation.
    return viewModel;
  }
}
