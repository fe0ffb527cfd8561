/*
 * Resolves the fifteen child views of fragment_housebaseinfo into final fields under a
 * RelativeLayout root, using view binding with no data variables. inflate always inflates without
 * attaching, adds the view to the parent itself when asked, then passes the root to bind. bind
 * looks up each id in a fixed order. At the first id not found it leaves a labelled block and
 * throws a NullPointerException naming that id, so an instance exists only when every view was
 * found.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltatix.guanjia.R;

import androidx.viewbinding.ViewBinding;

public final class HouseBaseInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buildingInfo;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView cellName;

  /**
   * Filled from R.id.cl1, and layout2 from R.id.cl2, so these field names do not match their ids.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id2;

  @NonNull
  public final TextView id3;

  @NonNull
  public final TextView isCall;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ImageView secret;

  @NonNull
  public final ImageView secret2;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup
   * succeeded.
   */
  private HouseBaseInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView buildingInfo,
      @NonNull ImageView callPhone, @NonNull TextView cellName, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ImageView edit, @NonNull TextView id1, @NonNull TextView id2,
      @NonNull TextView id3, @NonNull TextView isCall, @NonNull TextView phone, @NonNull TextView saveTv,
      @NonNull ImageView secret, @NonNull ImageView secret2, @NonNull TextView userName) {
    this.rootView = rootView;
    this.buildingInfo = buildingInfo;
    this.callPhone = callPhone;
    this.cellName = cellName;
    this.layout1 = cl1;
    this.layout2 = cl2;
    this.edit = edit;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.isCall = isCall;
    this.phone = phone;
    this.saveTv = saveTv;
    this.secret = secret;
    this.secret2 = secret2;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the new root rather than the parent;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_housebaseinfo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseBaseInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id; success returns inside
    // the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.buildingInfo;
      TextView buildingInfo = rootView.findViewById(R.id.buildingInfo);
      if (buildingInfo == null) {
        break missingId;
      }

      id = R.id.callPhone;
      ImageView callPhone = rootView.findViewById(R.id.callPhone);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.cellName;
      TextView cellName = rootView.findViewById(R.id.cellName);
      if (cellName == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(R.id.cl1);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(R.id.cl2);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.id1;
      TextView id1 = rootView.findViewById(R.id.id1);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id2;
      TextView id2 = rootView.findViewById(R.id.id2);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.id3;
      TextView id3 = rootView.findViewById(R.id.id3);
      if (id3 == null) {
        break missingId;
      }

      id = R.id.isCall;
      TextView isCall = rootView.findViewById(R.id.isCall);
      if (isCall == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(R.id.saveTv);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.secret;
      ImageView secret = rootView.findViewById(R.id.secret);
      if (secret == null) {
        break missingId;
      }

      id = R.id.secret2;
      ImageView secret2 = rootView.findViewById(R.id.secret2);
      if (secret2 == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(R.id.userName);
      if (userName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, as the layout's root is, or this cast throws
      // ClassCastException.
      return new HouseBaseInfoBinding((RelativeLayout) rootView, buildingInfo, callPhone, cellName,
          cl1, cl2, edit, id1, id2, id3, isCall, phone, saveTv, secret, secret2, userName);
    }
    // Turns the int id into its full resource name for the message; for example, if cellName is
    // absent, id still holds R.id.cellName and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
