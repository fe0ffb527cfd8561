/*
 * Binds the invoice preview layout. A title layout, a PDFView and a text view are found by id in
 * slots 1 to 3, the root LinearLayout in slot 0 is kept as mboundView0, and the three mapped views
 * go to the superclass. The dirty flag starts set, is set to 1 by the constructor's invalidateAll
 * and is cleared by executeBindings, which binds nothing else.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltatix.fee_called.ResourceIds;

public class InvoicePdfBinding extends InvoicePreviewBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ResourceIds.ViewIds.mCommTitleLayout, 1);
        VIEW_IDS.put(ResourceIds.ViewIds.pdfView, 2);
        VIEW_IDS.put(ResourceIds.ViewIds.mTvDownloadInvoice, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public InvoicePdfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private InvoicePdfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 1 (title layout), slot 3 (mTvDownloadInvoice), then slot 2 (pdfView),
        // so the text view is passed before the PDFView even though its slot is higher.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root before invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
