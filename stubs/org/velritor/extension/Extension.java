// Stand-in for the game engine's extension base: only the members that NotchAndroid uses.
package org.velritor.extension;

import android.app.Activity;
import android.os.Bundle;

public class Extension {

	public static Activity mainActivity;

	public void onCreate(Bundle savedInstanceState) {
	}
}
