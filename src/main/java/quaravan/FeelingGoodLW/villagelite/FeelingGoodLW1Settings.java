/*
 * Shows the settings screen built from the bluelake_settings XML resource and bound to the
 * "bluelake2settings" file that the launch activity also writes. The activity registers itself as
 * a change listener in onCreate and unregisters in onDestroy, but its handler does nothing. Clicks
 * in the preference tree are matched by key, ignoring case. Most keys open a fixed web address
 * through ACTION_VIEW, and one key opens a plain-text share chooser instead. Every click returns
 * true.
 */
package quaravan.FeelingGoodLW.villagelite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

//-------------------------------------------------------------------------------------------------------------------
/* Provides access to the application settings. */
//-------------------------------------------------------------------------------------------------------------------
public class FeelingGoodLW1Settings extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	//----------------------------------------------------------------------------------------------------------------

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// This must come before addPreferencesFromResource, so that the inflated preferences read
		// and write this file rather than the default one.
		getPreferenceManager().setSharedPreferencesName("bluelake2settings");
		addPreferencesFromResource(R.xml.bluelake_settings);
		// Pairs with the unregister call in onDestroy; both use the same preferences object from
		// the manager.
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Removes the listener before super.onDestroy, mirroring the registration in onCreate.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	//----------------------------------------------------------------------------------------------------------------

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		//No actions
	}

	
    
    /* Called when a preference in the tree has been clicked. */
    public boolean onPreferenceTreeClick(PreferenceScreen prefScreen,
            Preference preference) {
    	
    	// Every clicked preference needs a key, because each test calls equalsIgnoreCase on it. A
    	// key such as "LinkGL" still matches "linkgl". The tests are separate ifs rather than
    	// else-if, so after a match the remaining keys are still compared. The sixteen keys all
    	// differ even ignoring case, so at most one branch runs.
    	if (preference.getKey().equalsIgnoreCase("linkbl")) {
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.bluelake"); 
    		// A view intent on an http(s) Uri lets the system pick an app that can show the
    		// address; no result is expected back.
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	if (preference.getKey().equalsIgnoreCase("linkvip")) {
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.village"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	if (preference.getKey().equalsIgnoreCase("linkvif")) {
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.villagefull"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	if (preference.getKey().equalsIgnoreCase("linkre")) {
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.reeds"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	if (preference.getKey().equalsIgnoreCase("linkgl")) {
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.goldenlake"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	if (preference.getKey().equalsIgnoreCase("linkoc")) {
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.oldcity"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	if (preference.getKey().equalsIgnoreCase("linklh")) {
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.lighthouse"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	// These two branches follow the same view-intent pattern as the ones above, but with
    	// general web addresses rather than store pages.
    	if (preference.getKey().equalsIgnoreCase("linkapp")) {
    		Uri uri = Uri.parse("https://sites.google.com/site/sample-vendor"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	if (preference.getKey().equalsIgnoreCase("linkface")) {
    		Uri uri = Uri.parse("http://www.facebook.com/sample-vendor"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	if (preference.getKey().equalsIgnoreCase("linkstars")) {
    		// Opens the same address that the share branch below puts in its text.
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.villagelite"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	if (preference.getKey().equalsIgnoreCase("linkshare")) {
			// Only this branch catches exceptions: any failure while building or starting the
			// chooser is dropped silently, and the method still returns true.
			try{
	    		Intent share = new Intent(Intent.ACTION_SEND);
	    		// With a text/plain type, any app that accepts plain text can appear as a target;
	    		// the subject and text travel as standard extras.
	    		share.setType("text/plain");
	    		share.putExtra(Intent.EXTRA_SUBJECT, "Village LITE Live Wallpaper");
	    		share.putExtra(Intent.EXTRA_TEXT, "Look at this FREE app for android: https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.villagelite");
	    		// createChooser shows the picker with this title on every share, rather than using
	    		// a remembered default app.
	    		startActivity(Intent.createChooser(share, "Choose the program to share this app"));    		
			}catch(Exception e)
			{}
    	}
    	if (preference.getKey().equalsIgnoreCase("linkspeccy")) {
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.speccylite"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	if (preference.getKey().equalsIgnoreCase("linkca")) {
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.castlesquarelite"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	if (preference.getKey().equalsIgnoreCase("linkri")) {
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.riversidelite"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	if (preference.getKey().equalsIgnoreCase("linkce")) {
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.FeelingGoodLW.cemeterylite"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}
    	// This branch opens an address under a different package prefix from the branches above.
    	if (preference.getKey().equalsIgnoreCase("linkwi")) {
    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=quaravan.lw.winterlite"); 
    		Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
    		startActivity(intent); 
    	}

    	// Returning true marks every click as handled, even for keys matched by no branch, so the
    	// default tree handling never runs.
    	return true;
    }
   
}
