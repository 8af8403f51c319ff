/*
 * Checks two features of the crash SDK's file helpers inside a temporary folder. The first test
 * writes text to a path and reads it back, then changes one bit of the stored file and expects a
 * null read. The second test asks for a gzip copy and checks that its decompressed bytes match the
 * source.
 */
package com.uc.crashsdk.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;

/**
 * The crash SDK's file codec: encoded files read back, a damaged checksum is refused, and the gzip
 * helper writes a compressed copy.
 */
public class CrashFileCodecTest {

    /**
     * TemporaryFolder creates a fresh directory before each test and deletes it afterwards, so the
     * file names used here never meet files left by another test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anEncodedFileReadsBackAndADamagedChecksumGivesNull() throws Exception {
        String path = new File(folder.getRoot(), "crash.log").getPath();
        assertTrue(b.a(path, "崩溃 log line\n"));
        // The text was written with a trailing newline, but the read is expected without it.
        assertEquals("崩溃 log line", b.a(path));

        byte[] data = Files.readAllBytes(new File(path).toPath());
        // XOR with 1 flips only the lowest bit of the final byte. That single-bit change must be
        // enough for the next read to give null instead of altered text.
        data[data.length - 1] ^= 1;
        Files.write(new File(path).toPath(), data);
        assertNull(b.a(path));
    }

    @Test
    public void gzipHelperWritesTheCompressedFileBesideTheOriginal() throws Exception {
        File file = folder.newFile("report.txt");
        byte[] text = "report report report report".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), text);

        // The true flag asks for compression. The expected result is the source path plus the
        // given suffix, so the copy sits in the same folder.
        String gz = b.a(file.getPath(), ".gz", true);
        assertEquals(file.getPath() + ".gz", gz);
        try (InputStream in = new GZIPInputStream(new FileInputStream(gz))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            assertArrayEquals(text, out.toByteArray());
        }
        // Without compression, or for a missing file, the original path comes back.
        assertEquals(file.getPath(), b.a(file.getPath(), ".gz", false));
        assertEquals("/nope", b.a("/nope", ".gz", true));
    }
}
