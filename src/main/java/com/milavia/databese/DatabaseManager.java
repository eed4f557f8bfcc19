/*
 * Process-wide singleton that runs statements on the LitePal database for a display-mode table.
 * Each call first creates that table if it is absent. It then deletes the rows of the given table
 * that match the where clause, or inserts one row per DisplayModeList item. Any other action code
 * does nothing beyond the create.
 */
package com.milavia.databese;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.milavia.bean.DisplayModeList;

import org.litepal.LitePal;

import java.util.List;

/**
 * Single holder of the table actions of the settings screen, run on the app database: 101 inserts
 * the given display modes, 102 deletes the rows matching the where clause (all when null).
 */
public class DatabaseManager {
    public static final int ACTION_INSERT = 101;
    public static final int ACTION_DELETE = 102;
    /**
     * Created eagerly at class load, so getInstance needs no locking.
     */
    private static final DatabaseManager instance = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return instance;
    }

    public void executeAction(String table, String where, int action) {
        executeActionWithData(table, where, action, null);
    }

    public void executeActionWithData(String table, String where, int action, List<DisplayModeList> data) {
        SQLiteDatabase db = LitePal.getDatabase();
        // Runs on every call and always targets TABLE_DISPLAY_MODE, not the table argument, so a
        // different table name works only if that table already exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TableConstants.TABLE_DISPLAY_MODE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, deviceId TEXT, modeId TEXT,"
                + " modeName TEXT, posIndex INTEGER, isDeviceMode INTEGER)");
        if (action == ACTION_DELETE) {
            // where is passed without bind arguments, so any values must appear inline in the
            // string.
            db.delete(table, where, null);
        } else if (action == ACTION_INSERT) {
            // data must be non-null for an insert; executeAction passes null, so it fits only
            // deletes.
            for (DisplayModeList mode : data) {
                ContentValues values = new ContentValues();
                values.put("userId", mode.userId);
                values.put("deviceId", mode.deviceId);
                values.put("modeId", mode.modeId);
                values.put("modeName", mode.modeName);
                values.put("posIndex", mode.posIndex);
                values.put("isDeviceMode", mode.isDeviceMode);
                // Each item becomes one row; no transaction wraps the loop, so the rows are
                // committed one at a time.
                db.insert(table, null, values);
            }
        }
    }
}
