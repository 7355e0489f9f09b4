package persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import entity.CrashRecordEntry;

/**
 * Table of crash files already uploaded, so a file that could not be deleted is not sent twice.
 */
public final class CrashRecordDao {
    public static final String TABLE = "crash_record";

    public void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (path TEXT PRIMARY KEY, time INTEGER)");
    }

    public boolean hasRecord(SQLiteDatabase db, String path) {
        if (db == null || path == null) {
            return false;
        }
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM " + TABLE + " WHERE path = ?", new String[]{path})) {
            return cursor.moveToFirst();
        }
    }

    public void insert(SQLiteDatabase db, CrashRecordEntry entry) {
        if (db == null || entry == null || entry.path == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("path", entry.path);
        values.put("time", entry.time);
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
