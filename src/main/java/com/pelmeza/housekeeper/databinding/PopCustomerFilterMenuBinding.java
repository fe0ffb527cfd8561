/*
 * Wraps the pop_customer_filter_menu layout as a plain view binding; its root is a
 * TransformersTipLinearLayout holding a single RecyclerView. inflate builds the tree and passes it
 * to bind, which checks for the RecyclerView. If it is absent, bind throws a NullPointerException
 * naming the ID.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout;

import com.taltatix.guanjia.R;

public final class PopCustomerFilterMenuBinding implements ViewBinding {
  @NonNull
  private final TransformersTipLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private PopCustomerFilterMenuBinding(@NonNull TransformersTipLinearLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public TransformersTipLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomerFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomerFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only when asked. Parent must then be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.pop_customer_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomerFilterMenuBinding bind(@NonNull View rootView) {
    // Keeps the ID being checked so the error message can name it.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a TransformersTipLinearLayout, or the cast throws ClassCastException.
      return new PopCustomerFilterMenuBinding((TransformersTipLinearLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
