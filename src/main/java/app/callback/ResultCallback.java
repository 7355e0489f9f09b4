package app.callback;

/**
 * Receives the result of a content request on the main thread.
 */
public interface ResultCallback {
    /**
     * @param success whether the request and its parsing succeeded
     * @param message the server's message, or the error on failure
     * @param data the result (a List of StkResBean for resource lists), null on failure
     */
    void onResult(boolean success, String message, Object data);
}
