/*
 * Holds typed references to the views of the fee_edit layout (a description edit box, a divider, a
 * text label, a close image, a nested WorkOrderPicBinding, a submit text and two
 * SettingRelativeLayout rows), so callers use fields instead of view lookups. The static inflate
 * overloads build the views from that layout, and the bind overloads wrap a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. Every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the result is cast to this type.
 */
package com.taltatix.ticket.databinding;

public abstract class FeeEditBinding extends androidx.databinding.ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText descEdit;
    @androidx.annotation.NonNull
    public final android.view.View divideLine;
    @androidx.annotation.NonNull
    public final android.widget.TextView doneDescText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeImage;
    @androidx.annotation.NonNull
    public final com.taltatix.ticket.databinding.WorkOrderPicBinding layoutPic;
    @androidx.annotation.NonNull
    public final android.widget.TextView submitText;
    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.SettingRelativeLayout chooseChargeItemLayout;
    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.SettingRelativeLayout feeTotalLayout;
    

    /**
     * Stores each argument in its field in parameter order, so a subclass must pass the views in
     * exactly this sequence. The two SettingRelativeLayout rows share a type, so swapping them
     * would compile and still wire the wrong row. _localFieldCount goes to ViewDataBinding as the
     * number of observable fields the subclass tracks.
     */
    protected FeeEditBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText mEtDoneDesc
        , android.view.View mIdDivideLine2
        , android.widget.TextView mIdDoneDesc
        , android.widget.ImageView mIvClose
        , com.taltatix.ticket.databinding.WorkOrderPicBinding mLayoutPic
        , android.widget.TextView mTvSubmit
        , com.taltatix.baseui.widget.SettingRelativeLayout srlChooseChargeItem
        , com.taltatix.baseui.widget.SettingRelativeLayout srlFeeTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descEdit = mEtDoneDesc;
        this.divideLine = mIdDivideLine2;
        this.doneDescText = mIdDoneDesc;
        this.closeImage = mIvClose;
        this.layoutPic = mLayoutPic;
        this.submitText = mTvSubmit;
        this.chooseChargeItemLayout = srlChooseChargeItem;
        this.feeTotalLayout = srlFeeTotal;
    }
    

  @androidx.annotation.NonNull
  public static FeeEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
      // Inflates with no parent and attachToRoot false, so the returned root is detached and the
      // caller must add it to a hierarchy itself.
      return (FeeEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.fee_edit, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FeeEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeEditBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
      // As with LayoutInflater, a true attachToRoot adds the inflated view to root; when it is
      // false, root only supplies layout parameters.
      return (FeeEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.fee_edit, root, attachToRoot, component);
  }

  public static FeeEditBinding bind(@androidx.annotation.NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeEditBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // Expects a view inflated from fee_edit; ViewDataBinding.bind resolves the binding for that
    // layout, and the cast assumes it is a FeeEditBinding.
    return (FeeEditBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.taltatix.ticket.R2.Layout2.fee_edit);
  }


}
