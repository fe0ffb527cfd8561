/*
 * Wraps the item_search_list_footer layout, whose root is a single TextView exposed both as the
 * root and as mMoreTv. The inflate overloads build the view, and bind casts it without any child
 * lookup.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class SearchListFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mMoreTv;

  private SearchListFooterBinding(@NonNull TextView rootView, @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.mMoreTv = moreTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListFooterBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null view is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing the same view; a root that is not a TextView throws
    // ClassCastException.
    TextView mMoreTv = (TextView) rootView;

    return new SearchListFooterBinding((TextView) rootView, mMoreTv);
  }

  @NonNull
  public static SearchListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. The view is added
    // manually when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
