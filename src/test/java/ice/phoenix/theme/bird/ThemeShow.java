/*
 * Boots the app through its launch intent with Robolectric's choreographer paused and set to 16 ms
 * frames, then moves time forward on the main looper so the theme's frames run without a real
 * display. start, frames and touch are shared with ThemeActivityTest. show chains them, printing
 * each scene object's position, alpha and live particle count after each stage, then prints a
 * sample TextProgressBar reading and StorageUtils values.
 */
package ice.phoenix.theme.bird;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cmcm.gl.engine.c3dengine.display.Screen;
import com.engine.parser.particle.ItemBase;
import com.engine.parser.particle.SceneObject;
import com.engine.parser.scene.particle.render.system.ParticleSystem;
import com.telbenex.base.setup.StorageUtils;
import com.telbenex.launcher.widget.TextProgressBar;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app as a launcher would and prints what the running theme shows; run it with
 * {@code mvn -q test -Dtest=ThemeShow}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeShow {
    static void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each idle advances the main looper by the 16 ms frame delay set in start, so each
            // pass lets about one frame run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Touches the centre of the named object, on the activity's view. */
    static void touch(ThemeActivity activity, String name) {
        SceneObject object = activity.getSceneObjects().get(name);
        // Converts the object's GL position to screen pixels, x rightwards from the centre and y
        // with its sign flipped; an object at GL (-30, 5) is touched at halfWidth minus 30,
        // halfHeight minus 5.
        float x = Screen.halfWidth + object.getPosition().x;
        float y = Screen.halfHeight - object.getPosition().y;
        // Sending to the content view runs the events through the activity's own view tree.
        View view = activity.findViewById(android.R.id.content);
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and place with no move in between, so this is a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Starts the launcher activity; its frames then come every 16 ms of the test clock. */
    static ThemeActivity start() {
        // Set before the activity is built, so its frame callbacks are driven only by the looper
        // time that frames() advances.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup takes the activity through create, start and resume and makes it visible before it
        // is returned.
        return (ThemeActivity) Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
    }

    static void print(String when, ThemeActivity activity) {
        System.out.println(when + ":");
        for (Map.Entry<String, SceneObject> entry : activity.getSceneObjects().entrySet()) {
            SceneObject object = entry.getValue();
            // The particle count is added only for ItemBase objects; others print an empty suffix.
            String particles = object instanceof ItemBase
                    ? ", " + ((ParticleSystem) ((ItemBase) object).getParticleSystem()).getAliveCount() + " particles alive"
                    : "";
            // The key is padded to six characters and each coordinate to seven with two decimals,
            // so rows line up.
            System.out.printf("  %-6s x=%7.2f y=%7.2f alpha=%.2f%s%n", entry.getKey(), object.getPosition().x,
                    object.getPosition().y, object.getAlpha(), particles);
        }
    }

    @Test
    public void show() {
        ThemeActivity activity = start();
        print("Started", activity);
        frames(30);
        print("After 30 frames", activity);
        touch(activity, "Bird");
        frames(30);
        print("After a touch on the bird and 30 more frames", activity);

        TextProgressBar bar = new TextProgressBar(activity);
        bar.setText("Downloading");
        bar.measure(200, 40);
        bar.layout(0, 0, 200, 40);
        // At 40 of 100 the overlay should end near x 80, so x 50 is sampled inside it and x 150
        // outside.
        bar.setProgress(40);
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        System.out.println("TextProgressBar at 40 of 100: overlay alpha at x=50: " + Color.alpha(bitmap.getPixel(50, 20))
                + ", at x=150: " + Color.alpha(bitmap.getPixel(150, 20)));
        // getDownloadDirName supplies the same folder name to both calls, so the printed path and
        // the apk check refer to one folder.
        System.out.println("StorageUtils: session " + StorageUtils.getSessionId() + ", launcher folder "
                + StorageUtils.getLauncherDir(activity, StorageUtils.getDownloadDirName()) + ", apk there: "
                + StorageUtils.hasLauncherApk(activity, StorageUtils.getDownloadDirName()));
    }
}
