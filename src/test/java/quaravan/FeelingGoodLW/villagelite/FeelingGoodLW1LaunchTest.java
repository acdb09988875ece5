/*
 * Drives the launcher activity through Robolectric the way a home screen starts it, then checks
 * the value it writes to the shared preferences file, the help dialog it shows, and what happens
 * when OK is pressed. The helpers launchFromHome and settings are static so the settings test and
 * AppStart can reuse them and read the same preferences file.
 */
package quaravan.FeelingGoodLW.villagelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeelingGoodLW1LaunchTest {

	/**
	 * Builds the activity from a MAIN launcher intent and runs setup, which takes it through
	 * create, start and resume; idling the main looper afterwards runs anything it posted, so
	 * callers can inspect it straight away.
	 */
	static FeelingGoodLW1Launch launchFromHome() {
		Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		FeelingGoodLW1Launch activity = Robolectric.buildActivity(FeelingGoodLW1Launch.class, home).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Reads the named private preferences file through the application rather than an activity, so
	 * tests can write to it before a launch and read it afterwards.
	 */
	static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("bluelake2settings", Activity.MODE_PRIVATE);
	}

	/**
	 * On a 720dp-high screen the launch must write "false" under the scroll key even when nothing
	 * was stored, and the dialog must not be cancelable.
	 */
	@Test
	@Config(qualifiers = "w480dp-h720dp-mdpi")
	public void smallDisplayStoresNoScrollAndShowsHelp() {
		launchFromHome();
		assertEquals("false", settings().getString("bluelake_schroll", null));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("Remember!"));
		assertFalse(shadowOf(dialog).isCancelable());
	}

	/**
	 * Storing "true" before launching on an 800dp-high screen shows that the launch leaves the
	 * stored value unchanged there; the dialog still appears.
	 */
	@Test
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public void displayOf800LeavesStoredValue() {
		settings().edit().putString("bluelake_schroll", "true").commit();
		launchFromHome();
		assertEquals("true", settings().getString("bluelake_schroll", null));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void okOpensChooserAndResultFinishes() {
		FeelingGoodLW1Launch activity = launchFromHome();
		// Pressing OK shows a toast and starts the live wallpaper chooser for a result. The
		// activity stays open until that result comes back, and even a cancelled result finishes
		// it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Choose"));
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, started.intent.getAction());
		assertFalse(activity.isFinishing());
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertTrue(activity.isFinishing());
	}
}
