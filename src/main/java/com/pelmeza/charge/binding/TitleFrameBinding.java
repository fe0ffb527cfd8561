package com.pelmeza.charge.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.taltatix.baseui.widget.CommTitleLayout;

/**
 * Views of the fee item history screen: a title and the frame that holds the bill list fragment.
 */
public abstract class TitleFrameBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitle;

  @NonNull
  public final FrameLayout rootFrame;

  protected TitleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout commTitle,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = commTitle;
    this.rootFrame = rootFrame;
  }
}
