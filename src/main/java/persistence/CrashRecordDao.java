/*
 * Keeps a SQLite table, crash_record, with one row per file path plus a time value. Callers create
 * the table, ask whether a path is already there, and add or update a path.
 */
package persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import entity.CrashRecordEntry;

/**
 * Table of crash files already uploaded, so a file that could not be deleted is not sent twice.
 */
public final class CrashRecordDao {
    public void createTable(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run on every database open without failing once the table
        // exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS crash_record (path TEXT PRIMARY KEY, time INTEGER)");
    }

    public boolean hasRecord(SQLiteDatabase db, String path) {
        // The path is bound to the ? placeholder rather than pasted into the SQL. The cursor is
        // closed by try-with-resources, and moveToFirst is true only when a matching row exists.
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM crash_record WHERE path = ?", new String[]{path})) {
            return cursor.moveToFirst();
        }
    }

    public void insert(SQLiteDatabase db, CrashRecordEntry entry) {
        ContentValues values = new ContentValues();
        values.put("path", entry.path);
        values.put("time", entry.time);
        // CONFLICT_REPLACE lets a repeated path overwrite the old row's time instead of failing on
        // the primary key, so each path keeps one row.
        db.insertWithOnConflict("crash_record", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
