package com.journeyapps.barcodescanner.a0;

import com.journeyapps.barcodescanner.y;

public interface r {

    void a(y barcodeResult);
    void b(Exception e);
}
