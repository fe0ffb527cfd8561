// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelScrolled(WheelView view, int offset);

    void onWheelSelected(WheelView view, int position);

    /** state: WheelView.SCROLL_STATE_IDLE, _DRAGGING or _SCROLLING. */
    void onWheelScrollStateChanged(WheelView view, int state);

    void onWheelLoopFinished(WheelView view);
}
