// Small stand-in for a piece of the VasDolly channel library (its ZipUtils), which the registry does not
// serve. Written for this project with only the members the app's signing-block reader calls.
package com.tencent.vasdolly.common.apk;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.apk.signing.Pair;

/** Finds a ZIP archive's End of Central Directory record. */
public final class ZipUtils {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_COMMENT_LENGTH_OFFSET = 20;

    private ZipUtils() {
    }

    /**
     * Returns the End of Central Directory record (little endian, from its signature to the end of
     * the file) and its offset in the file, or null when none is found with a comment of at most
     * maxCommentSize bytes.
     */
    public static Pair<ByteBuffer, Long> findZipEndOfCentralDirectoryRecord(RandomAccessFile zip, int maxCommentSize)
            throws IOException {
        long fileSize = zip.length();
        if (fileSize < EOCD_MIN_SIZE) {
            return null;
        }
        int commentRoom = (int) Math.min(maxCommentSize, fileSize - EOCD_MIN_SIZE);
        ByteBuffer tail = ByteBuffer.allocate(commentRoom + EOCD_MIN_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        long tailOffset = fileSize - tail.capacity();
        zip.seek(tailOffset);
        zip.readFully(tail.array(), tail.arrayOffset(), tail.capacity());
        // Scan from the shortest comment up: the record whose comment length matches its position.
        int emptyCommentStart = tail.capacity() - EOCD_MIN_SIZE;
        for (int commentLength = 0; commentLength <= commentRoom; commentLength++) {
            int start = emptyCommentStart - commentLength;
            if (tail.getInt(start) == EOCD_SIGNATURE
                    && (tail.getShort(start + EOCD_COMMENT_LENGTH_OFFSET) & 0xffff) == commentLength) {
                tail.position(start);
                ByteBuffer eocd = tail.slice().order(ByteOrder.LITTLE_ENDIAN);
                return new Pair<>(eocd, tailOffset + start);
            }
        }
        return null;
    }
}
