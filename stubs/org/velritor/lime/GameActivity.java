// Stand-in for the game engine's activity: hands itself to the extensions and starts the app's one.
package org.velritor.lime;

import android.app.Activity;
import android.os.Bundle;
import org.velritor.extension.Extension;
import org.velritor.extension.NotchAndroid;

public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Extension.mainActivity = this;
		new NotchAndroid().onCreate(savedInstanceState);
	}
}
