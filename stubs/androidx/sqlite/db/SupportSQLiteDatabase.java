// Stand-in for androidx.sqlite's SupportSQLiteDatabase: the SQLite database that Room's helpers and DAOs work on.
package androidx.sqlite.db;

import android.content.ContentValues;
import android.database.Cursor;

public interface SupportSQLiteDatabase {

    void execSQL(String sql);

    Cursor query(String query);

    Cursor query(String query, Object[] bindArgs);

    /** The new row's id, or -1 on failure. */
    long insert(String table, int conflictAlgorithm, ContentValues values);

    /** The number of rows changed. */
    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    /** The number of rows deleted. */
    int delete(String table, String whereClause, Object[] whereArgs);
}
