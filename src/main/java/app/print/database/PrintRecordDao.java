package app.print.database;

import com.valtaza.print.lib.db.PrintRecord;
import com.valtaza.print.lib.db.PrintType;

import java.util.List;

/**
 * Print records in table tb_print; PrintDbHelper hands each call to it.
 */
public interface PrintRecordDao {

    /** Adds the record; the database gives it its id. */
    void insert(PrintRecord record);

    /**
     * Every record, in no set order, since the query has no ORDER BY.
     */
    List<PrintRecord> getAll();

    /** Writes the record over the row with its id. */
    void update(PrintRecord record);

    /** Deletes the rows with these records' ids. */
    void deleteAll(List<PrintRecord> records);

    /**
     * Matches the stored type name, so records with no type are never returned.
     */
    List<PrintRecord> getByType(PrintType printType);
}
