package app.config.cache;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * One service's config from the settings service: its conf object, how long it stays valid (ttl,
 * ms) and when it was fetched (startTime, ms). from tells where it came from: FROM_LOCAL (the
 * device cache file) or FROM_NETWORK.
 */
public class ConfigEntry {
    public static final int FROM_LOCAL = 1;
    public static final int FROM_NETWORK = 2;

    public final String service;
    public final int from;
    public long ttl;
    public JSONObject conf;
    public long startTime;

    public ConfigEntry(String service, int from) {
        this.service = service;
        this.from = from;
    }

    /** An entry as the cache file holds it (see LocalConfigStore.serializeEntries); null if unusable. */
    public static ConfigEntry fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        String service = json.optString("service");
        JSONObject conf = json.optJSONObject("conf");
        if (TextUtils.isEmpty(service) || conf == null) {
            return null;
        }
        ConfigEntry entry = new ConfigEntry(service, FROM_LOCAL);
        entry.ttl = json.optLong("ttl");
        entry.conf = conf;
        entry.startTime = json.optLong("startTime");
        return entry;
    }
}
