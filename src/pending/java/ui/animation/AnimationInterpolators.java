/*
 * Holds one shared instance each of a linear interpolator, a decelerate interpolator and three
 * easing objects, created when the class first loads and read through public static fields.
 */
package ui.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolation.ArgbEasing;
import interpolation.ChildrenAlphaEasing;
import interpolation.OvershootEasing;

public final class AnimationInterpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final ArgbEasing argbEvaluator = new ArgbEasing();
    public static final ChildrenAlphaEasing childrenAlphaEvaluator = new ChildrenAlphaEasing();
    public static final OvershootEasing overshootInterpolator = new OvershootEasing();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
