/*
 * Protects small files with a keyed XOR encoding plus a two-byte checksum, and can gzip a file to
 * a sibling path. b encodes a byte array and the two-argument a reverses it, rejecting input whose
 * checksum bytes disagree. The string-file pair wraps both with the a_4 key, so text written by
 * a(String, String) reads back through a(String). Keys must hold exactly 8 entries, and data byte
 * n uses entry n % 8.
 */
package com.uc.crashsdk.a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

public final class b {
    public static final int[] a_4 = { 0, 0, 0, 0, 0, 0, 0, 0 };
    public static final int[] b = { 0, 0, 0, 0, 0, 0, 0, 0 };
    public static final int[] c = { 0, 0, 0, 0, 0, 0, 0, 0 };

    /**
     * Decodes b's output. For a 5-byte input, bytes 0-2 are XOR-ed back with the key, and bytes 3
     * and 4 must equal key[0] and key[1], each XOR-ed with the XOR of the decoded bytes; otherwise
     * null is returned. A 2-byte input with matching checksum bytes decodes to an empty array.
     */
    public static byte[] a(byte[] data, int[] key) {
        if (data.length < 2)
            return null;
        if (key == null || key.length != 8)
            return null;
        try {
            int i = data.length - 2;
            byte[] decoded = new byte[i];
            byte checksum = 0;
            for (int index = 0; index < i; index++) {
                decoded[index] = (byte)(data[index] ^ key[index % 8]);
                checksum ^= decoded[index];
            }
            return (data[i] == (byte)((key[0] ^ checksum) & 0xFF) && data[i + 1] == (byte)((key[1] ^ checksum) & 0xFF)) ? decoded : null;
        } catch (Exception exception) {
            g.a(exception);
            return null;
        }
    }

    public static byte[] b(byte[] data, int[] key) {
        try {
            if (data == null)
                return null;
            if (key == null || key.length != 8)
                return null;
            // Each byte is XOR-ed with the key; two trailing bytes carry the XOR checksum of the input.
            int i = data.length;
            // The result is two bytes longer than the input, so a 3-byte input yields 5 bytes.
            byte[] encoded = new byte[i + 2];
            byte checksum = 0;
            for (int index = 0; index < i; index++) {
                encoded[index] = (byte)(data[index] ^ key[index % 8]);
                checksum ^= data[index];
            }
            encoded[i] = (byte)(checksum ^ key[0]);
            i++;
            encoded[i] = (byte)(checksum ^ key[1]);
            return encoded;
        } catch (Exception exception) {
            g.a(exception);
            return null;
        }
    }

    /**
     * Gzips the file at path into memory, writes it to path + suffix and returns that new path.
     * The original path comes back unchanged when compress is false, when g.a(path) holds, or when
     * the file is missing, larger than 3145728 bytes (3 × 1024 × 1024) or reads as empty. It also
     * comes back when compressing or writing fails.
     */
    public static String a(String path, String suffix, boolean compress) {
        if (!compress)
            return path;
        if (g.a(path))
            return path;
        File file = new File(path);
        if (!file.exists())
            return path;
        if (file.length() > 3145728L)
            return path;
        byte[] bytes = g.e(file);
        if (bytes == null || bytes.length <= 0)
            return path;
        String newPath;
        boolean compressed;
        if (compress) {
            ByteArrayOutputStream byteStream = null;
            GZIPOutputStream gzipStream = null;
            try {
                byteStream = new ByteArrayOutputStream();
                gzipStream = new GZIPOutputStream(byteStream);
                gzipStream.write(bytes);
                byteStream.flush();
            } catch (Throwable throwable) {
                g.a(throwable);
            } finally {
                g.a(byteStream);
                g.a(gzipStream);
            }
            boolean ok;
            try {
                bytes = byteStream.toByteArray();
                ok = true;
            } catch (Throwable throwable) {
                g.a(throwable);
                ok = false;
            }
            if (!ok || bytes == null || bytes.length <= 0)
                return path;
            newPath = path + suffix;
            compressed = true;
        } else {
            newPath = path;
            compressed = false;
        }
        if (compressed) {
            boolean viaTemp = false;
            String targetPath = newPath;
            // When the new path equals just the file's bare name, the data goes to a .tmp file
            // first; the original is then deleted and the temp file renamed onto it.
            if (newPath.equals(file.getName())) {
                targetPath = newPath + ".tmp";
                viaTemp = true;
            }
            File target = new File(targetPath);
            boolean success = true;
            if (!g.a(target, bytes)) {
                success = false;
            } else if (viaTemp) {
                file.delete();
                target.renameTo(file);
            }
            if (success)
                return newPath;
        }
        return path;
    }

    /**
     * Reads and decodes the whole file with a_4. Returns null if the file is missing, fails the
     * checksum, decodes to nothing or throws.
     */
    public static String a(String path) {
        File file = new File(path);
        if (!file.exists())
            return null;
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            stream.read(data);
            g.a(stream);
            // Cleared so the finally block gets null instead of the stream already handed to g.a.
            stream = null;
            byte[] decoded = a(data, a_4);
            if (decoded == null || decoded.length <= 0)
                return null;
            int i = decoded.length - 1;
            // A trailing line feed is dropped.
            if (decoded[i] == 10)
                return new String(decoded, 0, i);
            return new String(decoded);
        } catch (Exception exception) {
            g.a(exception);
        } finally {
            g.a(stream);
        }
        return null;
    }

    /**
     * Replaces any existing file with content encoded by b under a_4. Returns true only once the
     * full write succeeds, and false if the file cannot be opened or encoding fails.
     */
    public static boolean a(String path, String content) {
        FileOutputStream stream;
        try {
            File file = new File(path);
            if (file.exists())
                file.delete();
            stream = new FileOutputStream(file);
        } catch (Throwable throwable) {
            g.a(throwable);
            stream = null;
        }
        boolean success = false;
        if (stream == null)
            return false;
        // getBytes uses the platform default charset, the same one new String uses when a(String)
        // reads the file back.
        byte[] encoded = b(content.getBytes(), a_4);
        if (encoded == null) {
            g.a(stream);
            return false;
        }
        try {
            stream.write(encoded);
            success = true;
        } catch (Throwable throwable) {
            g.a(throwable);
        } finally {
            g.a(stream);
        }
        return success;
    }
}
