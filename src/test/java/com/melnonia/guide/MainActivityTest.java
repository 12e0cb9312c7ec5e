/*
 * Checks the MainActivity list reached from Awal. It shows a banner, fourteen rows with native ads
 * at rows 0 and 8, and the twelve titles in order on the other rows. Tapping a title row opens
 * ContentActivity with that article's title and url and uses up the interstitial. The tests also
 * pin how an ad row keeps one ad view and moves it between row views.
 */
package com.melnonia.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reaches the list the way a user does: start the app, tap the Awal control, then open the
     * started MainActivity.
     */
    private static MainActivity openList() throws Exception {
        Activity awal = App.start();
        awal.findViewById(R.id.dual).performClick();
        return App.next(awal, MainActivity.class);
    }

    @Test
    public void listShowsTitlesWithAdRowsAtZeroAndEight() throws Exception {
        MainActivity main = openList();
        ListView list = main.findViewById(R.id.mylist);
        ListAdapter adapter = list.getAdapter();

        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
        // 14 rows are the twelve article titles plus the two ad rows.
        assertEquals(14, adapter.getCount());
        // title counts only article rows, so it indexes ARTICLE_TITLES past the ads. For example,
        // row 9 is preceded by two ads and uses title 7.
        int title = 0;
        for (int position = 0; position < 14; position++) {
            View row = adapter.getView(position, null, list);
            if (position == 0 || position == 8) {
                View ad = ((ViewGroup) row.findViewById(R.id.iklanNativeList)).getChildAt(0);
                assertTrue(ad instanceof NativeExpressAdView);
            } else {
                Button button = row.findViewById(R.id.butonList);
                assertEquals(Constant.ARTICLE_TITLES[title++], button.getText().toString());
            }
        }
        // Exactly twelve title rows were seen, one for each expected title.
        assertEquals(12, title);
        // Below the banner and the first ad row, the first title shows on screen.
        App.assertOnScreen(list.getChildAt(1));

        // An ad row shown again moves its cached ad view into the new row.
        ViewGroup first = adapter.getView(0, null, list).findViewById(R.id.iklanNativeList);
        ViewGroup again = adapter.getView(0, null, list).findViewById(R.id.iklanNativeList);
        assertEquals(0, first.getChildCount());
        assertTrue(again.getChildAt(0) instanceof NativeExpressAdView);
    }

    @Test
    public void tappedTitleOpensItsArticleAndShowsInterstitial() throws Exception {
        MainActivity main = openList();
        ListView list = main.findViewById(R.id.mylist);
        // The interstitial is read from a private field by name, so renaming the field breaks this
        // test.
        InterstitialAd interstitial = ReflectionHelpers.getField(main, "interstitialAd");

        // Row 9 less the two ad rows above it gives article index 7, which the title and url
        // extras must match.
        list.getAdapter().getView(9, null, list).performClick();
        ContentActivity content = App.next(main, ContentActivity.class);

        assertEquals(Constant.ARTICLE_TITLES[7], content.getIntent().getStringExtra("title"));
        assertEquals(Constant.ARTICLE_URLS[7], content.getIntent().getStringExtra("url"));
        // Opening the article showed the interstitial, which clears its loaded flag.
        assertFalse(interstitial.isLoaded());
    }
}
