package quaravan.FeelingGoodLW.villagelite;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start in its host, Robolectric: not a test, and not run by `mvn test`.
 * Starts the launcher as a home screen does and the settings as a wallpaper picker does,
 * and prints what each shows. Run with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		FeelingGoodLW1LaunchTest.launchFromHome();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("== Launcher dialog ==\n" + shadowOf(dialog).getMessage());
		System.out.println("[" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");

		FeelingGoodLW1Settings settings = FeelingGoodLW1SettingsTest.openFromPicker();
		System.out.println("\n== Settings ==");
		PreferenceScreen screen = settings.getPreferenceScreen();
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			Preference row = screen.getPreference(i);
			System.out.println(row.getTitle() + "\n    " + row.getSummary() + "\n    key: " + row.getKey());
		}
	}
}
