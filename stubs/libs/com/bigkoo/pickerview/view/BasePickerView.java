// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView: shows a picker's
// content in a dialog at the bottom of the screen (a title bar with cancel/confirm unless the
// caller supplies its own layout).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

public class BasePickerView {
    protected final Context context;
    protected PickerOptions mPickerOptions;
    protected final LinearLayout contentContainer;
    protected View clickView;
    private final Dialog mDialog;
    private OnDismissListener mOnDismissListener;

    public BasePickerView(Context context) {
        this.context = context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        // Every picker here is shown in a Dialog, while the library by default adds the picker to
        // the activity's decor view and uses a dialog only when its dialog option is on.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentContainer);
        mDialog.setOnDismissListener(d -> {
            if (mOnDismissListener != null) mOnDismissListener.onDismiss(BasePickerView.this);
        });
    }

    /**
     * Inflates the caller's layout (and hands it to the custom listener), or builds the title bar;
     * returns the view the wheels are placed in.
     */
    protected ViewGroup inflateContent() {
        PickerOptions o = mPickerOptions;
        mDialog.setCancelable(o.cancelable);
        mDialog.setCanceledOnTouchOutside(o.cancelable);
        // The caller's layout is used whenever layoutRes is set, with or without a custom
        // listener, while the library inflates its own title-bar layout whenever no custom
        // listener is given.
        if (o.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(o.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (o.customListener != null) o.customListener.customLayout(custom);
            int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View wheels = id == 0 ? null : custom.findViewById(id);
            if (wheels == null) {
                int optionsId = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
                wheels = optionsId == 0 ? null : custom.findViewById(optionsId);
            }
            if (wheels instanceof ViewGroup) return (ViewGroup) wheels;
            return custom instanceof ViewGroup ? (ViewGroup) custom : contentContainer;
        }
        int pad = dp(12);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(o.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(o.textContentCancel != null ? o.textContentCancel : context.getString(android.R.string.cancel),
                o.textColorCancel, o.textSizeSubmitCancel, pad);
        TextView title = barText(o.textContentTitle != null ? o.textContentTitle : "", o.textColorTitle, o.textSizeTitle, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(o.textContentConfirm != null ? o.textContentConfirm : context.getString(android.R.string.ok),
                o.textColorConfirm, o.textSizeSubmitCancel, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        // The cancel button here only dismisses, while the library also calls a cancel click
        // listener if one is set on the options.
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        contentContainer.addView(bar);
        FrameLayout wheels = new FrameLayout(context);
        wheels.setBackgroundColor(o.bgColorWheel);
        contentContainer.addView(wheels);
        return wheels;
    }

    private TextView barText(String text, int color, int sizeSp, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    protected int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    /** Delivers the current selection to the select listener. */
    public void returnData() {
    }

    public void show() {
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public Dialog getDialog() {
        return mDialog;
    }
}
