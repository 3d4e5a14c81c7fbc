/*
 * Shows the images in one asset folder as swipeable pages, starting at the position passed in the
 * intent. onCreate lists the folder named by the Folder extra into a static array that the pager
 * adapter and the prev and next buttons all read. The adapter builds one TouchImage_Activity view
 * per file, and the buttons move one page either way, wrapping at both ends. The share and
 * download buttons both call SaveBackground, which writes the pager's current drawing to a PNG
 * under a folder named after the app on external storage. A banner ad is requested on create.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calbeno.howtodrawlegoninjago.R;
import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity {

	static Dialog d;
	/**
	 * Filled from the asset listing before the adapter is attached, because getCount reads its
	 * length as soon as the pager asks for pages.
	 */
	private static String[] arrImagesStrings;
	private AdView mAdView;

	ExtendedViewPager mViewPager;
	int pos;
	private int currentPosition = 0;
	/**
	 * Length of the listing minus one; with 12 files it is 11. Both buttons use it to wrap.
	 */
	private static int LAST_IMAGE_INDEX;
	ImageView imagprev, imageshare, imagenext, imgdown;
	TextView tv;
	String Foldername;
	StringBuilder sb;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Hide the title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);

		// The save directory is the external storage root, a separator and the app_name string.
		// SaveBackground uses it both to create the folder and to build the path it returns.
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator)
				.append(getString(R.string.app_name));

		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);

		imagprev = (ImageView) findViewById(R.id.prev_image);
		imageshare = (ImageView) findViewById(R.id.share_image);
		imagenext = (ImageView) findViewById(R.id.next_image);
		imgdown = (ImageView) findViewById(R.id.setwall_down);

		Intent i = getIntent();
		// Falls back to the first page when the extra is absent.
		pos = i.getIntExtra("position", 0);

		Foldername = i.getStringExtra("Folder");

		arrImagesStrings = listAssetFiles(Foldername);
		mViewPager.setAdapter(new TouchImageAdapter());
		// Called after setAdapter, so the pager already knows how many pages exist when it jumps.
		mViewPager.setCurrentItem(pos);

		LAST_IMAGE_INDEX = arrImagesStrings.length - 1;

		Picasso.with(getApplicationContext()).load(
				Uri.parse("file:///android_asset/" + Foldername + "/"
						+ mViewPager));

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		imagprev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Wraps backwards: from page 0 this moves to LAST_IMAGE_INDEX, and any other page
				// moves down one.
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition - 1;
				if (positionToMoveTo < 0) {
					positionToMoveTo = LAST_IMAGE_INDEX;
				}
				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});

		imagenext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition + 1;
				// Wraps forwards: with 12 images, page 11 goes to 0 and every other page goes up
				// one.
				if (currentPosition == LAST_IMAGE_INDEX) {
					positionToMoveTo = 0;
				}
				mViewPager.setCurrentItem(positionToMoveTo);

			}
		});

		imageshare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Shares the file that was just written, as a file URI with type image/png. A null
				// path means saving failed and has already shown its own toast.
				String path = SaveBackground();
				if (path == null) {
					return;
				}
				File imageFileToShare = new File(path);
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/png");
				Uri uri = Uri.fromFile(imageFileToShare);
				share.putExtra(Intent.EXTRA_STREAM, uri);
				startActivity(Intent.createChooser(share, "Share Image"));

			}
		});

		imgdown.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Saves the same way as share. The success toast shows only when a path comes
				// back; failure is reported inside SaveBackground.
				if (SaveBackground() != null) {
					Toast.makeText(ViewPager_Activity.this,
							"Image Save Sucessfull", Toast.LENGTH_SHORT).show();
				}

			}
		});

	}

	/**
	 * Same listing as in List_Activity, so a grid position there is a valid index here.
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

	public class TouchImageAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// The field is overwritten on every call. It holds the last page built, which
			// may not be the visible one.
			img = new TouchImage_Activity(container.getContext());

			InputStream ims = null;
			try {
				// Opens folder/name inside the assets. On failure the trace is printed and the
				// null stream is passed on.
				ims = getAssets().open(
						Foldername + "/" + arrImagesStrings[position]);
			} catch (IOException e) {
				e.printStackTrace();
			}

			Drawable d = Drawable.createFromStream(ims, null);
			// Closed only after createFromStream has read the image from it.
			if (ims != null) {
				try {
					ims.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			img.setImageDrawable(d);
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			return img;

		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the exact view that instantiateItem returned. This works because that view
			// is also the page object, as isViewFromObject checks.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * Captures what the pager currently draws, scales it to the display size, writes it as a PNG
	 * and returns the file's path, or null when the file cannot be opened.
	 */
	public String SaveBackground() {
		// Rebuilds the drawing cache so the bitmap taken below holds what the pager shows now.
		mViewPager.invalidate();
		mViewPager.setDrawingCacheEnabled(true);
		mViewPager.buildDrawingCache();

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;

		// Stretched to the full display size, not the pager's own size. A 1080x1500 pager on a
		// 1080x1920 screen is saved at 1080x1920. This happens before the cache is disabled.
		Bitmap bitmap = Bitmap.createScaledBitmap(
				Bitmap.createBitmap(mViewPager.getDrawingCache()), width,
				height, true);

		mViewPager.setDrawingCacheEnabled(false);

		File file = new File(sb.toString());
		// mkdir creates only the last directory level, and its result is not checked.
		if (!file.isDirectory()) {
			file.mkdir();
		}

		FileOutputStream savefile = null;
		// The file name comes from the current time in milliseconds, so each save normally gets
		// its own file.
		String fileName = "Story_Images_" + System.currentTimeMillis()
				+ ".png";
		try {
			savefile = new FileOutputStream(new File(file, fileName));
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			Toast.makeText(this, "Image Save Failed", Toast.LENGTH_SHORT).show();
			return null;
		}

		// The quality value 100 has no effect for PNG, which is lossless.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, savefile);

		// Builds the same path as the File opened above, from the directory string plus the file
		// name.
		StringBuilder filePathBuilder = new StringBuilder();
		filePathBuilder.append(sb.toString())
				.append(File.separator).append(fileName);

		try {
			savefile.flush();
			savefile.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// add picture to gallery
		final String[] paths = new String[] { filePathBuilder.toString() };
		// Asks the media scanner to index the new file so gallery apps can list it. The completion
		// callback does nothing.
		MediaScannerConnection.scanFile(ViewPager_Activity.this, paths, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
					}
				});
		return filePathBuilder.toString();

	}

	 TouchImage_Activity img;
}
