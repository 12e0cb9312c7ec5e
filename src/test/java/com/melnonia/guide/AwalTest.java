/*
 * Checks the Awal screen that the launcher opens. It must show three labelled controls inside the
 * window and an ad view in its adView container. Each control's tap must start the right next
 * activity or view intent. Every test starts the app afresh through App.start, which idles the
 * main looper, so ad loads posted during setup have already answered before anything is asserted.
 */
package com.melnonia.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AwalTest {

    @Test
    public void launcherOpensStartScreenWithItsAd() throws Exception {
        Activity awal = App.start();

        assertTrue(awal instanceof Awal);
        assertEquals("Open the guide", ((TextView) awal.findViewById(R.id.dual)).getText().toString());
        assertEquals("Rate this app", ((TextView) awal.findViewById(R.id.readme)).getText().toString());
        assertEquals("More apps", ((TextView) awal.findViewById(R.id.more)).getText().toString());
        App.assertOnScreen(awal.findViewById(R.id.dual));
        App.assertOnScreen(awal.findViewById(R.id.readme));
        App.assertOnScreen(awal.findViewById(R.id.more));
        // The ad is added in code as the first child of the adView container, so a missing ad
        // makes getChildAt(0) null and fails the instanceof check.
        View ad = ((ViewGroup) awal.findViewById(R.id.adView)).getChildAt(0);
        assertTrue(ad instanceof NativeExpressAdView);
        assertEquals(View.VISIBLE, ad.getVisibility());
    }

    @Test
    public void dualOpensGuideAndShowsAdMobInterstitialOnlyOnce() throws Exception {
        Activity awal = App.start();
        // Reads the private field by name, so renaming mInterstitialAd breaks this test. It reads
        // as loaded only because the idled looper ran the posted loadAd callback.
        InterstitialAd interstitial = ReflectionHelpers.getField(awal, "mInterstitialAd");
        assertTrue(interstitial.isLoaded());

        // The tap shows the interstitial, and show() clears its loaded flag, so the flag must read
        // false afterwards.
        awal.findViewById(R.id.dual).performClick();
        App.next(awal, MainActivity.class);
        assertFalse(interstitial.isLoaded());

        // Not reloaded: the next tap takes the StartApp fallback and still opens the guide.
        awal.findViewById(R.id.dual).performClick();
        App.next(awal, MainActivity.class);
        assertFalse(interstitial.isLoaded());
    }

    @Test
    public void rateOpensThisAppsStorePage() throws Exception {
        Activity awal = App.start();
        awal.findViewById(R.id.readme).performClick();

        // getNextStartedActivity hands back and removes the oldest intent started, so each test
        // sees only the intent from its own tap.
        Intent intent = shadowOf(awal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.melnonia.guide", intent.getDataString());
    }

    @Test
    public void moreOpensDevelopersStorePage() throws Exception {
        Activity awal = App.start();
        awal.findViewById(R.id.more).performClick();

        Intent intent = shadowOf(awal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected link is built from the developer_id string resource, so changing that
        // resource does not break the test.
        assertEquals("https://play.google.com/store/apps/developer?id=" + awal.getString(R.string.developer_id),
                intent.getDataString());
    }
}
