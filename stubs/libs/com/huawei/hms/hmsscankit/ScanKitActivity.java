// Part of the stand-in for Huawei ScanKit (com.huawei.hms.hmsscankit): the scan screen started by
// ScanUtil.startScan. Without a camera scanner it answers at once with the result set through
// ScanUtil.setPendingResult, or RESULT_CANCELED. Needs an <activity> entry in the manifest.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HmsScan scan = ScanUtil.takePendingResult();
        if (scan != null) {
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, scan));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
