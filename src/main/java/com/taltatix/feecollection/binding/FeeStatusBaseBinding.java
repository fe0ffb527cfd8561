/*
 * Declares the three views of the house-user list layout as non-null final fields, which a
 * subclass fills through the protected constructor after mapping. inflate is the entry point: it
 * inflates fragment_house_user and returns the binding, optionally attached to root.
 */
package com.taltatix.feecollection.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the house-user list layout; FeeStatusBinding2 fills them in constructor order.
 */
public abstract class FeeStatusBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLLEmptyLayout;

  @NonNull
  public final RecyclerView mRvUserList;

  @NonNull
  public final TextView mTvAddHouseUserInfo;

  protected FeeStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLLEmptyLayout,
      RecyclerView mRvUserList,
      TextView mTvAddHouseUserInfo) {
    // The superclass receives the component, root and observed-field count before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.mLLEmptyLayout = mLLEmptyLayout;
    this.mRvUserList = mRvUserList;
    this.mTvAddHouseUserInfo = mTvAddHouseUserInfo;
  }

  @NonNull
  public static FeeStatusBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes null as the DataBindingComponent. The result is typed as this abstract class, so
    // callers only see the three fields.
    return ViewDataBinding.<FeeStatusBaseBinding>inflateInternal(inflater,
        com.taltatix.guanjia.R.layout.fragment_house_user, root, attachToRoot, null);
  }
}
