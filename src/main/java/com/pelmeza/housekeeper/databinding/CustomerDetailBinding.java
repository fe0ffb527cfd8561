/*
 * Holds typed references to the views of the act_customer_detail layout plus a bindable
 * CustomerViewModel, so callers reach each view through a field instead of an id lookup. Creation
 * goes through the static inflate and bind overloads, which all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result.
 * The constructor only copies the views a subclass hands in into final fields. Turning the
 * customer value into view content is left to the subclass that implements setCustomer.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.main.service.rental.customer.CustomerViewModel;

public abstract class CustomerDetailBinding extends ViewDataBinding {

  /**
   * Starts as null. It is written through the subclass's setCustomer and returned unchanged by
   * getCustomer.
   */
  @androidx.databinding.Bindable
  protected CustomerViewModel customer;

  /**
   * The only list view here. This class sets no adapter or items on it.
   */
  @androidx.annotation.NonNull
  public final RecyclerView agentList;

  @androidx.annotation.NonNull
  public final TextView area;

  @androidx.annotation.NonNull
  public final TextView button;

  @androidx.annotation.NonNull
  public final TextView business;

  @androidx.annotation.NonNull
  public final ImageView cjIcon;

  @androidx.annotation.NonNull
  public final TextView comefrom;

  @androidx.annotation.NonNull
  public final TextView contacts;

  @androidx.annotation.NonNull
  public final TextView decoration;

  @androidx.annotation.NonNull
  public final TextView description;

  @androidx.annotation.NonNull
  public final TextView direction;

  @androidx.annotation.NonNull
  public final TextView district;

  @androidx.annotation.NonNull
  public final ImageView dkIcon;

  @androidx.annotation.NonNull
  public final TextView edit;

  @androidx.annotation.NonNull
  public final TextView floor;

  @androidx.annotation.NonNull
  public final TextView hall;

  @androidx.annotation.NonNull
  public final ImageView imageType;

  @androidx.annotation.NonNull
  public final LinearLayout layoutSk;

  @androidx.annotation.NonNull
  public final LinearLayout layoutTrack;

  @androidx.annotation.NonNull
  public final TextView level;

  @androidx.annotation.NonNull
  public final TextView name;

  @androidx.annotation.NonNull
  public final LinearLayout optionLayout;

  @androidx.annotation.NonNull
  public final TextView price;

  @androidx.annotation.NonNull
  public final TextView pt;

  @androidx.annotation.NonNull
  public final TextView room;

  @androidx.annotation.NonNull
  public final TextView skText;

  @androidx.annotation.NonNull
  public final TextView statue;

  @androidx.annotation.NonNull
  public final TextView time;

  @androidx.annotation.NonNull
  public final TextView toilet;

  @androidx.annotation.NonNull
  public final TextView txtTrackCount;

  @androidx.annotation.NonNull
  public final TextView type;

  @androidx.annotation.NonNull
  public final TextView typeText;

  @androidx.annotation.NonNull
  public final TextView use;

  @androidx.annotation.NonNull
  public final TextView uuid;

  /**
   * These three handles are typed only as View, so callers can change their visibility or layout
   * but not set text through them.
   */
  @androidx.annotation.NonNull
  public final View view1;

  @androidx.annotation.NonNull
  public final View view2;

  @androidx.annotation.NonNull
  public final View view3;

  @androidx.annotation.NonNull
  public final TextView way;

  @androidx.annotation.NonNull
  public final TextView wayText;

  @androidx.annotation.NonNull
  public final TextView whxx;

  @androidx.annotation.NonNull
  public final TextView wy;

  @androidx.annotation.NonNull
  public final TextView ywgl;

  @androidx.annotation.NonNull
  public final ImageView yxjImage;

  @androidx.annotation.NonNull
  public final ImageView yyImage;

  /**
   * The parameter order, not the field order, is the contract. A subclass must pass views in
   * exactly this sequence, and several parameters have shorter names than the fields they fill
   * (bt, cj, des, dk, imgtype, layoutsk, optionLl, sktxt, totilet, typetxt, v1 to v3, waytxt, yxj,
   * yy). Most neighbours share the TextView type, so an argument put in the wrong place still
   * compiles and lands in the wrong field.
   */
  protected CustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView agentList, TextView area, TextView bt, TextView business, ImageView cj,
      TextView comefrom, TextView contacts, TextView decoration, TextView des,
      TextView direction, TextView district, ImageView dk, TextView edit, TextView floor,
      TextView hall, ImageView imgtype, LinearLayout layoutTrack, LinearLayout layoutsk,
      TextView level, TextView name, LinearLayout optionLl, TextView price, TextView pt,
      TextView room, TextView sktxt, TextView statue, TextView time, TextView totilet,
      TextView txtTrackCount, TextView type, TextView typetxt, TextView use, TextView uuid,
      View v1, View v2, View v3, TextView way, TextView waytxt, TextView whxx, TextView wy,
      TextView ywgl, ImageView yxj, ImageView yy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentList = agentList;
    this.area = area;
    // bt fills button. This assignment and the other renamed ones below match parameter to field
    // by position in the body, not by name.
    this.button = bt;
    this.business = business;
    this.cjIcon = cj;
    this.comefrom = comefrom;
    this.contacts = contacts;
    this.decoration = decoration;
    this.description = des;
    this.direction = direction;
    this.district = district;
    this.dkIcon = dk;
    this.edit = edit;
    this.floor = floor;
    this.hall = hall;
    this.imageType = imgtype;
    // layoutTrack comes before layoutsk in the parameter list even though layoutSk is declared
    // first. Both are LinearLayout, so crossing these two arguments would compile and silently
    // swap the fields.
    this.layoutTrack = layoutTrack;
    this.layoutSk = layoutsk;
    this.level = level;
    this.name = name;
    this.optionLayout = optionLl;
    this.price = price;
    this.pt = pt;
    this.room = room;
    this.skText = sktxt;
    this.statue = statue;
    this.time = time;
    this.toilet = totilet;
    this.txtTrackCount = txtTrackCount;
    this.type = type;
    this.typeText = typetxt;
    this.use = use;
    this.uuid = uuid;
    this.view1 = v1;
    this.view2 = v2;
    this.view3 = v3;
    this.way = way;
    this.wayText = waytxt;
    this.whxx = whxx;
    this.wy = wy;
    this.ywgl = ywgl;
    this.yxjImage = yxj;
    this.yyImage = yy;
  }

  /**
   * Abstract: a subclass stores the value in customer and refreshes the views. Null is permitted.
   */
  public abstract void setCustomer(@androidx.annotation.Nullable CustomerViewModel customer);

  @androidx.annotation.Nullable
  public CustomerViewModel getCustomer() {
    // Returns whatever was last stored, or null if nothing has been set.
    return customer;
  }

  @androidx.annotation.NonNull
  public static CustomerDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, the same path as the deprecated
    // two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CustomerDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CustomerDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates act_customer_detail and returns its binding. When attachToRoot is false, root only
    // provides layout params.
    return (CustomerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_customer_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CustomerDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return (CustomerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_customer_detail, null, false, component);
  }

  public static CustomerDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view is expected to come from act_customer_detail, because the cast ties the result to
    // this class.
    return (CustomerDetailBinding)ViewDataBinding.bind(component, view, R.layout.act_customer_detail);
  }
}
