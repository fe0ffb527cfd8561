/*
 * Binds the ticket_date layout, whose only exposed view is a TextView for the date. The static
 * inflate overloads build the view tree from that layout, with or without a parent, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.taltatix.ticket.databinding;

public abstract class TicketDateBinding extends androidx.databinding.ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final android.widget.TextView dateText;
    

    /**
     * TicketDateItemBinding passes the view from its mapped slot 1 here.
     */
    protected TicketDateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView mTvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = mTvDate;
    }
    

  @androidx.annotation.NonNull
  public static TicketDateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TicketDateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
      // The result has no parent and is not attached; the caller places its root.
      return (TicketDateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.ticket_date, null, false, component);
  }

  @androidx.annotation.NonNull
  public static TicketDateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TicketDateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
      // With attachToRoot true, the new view is added to root; with false, root only provides
      // layout parameters.
      return (TicketDateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.ticket_date, root, attachToRoot, component);
  }

  public static TicketDateBinding bind(@androidx.annotation.NonNull android.view.View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketDateBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // Expects a view from ticket_date; the cast relies on ViewDataBinding.bind returning the
    // binding for that layout.
    return (TicketDateBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.taltatix.ticket.R2.Layout2.ticket_date);
  }


}
