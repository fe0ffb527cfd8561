// Stand-in for paddleocr4android's com.equationl.paddleocr4android.callback.OcrInitCallback.
package com.equationl.paddleocr4android.callback;

public interface OcrInitCallback {
    void onSuccess();

    void onFail(Throwable e);
}
