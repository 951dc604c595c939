/*
 * Drives a WelcomeAdListener bound to a real splash activity through its three callbacks and
 * checks which of them forward to MainActivity.
 */
package app.adcallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import lanvafen.bdmap.bangladeshmap.MainActivity;
import lanvafen.bdmap.bangladeshmap.welcomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeAdListenerTest {

    @Test
    public void closedOrFailedAdOpensMainButLoadedNothing() {
        welcomeScreen splash = Robolectric.buildActivity(welcomeScreen.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        WelcomeAdListener listener = new WelcomeAdListener(splash);

        // A loaded ad must not navigate, so the shadow's queue of started activities stays empty.
        listener.onAdLoaded();
        assertNull(shadow.getNextStartedActivity());
        listener.onAdClosed();
        // getNextStartedActivity removes the intent it returns, so the assertion after the failed
        // load checks a second, separate start rather than this one again.
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        listener.onAdFailedToLoad(0);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
