/*
 * Checks StorageUtils and Reflection against the Robolectric application: where the launcher
 * folder is made and when it counts as holding the apk, that a reset gives a new session id, that
 * unknown or null paths are not mounted volumes, and that invoking a missing method yields null.
 */
package com.telbenex.base.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherFolderIsMadeUnderAppStorageAndHoldsTheApk() throws Exception {
        // The folder is expected to exist once this returns.
        File dir = StorageUtils.getLauncherDir(context, "DownloadedApk");

        assertTrue(dir.isDirectory());
        // The expected path is the app-private directory named after the argument, then a fixed
        // subfolder, then the argument again.
        assertEquals(new File(context.getDir("DownloadedApk", Context.MODE_PRIVATE), "CMLauncher/DownloadedApk"), dir);
        assertFalse(StorageUtils.hasLauncherApk(context, "DownloadedApk"));
        // createNewFile returns true only if launcher.apk was absent, confirming the earlier false
        // came from a missing file.
        assertTrue(new File(dir, "launcher.apk").createNewFile());
        assertTrue(StorageUtils.hasLauncherApk(context, "DownloadedApk"));
    }

    @Test
    public void resetGivesANewSessionId() {
        String first = StorageUtils.getSessionId();
        StorageUtils.resetSessionId();

        assertNotNull(first);
        assertNotEquals(first, StorageUtils.getSessionId());
    }

    @Test
    public void aPathThatIsNoMountedVolumeDoesNotCount() {
        assertFalse(StorageUtils.isVolumeMounted(context, "/no/such/volume"));
        assertFalse(StorageUtils.isVolumeMounted(context, null));
    }

    @Test
    public void reflectionOnAMissingMethodGivesNull() {
        // Expected to return null rather than throw when no method of that name exists.
        assertNull(Reflection.invoke("noSuchMethod", context, String.class, null, null));
    }
}
