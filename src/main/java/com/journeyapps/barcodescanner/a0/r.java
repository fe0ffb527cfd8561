package com.journeyapps.barcodescanner.a0;

import com.journeyapps.barcodescanner.BarcodeResult;

public interface r {

    void a(BarcodeResult barcodeResult);
    void b(Exception e);
}
