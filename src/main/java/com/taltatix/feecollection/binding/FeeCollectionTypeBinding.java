/*
 * Abstract base binding for the fee collection type layout. It exposes ten views as public final
 * fields: a title bar, a remark EditText, a house info widget, a countdown timer with its
 * containing LinearLayout, a RecyclerView, three TextViews and a TagFlowLayout. A subclass
 * supplies each view through the protected constructor, in the constructor's fixed parameter
 * order. The static bind and inflate overloads target the feeCollectionType layout id and fill in
 * DataBindingUtil's default component when none is given.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.KQCountDownTimerWidget;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FeeCollectionTypeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CommTitleLayout commTitleLayout;
    @androidx.annotation.NonNull
    
    public final EditText remarkEditText;
    @androidx.annotation.NonNull
    
    public final FeeCollectionIncludeHouseInfoWidget houseInfoWidget;
    /**
     * countDownTimerWidget and countDownLayout are separate fields. A caller can change the
     * visibility of the container without touching the timer reference.
     */
    @androidx.annotation.NonNull
    
    public final KQCountDownTimerWidget countDownTimerWidget;
    @androidx.annotation.NonNull
    
    public final LinearLayout countDownLayout;
    @androidx.annotation.NonNull
    
    public final RecyclerView typeRecyclerView;
    @androidx.annotation.NonNull
    
    public final TextView descTextView;
    @androidx.annotation.NonNull
    
    public final TextView reserveTimeTextView;
    @androidx.annotation.NonNull
    
    public final TextView saveTextView;
    /**
     * TagFlowLayout comes from an external flow-layout library. It is exposed like the platform
     * views, with no extra handling here.
     */
    @androidx.annotation.NonNull
    
    public final TagFlowLayout typeTagLayout;
    

    /**
     * The parameter order is the contract subclasses must follow when they pass views.
     * descTextView, reserveTimeTextView and saveTextView are adjacent TextViews, so passing them
     * in the wrong order compiles and wires the wrong views.
     */
    protected FeeCollectionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CommTitleLayout commTitleLayout, EditText remarkEditText
    , FeeCollectionIncludeHouseInfoWidget houseInfoWidget, KQCountDownTimerWidget countDownTimerWidget
    , LinearLayout countDownLayout, RecyclerView typeRecyclerView, TextView descTextView, TextView reserveTimeTextView
    , TextView saveTextView, TagFlowLayout typeTagLayout
    ) {
        // The superclass takes the local field count first. Each field is then assigned exactly
        // once and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = commTitleLayout;
        this.remarkEditText = remarkEditText;
        this.houseInfoWidget = houseInfoWidget;
        this.countDownTimerWidget = countDownTimerWidget;
        this.countDownLayout = countDownLayout;
        this.typeRecyclerView = typeRecyclerView;
        this.descTextView = descTextView;
        this.reserveTimeTextView = reserveTimeTextView;
        this.saveTextView = saveTextView;
        this.typeTagLayout = typeTagLayout;
    }

    /**
     * view must be the root of an inflated feeCollectionType layout. The two-argument overload
     * casts the result to this type.
     */
    public static FeeCollectionTypeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static FeeCollectionTypeBinding bind(@androidx.annotation.NonNull View view,
    @androidx.annotation.Nullable Object component) {
        // The cast depends on the layout id resolving to a subclass of this binding.
        return (FeeCollectionTypeBinding) bind(component, view, com.taltatix.feecollection.R2.LayoutIds.feeCollectionType);
    }

    @androidx.annotation.NonNull
    public static FeeCollectionTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent given, the delegation ends in inflateInternal with a null root and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    
    public static FeeCollectionTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
    @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying root lets the inflater build layout params for the root view. attachToRoot
        // decides whether it is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    
    @Deprecated
    public static FeeCollectionTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
    @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate overload reaches this call or the one below with the same layout id, so
        // changing the layout means changing it in both places.
        return (FeeCollectionTypeBinding) inflateInternal(inflater, com.taltatix.feecollection.R2.LayoutIds.feeCollectionType
        , root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    
    @Deprecated
    public static FeeCollectionTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
    @androidx.annotation.Nullable Object component) {
        // Passing null and false here means the root's layout_ attributes are not applied until
        // the view is added to a parent.
        return (FeeCollectionTypeBinding) inflateInternal(inflater, com.taltatix.feecollection.R2.LayoutIds.feeCollectionType
        , null, false, component);
    }

    

}
