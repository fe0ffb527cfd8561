/*
 * Exposes the views of the fee amount input layout through public fields: an AppCompatEditText
 * with two text views beside it, a second plain EditText with its own count text, a frame layout
 * and a DrawableCenterTextView. The inflate overloads create the layout given by
 * R2.LayoutIds.feeAmountInput, and bind wraps an existing tree of that layout. In both cases the
 * data-binding library creates the concrete subclass, and the constructor here only stores the
 * views it is handed.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.feecollection.R2;

public abstract class FeeAmountInputBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText feeAmountEdit;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final FrameLayout chooseDocLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView amountUnitText;
    @NonNull
    public final TextView inputCountText;
    @NonNull
    public final DrawableCenterTextView saveButton;

    protected FeeAmountInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatEditText mEtFeeAmount,
                                     EditText mEtInput,
                                     FrameLayout mFlChooseDoc,
                                     TextView mTvAmount,
                                     TextView mTvAmountUnit,
                                     TextView mTvInputCount,
                                     DrawableCenterTextView mTvSave) {
        super(_bindingComponent, _root, _localFieldCount);

        this.feeAmountEdit = mEtFeeAmount;
        this.inputEdit = mEtInput;
        this.chooseDocLayout = mFlChooseDoc;
        this.amountText = mTvAmount;
        this.amountUnitText = mTvAmountUnit;
        this.inputCountText = mTvInputCount;
        this.saveButton = mTvSave;
    }

    /**
     * Shortest entry point: no parent, not attached, default component.
     */
    @NonNull
    public static FeeAmountInputBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeeAmountInputBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Root is null, so the inflated root has no parent layout params until the caller places
        // it in a container.
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.feeAmountInput, null, false, component);
    }

    /**
     * Lets the caller supply the parent used for layout params. When attachToRoot is true, the
     * tree is also attached to that parent at once.
     */
    @NonNull
    public static FeeAmountInputBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeeAmountInputBinding2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        // The layout id fixes which layout is inflated, so the result always matches the fields
        // declared above.
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.feeAmountInput, root, attachToRoot, component);
    }

    /**
     * Use when the view tree already exists; view must be the root of this layout.
     */
    public static FeeAmountInputBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeAmountInputBinding2 bind(@NonNull View view,
                                              @Nullable Object component) {
        // Casts the library's ViewDataBinding result to this type; the layout id selects which
        // binding subclass is created.
        return (FeeAmountInputBinding2) ViewDataBinding.bind(component, view, R2.LayoutIds.feeAmountInput);
    }
}
