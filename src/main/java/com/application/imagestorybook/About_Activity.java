/*
 * Shows the about layout with the window title bar removed; that request has to come before any
 * content is set.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.calbeno.howtodrawlegoninjago.R;

public class About_Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView( R.layout.about_activity );
	}
}
