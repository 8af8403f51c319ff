/*
 * Abstract Room database type, extended by PrintRecordDatabase_Impl below.
 */
package com.valtaza.print.lib.db;

import androidx.room.RoomDatabase;

public abstract class PrintRecordDatabase extends RoomDatabase {
}
