// Stand-in for Huawei ScanKit's com.huawei.hms.ml.scan.HmsScanAnalyzerOptions: which code types a
// scan looks for.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public final int mode;

    private HmsScanAnalyzerOptions(int mode) {
        this.mode = mode;
    }

    public static class Creator {
        private int mode = HmsScanBase.ALL_SCAN_TYPE;

        public Creator setHmsScanTypes(int type, int... others) {
            mode = type;
            for (int t : others) mode |= t;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mode);
        }
    }
}
