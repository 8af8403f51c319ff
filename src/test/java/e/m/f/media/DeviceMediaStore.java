/*
 * A ContentProvider registered under the MediaStore authority that keeps a single in-memory SQLite
 * table named files. install registers it. add and addPhotos insert rows through the content
 * resolver, so code that queries MediaStore in a test sees those rows. query answers every URI
 * from that one table, while delete and update change nothing and return 0.
 */
package e.m.f.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/**
 * The device's media store for tests: its files table, which a test fills with the media it needs.
 */
public class DeviceMediaStore extends ContentProvider {
    /**
     * Created in onCreate. SQLiteDatabase.create(null) makes an in-memory database, so the rows
     * live only as long as this provider.
     */
    private SQLiteDatabase db;

    /** Puts an empty media store on the device. */
    public static void install() {
        // Robolectric creates the provider and calls onCreate, which is where the files table
        // comes into being.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    public static void addPhotos(Context context, String... paths) {
        for (String path : paths) {
            // Each path becomes an image/jpeg image row with size 100 and duration 0.
            add(context, path, "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 100, 0);
        }
    }

    public static void add(Context context, String path, String mimeType, int mediaType, long size, long duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        // The display name is the text after the last slash. A path with no slash gives
        // lastIndexOf -1, so substring(0) keeps the whole path.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, path.substring(path.lastIndexOf('/') + 1));
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaType);
        values.put(MediaStore.MediaColumns.SIZE, size);
        values.put(MediaStore.MediaColumns.DURATION, duration);
        context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, duration INTEGER, _display_name TEXT,"
                + " mime_type TEXT, width INTEGER, height INTEGER, _size INTEGER, date_added INTEGER,"
                + " relative_path TEXT, media_type INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The URI is ignored: every query, whatever collection it names, reads the same table with
        // the caller's projection, selection, arguments and sort order.
        return db.query("files", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the request URI. A failed insert returns -1 from
        // SQLiteDatabase, and that value is appended the same way.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
