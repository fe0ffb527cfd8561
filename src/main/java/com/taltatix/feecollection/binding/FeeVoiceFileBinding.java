/*
 * Gives typed access to the views of the fee_voice_file layout: an audio play widget, delete
 * icons, file and voice containers, a picture RecyclerView and name or choose labels. The
 * protected constructor stores the views a concrete subclass provides. Each bind and inflate
 * overload adds DataBindingUtil's default component where none is given, ends in ViewDataBinding's
 * bind or inflateInternal with R.layout.fee_voice_file, and casts the result to this type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionAudioPlayWidget;

/**
 * The class is abstract and all its fields are final, so each instance keeps the same ten views
 * for its whole life. The class sets no listeners, so click handling on the delete and choose
 * views belongs to the caller.
 */
public abstract class FeeVoiceFileBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FeeCollectionAudioPlayWidget audioPlayWidget;
    @androidx.annotation.NonNull
    public final ImageView ivDelFile;
    @androidx.annotation.NonNull
    public final ImageView ivDelVoice;
    @androidx.annotation.NonNull
    public final LinearLayout llFileLayout;
    @androidx.annotation.NonNull
    public final LinearLayout llVoiceLayout;
    @androidx.annotation.NonNull
    public final RecyclerView rvPic;
    @androidx.annotation.NonNull
    public final TextView tvChooseDoc;
    @androidx.annotation.NonNull
    public final TextView tvChooseVoice;
    @androidx.annotation.NonNull
    public final TextView tvDocName;
    @androidx.annotation.NonNull
    public final TextView tvVoiceFileName;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The views are stored by position, so
     * the two ImageViews, two LinearLayouts and four TextViews must come in exactly this order,
     * because swapping views of the same type would not be caught at compile time.
     */
    protected FeeVoiceFileBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FeeCollectionAudioPlayWidget mAudioPlayWidget,
            ImageView mIvDelFile,
            ImageView mIvDelVoice,
            LinearLayout mLLFileLayout,
            LinearLayout mLLVoiceLayout,
            RecyclerView mRvPic,
            TextView mTvChooseDoc,
            TextView mTvChooseVoice,
            TextView mTvDocName,
            TextView mTvVoiceFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayWidget = mAudioPlayWidget;
        this.ivDelFile = mIvDelFile;
        this.ivDelVoice = mIvDelVoice;
        this.llFileLayout = mLLFileLayout;
        this.llVoiceLayout = mLLVoiceLayout;
        this.rvPic = mRvPic;
        this.tvChooseDoc = mTvChooseDoc;
        this.tvChooseVoice = mTvChooseVoice;
        this.tvDocName = mTvDocName;
        this.tvVoiceFileName = mTvVoiceFileName;
    }

    /**
     * Fills in DataBindingUtil's default component, which is null if none was registered, and
     * defers to the two-argument overload.
     */
    public static FeeVoiceFileBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    public static FeeVoiceFileBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from R.layout.fee_voice_file. The cast relies on the view
        // having come from that layout.
        return (FeeVoiceFileBinding)bind(component, view, R.layout.fee_voice_file);
    }

    @androidx.annotation.NonNull
    public static FeeVoiceFileBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FeeVoiceFileBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the view is added to root. When it is false, root only
        // supplies layout parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeVoiceFileBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // This and the next method are the only places that name the layout id for inflation.
        return (FeeVoiceFileBinding)inflateInternal(inflater, R.layout.fee_voice_file,
            root, attachToRoot, component);
    }

    /**
     * This method is deprecated. Use DataBindingUtil class in Data Binding library component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeVoiceFileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With a null parent the top element's layout_ attributes are not applied, so callers that
        // need them should pass a ViewGroup.
        return (FeeVoiceFileBinding)inflateInternal(inflater, R.layout.fee_voice_file,
            null, false, component);
    }
}
