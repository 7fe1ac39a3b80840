package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt SQLite file shipped in the assets. onCreate and onUpgrade are empty, so the
 * schema always comes from that file and never from code.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * The app's databases folder, taken from context.getDatabasePath in the constructor, so
	 * databaseExists, copyFromAssets and openExternalDatabase all name the same folder.
	 */
	private static String dbPath;
    private static String DB_NAME = "karodpati.sqlite";
    private SQLiteDatabase database;
    private Context context;
    static String hindiTable="hindi";
    static String englishTable="english";
    static String urduTable="urdu";
    static String marathiTable="marathi";
    static String tamilTable="tamil";
    static String teluguTable="telugu";
    static String bengaliTable="bengali";
    static String gujaratiTable="gujarati";
    static String mathsTable="maths";
    static String englishGrammarTable="english_grammer";

    private static String TAG = "DatabaseHandler"; // Tag for LogCat
    
    public DatabaseHelper(Context context) throws IOException {
                // Version 5 is handed to SQLiteOpenHelper; since onUpgrade is empty, raising it
                // changes no data in the file.
                super(context, DB_NAME, null, 5);
                this.context = context;
                dbPath = context.getDatabasePath(DB_NAME).getParent() + "/";
                // Runs on every construction, so each new helper checks the disk and may copy the
                // asset.
                if (databaseExists())
                {
                        Log.e(TAG, "Database Exists");
                        database = openExternalDatabase();
                }
                else
                {
                        Log.e(TAG, "Database Not Found");
                        ensureDatabase();
                }
               
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
           
        }
       
        /**
         * Must override close to include the database close operation
         */
        @Override
        public synchronized void close()
        {
                 if(database != null)
                     database.close();
 
                 super.close();
        }
       
        /**
         * Checks to see if the database exists
         * @return true if the database exists, else false
         */
        private boolean databaseExists()
        {
        	boolean exists = false;
                try
                {
                         File dbFile = new File(dbPath + DB_NAME);
                         exists = dbFile.exists();
                }
                catch (SQLiteException e)
                {
                        Toast.makeText(context, "Database doesn't Exist", Toast.LENGTH_SHORT).show();
                }
                return exists;
        }
       
        /**
         * Ensures that the database is there in apps databases folder
         * or copies it from the assets folder
         * @throws IOException
         */
        private void ensureDatabase() throws IOException
        {
                if(databaseExists())
                {
                        Log.e(TAG, "Database Exists");
                }
                else
                {
                    // Opening once creates the databases folder and an empty file, which gives the
                    // FileOutputStream below a directory to write into. The handle is closed before
                    // the copy overwrites that file, so later opens read the copied file.
                    this.getReadableDatabase();
                    close();
                        try
                        {
                                copyFromAssets();
                        }
                        catch (IOException e)
                        {
                                // Error is unchecked, so callers' catch blocks for IOException do
                                // not stop it.
                                throw new Error("Error Copying Database");
                        }
                }
        }
 
        /** Copies the database from the assets folder into the apps databases folder */
        private void copyFromAssets() throws IOException
        {
                InputStream is = context.getAssets().open(DB_NAME);
                String outFileName = dbPath + DB_NAME;
                OutputStream os = new FileOutputStream(outFileName);
           
                byte[] buff = new byte[1024];
                int length = 0;
                // read returns -1 at the end of the stream; each pass writes only the bytes
                // actually read into the 1 KB buffer.
                while ((length = is.read(buff))>0)
                {
                        os.write(buff, 0, length);
                }

                os.flush();
                os.close();
                is.close();
               
        }
       
        /** Opens the database file, first copying it from the assets if its folder is missing */
        private SQLiteDatabase openExternalDatabase()
        {
                File dbFile = context.getDatabasePath(DB_NAME);
                       
                // The asset is copied only when the folder itself is missing; otherwise the file
                // is opened as found.
                if (!dbFile.getParentFile().exists())
                {
                        try
                        {
                               
                                dbFile.getParentFile().mkdir();
                                copyAssetTo(dbFile);
                        } catch (IOException e)
                        {
                                throw new RuntimeException("Error Creating Source Database", e);
                        }
                }
         // Opened read-write directly, apart from the handles SQLiteOpenHelper manages; close()
         // releases it.
         return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        }
     
        /** Copies the database from the assets folder into the given file */
        private void copyAssetTo(File targetDb) throws IOException
        {
                InputStream is = context.getAssets().open(DB_NAME);
                OutputStream os = new FileOutputStream(targetDb);
                byte[] buffer = new byte[1024];
                int length;
           
                while((length = is.read(buffer)) > 0)
                {
                        os.write(buffer, 0, length);
                }
                os.flush();
                os.close();
                is.close();
               
        }
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
		}
    }
