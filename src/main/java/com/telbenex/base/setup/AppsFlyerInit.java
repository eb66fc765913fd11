/*
 * Sets up the AppsFlyer library at startup through calls on the instance returned by h.ʻﹳ(),
 * passing the channel only when upload is allowed.
 */
package com.telbenex.base.setup;

import android.app.Application;
import android.os.Build;

import com.appsflyer.h;
import com.telbenex.launcher.cmbase.utils.DeviceUtils;

public class AppsFlyerInit {
    public static final String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    public static void initAppsFlyer(Application application, boolean allowAppsFlyerUpload) {
        h.ʻﹳ().ᵎـ(false);
        h.ʻﹳ().ˈˎ(allowAppsFlyerUpload);
        // Below API 19 the channel call is skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (allowAppsFlyerUpload) {
                h.ʻﹳ().ﹳʽ(DeviceUtils.getChannel(application));
            } else {
                h.ʻﹳ().ﹳʽ(null);
            }
        }
        // Receives the application and key after the settings above.
        h.ʻﹳ().ʻﹳ(application, APPSFLYER_DEV_KEY);
    }
}
