// Stand-in for androidx.room's RoomOpenHelper: opens a Room database's file on the platform's SQLite; its Delegate creates the tables in a new file and checks them at every open.
package androidx.room;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room gives this part to a SupportSQLiteOpenHelper as its callback; here it holds the platform's
 * SQLiteOpenHelper itself and hands the open database out as a SupportSQLiteDatabase.
 */
public class RoomOpenHelper {

    private final SQLiteOpenHelper mHelper;

    /** name is the database file's name in the app's database folder. */
    public RoomOpenHelper(Context context, String name, final Delegate delegate) {
        mHelper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.createAllTables(new FrameworkDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                ValidationResult result = delegate.onValidateSchema(new FrameworkDatabase(db));
                if (!result.isValid) {
                    throw new IllegalStateException("The database does not have the expected schema: "
                            + result.expectedFoundMsg);
                }
            }
        };
    }

    /** The database; the first call opens the file, creating its tables when it is new, and checks them. */
    public SupportSQLiteDatabase getWritableDatabase() {
        return new FrameworkDatabase(mHelper.getWritableDatabase());
    }

    /** A database's schema version, its tables and the check of its schema. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        /** Creates the tables in a new database file; none by default. */
        public void createAllTables(SupportSQLiteDatabase db) {
        }

        /** Compares the open database's tables with the ones the code expects. */
        protected abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    public static class ValidationResult {
        public final boolean isValid;
        /** What was expected and what was found; null when valid. */
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }

    /** The platform's SQLiteDatabase behind the SupportSQLiteDatabase interface. */
    private static class FrameworkDatabase implements SupportSQLiteDatabase {
        private final SQLiteDatabase mDb;

        FrameworkDatabase(SQLiteDatabase db) {
            mDb = db;
        }

        @Override
        public void execSQL(String sql) {
            mDb.execSQL(sql);
        }

        @Override
        public Cursor query(String query) {
            return mDb.rawQuery(query, null);
        }

        @Override
        public Cursor query(String query, Object[] bindArgs) {
            return mDb.rawQuery(query, asText(bindArgs));
        }

        @Override
        public long insert(String table, int conflictAlgorithm, ContentValues values) {
            return mDb.insertWithOnConflict(table, null, values, conflictAlgorithm);
        }

        @Override
        public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause,
                Object[] whereArgs) {
            return mDb.updateWithOnConflict(table, values, whereClause, asText(whereArgs), conflictAlgorithm);
        }

        @Override
        public int delete(String table, String whereClause, Object[] whereArgs) {
            return mDb.delete(table, whereClause, asText(whereArgs));
        }

        /** The platform binds arguments as text; SQLite converts them by the column's type when comparing. */
        private static String[] asText(Object[] args) {
            if (args == null) {
                return null;
            }
            String[] text = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                text[i] = String.valueOf(args[i]);
            }
            return text;
        }
    }
}
