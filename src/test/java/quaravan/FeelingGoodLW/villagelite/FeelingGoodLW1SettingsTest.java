/*
 * Opens the settings activity as a wallpaper picker would and drives its preference list by
 * clicking rows through the ListView. It then checks the stored scroll choice, the view intent
 * each link row starts, and the share chooser. The helpers openFromPicker and click are static so
 * AppStart can reuse them, and the scroll test also calls the launch test's helpers so both
 * screens are checked against the same preferences file.
 */
package quaravan.FeelingGoodLW.villagelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FeelingGoodLW1SettingsTest {

	/**
	 * Keys of the link rows; each one must open a different http address, and click fails the test
	 * if any key is missing from the screen.
	 */
	static final String[] LINKS = { "linkbl", "linkvip", "linkvif", "linkre", "linkgl", "linkoc", "linklh",
			"linkapp", "linkface", "linkstars", "linkspeccy", "linkca", "linkri", "linkce", "linkwi" };

	/** Starts the screen as a wallpaper picker does, with an explicit intent. */
	static FeelingGoodLW1Settings openFromPicker() {
		// Only the component is set, with no action or category, unlike the MAIN launcher intent
		// in launchFromHome.
		Intent intent = new Intent().setComponent(new ComponentName(
				RuntimeEnvironment.getApplication(), FeelingGoodLW1Settings.class));
		FeelingGoodLW1Settings activity = Robolectric.buildActivity(FeelingGoodLW1Settings.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Clicks the row with this key in the screen's list. */
	static void click(FeelingGoodLW1Settings activity, String key) {
		// Finds a row by its key rather than its position, using the adapter the activity fills.
		// Every item is cast to Preference, so every item must be one. No view is passed, so the
		// click is identified only by position and id. Idling afterwards lets any dialog or
		// started activity settle before the caller checks it.
		ListView list = activity.getListView();
		ListAdapter rows = list.getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			if (key.equals(((Preference) rows.getItem(i)).getKey())) {
				list.performItemClick(null, i, rows.getItemId(i));
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		// A missing key fails with the key in the message, rather than the loop silently clicking
		// nothing.
		throw new AssertionError("no row " + key);
	}

	@Test
	public void scrollRowSavesChoiceThatNextLaunchKeeps() {
		FeelingGoodLW1LaunchTest.launchFromHome();
		FeelingGoodLW1Settings activity = openFromPicker();
		// The adapter must hold 17 rows; adding or removing any preference changes this count.
		assertEquals(17, activity.getListView().getAdapter().getCount());
		Preference scroll = activity.findPreference("bluelake_schroll");
		// The launch just before this gave the key a stored value, which the summary reports.
		assertTrue(scroll.getSummary().toString().endsWith(": Stay still"));

		click(activity, "bluelake_schroll");
		// The scroll row opens a list dialog rather than an activity, and picking item 0 saves
		// "true" straight away.
		assertNull(shadowOf(activity).getNextStartedActivity());
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("true", FeelingGoodLW1LaunchTest.settings().getString("bluelake_schroll", null));
		// A later launch on this same screen must keep the saved choice rather than reset it.
		FeelingGoodLW1LaunchTest.launchFromHome();
		assertEquals("true", FeelingGoodLW1LaunchTest.settings().getString("bluelake_schroll", null));
	}

	@Test
	public void eachLinkRowOpensItsAddress() {
		FeelingGoodLW1Settings activity = openFromPicker();
		Set<String> addresses = new HashSet<>();
		for (String key : LINKS) {
			click(activity, key);
			// Each click must start exactly one VIEW intent; the second getNextStartedActivity
			// must return null, which catches a row that starts two.
			Intent opened = shadowOf(activity).getNextStartedActivity();
			assertEquals(key, Intent.ACTION_VIEW, opened.getAction());
			assertTrue(key, opened.getDataString().startsWith("http"));
			addresses.add(opened.getDataString());
			assertNull(key, shadowOf(activity).getNextStartedActivity());
		}
		// The set having the same size as LINKS proves no two rows share an address.
		assertEquals(LINKS.length, addresses.size());
		// Clicking a row a second time still starts its intent, and the address of the first key
		// is checked exactly.
		click(activity, "linkbl");
		assertEquals("https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.bluelake",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void shareRowOpensChooserOverPlainText() {
		FeelingGoodLW1Settings activity = openFromPicker();
		click(activity, "linkshare");
		// Sharing wraps a plain-text ACTION_SEND intent in a chooser. The inner intent is read
		// back from EXTRA_INTENT, and its text must end with this app's package id.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Village LITE Live Wallpaper", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=quaravan.FeelingGoodLW.villagelite"));
	}
}
