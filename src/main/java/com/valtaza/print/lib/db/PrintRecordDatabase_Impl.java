/*
 * Concrete database holding the print-record DAO that PrintDbHelper creates lazily.
 */
package com.valtaza.print.lib.db;

import app.print.database.PrintRecordDao;

public final class PrintRecordDatabase_Impl extends PrintRecordDatabase {
    public volatile PrintRecordDao _printRecordDao;
}
