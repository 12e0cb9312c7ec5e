package com.melnonia.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AwalTest {

    @Test
    public void launcherOpensStartScreenWithItsAd() throws Exception {
        Activity awal = App.start();

        assertTrue(awal instanceof Awal);
        assertEquals("Open the guide", ((TextView) awal.findViewById(R.id.dual)).getText().toString());
        assertEquals("Rate this app", ((TextView) awal.findViewById(R.id.readme)).getText().toString());
        assertEquals("More apps", ((TextView) awal.findViewById(R.id.more)).getText().toString());
        View ad = ((ViewGroup) awal.findViewById(R.id.adView)).getChildAt(0);
        assertTrue(ad instanceof NativeExpressAdView);
        assertEquals(View.VISIBLE, ad.getVisibility());
    }
}
