package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Keeps the daily quotas, coins and question counters in the "polyspintowin" preferences file.
 */
public class QuotaStore {
	// reference to the shared preferences
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	int mode = Context.MODE_PRIVATE;

	// reference to the application context
	Context context;

	public QuotaStore(Context ctx) {
		// pass in the application context
		context = ctx;
		// create/get a preferences store with the given key
		this.prefs = context.getSharedPreferences("polyspintowin", mode);
		// get a helper to edit the preferences
		this.editor = prefs.edit();
	}

	// call to set quotas back to daily default if the new day starts
	public void resetDailyQuotas() {

		// get today's date
		String td = today();
		// The default "0" never matches a six-digit date, so the first run always resets.
		String curDate = prefs.getString("date", "0");

		// if it's a different day
		if (curDate.intern() != td.intern()) {
			// save the new date
			editor.putString("date", td);
			// set the new quota to the default daily value
			editor.putInt("spinquota", 5);
			// The spin quota, check-in flag and the quiz, Maths and Sentences quotas reset daily.
			editor.putBoolean("IsCheckin", false);
			editor.putInt("quizquota", 5);
			editor.putInt("maths_QUOTA", 5);
			editor.putInt("sentences_QUOTA", 5);
			editor.commit();

		}

	}




	// reads from local storage the remaining quiz quota
	public int getQuizQuota() {
		return prefs.getInt("quizquota", 5);
	}


	// reads from local storage the remaining Maths quota
	public int getMathsQuota() {
		return prefs.getInt("maths_QUOTA", 5);
	}


	// reads from local storage the remaining Sentences quota
	public int getSentencesQuota() {
		return prefs.getInt("sentences_QUOTA", 5);
	}

	// decreases the quiz quota by one and returns the new value
	public int useQuizQuota() {
		// Nothing stops the count below zero: at 0 it stores -1.
		int q = getQuizQuota() - 1;
		editor.putInt("quizquota", q);
		editor.commit();
		return q;
	}

	// decreases the Maths quota by one and returns the new value
	public int useMathsQuota() {
		int q = getMathsQuota() - 1;
		editor.putInt("maths_QUOTA", q);
		editor.commit();
		return q;
	}

	// decreases the Sentences quota by one and returns the new value
	public int useSentencesQuota() {
		int q = getSentencesQuota() - 1;
		editor.putInt("sentences_QUOTA", q);
		editor.commit();
		return q;
	}

	// increase coins total
	public int addCoins(int cn) {
		// A negative cn lowers the total; very large sums wrap around as int.
		int newamt = getCoins() + cn;
		editor.putInt("totalcoins", newamt);
		editor.commit();
		return newamt;
	}
	
	// increase total number of quiz questions
	public int addQuizQuestions(int question_count) {
		int newamt = getTotalQuizQuestions() + question_count;
		editor.putInt("Quiz_Question", newamt);
		editor.commit();
		return newamt;
	}

	// increase total number of Maths questions
	public int addMathsQuestions(int question_count) {
		int newamt = getTotalMathsQuestions() + question_count;
		editor.putInt("maths_Question", newamt);
		editor.commit();
		return newamt;
	}

	// increase total number of sentence questions
	public int addSentenceQuestions(int question_count) {
		int newamt = getTotalSentenceQuestions() + question_count;
		editor.putInt("sentences_Question", newamt);
		editor.commit();
		return newamt;
	}


	// gets today's date using default locale
	private String today() {
		// Six digits, two each for year, month and day, in the default time zone, so a new day
		// starts at local midnight.
		DateFormat df = new SimpleDateFormat("yyMMdd");
		Calendar cal = Calendar.getInstance();
		Date d = cal.getTime();
		String td = df.format(d);
		return td;
	}

	public int getCoins() {
		return prefs.getInt("totalcoins", 0);
	}

	public int getTotalQuizQuestions() {
		return prefs.getInt("Quiz_Question", 0);
	}

	public int getTotalMathsQuestions() {
		return prefs.getInt("maths_Question", 0);
	}

	public int getTotalSentenceQuestions() {
		return prefs.getInt("sentences_Question", 0);
	}



	public void spendCoins(int coins) {
		// There is no balance check, so the total can go negative.
		int newAmt = getCoins() - coins;
		editor.putInt("totalcoins", newAmt);
		editor.commit();
	}



	public static String getLanguage(Context ctx) {
		String select_language = "English";
		// "English" is returned only if reading preferences throws; a missing key yields the empty
		// default instead.
		try {
			SharedPreferences shared = ctx.getSharedPreferences("language", Context.MODE_PRIVATE);
			select_language = (shared.getString("password", ""));
		} catch (Exception e) {
		}

		return select_language;
	}


	/**
	 * Each counter has its own preferences file, with the value under "password". apply writes in
	 * the background, unlike the commit calls above.
	 */
	public static void setQuestionNo(Context ctx, int qno){
		SharedPreferences sharedPreferences = ctx.getSharedPreferences("questionNO", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("password",qno);
		editor.apply();
	}

	public static int getQuestionNo(Context ctx){
		int qNo=0;
		try{
			// Returns 0 when the value was never set or reading fails.
			qNo  =	ctx.getSharedPreferences("questionNO", Context.MODE_PRIVATE).getInt("password",0);
		} catch (Exception e) {
		}
		return qNo;
	}

	public static void setMathNo(Context ctx, int qno){
		SharedPreferences sharedPreferences = ctx.getSharedPreferences("mathano", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("password",qno);
		editor.apply();
	}

	public static int getMathNo(Context ctx){
		int qNo=0;
		try{
			qNo  =	ctx.getSharedPreferences("mathano", Context.MODE_PRIVATE).getInt("password",0);
		} catch (Exception e) {
		}
		return qNo;
	}

	public static void setSentenceNo(Context ctx, int qno){
		SharedPreferences sharedPreferences = ctx.getSharedPreferences("sentencesno", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("password",qno);
		editor.apply();
	}

	public static int getSentenceNo(Context ctx){
		int qNo=0;
		try{
			qNo  =	ctx.getSharedPreferences("sentencesno", Context.MODE_PRIVATE).getInt("password",0);
		} catch (Exception e) {
		}
		return qNo;
	}

	public static void setQuickAnsLevel(Context ctx, int qno){
		SharedPreferences sharedPreferences = ctx.getSharedPreferences("quick_ans_level", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("password",qno);
		editor.apply();
	}

	public static int getQuickAnsLevel(Context ctx){
		int qNo=0;
		try{
			qNo  =	ctx.getSharedPreferences("quick_ans_level", Context.MODE_PRIVATE).getInt("password",0);
		} catch (Exception e) {
		}
		return qNo;
	}

	public static void setWaterLevel(Context ctx, int qno){
		SharedPreferences sharedPreferences = ctx.getSharedPreferences("water_level", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("password",qno);
		editor.apply();
	}

	public static int getWaterLevel(Context ctx){
		int qNo=0;
		try{
			qNo  =	ctx.getSharedPreferences("water_level", Context.MODE_PRIVATE).getInt("password",0);
		} catch (Exception e) {
		}
		return qNo;
	}
}
