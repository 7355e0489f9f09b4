package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import persistence.CrashRecordDao;

/**
 * The crash record database, opened on first use; dao stays null when it cannot be opened.
 */
public final class DatabaseHolder {
    private static Context appContext;
    private static DatabaseHolder instance;

    public CrashRecordDao dao;
    public SQLiteDatabase database;

    private DatabaseHolder(Context context) {
        try {
            database = SQLiteDatabase.openOrCreateDatabase(new File(context.getFilesDir(), "npth_records.db"), null);
            CrashRecordDao recordDao = new CrashRecordDao();
            recordDao.createTable(database);
            dao = recordDao;
        } catch (RuntimeException ignored) {
        }
    }

    /** Closes an open database; the next getInstance opens the one of context. */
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
