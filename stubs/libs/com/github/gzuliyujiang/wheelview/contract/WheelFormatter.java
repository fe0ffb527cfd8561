// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.contract.WheelFormatter: text of
// a wheel item.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
