/*
 * Holds appId, fileName (the SDK id) and secretKey, which the constructor leaves null.
 */
package app.setting;

public abstract class ConfigStoreBase {

    public ConfigStoreBase(String appKey, String sdkId) {
        this.appId = appKey;
        this.fileName = sdkId;
    }

    public String appId;

    public String fileName;

    public String secretKey;
}
