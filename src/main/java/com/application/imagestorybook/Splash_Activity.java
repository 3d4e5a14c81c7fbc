/*
 * Shows the splash layout for about two seconds on a background thread, sleeping 100 ms twenty
 * times, then closes itself and opens Home_Activity.
 */
package com.application.imagestorybook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.calbeno.howtodrawlegoninjago.R;

public class Splash_Activity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);	
		
		Thread splashThread = new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					int waited = 0;
					while (waited < 2000)
					{
						sleep(100);
						waited += 100;
					}
				} catch(InterruptedException e)
				{

				} finally
				{
					// Runs in finally, so an interrupted wait still moves on to the home screen.
					finish();

					Intent i = new Intent(getApplicationContext(),Home_Activity.class);
					startActivity(i);
				}
			}
		};
		splashThread.start();
		
	}

}
