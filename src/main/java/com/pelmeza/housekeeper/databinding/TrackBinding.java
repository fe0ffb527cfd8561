/*
 * Declares the data-binding object for the act_track layout: final public fields for its views,
 * plus one bindable variable of type BargainViewModel. Instances come from the inflate overloads
 * or are attached to an existing view through bind. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to deprecated ones that call the
 * ViewDataBinding helpers with R.layout.act_track. The class is abstract and setBargainInfo has no
 * body here, so how a model reaches the views is left to a concrete subclass. getBargainInfo only
 * reads back the stored field.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.main.service.rental.bargain.BargainViewModel;

public abstract class TrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellName;

  @NonNull
  public final TextView clientFrom;

  @NonNull
  public final ImageView clientMobileCall;

  @NonNull
  public final ImageView clientMobileSee;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientNum;

  @NonNull
  public final TextView clientPhone;

  @NonNull
  public final RelativeLayout clientline;

  @NonNull
  public final TextView contractNo;

  @NonNull
  public final TextView curStatus;

  @NonNull
  public final TextView dealPrice;

  @NonNull
  public final TextView distribution1;

  @NonNull
  public final TextView distribution2;

  @NonNull
  public final TextView distribution3;

  @NonNull
  public final TextView expected;

  /**
   * One of five RecyclerView fields, with scroll2, scroll3, scrollClient and scrollSource; the
   * binding only exposes them, and nothing here sets their adapters.
   */
  @NonNull
  public final RecyclerView gridTablePhoto;

  @NonNull
  public final TextView houseNum;

  @NonNull
  public final TextView houseTitle;

  @NonNull
  public final TextView housearea;

  @NonNull
  public final RelativeLayout houseline;

  @NonNull
  public final TextView idDealPrice;

  @NonNull
  public final TextView idExpected;

  @NonNull
  public final TextView idNo;

  @NonNull
  public final TextView idReceivable;

  @NonNull
  public final TextView idRentalDate;

  @NonNull
  public final TextView idSignUpDate;

  @NonNull
  public final TextView idState;

  @NonNull
  public final TextView idTransactionType;

  @NonNull
  public final TextView idTransferDate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagehouse;

  @NonNull
  public final ImageView ivClientGo;

  @NonNull
  public final ImageView ivPersonGo;

  /**
   * line and remarkLine are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linePerfermance;

  /**
   * The only field typed as an editable view, so text typed into it is read through this field;
   * nothing here binds it to bargainInfo.
   */
  @NonNull
  public final AppCompatEditText note;

  @NonNull
  public final TextView receivable;

  @NonNull
  public final View remarkLine;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final TextView rentalDate;

  @NonNull
  public final RelativeLayout rlPerfermance;

  @NonNull
  public final RecyclerView scroll2;

  @NonNull
  public final RecyclerView scroll3;

  @NonNull
  public final RecyclerView scrollClient;

  @NonNull
  public final RecyclerView scrollSource;

  @NonNull
  public final TextView signUpDate;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView totalpropotion;

  @NonNull
  public final TextView totoalperfermance;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final TextView transferDate;

  @Bindable
  protected BargainViewModel bargainInfo;

  /**
   * Receives the views in a fixed positional order matching the field declarations. Because many
   * parameters share a type, two arguments in the wrong order would compile and silently put views
   * in the wrong fields. _localFieldCount goes straight to ViewDataBinding.
   */
  protected TrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cellName, TextView clientFrom, ImageView clientMobileCall, ImageView clientMobileSee,
      TextView clientName, TextView clientNum, TextView clientPhone, RelativeLayout clientline,
      TextView contractNo, TextView curStatus, TextView dealPrice, TextView distribution1,
      TextView distribution2, TextView distribution3, TextView expected, RecyclerView gridTablePhoto,
      TextView houseNum, TextView houseTitle, TextView housearea, RelativeLayout houseline,
      TextView idDealPrice, TextView idExpected, TextView idNo, TextView idReceivable,
      TextView idRentalDate, TextView idSignUpDate, TextView idState, TextView idTransactionType,
      TextView idTransferDate, ImageView image, ImageView imagehouse, ImageView ivClientGo,
      ImageView ivPersonGo, View line, LinearLayout linePerfermance, AppCompatEditText note,
      TextView receivable, View remarkLine, LinearLayout remarkLl, TextView rentalDate,
      RelativeLayout rlPerfermance, RecyclerView scroll2, RecyclerView scroll3,
      RecyclerView scrollClient, RecyclerView scrollSource, TextView signUpDate, TextView state,
      TextView totalpropotion, TextView totoalperfermance, TextView transactionType,
      TextView transferDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellName = cellName;
    this.clientFrom = clientFrom;
    this.clientMobileCall = clientMobileCall;
    this.clientMobileSee = clientMobileSee;
    this.clientName = clientName;
    this.clientNum = clientNum;
    this.clientPhone = clientPhone;
    this.clientline = clientline;
    this.contractNo = contractNo;
    this.curStatus = curStatus;
    this.dealPrice = dealPrice;
    this.distribution1 = distribution1;
    this.distribution2 = distribution2;
    this.distribution3 = distribution3;
    this.expected = expected;
    this.gridTablePhoto = gridTablePhoto;
    this.houseNum = houseNum;
    this.houseTitle = houseTitle;
    this.housearea = housearea;
    this.houseline = houseline;
    this.idDealPrice = idDealPrice;
    this.idExpected = idExpected;
    this.idNo = idNo;
    this.idReceivable = idReceivable;
    this.idRentalDate = idRentalDate;
    this.idSignUpDate = idSignUpDate;
    this.idState = idState;
    this.idTransactionType = idTransactionType;
    this.idTransferDate = idTransferDate;
    this.image = image;
    this.imagehouse = imagehouse;
    this.ivClientGo = ivClientGo;
    this.ivPersonGo = ivPersonGo;
    this.line = line;
    this.linePerfermance = linePerfermance;
    this.note = note;
    this.receivable = receivable;
    this.remarkLine = remarkLine;
    this.remarkLl = remarkLl;
    this.rentalDate = rentalDate;
    this.rlPerfermance = rlPerfermance;
    this.scroll2 = scroll2;
    this.scroll3 = scroll3;
    this.scrollClient = scrollClient;
    this.scrollSource = scrollSource;
    this.signUpDate = signUpDate;
    this.state = state;
    this.totalpropotion = totalpropotion;
    this.totoalperfermance = totoalperfermance;
    this.transactionType = transactionType;
    this.transferDate = transferDate;
  }

  @NonNull
  public static TrackBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null if none was.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only provides
    // layout parameters. The cast holds only if act_track maps to this binding type.
    return (TrackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_track, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above but with no parent, so the root view gets no layout parameters
    // from a container.
    return (TrackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_track, null, false, component);
  }

  public static TrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from act_track instead of inflating again; the view must
    // come from that layout for the cast to hold.
    return (TrackBinding) ViewDataBinding.bind(component, view, R.layout.act_track);
  }

  @Nullable
  public BargainViewModel getBargainInfo() {
    // Returns whatever was last stored in bargainInfo, or null if nothing has been set yet.
    return bargainInfo;
  }

  /**
   * Abstract here, so every concrete binding must implement how a new model is stored and applied;
   * the parameter is nullable, so implementations must accept null.
   */
  public abstract void setBargainInfo(@Nullable BargainViewModel bargainInfo);
}
