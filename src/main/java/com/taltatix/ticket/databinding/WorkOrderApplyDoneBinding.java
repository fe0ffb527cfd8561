/*
 * Exposes the views of work_order_apply_done as fields: a divider, a text label, a close image, a
 * submit text and a WorkOrderApplyInputWidget. WorkOrderApplyInputBinding is a concrete subclass
 * that maps these views and passes them to the protected constructor. The static inflate and bind
 * overloads go through ViewDataBinding with a component. Where none is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.ticket.databinding;

public abstract class WorkOrderApplyDoneBinding extends androidx.databinding.ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final android.view.View divideLine;
    @androidx.annotation.NonNull
    public final android.widget.TextView doneDescText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView submitText;
    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.WorkOrderApplyInputWidget applyInput;
    

    /**
     * Fields are filled in parameter order. The label and submit TextViews share a type, so a
     * subclass that swaps them would compile but bind each to the wrong field.
     */
    protected WorkOrderApplyDoneBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View mIdDivideLine2
        , android.widget.TextView mIdDoneDesc
        , android.widget.ImageView mIvClose
        , android.widget.TextView mTvSubmit
        , com.taltatix.baseui.widget.WorkOrderApplyInputWidget mWidgetApplyInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine = mIdDivideLine2;
        this.doneDescText = mIdDoneDesc;
        this.closeImage = mIvClose;
        this.submitText = mTvSubmit;
        this.applyInput = mWidgetApplyInput;
    }
    

  @androidx.annotation.NonNull
  public static WorkOrderApplyDoneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApplyDoneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
      // Inflates detached, with no parent, so the caller must add the root to a hierarchy.
      return (WorkOrderApplyDoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.work_order_apply_done, null, false, component);
  }

  @androidx.annotation.NonNull
  public static WorkOrderApplyDoneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApplyDoneBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
      // root may be null; the view is added to root only when attachToRoot is true.
      return (WorkOrderApplyDoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.work_order_apply_done, root, attachToRoot, component);
  }

  public static WorkOrderApplyDoneBinding bind(@androidx.annotation.NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderApplyDoneBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // The view must have been inflated from work_order_apply_done, or the binding returned will
    // not be this type.
    return (WorkOrderApplyDoneBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.taltatix.ticket.R2.Layout2.work_order_apply_done);
  }


}
