package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;

import lormeza.braingames.memorymatch.batra.R;

/**
 * @GameManager is a class to keep references to various managers used in the game and expose
 * them so that the various classes can use them.
 **/
public class GameManager {

    private Activity activity;
    public int level = 0;
    ScreenLayout layout;
    SoundManager sound;
    QuestionLoader questionLoader;
    TimeTracker timeTracker;
    /**
     * Parallel lists: index i in each one refers to the same question, and QuestionLoader always
     * refills all seven together.
     */
    public ArrayList<String> optionA=new ArrayList<String>();
    public ArrayList<String> optionB=new ArrayList<String>();
    public ArrayList<String> optionC=new ArrayList<String>();
    public ArrayList<String> optionD=new ArrayList<String>();
    public ArrayList<String> questions=new ArrayList<String>();
    public ArrayList<String> answers=new ArrayList<String>();
    public ArrayList<String> explanations=new ArrayList<String>();


    public static GameManager instance;

    /**
     * The first caller's activity is kept. Later calls return the same manager whatever activity
     * they pass, so sound and layout stay tied to that first activity.
     */
    public static GameManager getInstance(Activity context) {
        if (instance == null)
            instance = new GameManager(context);
        return instance;
    }


    /**
     * constructor GameManager
     * sets up the click sound and the layout for the given activity
     **/

    public GameManager(Activity act) {
        activity = act;
        // init must come before load, which uses the pool that init creates; key 1 is the id
        // QuestionLoader.playSound plays.
        getSound().init(activity.getApplicationContext());
        getSound().load(1, R.raw.click_on);
        // Built now so the text sizes are computed for this activity's screen.
        getLayout();
    }


    /**
     * Method getQuestionLoader():
     * returns and if necessary instantiates a new object of QuestionLoader class
     **/


    public QuestionLoader getQuestionLoader() {
        if (questionLoader == null) {
            questionLoader = new QuestionLoader(this);
        }
        return questionLoader;
    }


    /**
     * Method getSound():
     * returns and if necessary instantiates a new object of SoundManager class
     **/


    SoundManager getSound() {
        if (sound == null) {
            sound = new SoundManager();
        }
        return sound;
    }


    /**
     * Method getLayout():
     * returns and if necessary instantiates a new object of ScreenLayout class
     **/


    public ScreenLayout getLayout() {
        if (layout == null) {
            layout = new ScreenLayout(this, activity);
        }
        return layout;
    }




    public TimeTracker getTimeTracker() {
        if (timeTracker == null) {
            timeTracker = new TimeTracker(this, activity);
        }
        return timeTracker;
    }

    Activity getActivity() {
        return activity;
    }

    String getPref(Activity act, String name) {
        // Uses one preferences file named after the package. getPref returns null for a name never
        // set, and setPref commits synchronously.
        SharedPreferences pref = act.getSharedPreferences(act.getPackageName(), Activity.MODE_PRIVATE);
        return pref.getString(name, null);
    }

    void setPref(Activity act, String name, String value) {
        SharedPreferences pref = act.getSharedPreferences(act.getPackageName(), Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(name, value);
        edit.commit();
    }

}
