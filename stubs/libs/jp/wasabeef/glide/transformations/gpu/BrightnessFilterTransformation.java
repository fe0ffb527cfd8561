// Stand-in for glide-transformations' gpu BrightnessFilterTransformation: adds brightness
// (-1..1) to every channel.
package jp.wasabeef.glide.transformations.gpu;

import android.graphics.ColorMatrix;

public class BrightnessFilterTransformation extends ColorMatrixTransformation {
    private final float brightness;

    public BrightnessFilterTransformation(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected String key() {
        return String.valueOf(brightness);
    }

    @Override
    protected ColorMatrix matrix() {
        float b = brightness * 255f;
        return new ColorMatrix(new float[]{1, 0, 0, 0, b, 0, 1, 0, 0, b, 0, 0, 1, 0, b, 0, 0, 0, 1, 0});
    }
}
