// Stand-in for the image editor's me.alnerix.imaging.IMGTextEditDialog: a dialog to type a text
// sticker and pick its colour; "done" hands the text to the callback.
package me.alnerix.imaging;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.alnerix.imaging.core.IMGText;
import me.alnerix.imaging.view.IMGColorGroup;
import me.alnerix.imaging.view.IMGColorRadio;

public class IMGTextEditDialog extends Dialog {
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};

    public interface Callback {
        void onText(IMGText text);
    }

    private final Callback mCallback;
    private IMGText mDefaultText;
    private EditText mEditText;
    private IMGColorGroup mColorGroup;

    public IMGTextEditDialog(Context context, Callback callback) {
        super(context);
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context ctx = getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, ctx.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xCC000000);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout bar = new LinearLayout(ctx);
        TextView cancel = new TextView(ctx);
        cancel.setText(android.R.string.cancel);
        cancel.setTextColor(Color.WHITE);
        TextView done = new TextView(ctx);
        done.setText(android.R.string.ok);
        done.setTextColor(Color.WHITE);
        bar.addView(cancel);
        bar.addView(new View(ctx), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(done);
        root.addView(bar);

        mEditText = new EditText(ctx);
        mEditText.setTextColor(Color.WHITE);
        mEditText.setBackground(null);
        root.addView(mEditText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mColorGroup = new IMGColorGroup(ctx);
        mColorGroup.setOrientation(LinearLayout.HORIZONTAL);
        for (int color : COLORS) {
            IMGColorRadio radio = new IMGColorRadio(ctx);
            radio.setId(View.generateViewId());
            radio.setColor(color);
            mColorGroup.addView(radio);
        }
        mColorGroup.setOnCheckedChangeListener((group, checkedId) -> mEditText.setTextColor(mColorGroup.getCheckColor()));
        root.addView(mColorGroup);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
        cancel.setOnClickListener(v -> dismiss());
        done.setOnClickListener(v -> onDone());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mDefaultText != null) {
            mEditText.setText(mDefaultText.getText());
            mEditText.setSelection(mEditText.length());
            mColorGroup.setCheckColor(mDefaultText.getColor());
            mDefaultText = null;
        } else {
            mEditText.setText("");
        }
        if (mColorGroup.getCheckedRadioButtonId() == View.NO_ID && mColorGroup.getChildCount() > 0) {
            mColorGroup.check(mColorGroup.getChildAt(0).getId());
        }
    }

    /** Text (and colour) to show the next time the dialog opens. */
    public void setText(IMGText text) {
        mDefaultText = text;
    }

    private void onDone() {
        String text = mEditText.getText().toString();
        if (!text.isEmpty() && mCallback != null) {
            mCallback.onText(new IMGText(text, mColorGroup.getCheckColor()));
        }
        dismiss();
    }
}
