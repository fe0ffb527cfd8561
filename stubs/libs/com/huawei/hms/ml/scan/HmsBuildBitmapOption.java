// Stand-in for Huawei ScanKit's com.huawei.hms.ml.scan.HmsBuildBitmapOption: colours, margin and
// centre logo of a generated code image.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;
import android.graphics.Color;

public class HmsBuildBitmapOption {
    public final int bitmapColor;
    public final int bitmapBackgroundColor;
    public final int bitmapMargin;
    public final Bitmap qrLogoBitmap;

    private HmsBuildBitmapOption(Creator c) {
        bitmapColor = c.bitmapColor;
        bitmapBackgroundColor = c.bitmapBackgroundColor;
        bitmapMargin = c.bitmapMargin;
        qrLogoBitmap = c.qrLogoBitmap;
    }

    public static class Creator {
        private int bitmapColor = Color.BLACK;
        private int bitmapBackgroundColor = Color.WHITE;
        private int bitmapMargin = 1;
        private Bitmap qrLogoBitmap;

        public Creator setBitmapColor(int color) {
            bitmapColor = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            bitmapBackgroundColor = color;
            return this;
        }

        /** Quiet-zone width in modules. */
        public Creator setBitmapMargin(int margin) {
            bitmapMargin = margin;
            return this;
        }

        public Creator setQRLogoBitmap(Bitmap logo) {
            qrLogoBitmap = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
