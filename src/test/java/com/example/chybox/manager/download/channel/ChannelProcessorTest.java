/*
 * Checks that ChannelProcessor writes a channel under the "coid_" prefix into an APK and reads it
 * back. One test uses a zip with a signing block placed before its central directory and the other
 * uses a plain zip. In both, a second write must leave the first channel in place.
 */
package com.example.chybox.manager.download.channel;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChannelProcessorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a one-entry zip in memory. With no archive comment, its end-of-central-directory
     * record is exactly the last 22 bytes, which signedZip relies on.
     */
    private static byte[] zip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("manifest".getBytes());
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** An APK whose signing block holds one pair with room for a channel pair at its end. */
    private static byte[] signedZip() throws Exception {
        byte[] zip = zip();
        ByteBuffer eocd = ByteBuffer.wrap(zip, zip.length - 22, 22).order(ByteOrder.LITTLE_ENDIAN);
        // Offset 16 in that record holds where the central directory starts. The index is absolute
        // in the array because wrap keeps the backing array's indexing.
        int cdOffset = eocd.getInt(zip.length - 22 + 16);
        int pairValue = 256;
        // The 300-byte layout is an 8-byte size, one pair (8-byte length, 4-byte id, 256 zero
        // bytes), the size again, then a 16-byte magic. size is 292, which counts everything after
        // the first size field, and the pair length of 260 covers the id and the value.
        ByteBuffer block = ByteBuffer.allocate(8 + 12 + pairValue + 24).order(ByteOrder.LITTLE_ENDIAN);
        long size = 12 + pairValue + 24;
        block.putLong(size).putLong(4 + pairValue).putInt(0x7109871a).put(new byte[pairValue]).putLong(size);
        block.put("APK Sig Block 42".getBytes());
        byte[] out = new byte[zip.length + block.capacity()];
        // The block is spliced in just before the central directory, which moves down by 300
        // bytes.
        System.arraycopy(zip, 0, out, 0, cdOffset);
        System.arraycopy(block.array(), 0, out, cdOffset, block.capacity());
        System.arraycopy(zip, cdOffset, out, cdOffset + block.capacity(), zip.length - cdOffset);
        // The record's directory offset is rewritten to the new start; otherwise a reader would
        // look for the directory where the block now sits.
        ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN).putInt(out.length - 22 + 16, cdOffset + block.capacity());
        return out;
    }

    @Test
    public void channelIsWrittenToAndReadFromTheV2SigningBlock() throws Exception {
        File apk = tmp.newFile("game.apk");
        Files.write(apk.toPath(), signedZip());

        assertEquals(ChannelProcessor.WriteState.WriteSuccess, ChannelProcessor.write(apk, "ch42", "coid_"));
        assertEquals("ch42", ChannelProcessor.read(apk, "coid_"));
        // A second write reports WriteHas and does not replace the stored channel, as the read
        // below shows.
        assertEquals(ChannelProcessor.WriteState.WriteHas, ChannelProcessor.write(apk, "other", "coid_"));
        assertEquals("ch42", ChannelProcessor.read(apk, "coid_"));
    }

    @Test
    public void withoutSigningBlockTheChannelGoesIntoV1EntriesAndIsKept() throws Exception {
        File apk = tmp.newFile("plain.apk");
        // This zip has nothing between its entries and its central directory, so write has to
        // succeed without a signing block.
        Files.write(apk.toPath(), zip());

        assertEquals(ChannelProcessor.WriteState.WriteSuccess, ChannelProcessor.write(apk, "ch7", "coid_"));
        assertEquals("ch7", ChannelProcessor.read(apk, "coid_"));
        assertEquals(ChannelProcessor.WriteState.WriteHas, ChannelProcessor.write(apk, "other", "coid_"));
        assertEquals("ch7", ChannelProcessor.read(apk, "coid_"));
    }
}
