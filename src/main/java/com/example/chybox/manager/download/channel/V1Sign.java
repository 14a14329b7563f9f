/*
 * Reads and writes a channel name as empty marker entries under META-INF/ in the APK's zip.
 * writeV1Channel first calls readV1Channel and returns any channel already there. Otherwise it
 * creates two empty files beside the APK, adds them to the archive with zip4j under META-INF/,
 * deletes the local copies and returns the channel.
 */
package com.example.chybox.manager.download.channel;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;

/**
 * describe: V1方式读写渠道信息
 */
public class V1Sign {
    /**
     * @param fileName
     * @param key      key 为META-INF/cychannel_xxx;  XXX为渠道名称
     * @return 渠道名
     */
    public static String readV1Channel(File fileName, String key) {
        // Every entry is scanned, and the last name containing META-INF/ plus the key wins, with
        // every occurrence of that text removed: key "ch_" and entry "META-INF/ch_abc" give "abc".
        // If nothing matches, or opening or listing the zip throws, the result is the empty
        // string.
        String channel = "";
        key = "META-INF/" + key;
        String entryName;
        try {
            ZipFile zipfile = new ZipFile(fileName);
            for (Enumeration<?> entries = zipfile.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                entryName = entry.getName();
                if (entryName.contains(key)) {
                    channel = entryName.replace(key, "");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * 直接在META-INF文件夹写入2个空文件，用key来区分已有的渠道标识
     *
     * @param fileName
     * @param channel
     * @return 已有的渠道信息，写入成功时返回写入的渠道，失败时返回null
     */
    public static String writeV1Channel(File fileName, String channel, String key) {
        String old = readV1Channel(fileName, key);
        if (!old.isEmpty()) {
            return old;
        }

        try {
            // The markers are named "author_" plus the channel and the key plus the channel, so a
            // later readV1Channel with the same key finds the second one. Old files with these
            // names are deleted first so createNewFile makes them empty. Any exception returns
            // null.
            File outfile = new File(fileName.getParent() + File.separator + "author_" + channel);
            if (outfile.exists()) {
                outfile.delete();
            }

            outfile.createNewFile();
            File outfile1 = new File(fileName.getParent() + File.separator + key + channel);
            if (outfile1.exists()) {
                outfile1.delete();
            }
            outfile1.createNewFile();


            ArrayList<File> filesToAdd = new ArrayList<>();
            filesToAdd.add(outfile);
            filesToAdd.add(outfile1);

            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(CompressionMethod.DEFLATE);
            parameters.setCompressionLevel(CompressionLevel.NORMAL);
            parameters.setRootFolderNameInZip("META-INF/");

            net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(fileName);
            zipFile.addFiles(filesToAdd, parameters);
            outfile.delete();
            outfile1.delete();
            return channel;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
