/*
 * Main screen: shows a zoomable map image, a bottom banner ad and a floating button that opens a
 * legend dialog. One interstitial is requested in onCreate. A button press goes through isOnline;
 * if online, showLegendAfterAd shows the interstitial when ready and opens showLegendDialog after
 * it closes or fails. Otherwise it opens the dialog at once. Offline presses only show a snackbar
 * on snackbarAnchor.
 */
package lanvafen.bdmap.bangladeshmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class MainActivity extends AppCompatActivity {

    public SubsamplingScaleImageView mapView;
    public FrameLayout snackbarAnchor;
    public ProgressBar progressBar;
    public InterstitialAd interstitialAd;

    /**
     * Returns true as soon as any network of type WIFI or MOBILE reports connected. Other network
     * types never count, so a device online only through another type is treated as offline.
     */
    public static boolean isOnline(MainActivity act) {
        NetworkInfo[] allNetworkInfo = ((ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        boolean wifiConnected = false;
        boolean mobDataConnected = false;
        for (NetworkInfo netInfo : allNetworkInfo) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI") && netInfo.isConnected())
                wifiConnected = true;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE") && netInfo.isConnected())
                mobDataConnected = true;
        }
        if (wifiConnected || mobDataConnected) {
            return true;
        }
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        progressBar = findViewById(R.id.progress_beforeMain);
        progressBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        snackbarAnchor = findViewById(R.id.bpFrameLayout);

        mapView = findViewById(R.id.imageView);
        mapView.setImage(ImageSource.resource(R.drawable.vmap));

        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");
        AdView mainAdView = findViewById(R.id.belowScreenSide);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")//test device
                .build();
        mainAdView.loadAd(adRequest);

        Toast toast = Toast.makeText(MainActivity.this, "Bangladesh Map Loading", Toast.LENGTH_SHORT);
        toast.show();

        FloatingActionButton fab = findViewById(R.id.bpFab);

        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(10f);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // ascent() is negative, so negating it gives the baseline's distance from the top. If
        // ascent were -9.3 and descent 2.4, the baseline is 9.3 and the height is (int)11.7 = 11.
        final float baseline = -textPaint.ascent();
        int width = (int) textPaint.measureText("L");
        int height = (int) (baseline + textPaint.descent());
        // The bitmap is just large enough for the single white letter, which then serves as the
        // button's icon.
        final Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(image);
        canvas.drawText("L", 0, baseline, textPaint);
        fab.setImageBitmap(image);

        // Requested once here; nothing in this class requests another interstitial, so later
        // presses depend on this load.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_MAIN_INTERSTITIAL_AD_UNIT_ID");

        AdRequest mainAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(mainAdRequest);

        // The legend stays behind the network check, so pressing while offline shows only the
        // message, never the dialog.
        fab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(isOnline(MainActivity.this)) {
                    showLegendAfterAd();
                }else if(!isOnline(MainActivity.this)){
                    Snackbar snackbar = Snackbar.make(snackbarAnchor,"Please connect to the internet and try again", Snackbar.LENGTH_LONG);
                    //display it
                    snackbar.show();
                }
            }
        });
    }

    /**
     * The dialog is shown before its banner loads, so the banner fills in after the dialog is
     * already visible.
     */
    public void showLegendDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Passing the content root with attachToRoot false gives the inflated view layout
        // parameters from that parent without adding it to the screen; the dialog becomes its
        // parent.
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.legend_view, viewGroup, false);
        builder.setView(dialogView);

        builder.create().show();

        MobileAds.initialize(this, "YOUR_LEGEND_ADMOB_APP_ID");

        AdView legendAdView = dialogView.findViewById(R.id.legendBannerAd);
        AdRequest adLegendRequest = new AdRequest.Builder()
              .addTestDevice("YOUR_TEST_DEVICE_ID")//test device
                                         .build();
        legendAdView.loadAd(adLegendRequest);
    }

    /**
     * Every path ends in showLegendDialog: at once if no ad is ready, or from the listener after
     * the ad closes or fails to load.
     */
    public void showLegendAfterAd(){


        if(interstitialAd.isLoaded()){
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    showLegendDialog();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    showLegendDialog();
                }

                @Override
                public void onAdLoaded() {
                    // Shows the ad only if it reports loaded again when this callback fires.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            });
        }else{
            showLegendDialog();
        }
    }

}
