// Stand-in for the UC crash SDK's util class com.uc.crashsdk.a.g: logs caught errors, checks strings, reads and writes files and closes streams.
package com.uc.crashsdk.a;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class g {

    private static final String TAG = "crashsdk";

    /** Logs an error that was caught. */
    public static void a(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    /** True for null or an empty string. */
    public static boolean a(String s) {
        return s == null || s.isEmpty();
    }

    /** The file's bytes, or null when it cannot be read. */
    public static byte[] e(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            a(e);
            return null;
        } finally {
            a(in);
        }
    }

    /** Closes the stream, if any, logging a failure. */
    public static void a(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            a(e);
        }
    }

    /** Writes the bytes to the file, replacing it; true on success. */
    public static boolean a(File file, byte[] data) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            return true;
        } catch (IOException e) {
            a(e);
            return false;
        } finally {
            a(out);
        }
    }
}
