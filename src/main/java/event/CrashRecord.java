package event;

import org.json.JSONObject;

/**
 * A crash report read back from its file: the report, where it goes and the request headers.
 */
public final class CrashRecord {
    public JSONObject body;
    public String target;
    public Object extras;
}
