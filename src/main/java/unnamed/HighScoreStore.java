/*
 * Saves high scores to the HIGHSCORES table through a ScoreDatabaseHelper and reads them back as
 * HighScore objects. saveScore opens the writable database on first use, but getScores does not,
 * so open or saveScore must run before getScores. Rows come back sorted by level and then by
 * moves, both ascending.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class HighScoreStore{
    
    private SQLiteDatabase database;
    private ScoreDatabaseHelper dbHelper;
    private String[] columns = {"Level", "Moves"};

    
    public HighScoreStore(Context context){
		dbHelper = new ScoreDatabaseHelper(context);
    }
    
    public void open() throws SQLException{
        database =dbHelper.getWritableDatabase();
    }
    
    public void saveScore(String moves, String level, String date, String rating, String player){
        if (database == null){
            open();
        }
        long n;
        ContentValues values = new ContentValues();
        values.put("Level", level);
        values.put("Date", date);
        values.put("Player", player);
        values.put("Rating", rating);
        values.put("Moves", moves);
        n = database.insert("HIGHSCORES", null, values);
        Cursor cursor = database.query("HIGHSCORES", columns, "Level " + " = " + n, null, null, null, null);
        cursor.moveToFirst();
        cursor.close();
    }
    
    public List<HighScore> getScores(){
        List<HighScore> highscores = new ArrayList<HighScore>();
        Cursor cursor = database.rawQuery("SELECT * FROM HIGHSCORES ORDER BY Level ASC, Moves ASC", null);
        
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            HighScore score = readScore(cursor);
            highscores.add(score);
            cursor.moveToNext();
        }
        
        cursor.close();
        return highscores;
    }
    
    private HighScore readScore(Cursor cursor){
        HighScore score = new HighScore();
        // Column positions assume index 0 is skipped, followed by Level, Date, Player, Rating and
        // Moves in that order.
        score.setLevel(cursor.getInt(1));
        score.setDate(cursor.getString(2));
        score.setPlayer(cursor.getString(3));
        // Rating and Moves are read as strings and parsed, so a non-numeric value throws
        // NumberFormatException.
        score.setRating(Double.parseDouble(cursor.getString(4)));
        score.setMoves(Integer.parseInt(cursor.getString(5)));
        return score;
    }
    
    public void upgrade() {
    	
    	// Runs the helper's upgrade step from version 2 to 3 on the database that was opened
    	// earlier.
    	dbHelper.onUpgrade(database, 2, 3);
    }
    
    public void create(){
    	dbHelper.onCreate(database);
    }
}
