// Stand-in for paddleocr4android's com.equationl.paddleocr4android.CpuPowerMode: Paddle-Lite's CPU
// power modes.
package com.equationl.paddleocr4android;

public enum CpuPowerMode {
    LITE_POWER_HIGH,
    LITE_POWER_LOW,
    LITE_POWER_FULL,
    LITE_POWER_NO_BIND,
    LITE_POWER_RAND_HIGH,
    LITE_POWER_RAND_LOW
}
