/*
 * Declares typed fields for five views (an edit text, two frame layouts, a tag flow layout and a
 * text view) and a static inflate that builds the concrete binding for one layout resource.
 * Subclasses pass the views to the constructor, which stores each one once in a final field.
 */
package com.taltatix.feecollection.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of the called-record remark layout; FeeSearchFilterBinding fills them in constructor order.
 */
public abstract class RemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEtRemark;

  @NonNull
  public final FrameLayout flRemark;

  @NonNull
  public final TagFlowLayout followResultTag;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView tvTitle;

  protected RemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtRemark,
      FrameLayout flRemark,
      TagFlowLayout followResultTag,
      FrameLayout flTitle,
      TextView tvTitle) {
    // The base constructor receives the binding component, the root and the count of observed
    // local fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtRemark = mEtRemark;
    this.flRemark = flRemark;
    this.followResultTag = followResultTag;
    this.flTitle = flTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout resource fixes which concrete binding is created; with a null root the inflated
    // view is left unattached.
    return ViewDataBinding.<RemarkBinding>inflateInternal(inflater,
        com.taltatix.guanjia.R.layout.activity_fee_collection_add_called_record, root, attachToRoot, null);
  }
}
