/*
 * Shows one article chosen in MainActivity, whose asset URL and title arrive as intent extras.
 * onCreate first builds two native ad slots, then reads the whole asset into body_shr and flattens
 * its HTML to plain text. It then shows either a PDF viewer or a WebView, depending on the URL's
 * suffix. In the WebView branch a button labelled with the title makes the WebView and the lower
 * ad container visible and removes itself. Back navigation, from the system or from btnBack,
 * passes through StartApp's back-press hook before the default handling.
 */
package com.melnonia.guide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.qoppa.android.pdf.PDFException;
import com.qoppa.android.pdfProcess.PDFDocument;
import com.qoppa.viewer.QPDFViewerView;
import com.startapp.android.publish.StartAppAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.json.JSONObject;

public class ContentActivity extends Activity{

    static int[] urlArray;
    static String[] titleArray;
    String url;
    String title;
    String title_shr;
    public static String body_share = "";
    public static String title_share = "";
    public static String url_share = "";
    public static String img_share = "";
    private NativeExpressAdView adViewAtas;
    private NativeExpressAdView adViewBawah;
    String body_shr;
    JSONObject jObject = null;
    String[] Carticle = Constant.ARTICLE_URLS;
    private Button buttonShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_content);

            // The ad slots are built into the activity_content layout; the PDF branch later
            // replaces that whole layout with the viewer.
            siapkanIklan();

            // MainActivity always supplies both extras; a launch without them fails here or at the
            // replace call below.
            url = getIntent().getExtras().getString("url");
            title = getIntent().getExtras().getString("title");

            try {
            InputStream is = getAssets().open(url.replace("file:///android_asset/",""));
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The bytes are decoded with the platform default charset.
            body_shr = new String(buffer);
            } catch (IOException e) {
            // A missing or unreadable asset ends activity creation with an unchecked exception
            // rather than showing an empty page.
            throw new RuntimeException(e);
            }

            // Tags are flattened to plain text here; the WebView below renders the page from the
            // URL, not from this string.
            body_shr = Html.fromHtml(body_shr).toString();



            // Chosen by suffix alone; every URL in Constant ends in .html, so those entries reach
            // the WebView branch.
            if(url.endsWith("pdf")){
            QPDFViewerView qpdf = new QPDFViewerView(this);
            qpdf.setActivity(this);
            setContentView(qpdf);
                try {
                    InputStream in = getResources().getAssets().open("cv.pdf");
                    PDFDocument doc = new PDFDocument(in, null);
                    qpdf.setDocument(doc);
                } catch (PDFException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }else {

                final WebView wv = findViewById(R.id.webview);
                wv.getSettings().setJavaScriptEnabled(true);
                wv.getSettings().setDefaultTextEncodingName("utf-8");
                wv.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {

                        // Open plain http links in an external browser
                        if (url != null && url.startsWith("http://")) {
                            view.getContext().startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            return true;
                        } else {
                            // Returning false lets the WebView load every other scheme itself,
                            // including https and the file links inside the assets.
                            return false;
                        }
                    }
                });
                wv.getSettings().setPluginState(WebSettings.PluginState.ON);
                wv.loadUrl(url);
                buttonShow = findViewById(R.id.btnShow);
                buttonShow.setText(title);
                buttonShow.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Nothing in this class hides the WebView or the lower ad container again
                        // once this click has shown them.
                        wv.setVisibility(View.VISIBLE);
                        findViewById(R.id.nativeBawaKonten).setVisibility(View.VISIBLE);
                        buttonShow.setVisibility(View.GONE);

                    }
                });

            }

            // Holds the same title extra already read into title.
            title_shr=getIntent().getExtras().getString("title");
    }

    /**
     * Builds two identical full-width native ads, one in nativeAtasKonten and one in
     * nativeBawaKonten. Each is set to GONE right after its load request and becomes visible only
     * in its onAdLoaded listener, so a slot whose ad never loads takes no space.
     */
    private void siapkanIklan() {

        LinearLayout linearContentAtas = findViewById(R.id.nativeAtasKonten);
        linearContentAtas.setOrientation(LinearLayout.VERTICAL);
        adViewAtas = new NativeExpressAdView(this);
        adViewAtas.setAdSize(new AdSize(AdSize.FULL_WIDTH, 132));
        adViewAtas.setAdUnitId(getResources().getString(R.string.medium));
        linearContentAtas.addView(adViewAtas);
        adViewAtas.loadAd(new AdRequest.Builder().build());
        adViewAtas.setVisibility(View.GONE);
        adViewAtas.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adViewAtas.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        LinearLayout linearContentBawah = findViewById(R.id.nativeBawaKonten);
        linearContentBawah.setOrientation(LinearLayout.VERTICAL);
        adViewBawah = new NativeExpressAdView(this);
        adViewBawah.setAdSize(new AdSize(AdSize.FULL_WIDTH, 132));
        adViewBawah.setAdUnitId(getResources().getString(R.string.medium));
        linearContentBawah.addView(adViewBawah);
        adViewBawah.loadAd(new AdRequest.Builder().build());
        adViewBawah.setVisibility(View.GONE);
        adViewBawah.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adViewBawah.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

    }

    /**
     * Reads a whole stream into one string. The \A delimiter matches only the start of input, so
     * next() returns everything. An empty stream makes next() throw NoSuchElementException, which
     * leaves the empty default.
     */
    String convertStreamToString(InputStream is) {
            String s = "";
        try{
            s = new Scanner(is).useDelimiter("\\A").next();
        }catch (NoSuchElementException e){

        }
            return s;
            }

    @Override
    protected void onDestroy() {

            super.onDestroy();
    }

    /**
     * Takes a View so it can serve as a click handler. It routes through onBackPressed, so the
     * StartApp hook runs here too.
     */
    public void btnBack(View v){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // Lets StartApp handle the back press before the default handling finishes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();

    }
}
