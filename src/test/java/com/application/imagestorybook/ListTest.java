/*
 * Checks the step grid for folder CAT1: it gets one cell per file in that asset folder, and its
 * first cell receives an image. Tapping a cell starts ViewPager_Activity with the cell's position
 * and the same folder.
 */
package com.application.imagestorybook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import com.calbeno.howtodrawlegoninjago.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

	@Test
	public void stepGridShowsTheFolderAndOpensThePager() throws Exception {
		Activity list = Robolectric.buildActivity(List_Activity.class,
				new Intent().putExtra("Folder", "CAT1")).setup().visible().get();
		GridView grid = (GridView) list.findViewById(R.id.home_gridview);
		// The expected count comes straight from the asset folder's file list.
		assertEquals(list.getAssets().list("CAT1").length, grid.getAdapter().getCount());
		shadowOf(getMainLooper()).idle();
		ImageView cell = (ImageView) grid.getChildAt(0);
		// Picasso delivers images asynchronously, so this waits up to 20 rounds of 50 ms real time
		// plus 250 ms of main-looper time.
		for (int i = 0; i < 20 && cell.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
		}
		assertNotNull(cell.getDrawable());

		grid.performItemClick(null, 2, 2);
		Intent pager = HomeTest.opened(list, ViewPager_Activity.class);
		// The position passes through unchanged: cell 2 gives 2.
		assertEquals(2, pager.getIntExtra("position", -1));
		assertEquals("CAT1", pager.getStringExtra("Folder"));
	}
}
