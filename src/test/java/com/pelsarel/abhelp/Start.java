package com.pelsarel.abhelp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric the way a launcher does: the MAIN/LAUNCHER activity is looked
 * up in the manifest through the package manager, started, and its title and buttons printed.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * This prints the title and buttons and asserts nothing.
	 */
	@Test
	public void start() throws Exception {
		Activity screen = launch();
		System.out.println("Title: " + screen.getTitle());
		printButtons(screen.getWindow().getDecorView());
	}

	/** The launcher activity of the app's manifest, created, started and resumed. */
	static Activity launch() throws ClassNotFoundException {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
		// Limiting the intent to the app's package keeps other apps' launcher activities out.
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
		// The first match is taken. With no launcher activity in the manifest, get(0) throws.
		Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
		// setClassName makes the intent explicit, and the screen gets it back from getIntent.
		return Robolectric.buildActivity(cls, launcher.setClassName(pkg, cls.getName())).setup().get();
	}

	/**
	 * Buttons are printed in depth-first layout order.
	 */
	private static void printButtons(View view) {
		if (view instanceof Button) {
			System.out.println("Button: " + ((Button) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printButtons(group.getChildAt(i));
			}
		}
	}
}
