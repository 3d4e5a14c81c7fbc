/*
 * Robolectric tests of the app's entry screens: the splash handing over to Home_Activity, the home
 * grid's size, labels and taps, the About button, and Model's lookups by id. Each click is checked
 * through opened, which takes the next intent recorded on the activity's shadow. Calls to opened
 * must therefore follow the clicks one for one.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.calbeno.howtodrawlegoninjago.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void splashOpensHomeAfterItsTimer() throws Exception {
		Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
		Intent next = null;
		// The splash starts Home from its own timer, so this polls up to 50 times at 100 ms, about
		// five seconds in all.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
		// The splash must also be finishing once it has started Home.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeShowsTheCatalogueAndOpensAnEntrysFolder() {
		Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.home_gridview);
		// Model holds 60 entries, so position 59 is the last of them.
		assertEquals(60, grid.getAdapter().getCount());
		TextView label = (TextView) grid.getAdapter().getView(59, null, grid).findViewById(R.id.home_text);
		assertEquals("Krazi", label.getText().toString());

		grid.performItemClick(null, 0, 0);
		assertEquals("CAT1", opened(home, List_Activity.class).getStringExtra("Folder"));
		grid.performItemClick(null, 59, 59);
		assertEquals("CAT60", opened(home, List_Activity.class).getStringExtra("Folder"));
	}

	@Test
	public void aboutButtonOpensAbout() {
		Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
		home.findViewById(R.id.about_button).performClick();
		Activity about = Robolectric.buildActivity(About_Activity.class,
				opened(home, About_Activity.class)).setup().get();
		// A single child under the content frame shows that About_Activity set its own layout.
		assertEquals(1, ((ViewGroup) about.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void modelFindsEntriesByIdAndReloadsAfresh() {
		Model.LoadModel();
		ArrayList<CatItem> first = Model.Items;
		assertEquals("Zane", Model.GetbyId(1).Name);
		assertEquals("CAT60", Model.GetbyId(60).Cat);
		// Ids outside 1..60 give null rather than an entry.
		assertNull(Model.GetbyId(0));
		assertNull(Model.GetbyId(61));

		Model.LoadModel();
		// Reloading builds a new list instead of appending, so the size stays 60 rather than 120.
		assertNotSame(first, Model.Items);
		assertEquals(60, Model.Items.size());
	}

	static Intent opened(Activity from, Class<? extends Activity> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
