/*
 * Builds small APK-like files in a temporary folder and points the application's sourceDir at one,
 * so AppFlags.getChannel reads the channel from that file's APK Signing Block. apk() joins the
 * given id-value pairs into a signing block. It places the block between a one-entry ZIP's local
 * entry and its central directory, then moves the end record's directory offset to match.
 * AppFlags.channel is set to null before every read and after every test, so each read starts from
 * an empty static field.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.pm.ApplicationInfo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.tencent.vasdolly.common.apk.SignatureNotFoundException;
import app.apk.signing.ApkSigningBlockReader;

/** The install channel read from the APK Signing Block of the installed file. */
@RunWith(RobolectricTestRunner.class)
public class AppFlagsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetChannel() {
        // Clears the static channel so a value read in one test cannot carry into the next.
        AppFlags.channel = null;
    }

    /** A one-entry ZIP archive. */
    private static byte[] zip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write("dex\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** An id-value pair whose length field says entryLength (4 + value length when well formed). */
    private static byte[] pair(long entryLength, int id, byte[] value) {
        // Layout is an 8-byte little-endian length, a 4-byte id, then the value. The buffer is
        // always 12 plus the value length, whatever entryLength claims, which lets a wrong length
        // be written.
        return ByteBuffer.allocate(12 + value.length).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(entryLength).putInt(id).put(value).array();
    }

    /** The archive with an APK Signing Block holding the pairs inserted before its central directory. */
    private File apk(byte[]... pairs) throws Exception {
        byte[] zip = zip();
        ByteArrayOutputStream pairBytes = new ByteArrayOutputStream();
        for (byte[] p : pairs) {
            pairBytes.write(p);
        }
        // The size counts the pairs, the trailing 8-byte size copy and the 16-byte magic, but not
        // the leading size field. For the first test's pairs of 24 and 15 bytes it is 63, and the
        // whole block is 71 bytes.
        int blockSize = pairBytes.size() + 8 + 16;
        ByteBuffer block = ByteBuffer.allocate(blockSize + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(blockSize).put(pairBytes.toByteArray()).putLong(blockSize)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        ByteBuffer eocd = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN);
        // ZipOutputStream writes no archive comment here, so the end-of-central-directory record
        // is the last 22 bytes, and its central-directory offset lies 16 bytes into that record.
        int eocdStart = zip.length - 22;
        int centralDirectory = eocd.getInt(eocdStart + 16);
        // eocd wraps the zip array itself, so this raises the offset in the very bytes copied
        // below by the block's full length.
        eocd.putInt(eocdStart + 16, centralDirectory + block.capacity());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Local entry first, then the signing block, then the central directory with the updated
        // end record.
        out.write(zip, 0, centralDirectory);
        out.write(block.array());
        out.write(zip, centralDirectory, zip.length - centralDirectory);
        return write(out.toByteArray());
    }

    private File write(byte[] bytes) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** The channel as the app reads it, with the given file as the installed APK. */
    private static String channelOf(File installed) {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        // getChannel is expected to read the file at sourceDir, so setting it here makes the test
        // file the installed APK.
        info.sourceDir = installed.getPath();
        AppFlags.channel = null;
        return AppFlags.getChannel();
    }

    private static final byte[] SIGNATURE = "v2 signature".getBytes(StandardCharsets.UTF_8);

    @Test
    public void channelEntryInTheSigningBlockIsTheChannel() throws Exception {
        byte[] channel = "003".getBytes(StandardCharsets.UTF_8);
        // The channel pair comes after another pair, so the reader has to step over the first
        // entry by its length to reach the channel id.
        File signed = apk(pair(4 + SIGNATURE.length, 0x7109871a, SIGNATURE),
                pair(4 + channel.length, AppFlags.CHANNEL_BLOCK_ID, channel));
        assertEquals("003", channelOf(signed));
    }

    @Test
    public void noChannelEntryOrNoBlockGivesTheDefault() throws Exception {
        // A block without the channel id and a plain ZIP with no block both give the default 001.
        assertEquals("001", channelOf(apk(pair(4 + SIGNATURE.length, 0x7109871a, SIGNATURE))));
        assertEquals("001", channelOf(write(zip())));
    }

    @Test
    public void malformedBlockIsRefusedAndGivesTheDefault() throws Exception {
        // The length field claims 4000 bytes while only 7 follow, which runs past the pairs. The
        // reader throws SignatureNotFoundException, and getChannel falls back to 001 instead of
        // failing.
        File broken = apk(pair(4000, AppFlags.CHANNEL_BLOCK_ID, "003".getBytes(StandardCharsets.UTF_8)));
        assertThrows(SignatureNotFoundException.class,
                () -> ApkSigningBlockReader.readIdValuePairs(ApkSigningBlockReader.findSigningBlock(broken)));
        assertEquals("001", channelOf(broken));
    }
}
