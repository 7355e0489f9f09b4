package anim;

import android.animation.Animator;

/** One pin of the pin game: its flight animation while it flies, its angle on the disc once inserted. */
public class AnimItem {
    /** The running flight; null while the pin waits or once it is in the disc. */
    public AnimHolder animHolder;
    /** Angle on the disc in degrees, relative to the disc's own rotation. */
    public float angle;
    /** Flight progress, 0 at the launch point, 1 at the disc. */
    public float progress;

    /** An animator and the play time saved when the game is paused. */
    public static class AnimHolder {
        public Animator animator;
        public long playTime;
    }
}
