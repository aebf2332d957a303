package app.service2.config;

import android.content.Context;

/**
 * Service giving the app's configuration: the server hosts, the app's parameters and build info.
 * getAppConfig reads the configuration shipped with the app (null when it can't be parsed);
 * getConfig gives the configuration in use.
 */
public interface AppConfigService {
    AppConfig getConfig();

    AppConfig getAppConfig(Context context);

    AppParams getParams();

    BuildInfo getBuildInfo();
}
