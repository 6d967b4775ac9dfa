/*
 * Fixed list of easing curve names, in a set order.
 */
package app.animation;

public final class AnimationNames {

    public static final String[] EASING_NAMES = new String[] {
            "standard", "accelerate", "decelerate", "linear"
    };

}
