/*
 * Holds the views of R.layout.elevatorProblem: a CommTitleLayout title, a TextView for the
 * equipment name, and a RecyclerView. A caller gets an instance through inflate, which builds the
 * view tree, or through bind, which wraps an existing one. The overloads without a component
 * supply DataBindingUtil's default component. The three final view fields are set once in the
 * constructor.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.elevator.R;

public abstract class ElevatorProblemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final CommTitleLayout commTitle;

  @androidx.annotation.NonNull
  public final RecyclerView rvProblem;

  @androidx.annotation.NonNull
  public final TextView tvEquipmentName;

  /**
   * The subclass passes the views in the order title, list, name text. They are stored once and
   * never reassigned.
   */
  protected ElevatorProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout commTitle, RecyclerView rvProblem, TextView tvEquipmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = commTitle;
    this.rvProblem = rvProblem;
    this.tvEquipmentName = tvEquipmentName;
  }

  @androidx.annotation.NonNull
  public static ElevatorProblemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, leaving the returned root unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ElevatorProblemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ElevatorProblemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here or in the sibling below, always with
    // R.layout.elevatorProblem.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.elevatorProblem, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ElevatorProblemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.elevatorProblem, null, false, component);
  }

  public static ElevatorProblemBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be the root of an R.layout.elevatorProblem tree, because the lookup is keyed
    // on that layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorProblemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the class registered for
    // R.layout.elevatorProblem.
    return (ElevatorProblemBinding)ViewDataBinding.bind(component, view, R.layout.elevatorProblem);
  }
}
