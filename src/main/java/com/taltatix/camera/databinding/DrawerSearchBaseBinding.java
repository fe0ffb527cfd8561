/*
 * Abstract binding for the camera_activity_live_equipment_list layout. It exposes a DrawerLayout,
 * two FrameLayouts, a filter TextView, and a search row with its edit text as public final fields
 * assigned once in the constructor. Subclasses supply the views already cast from their bindings
 * array. The static bind and inflate methods all use that one layout id and rely on
 * ViewDataBinding and the module's mapper, which builds a LiveEquipmentListBinding when the root
 * carries the matching tag.
 */
package com.taltatix.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.camera.CameraResources;

public abstract class DrawerSearchBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout filterFragment;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView tvSearchRightFilter;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchView;

    /**
     * Parameters are taken in field order. A subclass must pass each view in the matching
     * position, since the types alone do not tell the two FrameLayouts apart.
     */
    protected DrawerSearchBaseBinding(Object __bindingComponent, View __root, int __localeFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.FrameLayout filterFragment
        , android.widget.FrameLayout frameLayout
        , android.widget.TextView tvSearchRightFilter
        , android.widget.LinearLayout searchLayout
        , androidx.appcompat.widget.AppCompatEditText searchView
        ) {
        super(__bindingComponent, __root, __localeFieldCount);
        this.drawerLayout = drawerLayout;
        this.filterFragment = filterFragment;
        this.frameLayout = frameLayout;
        this.tvSearchRightFilter = tvSearchRightFilter;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
    }

    public static DrawerSearchBaseBinding bind( @NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerSearchBaseBinding bindWithComponent( @NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is of
        // another type; component is declared nullable.
        return (DrawerSearchBaseBinding)ViewDataBinding.bind(component, view, CameraResources.LayoutIds.camera_activity_live_equipment_list);
    }

    @NonNull
    public static DrawerSearchBaseBinding inflate( @NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerSearchBaseBinding inflateWithRoot( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot only has an effect when root is non-null.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DrawerSearchBaseBinding inflateWithRootAndComponent( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot,  @Nullable Object component) {
        return (DrawerSearchBaseBinding)ViewDataBinding.inflateInternal(inflater, CameraResources.LayoutIds.camera_activity_live_equipment_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DrawerSearchBaseBinding inflateWithComponent( @NonNull LayoutInflater inflater,  @Nullable Object component) {
        // Passes a null parent and false, so the inflated root stays detached.
        return (DrawerSearchBaseBinding)ViewDataBinding.inflateInternal(inflater, CameraResources.LayoutIds.camera_activity_live_equipment_list, null, false, component);
    }



}
