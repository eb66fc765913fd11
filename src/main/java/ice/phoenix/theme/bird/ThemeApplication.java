package ice.phoenix.theme.bird;

import android.app.Application;

import com.telbenex.base.config.FeatureFlags;
import com.telbenex.base.setup.AppsFlyerInit;
import com.telbenex.base.setup.StorageUtils;

/**
 * Starts a new storage session and the attribution SDK; uploads are allowed outside test builds.
 */
public class ThemeApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        StorageUtils.resetSessionId();
        AppsFlyerInit.initAppsFlyer(this, !FeatureFlags.IS_TEST);
    }
}
