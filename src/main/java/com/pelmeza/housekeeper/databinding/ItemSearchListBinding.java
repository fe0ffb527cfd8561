/*
 * Abstract data-binding base for the item_search_list layout, holding an avatar NiceImageView, a
 * userName MaterialTextView and a bindable PersonNode. Its static inflate and bind factories pass
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to
 * this type. They use DataBindingUtil.getDefaultComponent() unless a component is given
 * explicitly. setSearchItem is left abstract, while getSearchItem returns the protected field
 * directly.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;
import com.pelmeza.housekeeper.main.communication.search.result.model.PersonNode;

public abstract class ItemSearchListBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected PersonNode searchItem;

    @androidx.annotation.NonNull
    public final NiceImageView avatar;

    @androidx.annotation.NonNull
    public final MaterialTextView userName;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The two views are stored as given,
     * without null checks.
     */
    protected ItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NiceImageView avatar, MaterialTextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.userName = userName;
    }

    /**
     * Abstract, so the concrete binding class defines what setting the item does to the field and
     * the views.
     */
    public abstract void setSearchItem(@androidx.annotation.Nullable PersonNode searchItem);

    @androidx.annotation.Nullable
    public PersonNode getSearchItem() {
        return searchItem;
    }

    @androidx.annotation.NonNull
    public static ItemSearchListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach the result.
     */
    @androidx.annotation.NonNull
    public static ItemSearchListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemSearchListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The cast assumes inflateInternal returns a binding of this type for
        // R.layout.item_search_list.
        return (ItemSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_list, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemSearchListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same path as the overload above, with a null root and attachToRoot set to false.
        return (ItemSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_list, null, false, component);
    }

    /**
     * For a view already inflated from item_search_list; it uses the default component.
     */
    public static ItemSearchListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchListBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Hands the explicit component, the view and the item_search_list layout id to
        // ViewDataBinding.bind, then casts the result.
        return (ItemSearchListBinding) ViewDataBinding.bind(component, view, R.layout.item_search_list);
    }
}
