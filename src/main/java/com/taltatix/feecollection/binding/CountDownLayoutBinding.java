package com.taltatix.feecollection.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the count-down layout (one TextView showing the remaining time); CountDownBinding fills
 * them.
 */
public abstract class CountDownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvCountDown;

  protected CountDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvCountDown = mTvCountDown;
  }
}
