// A stand-in for the ads library's AdListener, which is not served here.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
