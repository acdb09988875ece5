/*
 * Stores a scroll default in the "bluelake2settings" preferences file when the screen is small,
 * then shows a usage-hint dialog whose only button is Ok. Ok shows a toast and opens the system
 * live wallpaper chooser for a result. When the chooser returns with the matching request code,
 * the activity finishes. The preference is written before any UI appears.
 */
package quaravan.FeelingGoodLW.villagelite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

public class FeelingGoodLW1Launch extends Activity {

	/**
	 * Links the chooser launch in setLiveWallpaper to the check in onActivityResult, so both must
	 * use this same value.
	 */
	private int REQUEST_CODE = 1;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		selectDefaultScrollMode();
		showInfo();
	}

	private void showInfo() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		
		alertDialogBuilder.setMessage("Village LITE Live Wallpaper\n\nRemember!\n\n* 'Single Tap' in the balloons and blow free\n\n* 'Double tap' in the balloons and pop.\n\n* 'Double tap' in the clock tower and shows Menu\n\nENJOY IT!")
				.setCancelable(false)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								setLiveWallpaper();
							}
						});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Any result code finishes the activity, including a cancel, so leaving the chooser
		// without picking also closes this screen.
		if (requestCode == REQUEST_CODE) {
			finish();
		}
	}

	private void setLiveWallpaper() {
		Toast toast = Toast
				.makeText(
						this,
						"Choose 'Village LITE LW' in the list to start the Live Wallpaper.",
						Toast.LENGTH_LONG);
		toast.show();

		Intent intent = new Intent();
		intent
				.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		startActivityForResult(intent, REQUEST_CODE);
	}
	
	//----------------------------------------------------------------------------------------------------------------
	//This function sets the scroll preference to "false" by default in small screens
	//----------------------------------------------------------------------------------------------------------------

	private void selectDefaultScrollMode() {
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager)getApplicationContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
	    // The settings screen uses the same file name, so a default written here is what that
	    // screen shows.
	    SharedPreferences customSharedPreference = getSharedPreferences("bluelake2settings", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = customSharedPreference.edit();
 		// Both sides must be under 800: 480x800 leaves the stored value alone, while 480x720 sets
 		// it to "false" only while no choice is stored.
 		if(metrics.widthPixels<800 && metrics.heightPixels<800 && !customSharedPreference.contains("bluelake_schroll"))
 			editor.putString("bluelake_schroll", "false");
		
	    // This runs even when nothing was put, and then writes no change; commit is synchronous,
	    // so the value is stored before the dialog is built.
	    editor.commit();
		
	}
	
}
