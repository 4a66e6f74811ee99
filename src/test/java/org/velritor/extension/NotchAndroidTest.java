/*
 * Robolectric tests check that creating the main activity turns on a translucent status bar and
 * the short-edges cutout mode. They also check that NotchAndroid.inst.updateSafeArea returns null
 * before the activity is visible and then four floats of cutout insets. setCutout feeds a changed
 * insets state into the window's insets controller and runs the main looper before any reading.
 */
package org.velritor.extension;

import static android.view.WindowManager.LayoutParams.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.os.Looper;
import android.view.*;
import com.garvitor.domino.Domino.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NotchAndroidTest {

	@Test
	public void start() {
		var controller = Robolectric.buildActivity(MainActivity.class).create();
		var params = controller.get().getWindow().getAttributes();
		assertNotEquals(0, params.flags & FLAG_TRANSLUCENT_STATUS);
		assertEquals(LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode);
		// The result is expected to be null until controller.visible() runs.
		assertNull(NotchAndroid.inst.updateSafeArea());
		controller.visible();
		assertArrayEquals(new float[4], NotchAndroid.inst.updateSafeArea(), 0);
	}

	@Test
	public void safeAreaIsTopBottomLeftRight() {
		var activity = Robolectric.setupActivity(MainActivity.class);
		// Insets.of takes left 3, top 1, right 4, bottom 2, so the expected {1, 2, 3, 4} is
		// ordered top, bottom, left, right.
		setCutout(activity, new DisplayCutout(Insets.of(3, 1, 4, 2), null, null, null, null));
		assertArrayEquals(new float[] {1, 2, 3, 4}, NotchAndroid.inst.updateSafeArea(), 0);
		setCutout(activity, DisplayCutout.NO_CUTOUT);
		assertArrayEquals(new float[4], NotchAndroid.inst.updateSafeArea(), 0);
	}

	private static void setCutout(MainActivity activity, DisplayCutout cutout) {
		var controller = activity.getWindow().getDecorView().getViewRootImpl().getInsetsController();
		// The current state is copied so that only the cutout differs from what the controller
		// already holds.
		var state = new InsetsState(controller.getState(), true);
		state.setDisplayCutout(cutout);
		controller.onStateChanged(state);
		// Idling runs the queued main-thread work, so the new cutout is in place before the caller
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
