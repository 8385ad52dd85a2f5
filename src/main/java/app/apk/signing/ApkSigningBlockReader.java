/*
 * Finds the APK Signing Block of a ZIP-based file and splits such a block into its id-value
 * entries. findSigningBlock opens the file, locates the End of Central Directory record, rejects
 * ZIP64 archives and passes the central directory offset to the signing block utilities to get the
 * block. readIdValuePairs takes a little-endian block buffer, skips its leading size field and
 * trailing size and magic, and walks the length-prefixed entries in between into a map of id to
 * value slice.
 */
package app.apk.signing;

import com.tencent.vasdolly.common.apk.ApkSigningBlockUtils;


import com.tencent.vasdolly.common.apk.SignatureNotFoundException;

import com.tencent.vasdolly.common.apk.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;

public final class ApkSigningBlockReader {
    /**
     * The caller's buffer keeps its position and limit; the returned values are slices that share
     * its content.
     */
    public static LinkedHashMap readIdValuePairs(ByteBuffer buffer) throws SignatureNotFoundException {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        // For a 100-byte block, end is 76 and the pairs region covers bytes 8 through 75, which is
        // 68 bytes.
        int end = buffer.capacity() - 24;
        if (end < 8) {
            throw new IllegalArgumentException("end < start: " + end + " < " + 8);
        }
        int capacity = buffer.capacity();
        if (end > buffer.capacity()) {
            throw new IllegalArgumentException("end > capacity: " + end + " > " + capacity);
        }
        int limit = buffer.limit();
        int position = buffer.position();
        int entryNumber = 0;
        ByteBuffer pairs;
        // Slice out the id-value pairs between the leading size field and the trailing size and magic
        try {
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).limit(end);
            ((Buffer) buffer).position(8);
            pairs = buffer.slice();
            pairs.order(buffer.order());
        } finally {
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).limit(limit);
            ((Buffer) buffer).position(position);
        }
        LinkedHashMap map = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            entryNumber++;
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("Insufficient data to read size of APK Signing Block entry #" + entryNumber);
            }
            long entrySize = pairs.getLong();
            // Each entry length counts the 4-byte id plus the value, so a length under 4 cannot
            // hold an id.
            if (entrySize < 4L || entrySize > Integer.MAX_VALUE) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + entryNumber + " size out of range: " + entrySize);
            }
            int size = (int) entrySize;
            // Computed before the id is read, so it points past the whole entry; a length of 12
            // means a 4-byte id, an 8-byte value and a next entry 12 bytes on.
            int nextEntryPosition = pairs.position() + size;
            if (size > pairs.remaining()) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + entryNumber + " size out of range: " + size + ", available: "
                        + pairs.remaining());
            }
            // A repeated id replaces the earlier value but keeps the earlier insertion position in
            // the LinkedHashMap.
            Integer id = pairs.getInt();
            size -= 4;
            if (size < 0) {
                throw new IllegalArgumentException("size: " + size);
            }
            int pairsLimit = pairs.limit();
            int valueStart = pairs.position();
            int valueEnd = size + valueStart;
            // The first test catches int overflow of valueEnd.
            if (valueEnd < valueStart || valueEnd > pairsLimit) {
                throw new BufferUnderflowException();
            }
            ((Buffer) pairs).limit(valueEnd);
            ByteBuffer value;
            try {
                value = pairs.slice();
                value.order(pairs.order());
                ((Buffer) pairs).position(valueEnd);
            } finally {
                ((Buffer) pairs).limit(pairsLimit);
            }
            map.put(id, value);
            ((Buffer) pairs).position(nextEntryPosition);
        }
        // A region with no entries is rejected, and the message then reports entry #0.
        if (map.isEmpty()) {
            throw new SignatureNotFoundException("not have Id-Value Pair in APK Signing Block entry #" + entryNumber);
        }
        return map;
    }

    /**
     * Returns null when the path is missing or not a regular file; otherwise returns the signing
     * block or throws, closing the file on every path once it is open.
     */
    public static ByteBuffer findSigningBlock(File file) throws IOException, SignatureNotFoundException {
        if (!file.exists()) {
            return null;
        }
        RandomAccessFile randomAccessFile = null;
        if (!file.isFile()) {
            return null;
        }
        Pair pair = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            // Files under 22 bytes skip the search and end at the not-an-APK exception.
            if (randomAccessFile.length() >= 22) {
                pair = ZipUtils.findZipEndOfCentralDirectoryRecord(randomAccessFile, 0);
                if (pair == null) {
                    // The first search allows no archive comment; the retry widens the search to a
                    // comment of up to 65535 bytes.
                    pair = ZipUtils.findZipEndOfCentralDirectoryRecord(randomAccessFile, 65535);
                }
            }
            if (pair != null) {
                boolean zip64 = false;
                ByteBuffer endOfCentralDirectory = (ByteBuffer) pair.first;
                long endOfCentralDirectoryOffset = ((Long) pair.second).longValue();
                long locatorOffset = endOfCentralDirectoryOffset - 20;
                // A ZIP64 end of central directory locator sits right before the record
                if (locatorOffset >= 0) {
                    randomAccessFile.seek(locatorOffset);
                    // A match here marks the file as ZIP64, which is rejected below.
                    if (randomAccessFile.readInt() == 1347094023) {
                        zip64 = true;
                    }
                }
                if (!zip64) {
                    ByteBuffer signingBlock = (ByteBuffer) ApkSigningBlockUtils.findApkSigningBlock(randomAccessFile,
                            ApkSigningBlockUtils.getCentralDirOffset(endOfCentralDirectory, endOfCentralDirectoryOffset)).first;
                    randomAccessFile.close();
                    return signingBlock;
                }
                throw new SignatureNotFoundException("ZIP64 APK not supported");
            }
            throw new SignatureNotFoundException("Not an APK file: ZIP End of Central Directory record not found");
        } catch (Throwable e) {
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
            throw e;
        }
    }
}
