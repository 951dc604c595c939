/*
 * Exercises MainActivity's startup toast and its floating button. The button opens a legend dialog
 * when a network is connected and shows a snackbar otherwise. Connectivity is faked for each
 * network type through the shadow ConnectivityManager before every tap.
 */
package lanvafen.bdmap.bangladeshmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a fresh test instance for each method, so each test gets its own newly set-up
     * activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void network(int type, String name, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? DetailedState.CONNECTED : DetailedState.DISCONNECTED,
                type, 0, connected, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // ShadowNetworkInfo.newInstance takes no type name, so the private mTypeName field behind
        // getTypeName is written by reflection to match the type.
        ReflectionHelpers.setField(info, "mTypeName", name);
        shadowOf(main.getSystemService(ConnectivityManager.class)).setNetworkInfo(type, info);
    }

    private void tapFab(boolean wifi, boolean mobile) {
        network(ConnectivityManager.TYPE_WIFI, "WIFI", wifi);
        network(ConnectivityManager.TYPE_MOBILE, "MOBILE", mobile);
        main.findViewById(R.id.bpFab).performClick();
        // Idling the main looper runs whatever the click posted, such as showing the dialog or
        // snackbar, before the assertions look for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mapScreenShowsToastAndGlyphButton() {
        assertEquals("Bangladesh Map Loading", ShadowToast.getTextOfLatestToast());
        Bitmap glyph = ((BitmapDrawable) main.<ImageView>findViewById(R.id.bpFab).getDrawable()).getBitmap();
        assertTrue(glyph.getWidth() > 0 && glyph.getHeight() > 0);
    }

    @Test
    public void onlineTapOpensLegend() {
        // Only the mobile network is connected here, and that alone is enough for the legend to
        // appear.
        tapFab(false, true);
        Dialog legend = ShadowDialog.getLatestDialog();
        assertTrue(legend instanceof AlertDialog && legend.isShowing());
        assertNotNull(legend.findViewById(R.id.legendBannerAd));
    }

    @Test
    public void offlineTapShowsSnackbar() {
        tapFab(false, false);
        // No dialog may have been shown in this test, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
        TextView text = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please connect to the internet and try again", text.getText().toString());
    }
}
