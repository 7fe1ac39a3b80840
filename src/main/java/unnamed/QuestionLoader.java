/*
 * Loads one quiz table from the bundled SQLite file into the seven parallel lists that GameManager
 * exposes. prepareQuestions reads the chosen language through QuotaStore.getLanguage and calls the
 * matching load method, while the Maths and English grammar loaders run only when called directly.
 * Each load builds a DatabaseHelper, which copies the asset database into place when it is
 * missing, and opens the database. It then selects the rows whose question is not null and clears
 * and refills the manager's lists, so that one index names one row across all seven. The cursor
 * and database are closed before the method returns normally.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

/**
 * @QuestionLoader is responsible for loading the database and storing the game content
 **/
public class QuestionLoader {
    /**
     * Checked only by playSound; SoundManager.play also checks its own static flag, so both must
     * allow sound for the click to be heard.
     */
    public boolean soundEnabled = true;

    /**
     * Owner of the lists that every load method clears and refills, and of the SoundManager used
     * by playSound.
     */
    private GameManager manager;
    /**
     * Replaced by a new helper on every load; the helper's constructor is where a missing database
     * file is copied from the assets.
     */
    DatabaseHelper helper;
    /**
     * Holds the handle opened by the latest load, which a completed load has already closed, so it
     * is not meant for use between loads.
     */
    SQLiteDatabase database;
    /**
     * One cursor field per table; each is assigned, walked and closed inside its own load method,
     * so none stays open after a load finishes normally.
     */
    Cursor hindiCursor;
    private Cursor bengaliCursor;
    Cursor englishCursor;
    Cursor marathiCursor;
    private Cursor mathsCursor;
    private Cursor englishGrammarCursor;
    Cursor teluguCursor;
    Cursor gujaratiCursor;
    Cursor tamilCursor;
    Cursor urduCursor;



    /**
     * Takes the manager that owns this loader, as GameManager.getQuestionLoader passes itself;
     * playSound and every load method use it.
     */
    public QuestionLoader(GameManager managerPass) {
        manager = managerPass;
    }

    /**
     * Method playSound:
     * plays the click sound if sound is enabled
     **/

    public void playSound() {
        if (soundEnabled) {
            // Sound id 1 is the click sound that the GameManager constructor loads into the
            // SoundManager before this loader can be created.
            manager.getSound().play(1);
        }
    }

    /**
     * Method prepareQuestions:
     * loads the language quiz's questions from the table of the chosen language, English when no
     * language is chosen or the chosen one has no table
     **/

    public void prepareQuestions() {
        // The manager's activity supplies both the preferences read for the language and the
        // context for the database helper.
        Activity con = manager.getActivity();
        // The match below ignores case, so a stored value of hindi or HINDI both select the Hindi
        // table.
        String language = QuotaStore.getLanguage(con);
        try {
            if (language.equalsIgnoreCase("Hindi")) {
                loadHindi(con);
            } else if (language.equalsIgnoreCase("Marathi")) {
                loadMarathi(con);
            } else if (language.equalsIgnoreCase("Gujarati")) {
                loadGujarati(con);
            } else if (language.equalsIgnoreCase("Tamil")) {
                loadTamil(con);
            } else if (language.equalsIgnoreCase("Telugu")) {
                loadTelugu(con);
            } else if (language.equalsIgnoreCase("Urdu")) {
                loadUrdu(con);
            } else if (language.equalsIgnoreCase("Bengali")) {
                loadBengali(con);
            } else {
                // Any value not matched above, including English itself, loads the English table;
                // the Maths and English grammar tables are never chosen here.
                loadEnglish(con);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each load method reads the questions, answers, options and explanations
     * of one table into the manager's lists, replacing their previous content
     **/


    public void loadHindi(Activity con) throws IOException {

        // Only IOException is caught; a query on a table that is missing or has fewer columns
        // throws an unchecked SQLite error to the caller.
        try {

                // If the helper's constructor throws, the clearing below never runs and the lists
                // keep the questions of the previous load.
                helper = new DatabaseHelper(con);
                // getReadableDatabase returns the handle SQLiteOpenHelper manages for the file the
                // helper made sure exists.
                database = helper.getReadableDatabase();
                // Selecting every column relies on the table's column order: question, answer, the
                // four options, then explanation, read by position below. Rows with a null
                // question are left out, so a table of 10 rows, 2 of them with a null question,
                // fills each list with 8 entries.
                hindiCursor = database.rawQuery("SELECT * FROM " + DatabaseHelper.hindiTable + " WHERE question IS NOT NULL", null);
                // Here the clearing follows the query, while the other loaders clear first; either
                // order works because the cursor does not read from these lists.
                manager.questions.clear();
                manager.answers.clear();
                manager.optionA.clear();
                manager.optionB.clear();
                manager.optionC.clear();
                manager.optionD.clear();
                manager.explanations.clear();
            // moveToFirst is false for an empty result, so the lists stay empty instead of the
            // loop reading a row that does not exist.
            if (hindiCursor.moveToFirst()) {
                do {
                    // All seven lists get one entry per row in the same step, keeping them the
                    // same length so an index picks the question and its matching answer, options
                    // and explanation.
                    manager.questions.add(hindiCursor.getString(0));
                    manager.answers.add(hindiCursor.getString(1));
                    manager.optionA.add(hindiCursor.getString(2));
                    manager.optionB.add(hindiCursor.getString(3));
                    manager.optionC.add(hindiCursor.getString(4));
                    manager.optionD.add(hindiCursor.getString(5));
                    manager.explanations.add(hindiCursor.getString(6));
                } while (hindiCursor.moveToNext());
            }
            // Closing the cursor before the database releases the query's resources first; a
            // failure during the loop skips both closes.
            hindiCursor.close();
            // Only the database handle is closed; the helper stays referenced in the helper field
            // until the next load replaces it.
            database.close();
            } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fallback for prepareQuestions; same steps as loadHindi, but the lists are cleared before the
     * query runs.
     */
    public void loadEnglish(Activity con) throws IOException {

        try {

            helper = new DatabaseHelper(con);
            database = helper.getReadableDatabase();
            manager.questions.clear();
            manager.answers.clear();
            manager.optionA.clear();
            manager.optionB.clear();
            manager.optionC.clear();
            manager.optionD.clear();
            manager.explanations.clear();
            // If this query throws, the lists are left empty, since the clearing above has already
            // run.
            englishCursor = database.rawQuery("SELECT * FROM " + DatabaseHelper.englishTable+" WHERE question IS NOT NULL", null);
            if (englishCursor.moveToFirst()) {
                do {
                    manager.questions.add(englishCursor.getString(0));
                    manager.answers.add(englishCursor.getString(1));
                    manager.optionA.add(englishCursor.getString(2));
                    manager.optionB.add(englishCursor.getString(3));
                    manager.optionC.add(englishCursor.getString(4));
                    manager.optionD.add(englishCursor.getString(5));
                    manager.explanations.add(englishCursor.getString(6));
                } while (englishCursor.moveToNext());
            }
            englishCursor.close();
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same read as loadEnglish against the table named by DatabaseHelper.marathiTable; changing
     * that field changes which table is read.
     */
    public void loadMarathi(Activity con) throws IOException {

        try {

            helper = new DatabaseHelper(con);
            database = helper.getReadableDatabase();
            manager.questions.clear();
            manager.answers.clear();
            manager.optionA.clear();
            manager.optionB.clear();
            manager.optionC.clear();
            manager.optionD.clear();
            manager.explanations.clear();
            marathiCursor = database.rawQuery("SELECT * FROM " + DatabaseHelper.marathiTable+" WHERE question IS NOT NULL", null);
            if (marathiCursor.moveToFirst()) {
                do {
                    manager.questions.add(marathiCursor.getString(0));
                    manager.answers.add(marathiCursor.getString(1));
                    manager.optionA.add(marathiCursor.getString(2));
                    manager.optionB.add(marathiCursor.getString(3));
                    manager.optionC.add(marathiCursor.getString(4));
                    manager.optionD.add(marathiCursor.getString(5));
                    manager.explanations.add(marathiCursor.getString(6));
                } while (marathiCursor.moveToNext());
            }
            marathiCursor.close();
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same read against the gujarati table, chosen by prepareQuestions for a stored Gujarati
     * language.
     */
    public void loadGujarati(Activity con) throws IOException {

        try {

            helper = new DatabaseHelper(con);
            database = helper.getReadableDatabase();
            manager.questions.clear();
            manager.answers.clear();
            manager.optionA.clear();
            manager.optionB.clear();
            manager.optionC.clear();
            manager.optionD.clear();
            manager.explanations.clear();
            gujaratiCursor = database.rawQuery("SELECT * FROM " + DatabaseHelper.gujaratiTable+" WHERE question IS NOT NULL", null);
            if (gujaratiCursor.moveToFirst()) {
                do {
                    manager.questions.add(gujaratiCursor.getString(0));
                    manager.answers.add(gujaratiCursor.getString(1));
                    manager.optionA.add(gujaratiCursor.getString(2));
                    manager.optionB.add(gujaratiCursor.getString(3));
                    manager.optionC.add(gujaratiCursor.getString(4));
                    manager.optionD.add(gujaratiCursor.getString(5));
                    manager.explanations.add(gujaratiCursor.getString(6));
                } while (gujaratiCursor.moveToNext());
            }
            gujaratiCursor.close();
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same read against the tamil table, chosen by prepareQuestions for a stored Tamil language.
     */
    public void loadTamil(Activity con) throws IOException {

        try {

            helper = new DatabaseHelper(con);
            database = helper.getReadableDatabase();
            manager.questions.clear();
            manager.answers.clear();
            manager.optionA.clear();
            manager.optionB.clear();
            manager.optionC.clear();
            manager.optionD.clear();
            manager.explanations.clear();
            tamilCursor = database.rawQuery("SELECT * FROM " + DatabaseHelper.tamilTable+" WHERE question IS NOT NULL", null);
            if (tamilCursor.moveToFirst()) {
                do {
                    manager.questions.add(tamilCursor.getString(0));
                    manager.answers.add(tamilCursor.getString(1));
                    manager.optionA.add(tamilCursor.getString(2));
                    manager.optionB.add(tamilCursor.getString(3));
                    manager.optionC.add(tamilCursor.getString(4));
                    manager.optionD.add(tamilCursor.getString(5));
                    manager.explanations.add(tamilCursor.getString(6));
                } while (tamilCursor.moveToNext());
            }
            tamilCursor.close();
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same read against the telugu table, chosen by prepareQuestions for a stored Telugu language.
     */
    public void loadTelugu(Activity con) throws IOException {

        try {

            helper = new DatabaseHelper(con);
            database = helper.getReadableDatabase();
            manager.questions.clear();
            manager.answers.clear();
            manager.optionA.clear();
            manager.optionB.clear();
            manager.optionC.clear();
            manager.optionD.clear();
            manager.explanations.clear();
            teluguCursor = database.rawQuery("SELECT * FROM " + DatabaseHelper.teluguTable+" WHERE question IS NOT NULL", null);
            if (teluguCursor.moveToFirst()) {
                do {
                    manager.questions.add(teluguCursor.getString(0));
                    manager.answers.add(teluguCursor.getString(1));
                    manager.optionA.add(teluguCursor.getString(2));
                    manager.optionB.add(teluguCursor.getString(3));
                    manager.optionC.add(teluguCursor.getString(4));
                    manager.optionD.add(teluguCursor.getString(5));
                    manager.explanations.add(teluguCursor.getString(6));
                } while (teluguCursor.moveToNext());
            }
            teluguCursor.close();
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same read against the urdu table, chosen by prepareQuestions for a stored Urdu language.
     */
    public void loadUrdu(Activity con) throws IOException {

        try {

            helper = new DatabaseHelper(con);
            database = helper.getReadableDatabase();
            manager.questions.clear();
            manager.answers.clear();
            manager.optionA.clear();
            manager.optionB.clear();
            manager.optionC.clear();
            manager.optionD.clear();
            manager.explanations.clear();
            urduCursor = database.rawQuery("SELECT * FROM " + DatabaseHelper.urduTable+" WHERE question IS NOT NULL", null);
            if (urduCursor.moveToFirst()) {
                do {
                    manager.questions.add(urduCursor.getString(0));
                    manager.answers.add(urduCursor.getString(1));
                    manager.optionA.add(urduCursor.getString(2));
                    manager.optionB.add(urduCursor.getString(3));
                    manager.optionC.add(urduCursor.getString(4));
                    manager.optionD.add(urduCursor.getString(5));
                    manager.explanations.add(urduCursor.getString(6));
                } while (urduCursor.moveToNext());
            }
            urduCursor.close();
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same read against the bengali table, chosen by prepareQuestions for a stored Bengali
     * language.
     */
    public void loadBengali(Activity con) throws IOException {

        try {

            helper = new DatabaseHelper(con);
            database = helper.getReadableDatabase();
            manager.questions.clear();
            manager.answers.clear();
            manager.optionA.clear();
            manager.optionB.clear();
            manager.optionC.clear();
            manager.optionD.clear();
            manager.explanations.clear();
            bengaliCursor = database.rawQuery("SELECT * FROM " + DatabaseHelper.bengaliTable+" WHERE question IS NOT NULL", null);
            if (bengaliCursor.moveToFirst()) {
                do {
                    manager.questions.add(bengaliCursor.getString(0));
                    manager.answers.add(bengaliCursor.getString(1));
                    manager.optionA.add(bengaliCursor.getString(2));
                    manager.optionB.add(bengaliCursor.getString(3));
                    manager.optionC.add(bengaliCursor.getString(4));
                    manager.optionD.add(bengaliCursor.getString(5));
                    manager.explanations.add(bengaliCursor.getString(6));
                } while (bengaliCursor.moveToNext());
            }
            bengaliCursor.close();
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * prepareQuestions never picks this loader; a caller must invoke it directly to load the maths
     * table, and doing so replaces any language questions in the same lists.
     */
    public void loadMaths(Activity con) throws IOException {

        try {

            helper = new DatabaseHelper(con);
            database = helper.getReadableDatabase();
            manager.questions.clear();
            manager.answers.clear();
            manager.optionA.clear();
            manager.optionB.clear();
            manager.optionC.clear();
            manager.optionD.clear();
            manager.explanations.clear();
            mathsCursor = database.rawQuery("SELECT * FROM " + DatabaseHelper.mathsTable +" WHERE question IS NOT NULL", null);
            if (mathsCursor.moveToFirst()) {
                do {
                    manager.questions.add(mathsCursor.getString(0));
                    manager.answers.add(mathsCursor.getString(1));
                    manager.optionA.add(mathsCursor.getString(2));
                    manager.optionB.add(mathsCursor.getString(3));
                    manager.optionC.add(mathsCursor.getString(4));
                    manager.optionD.add(mathsCursor.getString(5));
                    manager.explanations.add(mathsCursor.getString(6));
                } while (mathsCursor.moveToNext());
            }
            mathsCursor.close();
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Also outside prepareQuestions; reads the table named by DatabaseHelper.englishGrammarTable
     * into the same shared lists, replacing whatever was loaded before.
     */
    public void loadEnglishGrammar(Activity con) throws IOException {

        try {

            helper = new DatabaseHelper(con);
            database = helper.getReadableDatabase();
            manager.questions.clear();
            manager.answers.clear();
            manager.optionA.clear();
            manager.optionB.clear();
            manager.optionC.clear();
            manager.optionD.clear();
            manager.explanations.clear();
            // The WHERE clause needs a question column in this table just as in the language
            // tables, and the columns read by position must follow the same seven-field layout.
            englishGrammarCursor = database.rawQuery("SELECT * FROM " + DatabaseHelper.englishGrammarTable +" WHERE question IS NOT NULL", null);
            if (englishGrammarCursor.moveToFirst()) {
                do {
                    manager.questions.add(englishGrammarCursor.getString(0));
                    manager.answers.add(englishGrammarCursor.getString(1));
                    manager.optionA.add(englishGrammarCursor.getString(2));
                    manager.optionB.add(englishGrammarCursor.getString(3));
                    manager.optionC.add(englishGrammarCursor.getString(4));
                    manager.optionD.add(englishGrammarCursor.getString(5));
                    manager.explanations.add(englishGrammarCursor.getString(6));
                } while (englishGrammarCursor.moveToNext());
            }
            englishGrammarCursor.close();
            // After this the manager's lists hold only grammar rows, so a later prepareQuestions
            // call is needed to get language questions back.
            database.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
