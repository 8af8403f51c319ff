/*
 * Each method fetches the writable database through db(), so the first call opens the file. Writes
 * turn a PrintRecord into ContentValues with toValues. Reads turn each cursor row into a new
 * PrintRecord with toRecords, which closes the cursor. Nothing is cached, so each read returns
 * fresh objects.
 */
package app.print.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.print.lib.db.PrintRecord;
import com.valtaza.print.lib.db.PrintRecordDatabase_Impl;
import com.valtaza.print.lib.db.PrintType;

import java.util.ArrayList;
import java.util.List;

/**
 * PrintRecordDao on the print database's SQLite file. The print type is stored as its name.
 */
public final class PrintRecordDaoImpl implements PrintRecordDao {

    private static final String TABLE = "tb_print";

    private final PrintRecordDatabase_Impl __db;

    public PrintRecordDaoImpl(PrintRecordDatabase_Impl __db) {
        this.__db = __db;
    }

    @Override
    public void insert(PrintRecord record) {
        // With the id left out by toValues, SQLite's AUTOINCREMENT assigns one; the new id is not
        // written back to the record.
        db().insert(TABLE, SQLiteDatabase.CONFLICT_ABORT, toValues(record));
    }

    @Override
    public List<PrintRecord> getAll() {
        return toRecords(db().query("SELECT * FROM tb_print"));
    }

    @Override
    public void update(PrintRecord record) {
        // A record whose id is 0 has no id in its values and matches no row, since AUTOINCREMENT
        // ids start at 1, so nothing changes.
        db().update(TABLE, SQLiteDatabase.CONFLICT_ABORT, toValues(record), "id = ?", new Object[]{record.getId()});
    }

    @Override
    public void deleteAll(List<PrintRecord> records) {
        // Each record is deleted by its own statement. An empty list deletes nothing, and ids with
        // no row are skipped without error.
        for (PrintRecord record : records) {
            db().delete(TABLE, "id = ?", new Object[]{record.getId()});
        }
    }

    @Override
    public List<PrintRecord> getByType(PrintType printType) {
        // The type is matched by its stored name. Rows whose type is NULL never match, and a null
        // argument throws NullPointerException.
        return toRecords(db().query("SELECT * FROM tb_print WHERE printType = ?", new Object[]{printType.name()}));
    }

    private SupportSQLiteDatabase db() {
        return __db.getOpenHelper().getWritableDatabase();
    }

    /** A new record's id is 0: it is left out, so that the database gives the next one. */
    private static ContentValues toValues(PrintRecord record) {
        ContentValues values = new ContentValues();
        if (record.getId() != 0) {
            values.put("id", record.getId());
        }
        values.put("printType", record.getPrintType() == null ? null : record.getPrintType().name());
        values.put("name", record.getName());
        values.put("createdTime", record.getCreatedTime());
        values.put("uriStr", record.getUriStr());
        return values;
    }

    private static List<PrintRecord> toRecords(Cursor cursor) {
        List<PrintRecord> records = new ArrayList<>();
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int typeIndex = cursor.getColumnIndexOrThrow("printType");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int timeIndex = cursor.getColumnIndexOrThrow("createdTime");
            int uriIndex = cursor.getColumnIndexOrThrow("uriStr");
            while (cursor.moveToNext()) {
                PrintRecord record = new PrintRecord();
                record.setId(cursor.getInt(idIndex));
                // PrintType.valueOf throws IllegalArgumentException when a stored name matches no
                // constant. That ends the whole read, but the finally still closes the cursor.
                record.setPrintType(cursor.isNull(typeIndex) ? null : PrintType.valueOf(cursor.getString(typeIndex)));
                record.setName(cursor.getString(nameIndex));
                record.setCreatedTime(cursor.getLong(timeIndex));
                record.setUriStr(cursor.getString(uriIndex));
                records.add(record);
            }
        } finally {
            cursor.close();
        }
        return records;
    }
}
