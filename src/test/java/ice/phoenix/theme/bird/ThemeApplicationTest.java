/*
 * Checks that Robolectric's application is a ThemeApplication and that h.ʻﹳ() exposes that same
 * application, uploadAllowed set to true and a fixed channel string.
 */
package ice.phoenix.theme.bird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.appsflyer.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeApplicationTest {
    @Test
    public void startHandsTheChannelToAttributionWithUploadAllowed() {
        Application application = RuntimeEnvironment.getApplication();

        assertTrue(application instanceof ThemeApplication);
        assertSame(application, h.ʻﹳ().application);
        assertTrue(h.ʻﹳ().uploadAllowed);
        assertEquals("0024025", h.ʻﹳ().channel);
    }
}
