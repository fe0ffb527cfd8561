/*
 * Looks up the three required child views of the dialog_business_filter layout by id and holds
 * them next to the LinearLayout root, with no data variables involved. inflate always inflates
 * without attaching, adds the view to the parent only when asked, then hands it to bind. bind
 * fails with a NullPointerException that names the first id it cannot find.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatix.guanjia.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogBusinessFilterBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView confirmTv;

  @androidx.annotation.NonNull
  public final TagFlowLayout flowLayoutStatus;

  @androidx.annotation.NonNull
  public final TextView idWordStatus;

  private DialogBusinessFilterBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView confirmTv,
      @androidx.annotation.NonNull TagFlowLayout flowlayoutStatus,
      @androidx.annotation.NonNull TextView idWordstatus) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.flowLayoutStatus = flowlayoutStatus;
    this.idWordStatus = idWordstatus;
  }

  @androidx.annotation.NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogBusinessFilterBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id that was
    // not found, so one throw site below reports it; lookups run confirmTv, flowlayoutStatus,
    // id_wordstatus, so only the first missing view is named.
    missingId: {
      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.flowlayoutStatus;
      TagFlowLayout flowlayoutStatus = rootView.findViewById(id);
      if (flowlayoutStatus == null) {
        break missingId;
      }

      id = R.id.id_wordstatus;
      TextView idWordstatus = rootView.findViewById(id);
      if (idWordstatus == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBusinessFilterBinding((LinearLayout) rootView, confirmTv, flowlayoutStatus,
          idWordstatus);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static DialogBusinessFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogBusinessFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind then casts to LinearLayout; attaching is done separately on the next line.
    View root = inflater.inflate(R.layout.dialog_business_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
