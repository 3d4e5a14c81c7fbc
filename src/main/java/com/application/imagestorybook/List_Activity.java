/*
 * Shows the images in one asset folder as a grid and opens the full-screen pager on a tap.
 * onCreate reads the folder name from the Folder extra and lists that folder's files. It wraps
 * each file name in a List_Item and gives the list and the folder to ListView_Adapter. A tap
 * passes the tapped position and the same folder to ViewPager_Activity, which lists the folder
 * again. A banner ad is requested once on create.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.calbeno.howtodrawlegoninjago.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity extends Activity {

	private AdView mAdView;

	GridView gridView;
	ArrayList<List_Item> arritem;
	ListView_Adapter objAdapter;
	String Foldername;
	private InterstitialAd mInterstitial;
	private String[] arrImagesStrings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must be requested before setContentView adds content, or the window title stays.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

		gridView = (GridView) findViewById(R.id.home_gridview);
		arritem = new ArrayList<List_Item>();
		Intent i = getIntent();
		Foldername = i.getStringExtra("Folder");
		List_Item temp = null;
		arrImagesStrings = listAssetFiles(Foldername);
		// One item per file name, in listing order, so a grid position equals the index of that
		// name in the listing.
		for (int j = 0; j < arrImagesStrings.length; j++) {
			temp = new List_Item();
			temp.setimg(arrImagesStrings[j]);
			arritem.add(temp);
		}

		objAdapter = new ListView_Adapter(this, R.layout.list_item, arritem,
				Foldername);
		gridView.setAdapter(objAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intentdraw = new Intent(getApplicationContext(),
						ViewPager_Activity.class);
				// ViewPager_Activity uses this position as an index into its own listing of the
				// same folder.
				intentdraw.putExtra("position", position);
				intentdraw.putExtra("Folder", Foldername);
				Log.e("id", "" + Foldername);
				startActivity(intentdraw);

			}
		});

	}

	private void reqInters() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitial.loadAd(adRequest);
	}

	private void initInters() {
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(
				R.string.admob_publisher_interstitial_id));
		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				mInterstitial.show();
			}
		});
	}

	/**
	 * Returns the bare file names directly under the asset path. Returns null when the folder is
	 * empty or missing, or when listing throws. The printed line only logs the count.
	 */
	private String[] listAssetFiles(String path) {

		String[] list;
		try {
			list = getAssets().list(path);
			if (list.length > 0) {
				// This is a folder
				System.out.println(list.length);
				return list;

			}
		} catch (IOException e) {
		}

		return null;
	}

}
