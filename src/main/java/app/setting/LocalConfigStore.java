/*
 * Reads a locally cached, encrypted JSON array of config entries and writes entries back out as a
 * JSON array string. The constructor derives fileKey from an MD5 of the app key. getCacheFile maps
 * fileKey to a directory, and loadEntries reads the file named by fileName inside it, decrypts it
 * with secretKey and keeps the requested services. secretKey must be assigned before loadEntries
 * runs.
 */
package app.setting;

import android.content.Context;
import android.text.TextUtils;

import app.config.cache.ConfigEntry;
import app.config.crypto.ContentDecryptor;
import app.config.crypto.HexUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalConfigStore extends ConfigStoreBase {

    /**
     * Directory name for this app key: 32 hex characters from the 16-byte MD5 digest, or the fixed
     * fallback when MD5 is unavailable.
     */
    public final String fileKey;

    public LocalConfigStore(String appKey, String sdkId) {
        super(appKey, sdkId);

        // the cache directory is named after the MD5 hex of the app key
        byte[] digestData = null;
        byte[] data = appKey.getBytes();

        try {
            if (null != data) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(data);
                digestData = digest.digest();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Fallback used only if the MD5 lookup failed and digestData stayed null.
        String fileKey = "0000000000000000";
        if (null != digestData) {
            StringBuilder sb = new StringBuilder(digestData.length * 2);
            for (int i=0; i<digestData.length; ++i) {
                // Each byte yields two characters, high nibble first, each an index 0 to 15 into
                // HexUtils.digits; byte 0xA7 gives indices 10 and 7.
                sb.append(HexUtils.digits[(digestData[i] & 240) >>> 4]);
                sb.append(HexUtils.digits[digestData[i] & 15 ]);
            }

            fileKey = sb.toString();
        }
        this.fileKey = fileKey;
    }

    /**
     * Returns entries keyed by service, or null when context is null, the directory or file is
     * missing, fileName or secretKey is empty, decryption yields nothing, the array is empty, or
     * reading or parsing fails. services must be non-null; an empty set keeps every entry.
     */
    public Map<String, ConfigEntry> loadEntries(Context context, Set<String> services) {
        // The do/while(false) lets each failed check break straight to the final return null.
        do {

            if (context == null) {
                break;
            }

            File cacheFile = getCacheFile(context);
            if (null == cacheFile || !cacheFile.exists()) {
                break;
            }

            if (TextUtils.isEmpty(fileName)) {
                break;
            }

            File file = new File(cacheFile, fileName);
            if (!file.exists()) {
                break;
            }

            if (TextUtils.isEmpty(secretKey)) {
                break;
            }

            BufferedReader reader = null;
            try {

                reader = new BufferedReader(new FileReader(file));

                char[] buffer = new char[4096];
                StringBuilder data = new StringBuilder();

                int nread = -1;
                // read returns -1 at end of file, which ends the loop; the whole file is held in
                // memory before decrypting.
                while ((nread = reader.read(buffer)) > 0) {
                    data.append(buffer, 0, nread);
                }

                String dataString = data.toString();

                String plain = ContentDecryptor.decrypt(secretKey, dataString);
                if (TextUtils.isEmpty(plain)) {
                    break;
                }

                JSONArray confArray = new JSONArray(plain);
                // An empty array gives null, not an empty map, the same as a missing cache.
                if (confArray.length() > 0) {
                    Map<String, ConfigEntry> result = new HashMap<>();
                    for (int i = 0; i != confArray.length(); i++) {
                        JSONObject one = confArray.optJSONObject(i);
                        // Null entries are skipped; when two entries share a service, the later
                        // one replaces the earlier.
                        ConfigEntry entry = ConfigEntry.fromJson(one);
                        if (null != entry) {
                            if (services.isEmpty() || services.contains(entry.service)) {
                                result.put(entry.service, entry);
                            }
                        }
                    }
                    return result;
                }

                break;
            } catch (FileNotFoundException fnfex) {
                // Read and parse failures are swallowed and end in return null; finally still
                // closes the reader on every path.
                break;
            } catch (IOException ioex) {
                break;
            } catch (JSONException jsonex) {
                break;
            } finally {
                if (null != reader) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }

        } while (false);

        return null;
    }

    /**
     * Keeps only entries whose ttl is positive, taking service from each value and ignoring the
     * map keys. An entry with null conf or empty service, or whose fields fail to serialize, still
     * adds a JSON null element: two live entries, one without conf, give [{...},null].
     */
    public final String serializeEntries(Map<String, ConfigEntry> entries) {
        JSONArray confArray = new JSONArray();

        Set<Map.Entry<String, ConfigEntry>> entrySet = entries.entrySet();
        for (Map.Entry<String, ConfigEntry> entry : entrySet) {
            ConfigEntry configEntry = entry.getValue();
            if (configEntry.ttl > 0L) {
                JSONObject jsonObject = null;
                if (null != configEntry.conf && !TextUtils.isEmpty(configEntry.service)) {
                    jsonObject = new JSONObject();
                    try {
                        jsonObject.put("service", configEntry.service);
                        jsonObject.put("ttl", configEntry.ttl);
                        jsonObject.put("conf", configEntry.conf);
                        // startTime is written only when positive, so a zero start time is left
                        // out.
                        if(configEntry.startTime > 0) {
                            jsonObject.put("startTime", configEntry.startTime);
                        }
                    } catch (JSONException e) {
                        jsonObject = null;
                    }
                }

                confArray.put(jsonObject);
            }
        }

        return confArray.toString();
    }

    /**
     * Returns filesDir/emas/settingservice/<fileKey> without creating it; loadEntries checks that
     * it exists before looking for fileName inside.
     */
    public final File getCacheFile(Context context) {
        File filesDir = context.getFilesDir();
        String cacheDirPath = filesDir.getAbsolutePath() + File.separator + "emas" + File.separator + "settingservice" + File.separator;
        if (!TextUtils.isEmpty(fileKey)) {
            cacheDirPath += fileKey;
        } else {
            cacheDirPath += appId;
        }

        File targetDir = new File(cacheDirPath);
        return targetDir;
    }

}
