package event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields of one crash event.
 */
public final class EventParams {
    public JSONObject json = new JSONObject();

    /** Sets a field; a null value removes it. */
    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
