// Part of the stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout): reads the library's
// app-namespace XML attributes (tag_gravity, max_select) by name, so no styleable ids are needed.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

final class AttrReader {
    private AttrReader() {
    }

    static int getInt(Context context, AttributeSet attrs, String name, int def) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) return def;
        try {
            return a.getInt(0, def);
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
