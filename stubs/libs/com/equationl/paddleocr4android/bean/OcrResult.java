// Stand-in for paddleocr4android's com.equationl.paddleocr4android.bean.OcrResult: the text of an
// image (one line per recognised box), the boxes, the time taken and the image with boxes drawn.
package com.equationl.paddleocr4android.bean;

import android.graphics.Bitmap;

import com.equationl.paddleocr4android.Util.paddle.OcrResultModel;

import java.util.ArrayList;

public class OcrResult {
    private final String simpleText;
    private final float inferenceTime;
    private final ArrayList<OcrResultModel> outputRawResult;
    private final Bitmap imgWithBox;

    public OcrResult(String simpleText, float inferenceTime, ArrayList<OcrResultModel> outputRawResult, Bitmap imgWithBox) {
        this.simpleText = simpleText;
        this.inferenceTime = inferenceTime;
        this.outputRawResult = outputRawResult;
        this.imgWithBox = imgWithBox;
    }

    public String getSimpleText() { return simpleText; }
    public float getInferenceTime() { return inferenceTime; }
    public ArrayList<OcrResultModel> getOutputRawResult() { return outputRawResult; }
    public Bitmap getImgWithBox() { return imgWithBox; }
}
