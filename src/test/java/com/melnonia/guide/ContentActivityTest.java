/*
 * Drives ContentActivity as a user reaches it. The user taps the Awal control, then taps a row of
 * the MainActivity list. A PDF case instead builds the intent directly. The tests check the
 * article text and title, the WebView settings, and that the show button reveals the WebView and
 * the lower ad. They also check that only http links leave the app, that a PDF url puts a viewer
 * with a parsed document on screen, and that both back paths finish the activity.
 */
package com.melnonia.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ListView;

import com.qoppa.viewer.QPDFViewerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    /** Opens the article of the given list row from the started app. */
    private static ContentActivity openArticle(Activity awal, int position) {
        awal.findViewById(R.id.dual).performClick();
        MainActivity main = App.next(awal, MainActivity.class);
        ListView list = main.findViewById(R.id.mylist);
        list.getAdapter().getView(position, null, list).performClick();
        return App.next(main, ContentActivity.class);
    }

    private static ContentActivity openPdf() {
        // title and url are the extras that the list tap also sets. The asset named here must
        // begin with the PDF header, or building the document throws.
        Intent intent = new Intent().putExtra("title", "CV").putExtra("url", "file:///android_asset/cv.pdf");
        return App.open(ContentActivity.class, intent);
    }

    @Test
    public void eachArticleOpensWithItsTextAndTitle() throws Exception {
        Activity awal = App.start();
        // Walks rows 1 to 13 and skips row 8, an ad row, which gives the twelve article rows.
        for (int position = 1; position < 14; position++) {
            if (position == 8) continue;
            ContentActivity content = openArticle(awal, position);
            String title = content.getIntent().getStringExtra("title");
            WebView webView = content.findViewById(R.id.webview);
            Button show = content.findViewById(R.id.btnShow);

            // body_shr is read directly from the activity and must open with the title on a line
            // of its own.
            assertTrue(content.body_shr.startsWith(title + "\n"));
            assertEquals(content.getIntent().getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertEquals("utf-8", webView.getSettings().getDefaultTextEncodingName());
            assertEquals(title, show.getText().toString());
            App.assertOnScreen(show);
            // The article starts hidden behind the show button, which is labelled with the title.
            // Only the upper ad is visible at first.
            assertEquals(View.GONE, webView.getVisibility());
            assertEquals(View.VISIBLE, ((ViewGroup) content.findViewById(R.id.nativeAtasKonten)).getChildAt(0).getVisibility());

            // The tap swaps the button for the WebView and makes the lower ad container visible.
            show.performClick();
            assertEquals(View.VISIBLE, webView.getVisibility());
            assertEquals(View.VISIBLE, content.findViewById(R.id.nativeBawaKonten).getVisibility());
            assertEquals(View.GONE, show.getVisibility());
            // The lower ad spans its container, as the upper one does.
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT,
                    ((ViewGroup) content.findViewById(R.id.nativeBawaKonten)).getChildAt(0).getLayoutParams().width);
        }
    }

    @Test
    public void onlyHttpLinksOpenOutside() throws Exception {
        ContentActivity content = openArticle(App.start(), 1);
        WebView webView = content.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // true means the client took the link itself. An http link is sent out as an ACTION_VIEW
        // intent. An https link and an article url answer false and stay in the WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://example.com/"));
        Intent intent = shadowOf(content).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://example.com/", intent.getDataString());

        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/"));
        assertFalse(client.shouldOverrideUrlLoading(webView, Constant.ARTICLE_URLS[2]));
    }

    @Test
    public void pdfUrlShowsViewerWithCv() {
        ContentActivity content = openPdf();
        // The first child of android.R.id.content is the view the activity set as its content,
        // here the PDF viewer rather than the article layout.
        View shown = ((ViewGroup) content.findViewById(android.R.id.content)).getChildAt(0);

        assertTrue(shown instanceof QPDFViewerView);
        // The document is set only after the asset bytes parsed, so null here means reading or
        // parsing failed.
        assertNotNull(((QPDFViewerView) shown).getDocument());
    }

    @Test
    public void backControlAndSystemBackCloseTheArticle() throws Exception {
        ContentActivity content = openArticle(App.start(), 1);
        ArrayList<View> back = new ArrayList<View>();
        // The back control is found by its text from the back string, not by id, and the first
        // match is clicked.
        content.getWindow().getDecorView().findViewsWithText(back, content.getString(R.string.back), View.FIND_VIEWS_WITH_TEXT);
        back.get(0).performClick();
        assertTrue(content.isFinishing());

        // Starts a fresh app for a second article, because the first activity is already
        // finishing.
        ContentActivity other = openArticle(App.start(), 2);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
