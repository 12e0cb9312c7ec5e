/*
 * Start screen that loads ads and offers three buttons: open the article list, open this app's
 * Play Store page, or open the developer's store page. prepareAds runs in onCreate before any
 * listener is set. It adds a native banner to the adView container, requests an AdMob interstitial
 * and initialises StartApp. The list button starts MainActivity and then calls showInterstitial,
 * which shows the AdMob interstitial if it has loaded and a StartApp ad otherwise. Both store
 * buttons show a StartApp ad and queue the next one before opening the store.
 */
package com.melnonia.guide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.StartAppAd;

public class Awal extends AppCompatActivity {

    TextView single,dual;
    Button rateme,more;
    String admob_interstitial;
    private InterstitialAd mInterstitialAd;
    NativeExpressAdView adView;
    /**
     * Built when the field is initialised, before onCreate, so it exists before StartAppAd.init
     * runs in prepareAds.
     */
    StartAppAd startappad = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.awal);

        // Must run before the listeners are wired, since mInterstitialAd is created only inside
        // prepareAds and showInterstitial reads it.
        prepareAds();

        dual=findViewById(R.id.dual);
        rateme=findViewById(R.id.readme);
        more=findViewById(R.id.more);

        dual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));

                showInterstitial();
            }
        });

        rateme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startappad.showAd();
                // Requests the next StartApp ad right after showing one, so a later tap has one
                // queued.
                startappad.loadAd();
                // The link is built from this app's own package name at runtime, so it follows
                // whatever package the build uses.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(browserIntent);
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startappad.showAd();
                startappad.loadAd();
                // The developer page id comes from a string resource, not from the package name.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="+getString(R.string.developer_id)));
                startActivity(browserIntent);
            }
        });

    }

    private void prepareAds() {
        LinearLayout linearContent = findViewById(R.id.adView);
        linearContent.setOrientation(LinearLayout.VERTICAL);
        adView = new NativeExpressAdView(this);
        // Full width and 132 dp high, the same size and medium unit id used for the native ads in
        // the other activities.
        adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 132));
        adView.setAdUnitId(getResources().getString(R.string.medium));
        linearContent.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getApplicationContext().getString(R.string.interstitial_id));
        // Requested once here; nothing in this class requests another after it has been shown.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        StartAppAd.init(this, getString(R.string.startdev_id), getString(R.string.startApp_id));

    }

    public void showInterstitial() {
        // The null check covers calls before prepareAds has run; isLoaded is false while the
        // request is pending or after it has failed.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // Fall back to a StartApp ad when the AdMob interstitial isn't ready
            startappad.loadAd();
            startappad.showAd();
        }
    }

}
