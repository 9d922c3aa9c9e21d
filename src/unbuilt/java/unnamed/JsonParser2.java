/*
 * Turns a tag and a JSON object into a ParsedResult, propagating JSONException on bad input.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser2 {
    ParsedResult parse(TagValue tag, JSONObject json) throws JSONException;
}
