/*
 * Starts the app from its launcher intent and uses Robolectric's paused main looper to
 * fast-forward past the splash delay. The first test follows the splash screen's forwarded intent
 * into MainActivity and polls until its map image loads. The second test tears the splash screen
 * down early and checks that the delayed navigation never fires.
 */
package lanvafen.bdmap.bangladeshmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens the app as a launcher does, past the splash to the map screen, and saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsSplashThenMap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving ACTION_MAIN with CATEGORY_LAUNCHER through the package manager finds the
        // activity the manifest marks as the entry point, and setClassName then makes the intent
        // explicit.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, info.activityInfo.name);
        Activity splash = Robolectric.buildActivity((Class<Activity>) Class.forName(info.activityInfo.name), launch).setup().get();

        // Advancing the clock by exactly splashDelay runs any callback posted with that delay. The
        // cast fails if the launcher entry is not welcomeScreen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(((welcomeScreen) splash).splashDelay));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Polls at most 100 times with a 50 ms sleep each time, about five seconds in all. This
        // lets work off the main thread finish, and idling the looper then runs whatever it posted
        // to the UI.
        for (int i = 0; i < 100 && !main.mapView.isImageLoaded(); i++) {
            screen.draw(new Canvas(shot));
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(main.mapView.isImageLoaded());
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory. PNG is lossless, so the quality argument
        // of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void backOnSplashOpensNothingLater() {
        ActivityController<welcomeScreen> controller = Robolectric.buildActivity(welcomeScreen.class).setup();
        welcomeScreen splash = controller.get();
        splash.onBackPressed();
        // Destroying the activity before the delay elapses is the point of the test: if the splash
        // screen still started MainActivity afterwards, the shadow would record it.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDelay));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
