/*
 * Binds the conversion list layout: a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout. inflate loads the layout resource and passes its root to bind, which finds
 * both children by id and keeps them in final fields for callers.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ConversionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView conversionList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter conversionListView becomes the field conversionList; the lookup in bind uses the
   * id conversionListView, not the field name.
   */
  private ConversionListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView conversionListView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.conversionList = conversionListView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversionListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing child and the throw below
    // names that child. A missing RecyclerView is reported before the refresh layout is searched.
    missingId: {
      id = com.pelmeza.im_uikit.AppResources.IdResources.conversionListView;
      RecyclerView conversionListView = rootView.findViewById(id);
      if (conversionListView == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ConversionListBinding((LinearLayout) rootView, conversionListView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConversionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false inflates the root with no generated layout parameters,
   * which is what the one-argument overload does.
   */
  @NonNull
  public static ConversionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.pelmeza.im_uikit.AppResources.LayoutIds.conversion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
