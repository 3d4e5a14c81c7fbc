package com.application.imagestorybook;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its host: the manifest's launcher activity, then what the splash's own timer
 * starts, writing a PNG of each screen to target/screens/. Not a test (Surefire's default includes
 * skip the name): run it with mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "splash");
		Intent next;
		while ((next = shadowOf(app).getNextStartedActivity()) == null) {
			Thread.sleep(100);
		}
		show(next, "home");
	}

	private void show(Intent intent, String screen) throws Exception {
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().visible().get();
		for (int i = 0; i < 3; i++) { // lets Picasso deliver its images
			Thread.sleep(100);
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
		}
		View root = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		new File("target/screens").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/screens/" + screen + ".png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
