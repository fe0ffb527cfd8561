/*
 * Pairs an emotion's text code with the drawable resource that shows it.
 */
package com.pelmeza.im_uikit.widget.emotion;

import androidx.annotation.DrawableRes;

public class EmotionData {
    public String text;
    @DrawableRes
    public int drawableRes;

    public EmotionData(String text, @DrawableRes int drawableRes) {
        this.text = text;
        this.drawableRes = drawableRes;
    }

}
