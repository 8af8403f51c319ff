/*
 * Gives static access to stored print records. Every operation fetches the shared DAO through
 * dao(), which lazily creates the database holder and the DAO once, then forwards the call to it.
 */
package com.valtaza.print.lib.db;

import androidx.annotation.Keep;

import app.print.database.PrintDatabaseHolder;
import app.print.database.PrintRecordDao;
import app.print.database.PrintRecordDaoImpl;

import java.util.List;

@Keep
public class PrintDbHelper {
    public static PrintRecordDao dao() {
        // Lazily creates the database holder and the DAO of the generated database.
        PrintDatabaseHolder holder;
        synchronized (PrintDatabaseHolder.class) {
            if (PrintDatabaseHolder.instance == null) {
                PrintDatabaseHolder.instance = new PrintDatabaseHolder();
            }
            holder = PrintDatabaseHolder.instance;
        }
        // The holder's database must be a PrintRecordDatabase_Impl, or this cast throws
        // ClassCastException.
        PrintRecordDatabase_Impl database = (PrintRecordDatabase_Impl) holder.database;
        PrintRecordDao dao;
        // Double-checked creation: the volatile field lets this unlocked read see a fully built
        // DAO, and the lock on the database stops two threads from each creating one.
        if (database._printRecordDao != null) {
            dao = database._printRecordDao;
        } else {
            synchronized (database) {
                if (database._printRecordDao == null) {
                    database._printRecordDao = new PrintRecordDaoImpl(database);
                }
                dao = database._printRecordDao;
            }
        }
        return dao;
    }

    public static void insert(PrintRecord record) {
        dao().insert(record);
    }

    public static List<PrintRecord> getAll() {
        return dao().getAll();
    }

    public static void update(PrintRecord record) {
        dao().update(record);
    }

    public static void delete(List<PrintRecord> records) {
        dao().deleteAll(records);
    }

    public static List<PrintRecord> getByType(PrintType printType) {
        return dao().getByType(printType);
    }
}
