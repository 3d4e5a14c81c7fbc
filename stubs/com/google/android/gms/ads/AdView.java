// A stand-in for the ads library's AdView, which is not served here: a view that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(GONE);
	}

	/** No ad service answers, so nothing is loaded and the view stays hidden. */
	public void loadAd(AdRequest request) {
	}
}
