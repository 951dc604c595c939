/*
 * Splash screen: requests an interstitial, then after splashDelay milliseconds finishes itself. It
 * then shows the ad, if loaded, with a WelcomeAdListener that opens MainActivity when the ad ends.
 * With no ad ready, it opens MainActivity directly.
 */
package lanvafen.bdmap.bangladeshmap;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.adcallback.WelcomeAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class welcomeScreen extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public int splashDelay=3000;  //5000=5sec
    /**
     * Held in a field so onDestroy can cancel the delayed splash task posted on it.
     */
    private final Handler splashHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_WELCOME_INTERSTITIAL_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        splashHandler.postDelayed(new Runnable() {
            @Override public void run() {

                // finish() only marks the activity to close; the rest of this task still runs and
                // can start MainActivity from it.
                finish();

                //when splash screen ends

                //show interstitial ad
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new WelcomeAdListener(welcomeScreen.this));
                }else{
                    openMainActivity();
                }
            }
        }, splashDelay);

    }


    @Override
    protected void onDestroy() {
        // Leaving the splash early drops the pending callback, so nothing opens after exit.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Static entry point that WelcomeAdListener uses to open the main screen from the screen it
     * holds.
     */
    public static void launchMain(final welcomeScreen act) {
        act.openMainActivity();
    }
}
