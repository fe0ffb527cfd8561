// Stand-in for paddleocr4android's com.equationl.paddleocr4android.callback.OcrRunCallback.
package com.equationl.paddleocr4android.callback;

import com.equationl.paddleocr4android.bean.OcrResult;

public interface OcrRunCallback {
    void onSuccess(OcrResult result);

    void onFail(Throwable e);
}
