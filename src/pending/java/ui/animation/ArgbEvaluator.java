/*
 * Blends two packed ARGB colours for property animations. Red, green and blue are unpacked, raised
 * to the power 2.2 and passed with the fraction to MathUtil.interpolate. The results are raised by
 * the reciprocal power, scaled to 0–255, rounded and repacked. Alpha is blended without that power
 * step. The evaluator holds no state, so one INSTANCE serves all callers.
 */
package ui.animation;

import android.animation.TypeEvaluator;

import support.MathUtil;

public final class ArgbEvaluator implements TypeEvaluator {
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    // Blends the colour channels in linear space (gamma 2.2) and converts the result back.
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startObj, Object endObj) {
        // Arguments that are not Integers throw ClassCastException here.
        Integer startValue = (Integer) startObj;
        Integer endValue = (Integer) endObj;
        int startColor = startValue.intValue();
        // Example: for 0x80FF0000, alpha is 128/255 ≈ 0.502 and red is (255/255)^2.2 = 1.0, while
        // green and blue decode to 0.
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        int endColor = endValue.intValue();
        float startRed = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
        float endRed = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
        float alpha = MathUtil.interpolate(((endColor >> 24) & 255) / 255.0f, startAlpha, fraction, startAlpha);
        float red = MathUtil.interpolate(endRed, startRed, fraction, startRed);
        float green = MathUtil.interpolate(endGreen, startGreen, fraction, startGreen);
        float blue = MathUtil.interpolate(endBlue, startBlue, fraction, startBlue);
        // 0.4545… is 1/2.2, reversing the earlier power step.
        float redOut = ((float) Math.pow(red, 0.45454545454545453d)) * 255.0f;
        float greenOut = ((float) Math.pow(green, 0.45454545454545453d)) * 255.0f;
        float blueOut = ((float) Math.pow(blue, 0.45454545454545453d)) * 255.0f;
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int upperBits = (Math.round(redOut) << 16) | alphaBits | (Math.round(greenOut) << 8);
        return Integer.valueOf(Math.round(blueOut) | upperBits);
    }
}
