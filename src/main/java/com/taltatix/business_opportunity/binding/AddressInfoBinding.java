/*
 * Holds direct references to the three TextViews of the address_info layout, so callers can reach
 * them without repeated lookups. Both inflate overloads create the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up each required id in turn and reaches the
 * private constructor only when all three lookups succeed. If a view is missing, it throws a
 * NullPointerException that names the resource of the first id that failed.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.business_opportunity.R;

public final class AddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddressLatlng;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvTipInfo;

  private AddressInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mTvAddressLatlng,
      @NonNull TextView mTvAddressName, @NonNull TextView mTvTipInfo) {
    this.rootView = rootView;
    this.tvAddressLatlng = mTvAddressLatlng;
    this.tvAddressName = mTvAddressName;
    this.tvTipInfo = mTvTipInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterward, so the returned root
    // is always the layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // id that failed. For example, if tv_address_name is absent, id is still R.id.tv_address_name
    // when the message is built.
    missingId: {
      id = R.id.tv_address_latlng;
      TextView tvAddressLatlng = rootView.findViewById(id);
      if (tvAddressLatlng == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_tip_info;
      TextView tvTipInfo = rootView.findViewById(id);
      if (tvTipInfo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AddressInfoBinding((ConstraintLayout) rootView, tvAddressLatlng, tvAddressName,
          tvTipInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
