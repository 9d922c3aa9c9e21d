package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a required string of a JSON object after checking that the value read before it is
 * there: a null previous value throws NullPointerException, a missing key JSONException.
 */
public final class JsonReads {
    private JsonReads() {
    }

    public static String readString(String previous, String key, JSONObject json) throws JSONException {
        previous.getClass();
        return json.getString(key);
    }

    public static String getString(String previous, String key, JSONObject json) throws JSONException {
        return readString(previous, key, json);
    }
}
