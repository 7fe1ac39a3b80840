/*
 * Stores a time value as a string under TIME through GameManager's preference helpers, writing 0
 * the first time it is read, and records a first-time int in its own preferences file.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

public class TimeTracker {
	GameManager manager;
	Activity activity;
	
	public TimeTracker(GameManager managerPass,Activity act){
		manager=managerPass;
		activity=act;
	}
	
	public void saveFirstTime(int firstTime) {
		SharedPreferences pref =activity.getSharedPreferences("first_time", Activity.MODE_PRIVATE);
		
		SharedPreferences.Editor edit = pref.edit();
		edit.putInt("FirstTime", firstTime);
		edit.commit();
		
		
	}
	
	
	public String getTime(Activity act){
		String retval=manager.getPref(act, "TIME");
		if(retval==null)
		{
			retval="0";
			setTime(act,retval);
		}
		return retval;
	}
	
	public void setTime(Activity act,String value){
		manager.setPref(act, "TIME", value);
	}
	
	
	
	public long getTimeMillis(Activity act){
	
		// Long.parseLong throws NumberFormatException if a non-numeric string was saved with
		// setTime.
		return Long.parseLong(getTime(act));
		
	}
	
}
