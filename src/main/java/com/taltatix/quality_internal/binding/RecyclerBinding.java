/*
 * Holds the two views of the recycler layout, a RecyclerView and a TextView stored as
 * closeTextView. Static factories either inflate R.layout.recycler through
 * ViewDataBinding.inflateInternal or bind an already inflated view by that layout id, then cast to
 * RecyclerBinding. RecyclerPanelBinding is the concrete subclass that finds both views by id.
 */
package com.taltatix.quality_internal.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract: a subclass supplies the views and implements the ViewDataBinding hooks.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView closeTextView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameter order is RecyclerView then TextView, while the fields are declared the other
     * way round; a subclass must follow the parameter order.
     */
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView, TextView mTvClose) {
        // Gives the base class its observable field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = mRecyclerView;
        this.closeTextView = mTvClose;
    }

    @androidx.annotation.NonNull
    public static RecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component; that overload inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @androidx.annotation.NonNull
    public static RecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params; attachToRoot true also adds the view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @androidx.annotation.NonNull
    @Deprecated
    public static RecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the recycler layout and casts its binding; the cast throws if that binding is
        // not a RecyclerBinding.
        return (RecyclerBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.R.layout.recycler, root, attachToRoot, component);
    }

        @androidx.annotation.NonNull
    @Deprecated
    public static RecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent and no attaching, the view comes back detached.
        return (RecyclerBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.R.layout.recycler, null, false, component);
    }

        public static RecyclerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // For a view already inflated from the recycler layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
    public static RecyclerBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding for view under the recycler layout id and casts it.
        return (RecyclerBinding)bind(component, view, com.taltatix.quality_internal.R.layout.recycler);
    }
}
