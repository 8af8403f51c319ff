package app.print.database;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.valtaza.print.lib.db.PrintRecordDatabase;
import com.valtaza.print.lib.db.PrintRecordDatabase_Impl;

/**
 * The print records database, on the file print_record.db in the app's database folder. The file is
 * opened on its first query; a new file gets table tb_print, and every open checks it with
 * PrintRecordSchemaValidator.
 */
public class PrintDatabaseHolder {

    /**
     * Renaming this file leaves the old records behind and starts from an empty database.
     */
    private static final String DB_NAME = "print_record.db";

    /**
     * Handed to the schema validator together with the open helper.
     */
    private static final int DB_VERSION = 1;

    /** Created once, by PrintDbHelper.dao(). */
    public static PrintDatabaseHolder instance;

    public final PrintRecordDatabase database;

    public PrintDatabaseHolder() {
        PrintRecordDatabase_Impl db = new PrintRecordDatabase_Impl();
        // Utils.getApp() supplies the application context, so the holder is tied to no single
        // screen.
        db.init(new RoomOpenHelper(Utils.getApp(), DB_NAME, new PrintRecordSchemaValidator(db, DB_VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS keeps this harmless on a file that already has the table. These
                // column names must match the ones PrintRecordDaoImpl reads and writes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_print` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`printType` TEXT, `name` TEXT, `createdTime` INTEGER NOT NULL, `uriStr` TEXT)");
            }
        }));
        database = db;
    }
}
