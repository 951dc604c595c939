/*
 * Ties the welcome screen's interstitial ad to opening the main screen. Closing the ad or failing
 * to load it opens it, and a load that finishes while the ad is ready shows it.
 */
package app.adcallback;

import com.google.android.gms.ads.AdListener;

import lanvafen.bdmap.bangladeshmap.welcomeScreen;

public class WelcomeAdListener extends AdListener {

    public final welcomeScreen screen;

    public WelcomeAdListener(welcomeScreen screen) {
         this.screen = screen;
    }

    @Override
    public void onAdClosed() {
         welcomeScreen.launchMain(this.screen);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
         welcomeScreen.launchMain(this.screen);
    }

    @Override
    public void onAdLoaded() {
         if (this.screen.interstitialAd.isLoaded()) {
            this.screen.interstitialAd.show();
         }
    }
}
