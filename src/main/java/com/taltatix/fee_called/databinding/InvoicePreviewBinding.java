package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.fee_called.ResourceIds;

/**
 * Base binding for the invoice preview layout. Its view fields are set once by a subclass
 * constructor and are all non-null, so the layout must contain each of these views.
 */
public abstract class InvoicePreviewBinding extends ViewDataBinding {

    @NonNull
    public final CommTitleLayout commTitle;

    @NonNull
    public final TextView downloadInvoice;

    @NonNull
    public final PDFView pdfView;

    /**
     * Subclasses pass the views in exactly this order: title, download text, then PDF view.
     * Swapping two arguments of the same type would compile but bind the wrong view.
     */
    protected InvoicePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommTitleLayout mCommTitleLayout, TextView mTvDownloadInvoice, PDFView pdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitle = mCommTitleLayout;
        this.downloadInvoice = mTvDownloadInvoice;
        this.pdfView = pdfView;
    }

    /**
     * Uses the process-wide default component set through DataBindingUtil.
     */
    public static InvoicePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoicePreviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout ID selects which binding class is built. The view must have been inflated
        // from invoice_preview for the cast to hold.
        return (InvoicePreviewBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.invoice_preview);
    }

    /**
     * Inflates the View and  each of its children that have an ID are set to fields.
     */
    @NonNull
    public static InvoicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, via the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the View and each of its children that have an ID are set to fields.
     */
    @NonNull
    public static InvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the View and each of its children that have an ID are set to fields.
     * This method receives the same inputs as {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * and automatically inflates the View.
     */
    @Deprecated
    @NonNull
    public static InvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root may be null. With attachToRoot false, the new view is returned unattached, and
        // only the parent's layout params are applied.
        return (InvoicePreviewBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.invoice_preview,
            root, attachToRoot, component);
    }

    /**
     * Inflates the View and each of its children that have an ID are set to fields.
     * This method receives the same inputs as {@link #inflate(LayoutInflater)}
     * and automatically inflates the View.
     */
    @Deprecated
    @NonNull
    public static InvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root element's layout_* attributes are not applied by
        // LayoutInflater.
        return (InvoicePreviewBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.invoice_preview, null, false, component);
    }
}
