/*
 * Stores the find-the-differences levels in an SQLite database with one table per section, each
 * row holding a thumbnail blob, stars and status. Callers add each level once through the addTo
 * methods, which record the new row id in the item. They read the levels back in id order and save
 * a changed item's stars and status by that id. The first-set, easy and save methods of a section
 * all use its one table, so the different names reach the same rows.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the three find-the-differences sections in SQLite, one row per level in level order: the
 * first set is the easy section, the second the medium and the third the hard.
 */
public class CardRepository extends SQLiteOpenHelper {
    private static final String EASY = "easy";
    private static final String MEDIUM = "medium";
    private static final String HARD = "hard";

    public CardRepository(Context context) {
        // Version 1; onUpgrade does nothing, so raising this number would leave the existing
        // tables as they are.
        super(context, "cards.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[]{EASY, MEDIUM, HARD}) {
            db.execSQL("CREATE TABLE " + table
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT, image BLOB, stars INTEGER, status INTEGER)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<CardItem> getFirstSet() {
        return read(EASY);
    }

    public List<CardItem> getSecondSet() {
        return read(MEDIUM);
    }

    public List<CardItem> getThirdSet() {
        return read(HARD);
    }

    public List<CardItem> getEasyCards() {
        return read(EASY);
    }

    public List<CardItem> getMediumCards() {
        return read(MEDIUM);
    }

    public List<CardItem> getHardCards() {
        return read(HARD);
    }

    public void addToFirstSet(CardItem item) {
        add(EASY, item);
    }

    public void addToSecondSet(CardItem item) {
        add(MEDIUM, item);
    }

    public void addToThirdSet(CardItem item) {
        add(HARD, item);
    }

    public void saveEasy(CardItem item) {
        save(EASY, item);
    }

    public void saveMedium(CardItem item) {
        save(MEDIUM, item);
    }

    public void saveHard(CardItem item) {
        save(HARD, item);
    }

    private List<CardItem> read(String table) {
        List<CardItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"id", "image", "stars", "status"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection: 0 id, 1 image, 2 stars, 3 status.
                CardItem item = new CardItem(cursor.getInt(2), cursor.getInt(3), cursor.getBlob(1));
                item.id = cursor.getLong(0);
                items.add(item);
            }
        }
        return items;
    }

    private void add(String table, CardItem item) {
        ContentValues values = new ContentValues();
        values.put("image", item.getImage());
        values.put("stars", item.getStars());
        values.put("status", item.getStatus());
        // insert returns the new row id, or -1 on failure, and save later matches rows by this id.
        item.id = getWritableDatabase().insert(table, null, values);
    }

    // Writes the level's stars and status back to its own row.
    private void save(String table, CardItem item) {
        ContentValues values = new ContentValues();
        values.put("stars", item.getStars());
        values.put("status", item.getStatus());
        // Only stars and status are written; an item that was never added or read back keeps id 0,
        // which no AUTOINCREMENT row has, so no row is updated.
        getWritableDatabase().update(table, values, "id = ?", new String[]{String.valueOf(item.id)});
    }
}
