package com.taltatix.inventory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one nameValueItem row, as the adapter reads them; the fields are set once in the
 * constructor.
 */
public abstract class ItemNameValueBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final View tagView;

    protected ItemNameValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contentText,
            View tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.tagView = tagView;
    }
}
