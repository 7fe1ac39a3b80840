/*
 * Compares what QuestionLoader puts into GameManager's parallel lists with the rows of the
 * matching table in the karodpati.sqlite database. rows() reads a table directly with SQL.
 * loaded() rebuilds the same seven-column rows from the questions, answers, optionA to optionD and
 * explanations lists, so equal results mean both order and content match. Each test calls a loader
 * before rows() opens the database read-only.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuestionLoaderTest {
    private Activity activity;
    private GameManager manager;
    private QuestionLoader loader;

    /**
     * Gives the ten loader method references one shared signature, so one map can hold them all.
     */
    interface Load {
        void into(Activity activity) throws IOException;
    }

    @Before
    public void setUp() {
        // Nulls the singleton field directly so getInstance builds a new manager bound to this
        // test's activity.
        GameManager.instance = null;
        activity = Robolectric.setupActivity(Activity.class);
        manager = GameManager.getInstance(activity);
        loader = manager.getQuestionLoader();
    }

    /** The rows of a table as the quiz should see them: question, answer, options A-D, explanation. */
    private List<List<String>> rows(String table) {
        // The database is closed in the finally block even when the query throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("karodpati.sqlite").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        List<List<String>> rows = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT question, answer, option_a, option_b, option_c, option_d, explanation FROM "
                + table, null)) {
            while (c.moveToNext()) {
                rows.add(Arrays.asList(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6)));
            }
        } finally {
            db.close();
        }
        return rows;
    }

    private List<List<String>> loaded() {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < manager.questions.size(); i++) {
            rows.add(Arrays.asList(manager.questions.get(i), manager.answers.get(i), manager.optionA.get(i),
                    manager.optionB.get(i), manager.optionC.get(i), manager.optionD.get(i),
                    manager.explanations.get(i)));
        }
        return rows;
    }

    @Test
    public void eachLoadFillsTheListsFromItsOwnTableAlone() throws IOException {
        // LinkedHashMap keeps the loads in listed order, so each later load is checked to replace
        // the lists instead of appending to the previous table. Keys double as table names for
        // rows().
        Map<String, Load> loads = new LinkedHashMap<>();
        loads.put("maths", loader::loadMaths);
        loads.put("hindi", loader::loadHindi);
        loads.put("english_grammer", loader::loadEnglishGrammar);
        loads.put("english", loader::loadEnglish);
        loads.put("marathi", loader::loadMarathi);
        loads.put("gujarati", loader::loadGujarati);
        loads.put("tamil", loader::loadTamil);
        loads.put("telugu", loader::loadTelugu);
        loads.put("urdu", loader::loadUrdu);
        loads.put("bengali", loader::loadBengali);

        for (Map.Entry<String, Load> load : loads.entrySet()) {
            load.getValue().into(activity);

            List<List<String>> rows = loaded();
            assertEquals(load.getKey(), rows(load.getKey()), rows);
            assertTrue(load.getKey(), rows.size() >= 5);
            for (List<String> row : rows) {
                // Columns 2 to 5 are options A to D; the answer must be one of them.
                assertTrue(row.get(0), row.subList(2, 6).contains(row.get(1)));
            }
            // loaded() reads only up to questions.size(), so this catches an explanations list
            // left longer than the other lists.
            assertEquals(rows.size(), manager.explanations.size());
        }
    }

    @Test
    public void prepareQuestionsLoadsTheChosenLanguageOrEnglish() throws IOException {
        // The language is read from the key "password" in the "language" preferences. Tamil
        // selects the tamil table, and with the preferences cleared the english table is used.
        activity.getSharedPreferences("language", Activity.MODE_PRIVATE).edit().putString("password", "Tamil").commit();
        loader.prepareQuestions();
        assertEquals(rows("tamil"), loaded());

        activity.getSharedPreferences("language", Activity.MODE_PRIVATE).edit().clear().commit();
        loader.prepareQuestions();
        assertEquals(rows("english"), loaded());
    }
}
