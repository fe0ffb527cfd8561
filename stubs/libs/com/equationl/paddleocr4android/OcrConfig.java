// Stand-in for paddleocr4android's com.equationl.paddleocr4android.OcrConfig: where the OCR models
// are and which stages (detection, direction classification, recognition) run.
package com.equationl.paddleocr4android;

public class OcrConfig {
    private String modelPath = "models/ch_PP-OCRv2";
    private String labelPath = "labels/ppocr_keys_v1.txt";
    private int cpuThreadNum = 4;
    private CpuPowerMode cpuPowerMode = CpuPowerMode.LITE_POWER_HIGH;
    private float scoreThreshold = 0.1f;
    private int detLongSize = 960;
    private String detModelFilename = "ch_ppocr_mobile_v2.0_det_opt.nb";
    private String recModelFilename = "ch_ppocr_mobile_v2.0_rec_opt.nb";
    private String clsModelFilename = "ch_ppocr_mobile_v2.0_cls_opt.nb";
    private boolean runDet = true;
    private boolean runCls = true;
    private boolean runRec = true;
    private boolean drwwTextPositionBox = false;

    public String getModelPath() { return modelPath; }
    public void setModelPath(String modelPath) { this.modelPath = modelPath; }
    public String getLabelPath() { return labelPath; }
    public void setLabelPath(String labelPath) { this.labelPath = labelPath; }
    public int getCpuThreadNum() { return cpuThreadNum; }
    public void setCpuThreadNum(int cpuThreadNum) { this.cpuThreadNum = cpuThreadNum; }
    public CpuPowerMode getCpuPowerMode() { return cpuPowerMode; }
    public void setCpuPowerMode(CpuPowerMode cpuPowerMode) { this.cpuPowerMode = cpuPowerMode; }
    public float getScoreThreshold() { return scoreThreshold; }
    public void setScoreThreshold(float scoreThreshold) { this.scoreThreshold = scoreThreshold; }
    public int getDetLongSize() { return detLongSize; }
    public void setDetLongSize(int detLongSize) { this.detLongSize = detLongSize; }
    public String getDetModelFilename() { return detModelFilename; }
    public void setDetModelFilename(String name) { this.detModelFilename = name; }
    public String getRecModelFilename() { return recModelFilename; }
    public void setRecModelFilename(String name) { this.recModelFilename = name; }
    public String getClsModelFilename() { return clsModelFilename; }
    public void setClsModelFilename(String name) { this.clsModelFilename = name; }
    public boolean isRunDet() { return runDet; }
    public void setRunDet(boolean runDet) { this.runDet = runDet; }
    public boolean isRunCls() { return runCls; }
    public void setRunCls(boolean runCls) { this.runCls = runCls; }
    public boolean isRunRec() { return runRec; }
    public void setRunRec(boolean runRec) { this.runRec = runRec; }
    public boolean isDrwwTextPositionBox() { return drwwTextPositionBox; }
    public void setDrwwTextPositionBox(boolean draw) { this.drwwTextPositionBox = draw; }
}
