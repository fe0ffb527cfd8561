package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.elevator_ticket.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type Order apply binding.
 */
public abstract class OrderApplyBinding extends ViewDataBinding {
    /**
     * The Et delay hour.
     */
    @NonNull
    public final AppCompatEditText etDelayHour;

    /**
     * The Flow day choose.
     */
    @NonNull
    public final TagFlowLayout flowDayChoose;

    /**
     * The Id delay choose.
     */
    @NonNull
    public final TextView idDelayChoose;

    /**
     * The Id divide line 1.
     */
    @NonNull
    public final View idDivideLine1;

    /**
     * The Id divide line 2.
     */
    @NonNull
    public final View idDivideLine2;

    /**
     * The Id done desc.
     */
    @NonNull
    public final TextView idDoneDesc;

    /**
     * The Iv close.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * The Tv submit.
     */
    @NonNull
    public final TextView tvSubmit;

    /**
     * The Tv tip.
     */
    @NonNull
    public final TextView tvTip;

    /**
     * The Widget apply input.
     */
    @NonNull
    public final WorkOrderApplyInputWidget widgetApplyInput;

    /**
     * The Widget choose pic.
     */
    @NonNull
    public final WorkOrderPicChooseWidget widgetChoosePic;

    /**
     * The Srl choose charge item.
     */
    @NonNull
    public final SettingRelativeLayout srlChooseChargeItem;

    /**
     * Instantiates a new Order apply binding.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param _localFieldCount the local field count
     * @param mEtDelayHour the m et delay hour
     * @param mFlowDayChoose the m flow day choose
     * @param mIdDelayChoose the m id delay choose
     * @param mIdDivideLine1 the m id divide line 1
     * @param mIdDivideLine2 the m id divide line 2
     * @param mIdDoneDesc the m id done desc
     * @param mIvClose the m iv close
     * @param mTvSubmit the m tv submit
     * @param mTvTip the m tv tip
     * @param mWidgetApplyInput the m widget apply input
     * @param mWidgetChoosePic the m widget choose pic
     * @param srlChooseChargeItem the srl choose charge item
     */
    protected OrderApplyBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, AppCompatEditText mEtDelayHour,
                                TagFlowLayout mFlowDayChoose, TextView mIdDelayChoose,
                                View mIdDivideLine1, View mIdDivideLine2, TextView mIdDoneDesc,
                                ImageView mIvClose, TextView mTvSubmit, TextView mTvTip,
                                WorkOrderApplyInputWidget mWidgetApplyInput,
                                WorkOrderPicChooseWidget mWidgetChoosePic,
                                SettingRelativeLayout srlChooseChargeItem) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Field names drop the m prefix of their parameters; for example, mWidgetChoosePic becomes
        // widgetChoosePic. Subclasses must pass views in parameter order, ending with
        // srlChooseChargeItem.
        this.etDelayHour = mEtDelayHour;
        this.flowDayChoose = mFlowDayChoose;
        this.idDelayChoose = mIdDelayChoose;
        this.idDivideLine1 = mIdDivideLine1;
        this.idDivideLine2 = mIdDivideLine2;
        this.idDoneDesc = mIdDoneDesc;
        this.ivClose = mIvClose;
        this.tvSubmit = mTvSubmit;
        this.tvTip = mTvTip;
        this.widgetApplyInput = mWidgetApplyInput;
        this.widgetChoosePic = mWidgetChoosePic;
        this.srlChooseChargeItem = srlChooseChargeItem;
    }

    /**
     * Inflate order apply binding.
     *
     * @param inflater the inflater
     * @return the order apply binding
     */
    @NonNull
    public static OrderApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null
        // when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate order apply binding.
     *
     * @param inflater the inflater
     * @param component the component
     * @return the order apply binding
     */
    @Deprecated
    @NonNull
    public static OrderApplyBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place getRoot(). The
        // cast holds only if activity_order_apply binds to a subclass of this class; otherwise it
        // throws ClassCastException.
        return ((OrderApplyBinding)inflateInternal(inflater, R.layout.activity_order_apply,
                null, false, component));
    }

    /**
     * Inflate with parent order apply binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @return the order apply binding
     */
    @NonNull
    public static OrderApplyBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflate with the default component, except that root can supply layout params
        // and, with attachToRoot, receive the view.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with parent and component order apply binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @param component the component
     * @return the order apply binding
     */
    @Deprecated
    @NonNull
    public static OrderApplyBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false. Whether the view is added to root
        // follows attachToRoot, and the cast has the same requirement as in inflate.
        return ((OrderApplyBinding)inflateInternal(inflater, R.layout.activity_order_apply,
                root, attachToRoot, component));
    }

    /**
     * Bind order apply binding.
     *
     * @param view the view
     * @return the order apply binding
     */
    public static OrderApplyBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind order apply binding.
     *
     * @param view the view
     * @param component the component
     * @return the order apply binding
     */
    @Deprecated
    public static OrderApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_order_apply layout. The result is cast as
        // in inflate and fails the same way for any other binding class.
        return (OrderApplyBinding)bind(component, view, R.layout.activity_order_apply);
    }
}
