package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the HIGHSCORES table that HighScoreStore reads by column index: id, then Level, Date,
 * Player, Rating and Moves.
 */
public class ScoreDatabaseHelper extends SQLiteOpenHelper {

    public ScoreDatabaseHelper(Context context) {
        super(context, "highscores.db", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS HIGHSCORES (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "Level INTEGER, Date TEXT, Player TEXT, Rating REAL, Moves INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS HIGHSCORES");
        onCreate(db);
    }
}
