/*
 * Tests ViewPager_Activity as CAT1's step grid opens it. Prev and next wrap around the pages, and
 * saving writes a PNG into an "Image Story Book" folder on external storage. Saving reports
 * failure when that path is a plain file, and sharing sends the saved PNG through a chooser. The
 * TouchImage_Activity page zooms with a pinch and moves with a drag. Gestures are built from
 * synthetic MotionEvents by touch and pinch, and drawn measures the result as the drawable's
 * bounds mapped through the current image matrix.
 */
package com.application.imagestorybook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.GridView;

import com.calbeno.howtodrawlegoninjago.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {

	/** The pager as the step grid of CAT1 opens it from the cell at position. */
	private Activity pager(int position) {
		// Builds the pager from the intent the grid actually started, so its position and folder
		// extras are the ones List_Activity sends.
		Activity list = Robolectric.buildActivity(List_Activity.class,
				new Intent().putExtra("Folder", "CAT1")).setup().get();
		((GridView) list.findViewById(R.id.home_gridview)).performItemClick(null, position, position);
		return Robolectric.buildActivity(ViewPager_Activity.class,
				shadowOf(list).getNextStartedActivity()).setup().visible().get();
	}

	@Test
	public void prevAndNextWrapAround() {
		Activity activity = pager(2);
		ViewPager pages = (ViewPager) activity.findViewById(R.id.view_pager);
		// CAT1 gives three pages, so from index 2 next wraps to 0, and prev from 0 wraps back to
		// 2.
		assertEquals(3, pages.getAdapter().getCount());
		assertEquals(2, pages.getCurrentItem());
		activity.findViewById(R.id.next_image).performClick();
		assertEquals(0, pages.getCurrentItem());
		activity.findViewById(R.id.prev_image).performClick();
		assertEquals(2, pages.getCurrentItem());
		activity.findViewById(R.id.prev_image).performClick();
		assertEquals(1, pages.getCurrentItem());
	}

	@Test
	public void saveWritesAPngIntoTheAppsFolder() throws Exception {
		pager(0).findViewById(R.id.setwall_down).performClick();
		File[] saved = new File(Environment.getExternalStorageDirectory(), "Image Story Book").listFiles();
		assertEquals(1, saved.length);
		byte[] head = new byte[8];
		try (FileInputStream in = new FileInputStream(saved[0])) {
			// Reads the file's first eight bytes; a shorter file fails here before the header
			// check.
			assertEquals(8, in.read(head));
		}
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' }, head);
		assertEquals("Image Save Sucessfull", ShadowToast.getTextOfLatestToast());
		// The saved path is also handed to the media scanner.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
	}

	@Test
	public void saveAndShareReportAFileThatCannotBeWritten() throws Exception {
		// A plain file already at the folder's path makes the save fail. The share button then
		// starts no activity either, as the null check below confirms.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Image Story Book").createNewFile());
		Activity activity = pager(0);
		activity.findViewById(R.id.setwall_down).performClick();
		assertEquals("Image Save Failed", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.share_image).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void shareSendsTheSavedPng() {
		Activity activity = pager(1);
		activity.findViewById(R.id.share_image).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertTrue(new File(stream.getPath()).length() > 0);
	}

	@Test
	public void pinchZoomsThePageAndDragMovesIt() {
		ViewPager pages = (ViewPager) pager(0).findViewById(R.id.view_pager);
		TouchImage_Activity page = (TouchImage_Activity) pages.getChildAt(0);
		RectF fitted = drawn(page);
		// At 1x the page refuses horizontal scrolls, leaving swipes to the pager.
		assertFalse(page.canScrollHorizontally(1));

		// The finger span grows from 200 through 240 to 320 pixels, so the zoom rises above 1
		// while staying within its 1 to 4 range.
		pinch(page, 100, 120, 160);
		RectF zoomed = drawn(page);
		assertTrue(zoomed.width() > fitted.width());
		assertTrue(page.canScrollHorizontally(1));

		// A one-finger drag from x 160 to 100 while zoomed shifts the matrix by -60 in x, which
		// the left-edge check expects.
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 160));
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100));
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100));
		assertEquals(zoomed.left - 60, drawn(page).left, 0.01f);

		// The span shrinks from 320 to 200 pixels. The zoom is clamped at 1, so the page returns
		// to FIT_CENTER.
		pinch(page, 160, 140, 100);
		shadowOf(getMainLooper()).idle(); // lays the fitted page out again
		assertEquals(fitted, drawn(page));
		assertFalse(page.canScrollHorizontally(1));
	}

	/**
	 * The on-screen rectangle of the image: its drawable bounds mapped through the ImageView's
	 * matrix, in view coordinates.
	 */
	private static RectF drawn(TouchImage_Activity page) {
		RectF r = new RectF(page.getDrawable().getBounds());
		page.getImageMatrix().mapRect(r);
		return r;
	}

	/** Two fingers around x = 160, each at the given distances from it in turn. */
	private static void pinch(TouchImage_Activity page, float... distances) {
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 160 - distances[0]));
		// Pointer index 1 goes into the action's index bits, marking the second finger as the one
		// going down or up.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, 160 - distances[0], 160 + distances[0]));
		// distances[0] is where the fingers start, so only the later distances become moves.
		for (float d : Arrays.copyOfRange(distances, 1, distances.length)) {
			page.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 160 - d, 160 + d));
		}
		// Lifting index 1 leaves finger 0 down, which TouchImage_Activity keeps following.
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, 160 - distances[0], 160 + distances[0]));
		page.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 160 - distances[0]));
	}

	/**
	 * Builds an event with one pointer per x, with ids from 0 upward, all at y 200, so only x
	 * changes between events.
	 */
	private static MotionEvent touch(int action, float... xs) {
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xs[i];
			at[i].y = 200;
		}
		return MotionEvent.obtain(0, 0, action, xs.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
