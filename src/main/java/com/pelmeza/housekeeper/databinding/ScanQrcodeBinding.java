/*
 * View binding for a QR scan screen, holding the root ConstraintLayout, a barcode scanner view and
 * three image views. inflate builds the layout and hands it to bind. bind looks up each required
 * view by id in a fixed order and either builds the holder or throws an exception naming the first
 * missing id. No data binding or dirty tracking is involved.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.taltatix.guanjia.R;

public final class ScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DecoratedBarcodeView bvBarcode;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ImageView picture;

  private ScanQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull DecoratedBarcodeView bvBarcode, @NonNull ImageView flash,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.back = back;
    this.bvBarcode = bvBarcode;
    this.flash = flash;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root rather than the
    // parent, which bind needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.act_scan_qrcode, parent, false);
    // Attaching is done by hand here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrcodeBinding bind(@NonNull View rootView) {
    // the first missing view breaks out with its id for the error message
    int id;
    // Each lookup sets id first, so breaking out of the labeled block leaves id holding the view
    // that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bv_barcode;
      DecoratedBarcodeView bvBarcode = rootView.findViewById(id);
      if (bvBarcode == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ScanQrcodeBinding((ConstraintLayout) rootView, back, bvBarcode, flash, picture);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
