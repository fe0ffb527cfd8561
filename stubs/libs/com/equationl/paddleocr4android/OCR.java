// Stand-in for paddleocr4android's com.equationl.paddleocr4android.OCR. Recognition needs
// Paddle-Lite's native runtime and model files, which a run here does not have. initModel accepts
// the configuration; run recognises the text given beforehand through setPendingText (one line per
// text line, each a box spanning the image width), draws the boxes when asked and reports it on
// the main thread; without pending text it reports a failure.
package com.equationl.paddleocr4android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.equationl.paddleocr4android.Util.paddle.OcrResultModel;
import com.equationl.paddleocr4android.bean.OcrResult;
import com.equationl.paddleocr4android.callback.OcrInitCallback;
import com.equationl.paddleocr4android.callback.OcrRunCallback;

import java.util.ArrayList;

public class OCR {
    private static volatile String sPendingText;

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private OcrConfig mConfig;

    /** Text the next run recognises, lines separated by '\n' (null: the next run fails). */
    public static void setPendingText(String text) {
        sPendingText = text;
    }

    public OCR(Context context) {
        mContext = context;
    }

    public void initModel(OcrConfig config, OcrInitCallback callback) {
        mConfig = config;
        // Success is posted without loading any model file, so a wrong modelPath or a missing file
        // never fails here, though loading it in the library would.
        mMain.post(callback::onSuccess);
    }

    public void run(Bitmap bitmap, OcrRunCallback callback) {
        final OcrConfig config = mConfig;
        if (config == null) {
            mMain.post(() -> callback.onFail(new IllegalStateException("model not initialized")));
            return;
        }
        final String text = sPendingText;
        sPendingText = null;
        new Thread(() -> {
            long start = System.nanoTime();
            if (text == null || bitmap == null) {
                mMain.post(() -> callback.onFail(new IllegalStateException("no text recognised")));
                return;
            }
            // The runDet, runCls, runRec and scoreThreshold settings are never read in this stub,
            // and the bitmap's pixels are ignored; only its width and height size the boxes.
            String[] lines = text.split("\n");
            ArrayList<OcrResultModel> models = new ArrayList<>();
            int h = bitmap.getHeight();
            int w = bitmap.getWidth();
            int lineHeight = Math.max(1, h / Math.max(1, lines.length));
            int wordIndex = 0;
            for (int i = 0; i < lines.length; i++) {
                OcrResultModel m = new OcrResultModel();
                m.setLabel(lines[i]);
                // Confidence and class are fixed values here, not scores computed by a model.
                m.setConfidence(1f);
                m.setClsIdx(0f);
                m.setClsLabel("0");
                m.setClsConfidence(1f);
                int top = i * lineHeight;
                m.addPoints(0, top);
                m.addPoints(w - 1, top);
                m.addPoints(w - 1, Math.min(h - 1, top + lineHeight - 1));
                m.addPoints(0, Math.min(h - 1, top + lineHeight - 1));
                for (int c = 0; c < lines[i].length(); c++) m.addWordIndex(wordIndex++);
                models.add(m);
            }
            Bitmap boxed = bitmap;
            if (config.isDrwwTextPositionBox()) {
                boxed = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.RED);
                paint.setStrokeWidth(Math.max(1f, w / 300f));
                Canvas canvas = new Canvas(boxed);
                for (OcrResultModel m : models) {
                    canvas.drawRect(m.getPoints().get(0).x, m.getPoints().get(0).y,
                            m.getPoints().get(2).x, m.getPoints().get(2).y, paint);
                }
            }
            StringBuilder simple = new StringBuilder();
            for (OcrResultModel m : models) simple.append(m.getLabel()).append('\n');
            float millis = (System.nanoTime() - start) / 1_000_000f;
            OcrResult result = new OcrResult(simple.toString(), millis, models, boxed);
            mMain.post(() -> callback.onSuccess(result));
        }, "OCR-run").start();
    }

    public void releaseModel() {
        mConfig = null;
    }
}
