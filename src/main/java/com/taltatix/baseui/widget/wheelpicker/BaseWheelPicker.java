/*
 * Builds a picker dialog that sits at the bottom of the screen. It has a header row with cancel,
 * title and confirm texts, and below it a body view that each subclass supplies through
 * createBodyView. The constructor lays out both parts and wires the buttons. Cancel only
 * dismisses; confirm first calls the subclass's onOk so it can read its wheels and report the
 * choice, then dismisses. Callers set the title or style the header views, then call show, which
 * also places the window at the bottom at full width.
 */
package com.taltatix.baseui.widget.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom dialog with a cancel button, a title and a confirm button above a body of wheels.
 * Confirm reports the picked value through onOk and closes the dialog.
 */
public abstract class BaseWheelPicker {
    /**
     * Assigned before createBodyView is called, so subclasses can build their views from it there.
     */
    protected final Activity activity;
    private final Dialog dialog;
    private final TextView titleView;
    private final TextView cancelView;
    private final TextView okView;

    public BaseWheelPicker(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        // Must precede setContentView; it removes the platform title bar because the header row
        // serves as the title.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(15);
        cancelView = headerText("取消", Color.rgb(102, 102, 102), padding);
        titleView = headerText("", Color.BLACK, padding);
        titleView.setGravity(Gravity.CENTER);
        okView = headerText("确定", Color.rgb(51, 119, 255), padding);
        header.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the title take all the space left between the two buttons,
        // so it stays centred between them.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(okView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // createBodyView runs inside this constructor, before the subclass's own constructor body
        // and field initializers. The subclasses keep the returned layout in a field with no
        // initializer, so the value stored there survives.
        root.addView(createBodyView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);

        cancelView.setOnClickListener(v -> dialog.dismiss());
        // onOk runs before dismiss, so the picked value is reported before any dismiss listener
        // fires.
        okView.setOnClickListener(v -> {
            onOk();
            dialog.dismiss();
        });
    }

    private TextView headerText(String text, int color, int padding) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * Converts density pixels to pixels, rounding to nearest: 15 at density 1.5 gives 22.5 + 0.5 =
     * 23.
     */
    protected int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The wheels under the header. */
    protected abstract View createBodyView();

    /** Confirm was pressed: report the selection. */
    protected abstract void onOk();

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView titleView() {
        return titleView;
    }

    public TextView cancelView() {
        return cancelView;
    }

    public TextView okView() {
        return okView;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        // A finishing activity can no longer host the dialog, so show does nothing then.
        if (activity.isFinishing()) return;
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background drops the default dialog frame, so the white root runs
            // full width along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
