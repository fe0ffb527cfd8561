// Stand-in for Huawei ScanKit's com.huawei.hms.hmsscankit.WriterException: a code image could not
// be generated.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }

    public WriterException(Throwable cause) {
        super(cause);
    }
}
