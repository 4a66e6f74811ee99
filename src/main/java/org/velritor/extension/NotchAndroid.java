/*
 * Sets the window's layout params to the short-edges cutout mode on API 28+ and reports the
 * cutout's safe insets. onCreate allocates the shared four-slot array, and updateSafeArea refills
 * that same array in place on each call, so onCreate must run first.
 */
package org.velritor.extension;

import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

public class NotchAndroid extends Extension {

	/**
	 * Latest constructed instance; each new construction replaces it.
	 */
	public static NotchAndroid inst;
	public float[] insets;

	public NotchAndroid() {
		inst = this; // global access
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Starts all four slots at zero, which is what pre-API-28 devices keep returning.
		insets = new float[4];

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			final Window window = Extension.mainActivity.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			final WindowManager.LayoutParams layoutParams = window.getAttributes();
			// Note: LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES uses api-28 and above
			layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}
	}

	/**
	 * Reads the display cutout safe insets as top, bottom, left, right.
	 * Returns null while the window or its insets are not available yet.
	 */
	public float[] updateSafeArea() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			final Window window = Extension.mainActivity.getWindow();
			if (window == null) {
				return null;
			}

			final View rootView = window.getDecorView().getRootView();
			if (rootView == null) {
				return null;
			}

			final WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
			if (rootWindowInsets == null) {
				return null;
			}

			// A null cutout means no notch, so every inset is reported as zero.
			DisplayCutout cutout = rootWindowInsets.getDisplayCutout();
			if (cutout != null) {
				insets[0] =  cutout.getSafeInsetTop();
				insets[1] =  cutout.getSafeInsetBottom();
				insets[2] =  cutout.getSafeInsetLeft();
				insets[3] =  cutout.getSafeInsetRight();
			} else {
				insets[0] = 0;
				insets[1] = 0;
				insets[2] = 0;
				insets[3] = 0;
			}
		}

		// Callers receive the shared array itself, so a later call overwrites values they hold.
		return insets;
	}
}
