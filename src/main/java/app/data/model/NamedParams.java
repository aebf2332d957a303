/*
 * Holder pairing a string key with a map of string values; both fields are final, and the map
 * reference is stored as passed rather than copied.
 */
package app.data.model;

import java.util.Map;

public class NamedParams {
    public NamedParams(String key, Map<String, String> values) {
        this.key = key;
        this.values = values;
    }

    public final String key;
    public final Map<String, String> values;
}
