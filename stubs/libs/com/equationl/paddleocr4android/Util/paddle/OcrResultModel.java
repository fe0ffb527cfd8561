// Stand-in for paddleocr4android's com.equationl.paddleocr4android.Util.paddle.OcrResultModel: one
// recognised text line (box, text, confidences).
package com.equationl.paddleocr4android.Util.paddle;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class OcrResultModel {
    private final List<Point> points = new ArrayList<>();
    private final List<Integer> wordIndex = new ArrayList<>();
    private String label;
    private float confidence;
    private float clsIdx;
    private String clsLabel;
    private float clsConfidence;

    public void addPoints(int x, int y) { points.add(new Point(x, y)); }
    public void addWordIndex(int index) { wordIndex.add(index); }
    public List<Point> getPoints() { return points; }
    public List<Integer> getWordIndex() { return wordIndex; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public float getConfidence() { return confidence; }
    public void setConfidence(float confidence) { this.confidence = confidence; }
    public float getClsIdx() { return clsIdx; }
    public void setClsIdx(float clsIdx) { this.clsIdx = clsIdx; }
    public String getClsLabel() { return clsLabel; }
    public void setClsLabel(String clsLabel) { this.clsLabel = clsLabel; }
    public float getClsConfidence() { return clsConfidence; }
    public void setClsConfidence(float clsConfidence) { this.clsConfidence = clsConfidence; }
}
