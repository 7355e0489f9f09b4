package app.callback;

/** Receives the result of a content request on the main thread (data: a List of StkResBean, null on failure). */
public interface ResultCallback {
    void onResult(boolean success, String message, Object data);
}
