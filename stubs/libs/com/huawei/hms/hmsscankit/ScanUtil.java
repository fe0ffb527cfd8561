// Stand-in for Huawei ScanKit's com.huawei.hms.hmsscankit.ScanUtil. buildBitmap really encodes the
// content (QR and common 1D/2D formats, with ZXing). There is no camera scanner here: startScan
// opens ScanKitActivity, which finishes at once with the code given beforehand through
// setPendingResult (RESULT_OK, an HmsScan under RESULT), or RESULT_CANCELED when none was given.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.EnumMap;
import java.util.Map;

public class ScanUtil {
    /** Intent extra holding the HmsScan of a finished scan. */
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;
    public static final int ERROR_ABNORMAL_RESTRICTED = 1;

    private static volatile HmsScan sPending;

    /** The code the next scan returns (null: the next scan is cancelled). Kept until consumed. */
    public static void setPendingResult(String value) {
        sPending = value == null ? null : new HmsScan(HmsScanBase.QRCODE_SCAN_TYPE, value);
    }

    /**
     * Like the String overload, this is a test hook with no counterpart in ScanKit's ScanUtil.
     */
    public static void setPendingResult(HmsScan scan) {
        sPending = scan;
    }

    /**
     * This stub-only hook clears the pending code as it reads it, so each code given answers one
     * scan and the scan after it is cancelled.
     */
    static HmsScan takePendingResult() {
        HmsScan scan = sPending;
        sPending = null;
        return scan;
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(activity, ScanKitActivity.class);
        // ScanKitActivity never reads these scan types, so unlike ScanKit the options do not limit
        // which code the next scan returns.
        if (options != null) intent.putExtra("scan_types", options.mode);
        try {
            activity.startActivityForResult(intent, requestCode);
            return SUCCESS;
        } catch (ActivityNotFoundException e) {
            return ERROR_ABNORMAL_RESTRICTED;
        }
    }

    public static Bitmap buildBitmap(String content, int type, int width, int height,
                                     HmsBuildBitmapOption options) throws WriterException {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            throw new WriterException("content or size is invalid");
        }
        HmsBuildBitmapOption opt = options != null ? options : new HmsBuildBitmapOption.Creator().create();
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, Math.max(0, opt.bitmapMargin));
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, format(type), width, height, hints);
        } catch (Exception e) {
            throw new WriterException(e);
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? opt.bitmapColor : opt.bitmapBackgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
                .copy(Bitmap.Config.ARGB_8888, true);
        if (opt.qrLogoBitmap != null && type == HmsScanBase.QRCODE_SCAN_TYPE) {
            int size = Math.min(w, h) / 5;
            int left = (w - size) / 2;
            int top = (h - size) / 2;
            new Canvas(bitmap).drawBitmap(opt.qrLogoBitmap, null, new Rect(left, top, left + size, top + size), null);
        }
        return bitmap;
    }

    private static BarcodeFormat format(int type) {
        switch (type) {
            case HmsScanBase.AZTEC_SCAN_TYPE: return BarcodeFormat.AZTEC;
            case HmsScanBase.DATAMATRIX_SCAN_TYPE: return BarcodeFormat.DATA_MATRIX;
            case HmsScanBase.PDF417_SCAN_TYPE: return BarcodeFormat.PDF_417;
            case HmsScanBase.CODE39_SCAN_TYPE: return BarcodeFormat.CODE_39;
            case HmsScanBase.CODE93_SCAN_TYPE: return BarcodeFormat.CODE_93;
            case HmsScanBase.CODE128_SCAN_TYPE: return BarcodeFormat.CODE_128;
            case HmsScanBase.EAN13_SCAN_TYPE: return BarcodeFormat.EAN_13;
            case HmsScanBase.EAN8_SCAN_TYPE: return BarcodeFormat.EAN_8;
            case HmsScanBase.ITF14_SCAN_TYPE: return BarcodeFormat.ITF;
            case HmsScanBase.UPCCODE_A_SCAN_TYPE: return BarcodeFormat.UPC_A;
            case HmsScanBase.UPCCODE_E_SCAN_TYPE: return BarcodeFormat.UPC_E;
            case HmsScanBase.CODABAR_SCAN_TYPE: return BarcodeFormat.CODABAR;
            default: return BarcodeFormat.QR_CODE;
        }
    }
}
