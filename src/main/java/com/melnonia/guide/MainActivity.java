/*
 * Lists the article titles from Constant in a ListView with native ad rows mixed in, and opens
 * ContentActivity for a tapped title. CAdapter asks TukangEwangWang for the row count, for which
 * rows are ads, and for the title index each content row maps to. Each ad slot's native view is
 * created once, stored in nativeAdCache and moved into whatever row later shows that slot. A tap
 * starts ContentActivity and requests an interstitial, which the listener set in onCreate shows as
 * soon as it loads.
 */
package com.melnonia.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {

	private InterstitialAd interstitialAd;
	private AdView adView;
	String[] article = Constant.ARTICLE_URLS;
	String[] heads = Constant.ARTICLE_TITLES;
	/**
	 * Keyed by the ad ordinal from getPosisiIklan; entries stay for the life of the activity and
	 * nothing here removes them.
	 */
	private SparseArray<NativeExpressAdView> nativeAdCache = new SparseArray<NativeExpressAdView>();

	public static MainActivity app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Static handle to the latest instance, set again on every onCreate and cleared in onDestroy.
		app = this;
		super.onCreate(savedInstanceState);
		// StartApp is initialised here with the app id only; Awal's init also passes a developer
		// id.
		StartAppSDK.init(this, getString(R.string.startApp_id), true);
		setContentView(R.layout.activity_main);

		// No request is made here; only showInterstitial loads, so the show-on-load listener runs
		// once for each tap whose request succeeds.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));

		// Show the interstitial as soon as it has loaded
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitialAd.show();
			}

		});

		adView=findViewById(R.id.adView);
		// Kept hidden until its listener reports a loaded banner.
		adView.setVisibility(View.GONE);
		adView.loadAd(new AdRequest.Builder().build());

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);

				super.onAdLoaded();
			}
		});

		ListView lv = findViewById(R.id.mylist);
		CAdapter adapter = new CAdapter(this, R.layout.row, heads);
		lv.setAdapter(adapter);

	}

	@Override
	protected void onDestroy() {
		// Only this instance's own handle is dropped, so a newer instance stays reachable.
		if (app == this)
			app = null;
		super.onDestroy();
	}


	public void showInterstitial() {
		// loadAd is posted to the UI thread, so this can also be called from other threads.
		runOnUiThread(new Runnable() {
			public void run() {
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});

	}



	private class CAdapter extends ArrayAdapter<String> {

		TukangEwangWang tukangEwangWang;
		Context c;

		CAdapter(Context context, int textViewResourceId, String[] objects) {
			// The passed layout id and array are not used; the super call always binds
			// R.layout.row and heads, and getView inflates its own layouts anyway.
			super(context, R.layout.row, heads);
			c = context;
		}

		/**
		 * Rebuilds the layout helper on every call. getView uses the helper set here, and ListView
		 * asks for the count before it asks for rows. With the 12 titles the count is 14, with ads
		 * at positions 0 and 8.
		 */
		public int getCount() {

			// One ad row every 7 content rows, starting with an ad
			tukangEwangWang = new TukangEwangWang(heads.length,
					 7, true);

			return tukangEwangWang.getJumlahItem();
		}

		public View getView(final int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) c
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row;

			// Position 0 and every multiple of 8 are ad rows; all other positions are titles.
			if (!tukangEwangWang.adalahKonten(position)) {

				// A new row is inflated on every call; convertView is not reused.
				row = inflater.inflate(R.layout.native_ad, parent, false);

				// The cache is keyed by the ad's ordinal (position / 8), in whatever order slots are shown.
				if(nativeAdCache.get(tukangEwangWang.getPosisiIklan(position)) == null){

					LinearLayout linearContent = row.findViewById(R.id.iklanNativeList);
					linearContent.setOrientation(LinearLayout.VERTICAL);
					final NativeExpressAdView adViewRow = new NativeExpressAdView(c);
					adViewRow.setAdSize(new AdSize(AdSize.FULL_WIDTH, 132));
					adViewRow.setAdUnitId(getResources().getString(R.string.medium));
					// Cached before the load request, so a later call for the same slot takes the
					// reuse branch even while that request is pending.
					nativeAdCache.put(tukangEwangWang.getPosisiIklan(position), adViewRow);
					linearContent.addView(adViewRow);
					adViewRow.loadAd(new AdRequest.Builder().build());
					adViewRow.setVisibility(View.GONE);

					adViewRow.setAdListener(new AdListener() {
						@Override
						public void onAdLoaded() {
							adViewRow.setVisibility(View.VISIBLE);
							super.onAdLoaded();
						}
					});


				}else{

					// Reuse the cached ad view by moving it into the new row
					LinearLayout linearContent = row.findViewById(R.id.iklanNativeList);
					linearContent.setOrientation(LinearLayout.VERTICAL);
					((ViewGroup)nativeAdCache.get(tukangEwangWang.getPosisiIklan(position)).getParent()).removeView(nativeAdCache.get(tukangEwangWang.getPosisiIklan(position)));
					linearContent.addView(nativeAdCache.get(tukangEwangWang.getPosisiIklan(position)));

				}

			} else {

				// Maps a list position to a title index, e.g. position 9 gives 7, because ads take
				// positions 0 and 8.
				final int posisi = tukangEwangWang.getPosisiKonten(position);

				row = inflater.inflate(R.layout.row_kaya_button, parent, false);
				Button button = row.findViewById(R.id.butonList);

				button.setText(heads[posisi]);


				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						Intent intent = new Intent(MainActivity.this,ContentActivity.class);
						intent.putExtra("title",heads[posisi]);
						// One index picks both the title and the URL from the parallel Constant
						// arrays.
						intent.putExtra("url",article[posisi]);

						startActivity(intent);
						// Each tap issues a new interstitial request; the listener set in onCreate
						// shows it when it arrives.
						showInterstitial();

					}
				});
			}

				
			return row;
		}
				}

}
