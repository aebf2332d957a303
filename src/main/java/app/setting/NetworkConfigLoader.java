/*
 * Fetches config entries by POSTing a signed JSON description of the app and the requested
 * services, then parses the reply into ConfigEntry objects keyed by service. query opens the
 * connection, writes the body from buildRequestBody, reads a 200 response and hands it to
 * parseResponse; failures are logged and give null. The signature covers a query-style string
 * built from the same values as the body, with one shared timestamp, and uses secretKey, so that
 * must be set first.
 */
package app.setting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import app.service2.log.LogFactory;
import app.config.cache.ConfigEntry;
import app.config.crypto.SignatureUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkConfigLoader extends ConfigStoreBase {

    public static final LogFactory.ScopedLogger log = LogFactory.getLogger("NetworkLoader");

    /**
     * query appends /api/v1/config directly to scheme plus host, so scheme must end in :// and
     * host must have no trailing slash.
     */
    public String scheme = "https://";

    public String host = "setting-emas.aliyuncs.com";

    public String sdkVersion  = "";

    public NetworkConfigLoader(String appKey, String sdkId) {
        super(appKey, sdkId);
    }

    /**
     * Returns the JSON body, or "" if building the JSON fails. A failed version lookup leaves
     * appVersion empty. A failed signature leaves sign null, and org.json's put removes a key
     * whose value is null, so the body then has no sign field.
     */
    public final String buildRequestBody(Context context, Set<String> services) {
        StringBuilder body = new StringBuilder();

        String appVersion = "";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (Exception ex) {
            log.warn("getAppVersion failed.", ex);
        }

        String osVersion = Build.VERSION.SDK_INT + "";
        long now = System.currentTimeMillis();


        StringBuilder services_builder = new StringBuilder();
        int curr = 0;
        // Joins services with commas in the set's iteration order, with no trailing comma: {a, b}
        // gives "a,b", and an empty set gives "".
        for (String s : services) {
            services_builder.append(s);
            curr++;
            if(curr != services.size()) {
                services_builder.append(',');
            }
        }

        String service = services_builder.toString();

        // The signed text uses the body's values in a fixed field order, except that osVersion is
        // a string here and an int in the body. One now value feeds both, so the signed timestamp
        // matches the sent one.
        String content = String.format(Locale.US, "appId=%s@android" +
                "&appVersion=%s" +
                "&osType=%s" +
                "&osVersion=%s" +
                "&sdkId=%s" +
                "&sdkVersion=%s" +
                "&service=%s" +
                "&timestamp=%d", appId, appVersion, "ANDROID", osVersion, fileName, sdkVersion, service, now);

        String sign = null;
        try {
            sign = SignatureUtils.sign(content.getBytes("utf-8"), secretKey);
        } catch (Exception ex) {
            log.warn("sign failed.", ex);
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appId", appId + "@android");
            jsonObject.put("appVersion", appVersion);
            jsonObject.put("osType", "ANDROID");
            jsonObject.put("osVersion", Build.VERSION.SDK_INT);
            jsonObject.put("sdkId", fileName);
            jsonObject.put("sdkVersion", sdkVersion);
            jsonObject.put("service", service);
            jsonObject.put("timestamp", now);
            jsonObject.put("sign", sign);

            return jsonObject.toString();
        } catch (JSONException e) {
            log.warn("getBody failed.", e);
            return "";
        }
    }

    /**
     * Returns parsed entries on HTTP 200, or null for a null context, any other status, or any
     * exception, including JSONException from parseResponse.
     */
    public Map<String, ConfigEntry> query(Context context, Set<String> services) {
        if (context == null) {
            return null;
        }

        HttpURLConnection connection = null;
        DataOutputStream os = null;
        BufferedReader reader = null;
        String urlString = scheme + host + "/api/v1/config";
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.connect();

            os = new DataOutputStream(connection.getOutputStream());
            String requestBody = buildRequestBody(context, services);
            os.write(requestBody.getBytes("UTF-8"));
            os.flush();

            // Only status 200 is read; any other code is logged at debug level and the method
            // returns null.
            if (connection.getResponseCode() == 200) {

                reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                StringBuilder builder = new StringBuilder();
                String line = null;
                // readLine strips line terminators, so lines are joined with nothing between them.
                while((line = reader.readLine()) != null) {
                    builder.append(line);
                }

                String response = builder.toString();

                return parseResponse(response);
            } else {
                log.debug("code: " + connection.getResponseCode());
            }
        } catch (MalformedURLException ex) {
            log.warn("query failed", ex);
        } catch (IOException ex) {
            log.warn("query failed", ex);
        } catch (JSONException ex) {
            log.warn("query failed", ex);
        } catch (Throwable ex) {
            log.warn("query failed", ex);
        } finally {
            // Runs even after the return inside the try, so streams and the connection are
            // released on every path.
            closeQuietly(reader);
            closeQuietly(os);
            if(connection != null) {
                connection.disconnect();
            }
        }

        return null;
    }

    /**
     * A null argument is a no-op, and an IOException from close is logged, not thrown.
     */
    public final void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (IOException ex) {
            log.warn("closeSafely failed.", ex);
        }
    }

    /**
     * Expects {"data":{"appConf":[...]}}. A missing data or appConf, or a non-object item, throws
     * JSONException to the caller. Items with an empty service or an empty or missing conf object
     * are skipped, and a later item with the same service replaces an earlier one.
     */
    public final Map<String, ConfigEntry> parseResponse(String response) throws JSONException {
        JSONObject rootObject = new JSONObject(response);
        JSONArray confArray = rootObject.getJSONObject("data").getJSONArray("appConf");

        long now = System.currentTimeMillis();
        Map<String, ConfigEntry> result = new HashMap<String, ConfigEntry>();

        for (int i = 0; i != confArray.length(); i++) {
            JSONObject conf = confArray.getJSONObject(i);
            String service = conf.optString("service");
            JSONObject confConf = conf.optJSONObject("conf");

            if(!TextUtils.isEmpty(service) && null != confConf && confConf.length() > 0) {
                ConfigEntry entry = new ConfigEntry(service, 2);
                // ttl arrives in seconds and is stored in milliseconds, so 300 becomes 300000. A
                // missing ttl gives 0, and serializeEntries later drops entries whose ttl is not
                // positive.
                entry.ttl = conf.optLong("ttl") * 1000;
                entry.conf = confConf;
                // Every entry from one response gets the same startTime, taken before the loop.
                entry.startTime  = now;

                result.put(service, entry);
            }
        }

        return result;
    }
}
