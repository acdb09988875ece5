package quaravan.FeelingGoodLW.villagelite;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
		Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Robolectric.buildActivity(FeelingGoodLW1Launch.class, home).setup();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("== Launcher dialog ==\n" + shadowOf(dialog).getMessage());
		System.out.println("[" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");

		Intent picker = new Intent().setComponent(new ComponentName(
				RuntimeEnvironment.getApplication(), FeelingGoodLW1Settings.class));
		FeelingGoodLW1Settings settings = Robolectric.buildActivity(FeelingGoodLW1Settings.class, picker).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("\n== Settings ==");
		PreferenceScreen screen = settings.getPreferenceScreen();
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			Preference row = screen.getPreference(i);
			System.out.println(row.getTitle() + "\n    " + row.getSummary() + "\n    key: " + row.getKey());
		}
	}
}
