// Stand-in for androidx.room's RoomDatabase: the base of a Room database, whose DAOs reach its SQLite file through its open helper.
package androidx.room;

public abstract class RoomDatabase {

    private volatile RoomOpenHelper mOpenHelper;

    /** Gives the database the helper that opens its file (Room builds it from its configuration). */
    public void init(RoomOpenHelper openHelper) {
        mOpenHelper = openHelper;
    }

    public RoomOpenHelper getOpenHelper() {
        return mOpenHelper;
    }
}
