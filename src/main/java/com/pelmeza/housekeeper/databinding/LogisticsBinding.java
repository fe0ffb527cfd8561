/*
 * Gives typed access to the act_logistics layout, whose root is a LinearLayout: a divider line, a
 * logo image, a name text, an order id text and a recycler view. bind looks up each child by id,
 * in a fixed order, and builds the binding only if all five are found. Otherwise it throws with
 * the resource name of the first missing id. Both inflate overloads end in bind on the freshly
 * inflated root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

/**
 * Unlike the data-binding classes here, this holds plain view references with no variables or
 * rebinding.
 */
public final class LogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logisticsLogoIv;

  @NonNull
  public final TextView logisticsNameTv;

  @NonNull
  public final RecyclerView logisticsRecyclerView;

  @NonNull
  public final TextView orderIdTv;

  private LogisticsBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ImageView logisticsLogoIv, @NonNull TextView logisticsNameTv,
      @NonNull RecyclerView logisticsRecyclerView, @NonNull TextView orderIdTv) {
    this.root = rootView;
    this.line = line;
    this.logisticsLogoIv = logisticsLogoIv;
    this.logisticsNameTv = logisticsNameTv;
    this.logisticsRecyclerView = logisticsRecyclerView;
    this.orderIdTv = orderIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Bind a View with {@link LogisticsBinding}
   */
  @NonNull
  public static LogisticsBinding bind(@NonNull View itemView) {
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.line;
      View line = itemView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logisticsLogoIv;
      ImageView logisticsLogoIv = (ImageView) itemView.findViewById(id);
      if (logisticsLogoIv == null) {
        break missingId;
      }

      id = R.id.logisticsNameTv;
      TextView logisticsNameTv = (TextView) itemView.findViewById(id);
      if (logisticsNameTv == null) {
        break missingId;
      }

      id = R.id.logisticsRecyclerView;
      RecyclerView logisticsRecyclerView = (RecyclerView) itemView.findViewById(id);
      if (logisticsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mOrderIdTv;
      TextView orderIdTv = (TextView) itemView.findViewById(id);
      if (orderIdTv == null) {
        break missingId;
      }

      // The cast expects the passed view to be the layout's LinearLayout root; the orderIdTv field
      // is filled from the view with id mOrderIdTv.
      return new LogisticsBinding((LinearLayout) itemView, line, logisticsLogoIv,
          logisticsNameTv, logisticsRecyclerView, orderIdTv);
    }
    // Converts the missing id to its resource name for the message; when any view is absent, no
    // binding is returned.
    String resourceName = itemView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflate a View with {@link LogisticsBinding}
   */
  @NonNull
  public static LogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a View with {@link LogisticsBinding}
   */
  @NonNull
  public static LogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root rather than
    // the parent; attaching is done by hand before bind.
    View root = inflater.inflate(R.layout.act_logistics, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
