package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import persistence.CrashRecordDao;

/**
 * The crash record database (a small SQLite file in the app's files), opened on first use.
 * dao and database stay null when it cannot be opened.
 */
public final class DatabaseHolder {
    private static Context appContext;
    private static DatabaseHolder instance;

    public CrashRecordDao dao;
    public SQLiteDatabase database;

    private DatabaseHolder(Context context) {
        if (context == null) {
            return;
        }
        try {
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(context.getFilesDir(), "npth_records.db"), null);
            CrashRecordDao recordDao = new CrashRecordDao();
            recordDao.createTable(db);
            database = db;
            dao = recordDao;
        } catch (RuntimeException ignored) {
        }
    }

    /** Sets the context whose files hold the database; an open database is closed. */
    public static synchronized void init(Context context) {
        if (instance != null && instance.database != null) {
            instance.database.close();
        }
        instance = null;
        appContext = context;
    }

    public static synchronized DatabaseHolder getInstance() {
        if (instance == null) {
            instance = new DatabaseHolder(appContext);
        }
        return instance;
    }
}
