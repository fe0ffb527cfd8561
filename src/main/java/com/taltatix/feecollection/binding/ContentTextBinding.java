package com.taltatix.feecollection.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the content_text item layout; HouseNameBinding fills them in constructor order.
 */
public abstract class ContentTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  protected ContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }
}
