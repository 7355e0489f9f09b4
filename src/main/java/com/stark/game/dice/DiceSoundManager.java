package com.stark.game.dice;

import android.media.AudioManager;
import android.media.ToneGenerator;

/** Plays the dice shake; a short beep stands in for the shake sound. */
public final class DiceSoundManager {
    private static final DiceSoundManager INSTANCE = new DiceSoundManager();
    private final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);

    public static DiceSoundManager getInstance() {
        return INSTANCE;
    }

    public void playShake() {
        tone.startTone(ToneGenerator.TONE_PROP_BEEP2, 200);
    }
}
