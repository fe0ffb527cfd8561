// Part of the stand-in for PanelSwitchHelper (com.effective.android.panel): reads the library's
// app-namespace XML attributes (panel_layout, panel_triggerId, panel_toggle, edit_view) by name,
// so no styleable ids are needed.
package com.effective.android.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class AttrReader {
    private AttrReader() {
    }

    public static int getResourceId(Context context, AttributeSet attrs, String name, int def) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) return def;
        try {
            return a.getResourceId(0, def);
        } finally {
            a.recycle();
        }
    }

    public static boolean getBoolean(Context context, AttributeSet attrs, String name, boolean def) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) return def;
        try {
            return a.getBoolean(0, def);
        } finally {
            a.recycle();
        }
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int id = attrs.getAttributeNameResource(i);
                return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
            }
        }
        return null;
    }
}
