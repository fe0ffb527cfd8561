/*
 * Exposes the three views of the act_contactslist layout to screens that inflate or bind it: a
 * contacts RecyclerView, an index SideBar and a search container. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and hand off to ViewDataBinding with the
 * act_contactslist id. A subclass supplies the views through the protected constructor.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.taltatix.house.widget.sidebar.SideBar;

public abstract class ContactsListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView contactsList;
    @androidx.annotation.NonNull
    public final SideBar indexSideBar;
    @androidx.annotation.NonNull
    public final FrameLayout searchLayout;

    /**
     * Subclasses pass the views in the order list, side bar, search container. The constructor
     * only stores them.
     */
    protected ContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contactsList, SideBar indexSideBar, FrameLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactsList = contactsList;
        this.indexSideBar = indexSideBar;
        this.searchLayout = searchLayout;
    }

    @androidx.annotation.NonNull
    public static ContactsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ContactsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, LayoutInflater still takes layout params
        // from root but leaves attaching to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ContactsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ContactsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_contactslist, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ContactsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form, with no parent and no attachment.
        return (ContactsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_contactslist, null, false, component);
    }

    public static ContactsListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactsListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast succeeds only if act_contactslist maps to this binding class. It fails if the
        // view came from another layout.
        return (ContactsListBinding) ViewDataBinding.bind(component, view, R.layout.act_contactslist);
    }
}
