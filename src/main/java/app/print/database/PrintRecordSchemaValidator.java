package app.print.database;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.print.lib.db.PrintRecordDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PrintRecordSchemaValidator extends RoomOpenHelper.Delegate {

    /**
     * Builds the validator for the given database, fixing the expected schema version.
     *
     * @param _db      the database implementation that owns this validator
     * @param version  the schema version expected by the current code
     */
    public PrintRecordSchemaValidator(PrintRecordDatabase_Impl _db, int version) {
        // Hands the expected schema version to the base Delegate, which keeps it for Room's open
        // helper.
        super(version);
        this.database = _db;
    }

    /**
     * Owning database implementation, fixed at construction.
     */
    public final PrintRecordDatabase_Impl database;

    /**
     * Checks that the existing tb_print table matches the expected columns, foreign keys and indices.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: id is an INTEGER NOT NULL primary key at position 1, and createdTime
        // is an INTEGER NOT NULL. printType, name and uriStr are nullable TEXT, and none of the
        // columns has a default; the capacity 5 matches the five entries.
        HashMap<String, TableInfo.Column> _columnsTbPrint = new HashMap<>(5);
        _columnsTbPrint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTbPrint.put("printType", new TableInfo.Column("printType", "TEXT", false, 0, null, 1));
        _columnsTbPrint.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTbPrint.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, 1));
        _columnsTbPrint.put("uriStr", new TableInfo.Column("uriStr", "TEXT", false, 0, null, 1));
        // The table is expected to have no foreign keys and no indices, so both sets are empty.
        HashSet<TableInfo.ForeignKey> _foreignKeysTbPrint = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesTbPrint = new HashSet<>(0);
        TableInfo _infoTbPrint = new TableInfo("tb_print", _columnsTbPrint, _foreignKeysTbPrint, _indicesTbPrint);

        // Columns as SQLite reports them.
        HashMap<String, TableInfo.Column> _existingColumns = new HashMap<>();
        Cursor _columnCursor = _db.query("PRAGMA table_info(`tb_print`)");
        try {
            // Column indices are looked up only when the cursor has a result shape; otherwise the
            // map stays empty, and the comparison below reports a mismatch against the five
            // expected columns.
            if (_columnCursor.getColumnCount() > 0) {
                int _nameIndex = _columnCursor.getColumnIndex("name");
                int _typeIndex = _columnCursor.getColumnIndex("type");
                int _notNullIndex = _columnCursor.getColumnIndex("notnull");
                int _pkIndex = _columnCursor.getColumnIndex("pk");
                int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
                while (_columnCursor.moveToNext()) {
                    String _name = _columnCursor.getString(_nameIndex);
                    String _type = _columnCursor.getString(_typeIndex);
                    // SQLite reports notnull as 0 or 1, so any nonzero value counts as NOT NULL.
                    boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
                    int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
                    String _defaultValue = _columnCursor.getString(_defaultValueIndex);
                    _existingColumns.put(_name,
                            new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                }
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            _columnCursor.close();
        }

        // Foreign keys as SQLite reports them.
        HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<>();
        Cursor _foreignKeyCursor = _db.query("PRAGMA foreign_key_list(`tb_print`)");
        try {
            int _idIndex = _foreignKeyCursor.getColumnIndex("id");
            int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
            int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
            int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
            int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
            // Reads every id/seq/from/to pair up front for grouping by key id; the loop below uses
            // absolute positions, so where this read leaves the cursor does not matter.
            List<TableInfo.ForeignKeyWithSequence> _mappings = TableInfo.readForeignKeyFieldMappings(_foreignKeyCursor);
            int _count = _foreignKeyCursor.getCount();
            for (int _position = 0; _position < _count; _position++) {
                _foreignKeyCursor.moveToPosition(_position);
                // Only the first row of each foreign key carries its table and actions.
                if (_foreignKeyCursor.getInt(_seqIndex) != 0) {
                    continue;
                }
                // Example: a key with id 0 over two columns has rows with seq 0 and seq 1; only
                // the seq 0 row reaches here, and the scan below collects both from/to pairs for
                // id 0 in order.
                int _id = _foreignKeyCursor.getInt(_idIndex);
                ArrayList<String> _fromColumns = new ArrayList<>();
                ArrayList<String> _toColumns = new ArrayList<>();
                for (TableInfo.ForeignKeyWithSequence _mapping : _mappings) {
                    if (_mapping.mId == _id) {
                        _fromColumns.add(_mapping.mFrom);
                        _toColumns.add(_mapping.mTo);
                    }
                }
                // Each key is added once, with its referenced table, ON DELETE and ON UPDATE
                // actions, and its ordered column lists.
                _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeyCursor.getString(_tableIndex),
                        _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex),
                        _fromColumns, _toColumns));
            }
        } finally {
            _foreignKeyCursor.close();
        }

        // Indices created by CREATE INDEX; null when they cannot be read.
        HashSet<TableInfo.Index> _existingIndices;
        Cursor _indexCursor = _db.query("PRAGMA index_list(`tb_print`)");
        try {
            int _nameIndex = _indexCursor.getColumnIndex("name");
            int _originIndex = _indexCursor.getColumnIndex("origin");
            int _uniqueIndex = _indexCursor.getColumnIndex("unique");
            // Reading indices needs all three columns, and getColumnIndex returns -1 for an absent
            // one.
            if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
                _existingIndices = null;
            } else {
                _existingIndices = new HashSet<>();
                while (_indexCursor.moveToNext()) {
                    // Origin c marks indices made by CREATE INDEX, so entries with origin u
                    // (UNIQUE constraint) or pk (PRIMARY KEY) are skipped.
                    if (!"c".equals(_indexCursor.getString(_originIndex))) {
                        continue;
                    }
                    // readIndex fetches the index's own columns; unique is true only when the flag
                    // is exactly 1.
                    TableInfo.Index _index = TableInfo.readIndex(_db, _indexCursor.getString(_nameIndex),
                            _indexCursor.getInt(_uniqueIndex) == 1);
                    // One unreadable index discards the whole set, so a partial set is never
                    // compared.
                    if (_index == null) {
                        _existingIndices = null;
                        break;
                    }
                    _existingIndices.add(_index);
                }
            }
        } finally {
            _indexCursor.close();
        }

        // The actual table is built under the same name, so only its columns, keys and indices
        // decide equality.
        TableInfo _existingTbPrint = new TableInfo("tb_print", _existingColumns, _existingForeignKeys, _existingIndices);
        if (!_infoTbPrint.equals(_existingTbPrint)) {
            // The message names the table and the PrintRecord entity it maps to, then prints the
            // expected and found shapes for diagnosis.
            return new RoomOpenHelper.ValidationResult(false, "tb_print(com.valtaza.print.lib.db.PrintRecord).\n"
                    + " Expected:\n" + _infoTbPrint + "\n"
                    + " Found:\n" + _existingTbPrint);
        }
        // Success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
