/*
 * Exposes the views of the tip dialog layout, an ImageView, a RecyclerView and three TextViews,
 * through final public fields. The static inflate overloads create the layout given by
 * R2.LayoutIds.tipDialog, and bind wraps a tree already inflated from it. Both routes pass through
 * the data-binding library, which builds the concrete subclass and calls the constructor with the
 * views.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;

public abstract class TipDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView tipContentText;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the views by position: icon, list, then three TextViews. Swapping the three TextView
     * arguments compiles but puts, for example, the title view into submitText.
     */
    protected TipDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView mIvClose,
                               RecyclerView mRecyclerView,
                               TextView mTvSubmit,
                               TextView mTvTipContent,
                               TextView mTvTitle) {
        // ViewDataBinding records the component, root and the number of observable fields to
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = mIvClose;
        this.recyclerView = mRecyclerView;
        this.submitText = mTvSubmit;
        this.tipContentText = mTvTipContent;
        this.titleText = mTvTitle;
    }

    @NonNull
    public static TipDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached; uses the default component, which is null unless set through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TipDialogBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // Root null and attach false, so the dialog content is returned detached and the caller
        // supplies the container.
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.tipDialog, null, false, component);
    }

    @NonNull
    public static TipDialogBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // The parent gives layout params; the view is added to it only when attachToRoot is true
        // and parent is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TipDialogBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot,
                                            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.tipDialog, root, attachToRoot, component);
    }

    public static TipDialogBinding2 bind(@NonNull View view) {
        // For a tree already inflated from this layout; the view must be its root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TipDialogBinding2 bind(@NonNull View view,
                                         @Nullable Object component) {
        // The library result is ViewDataBinding, so it is cast; the layout id picks the subclass
        // built.
        return (TipDialogBinding2) ViewDataBinding.bind(component, view, R2.LayoutIds.tipDialog);
    }
}
