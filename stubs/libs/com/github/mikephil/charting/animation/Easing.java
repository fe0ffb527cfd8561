// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing: the easing curves
// a chart animation can use.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * This stub defines only part of MPAndroidChart's curves; the library also has EaseInQuart,
 * EaseOutQuart and the Expo, Circ, Elastic, Back and Bounce families, which are missing here.
 */
public class Easing {

    /** An easing curve: maps elapsed fraction 0..1 to animated fraction. */
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;
    public static final EasingFunction EaseInQuad = input -> input * input;
    public static final EasingFunction EaseOutQuad = input -> -input * (input - 2f);
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) return 0.5f * t * t;
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
    public static final EasingFunction EaseInCubic = input -> input * input * input;
    public static final EasingFunction EaseOutCubic = input -> {
        float t = input - 1f;
        return t * t * t + 1f;
    };
    public static final EasingFunction EaseInOutCubic = input -> {
        float t = input * 2f;
        if (t < 1f) return 0.5f * t * t * t;
        t -= 2f;
        return 0.5f * (t * t * t + 2f);
    };
    public static final EasingFunction EaseInOutQuart = input -> {
        float t = input * 2f;
        if (t < 1f) return 0.5f * t * t * t * t;
        t -= 2f;
        return -0.5f * (t * t * t * t - 2f);
    };
    public static final EasingFunction EaseInSine = input -> -(float) Math.cos(input * (Math.PI / 2f)) + 1f;
    public static final EasingFunction EaseOutSine = input -> (float) Math.sin(input * (Math.PI / 2f));
    public static final EasingFunction EaseInOutSine = input -> -0.5f * ((float) Math.cos(Math.PI * input) - 1f);
}
