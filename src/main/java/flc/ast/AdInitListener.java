package flc.ast;

/**
 * Hears whether the ad SDK started.
 */
public interface AdInitListener {
    void onResult(boolean success);
}
