/*
 * Binds the fragment_service layout by finding its image, title bar, search icon, recycler view
 * and refresh layout under a LinearLayout root and holding them as final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind either returns a binding with all
 * five views present or throws, naming the first view it could not find.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentServiceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView img,
      @NonNull CommTitleLayout mCommTitleLayout, @NonNull ImageView mIvSearch,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.img = img;
    this.commTitleLayout = mCommTitleLayout;
    this.ivSearch = mIvSearch;
    this.recyclerView = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and never attaches here, so inflate returns the
    // layout's own root rather than the parent. Attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // id always holds the last id tried, so a break leaves it on the missing view. For example, if
    // img is found but R.id.mCommTitleLayout is not, the break comes right after id is set to
    // R.id.mCommTitleLayout, and the message names that resource.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mCommTitleLayout;
      CommTitleLayout mCommTitleLayout = rootView.findViewById(id);
      if (mCommTitleLayout == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      ImageView mIvSearch = rootView.findViewById(id);
      if (mIvSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new FragmentServiceBinding((LinearLayout) rootView, img, mCommTitleLayout, mIvSearch,
          recyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
