/*
 * Describes the item_owner_detail_people_in_out_list row: TextViews for method, position and time,
 * plus one bindable UserAccessRecord variable. The setter is abstract and left to a concrete
 * subclass, while getUserAccessRecord returns whatever that field currently holds. Static
 * factories inflate or bind the layout through ViewDataBinding, with overloads that fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class OwnerDetailPeopleInOutBinding extends ViewDataBinding {
  @Bindable
  protected com.pelmeza.housekeeper.entity.response.OwnerDetailResponse.Data.UserAccessRecord userAccessRecord;

  @androidx.annotation.NonNull
  public final TextView tvMethod;

  @androidx.annotation.NonNull
  public final TextView tvPosition;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  /**
   * The three views arrive already resolved; the constructor only stores them after passing the
   * field count to ViewDataBinding.
   */
  protected OwnerDetailPeopleInOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMethod, TextView tvPosition, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMethod = tvMethod;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
  }

  /**
   * Abstract: the concrete subclass decides how storing a record reaches the three TextViews.
   */
  public abstract void setUserAccessRecord(
      @androidx.annotation.Nullable com.pelmeza.housekeeper.entity.response.OwnerDetailResponse.Data.UserAccessRecord userAccessRecord);

  @androidx.annotation.Nullable
  public com.pelmeza.housekeeper.entity.response.OwnerDetailResponse.Data.UserAccessRecord getUserAccessRecord(
      ) {
    // Returns the field as stored, null until something assigns it.
    return userAccessRecord;
  }

  @androidx.annotation.NonNull
  public static OwnerDetailPeopleInOutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OwnerDetailPeopleInOutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return (OwnerDetailPeopleInOutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_owner_detail_people_in_out_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static OwnerDetailPeopleInOutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OwnerDetailPeopleInOutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (OwnerDetailPeopleInOutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_owner_detail_people_in_out_list, null, false, component);
  }

  public static OwnerDetailPeopleInOutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnerDetailPeopleInOutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Obtains the binding for a view already inflated from this layout.
    return (OwnerDetailPeopleInOutBinding)bind(component, view, R.layout.item_owner_detail_people_in_out_list);
  }
}
