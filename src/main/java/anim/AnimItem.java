package anim;

import android.animation.Animator;

/** One pin of the pin game. */
public class AnimItem {
    /** The flight; null while the pin waits or is in the disc. */
    public AnimHolder animHolder;
    /** Degrees on the disc, relative to its rotation. */
    public float angle;
    public float progress;

    public static class AnimHolder {
        public Animator animator;
        public long playTime;
    }
}
