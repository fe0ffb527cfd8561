/*
 * Floating window that shows one label at given screen offsets for the side bar. showHint places
 * the window from its top-left corner, shows it and only then sets the text, since the content
 * view exists only after onCreate runs during the first show.
 */
package com.taltatix.house.widget.sidebar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltatix.house.HouseResources;

public class SideBarHintDialog extends Dialog {

    private TextView titleView;
    private String text;

    public SideBarHintDialog(@NonNull Context context) {
        super(context, HouseResources.Style.sideBarHintDialog);
    }

    public void showHint(String text, int x, int y) {
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable());
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.START|Gravity.TOP;
        params.x = x;
        params.y = y;
        window.setAttributes(params);
        show();
        titleView = findViewById(HouseResources.Id.tvHint);
        titleView.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-focusable window lets touches outside it pass to the windows behind, so the drag
        // on the bar keeps working.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        setCanceledOnTouchOutside(true);
        setContentView(HouseResources.Layout2.dialogSideBarHint);
        titleView = findViewById(HouseResources.Id.tvHint);
        titleView.setText(text);
    }
}
