/*
 * Reads and writes a channel string as one ID-value pair inside the APK Signing Block, which sits
 * just before the ZIP central directory. Both public methods find the central directory from the
 * end-of-central-directory record, check the block's magic and its two matching size fields, then
 * walk the length-prefixed pairs. Writing does not change the file length: it shortens the last
 * pair, which must be padding, and overwrites the freed tail with the channel pair. The block
 * sizes and the central directory offset therefore stay valid. Multi-byte fields are
 * little-endian, so reads reverse them before ByteBuffer decodes.
 */
package com.example.chybox.manager.download.channel;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

/**
 * describe: 在APK Signing Block中读写渠道信息的ID-Value对
 */
public class V2Sign {
    /**
     * 渠道信息ID
     */
    private static final int CHANNEL_KV_ID = 0x71777777;

    /**
     * 签名块对齐填充ID
     */
    private static final int PADDING_KV_ID = 0x42726577;

    /**
     * 读取渠道信息
     *
     * @param apkFile
     * @return 渠道信息，没有时返回null
     */
    public static String readV2Channel(File apkFile) {
        // Returns the UTF-8 value of the first pair whose ID is CHANNEL_KV_ID. It returns null
        // when there is no signing block, no such pair or mismatched size fields, or when any
        // exception is thrown.
        String channelInfo = null;
        try {
            //找CentralDirector起始位置
            long centralDirectoryOffset = getCentralDirectoryOffset(apkFile);
            if (isV2Apk(apkFile, centralDirectoryOffset)) {
                //有签名块，并且是V2的方法签名
                //获取APK Signing Block
                long signingBlockSize = ByteBuffer.wrap(readReserveData(apkFile, centralDirectoryOffset - 24, 8)).getLong();
                // The size field at centralDirectoryOffset - 24 counts the block without its own
                // first 8 bytes, so the block starts at offset - size - 8. With offset 4096 and
                // size 1000 the block starts at 3088 and its pairs span 3096 to 4072. After them
                // come the second size field and the 16-byte magic.
                long signingBlockOffset = centralDirectoryOffset - 24 - signingBlockSize + 16;
                // The first size field must equal the second; otherwise the computed start is not
                // a real block and null is returned.
                if (signingBlockSize == ByteBuffer.wrap(readReserveData(apkFile, signingBlockOffset, 8)).getLong()) {
                    //把中间的Pair全读出来
                    long singerPair = signingBlockOffset + 8;
                    // Each pair is an 8-byte length, a 4-byte ID, then length - 4 value bytes. So
                    // the value starts 12 bytes in, and the next pair starts 8 + length bytes on.
                    while (true) {
                        //再读取8位数据
                        long signerPairLength = ByteBuffer.wrap(readReserveData(apkFile, singerPair, 8)).getLong();
                        //找到渠道对应的ID，再获取value
                        int id = ByteBuffer.wrap(readReserveData(apkFile, singerPair + 8, 4)).getInt();
                        if (id == CHANNEL_KV_ID) {
                            //这里读出来才是渠道值
                            byte[] channelByte = readDataByOffset(apkFile, singerPair + 12, (int) (signerPairLength - 4));
                            channelInfo = new String(channelByte, StandardCharsets.UTF_8);
                            return channelInfo;
                        }
                        //都没有，那就加上当前的pair长度，继续读取
                        singerPair = singerPair + 8 + signerPairLength;
                        if (singerPair >= centralDirectoryOffset - 24) {
                            //没有读到意料之中的ID
                            return null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelInfo;
    }

    /**
     * V2存入渠道信息
     *
     * @param apkName
     * @param channelInfo
     * @return 已有的渠道信息或新写入的渠道信息，失败时返回null
     */
    public static String writeV2Channel(File apkName, String channelInfo) {
        // Runs the same checks as readV2Channel. It returns the existing channel, or the newly
        // written one. It returns null for a file without a signing block, mismatched sizes, no
        // room or any exception.
        try {
            //找CentralDirector起始位置
            long centralDirectoryOffset = getCentralDirectoryOffset(apkName);
            if (isV2Apk(apkName, centralDirectoryOffset)) {
                //有签名块，并且是V2的方法签名
                //获取APK Signing Block
                long signingBlockSize = ByteBuffer.wrap(readReserveData(apkName, centralDirectoryOffset - 24, 8)).getLong();
                long signingBlockOffset = centralDirectoryOffset - 24 - signingBlockSize + 16;
                if (signingBlockSize == ByteBuffer.wrap(readReserveData(apkName, signingBlockOffset, 8)).getLong()) {
                    //如果有渠道包，直接返回原值，没有新建
                    String existChannel = "";

                    //把中间的Pair全读出来
                    long singerPair = signingBlockOffset + 8;
                    // Walks every pair, keeping the value of the last channel pair seen and
                    // leaving singerPair on the final pair, whose bytes the write reuses.
                    while (true) {
                        //再读取8位数据
                        long signerPairLength = ByteBuffer.wrap(readReserveData(apkName, singerPair, 8)).getLong();
                        //找到渠道对应的ID，再获取value
                        int id = ByteBuffer.wrap(readReserveData(apkName, singerPair + 8, 4)).getInt();
                        if (id == CHANNEL_KV_ID) {
                            //已存在渠道
                            byte[] channelByte = readDataByOffset(apkName, singerPair + 12, (int) (signerPairLength - 4));
                            existChannel = new String(channelByte, StandardCharsets.UTF_8);
                        }
                        long nextPair = singerPair + 8 + signerPairLength;
                        if (nextPair >= centralDirectoryOffset - 24) {
                            //singerPair停在最后一个pair上
                            break;
                        }
                        singerPair = nextPair;
                    }
                    if (!existChannel.isEmpty()) {
                        return existChannel;
                    }

                    //目标字段
                    byte[] keyValueBytes = buildKeyValue(CHANNEL_KV_ID, channelInfo.getBytes(StandardCharsets.UTF_8));
                    //缩短最后一个pair的长度，腾出位置存放渠道KV
                    long oldLen = ByteBuffer.wrap(readReserveData(apkName, singerPair, 8)).getLong();
                    //只有最后一个pair是填充且空间足够时才能缩短
                    int lastId = ByteBuffer.wrap(readReserveData(apkName, singerPair + 8, 4)).getInt();
                    // Space comes only from the final pair: it must carry the padding ID and keep
                    // at least its 4-byte ID after shrinking; otherwise nothing is written.
                    if (lastId != PADDING_KV_ID || oldLen - keyValueBytes.length < 4) {
                        return null;
                    }
                    // For channel "abc" the new pair is 15 bytes, so a padding length of 100
                    // becomes 85. The padding now ends 15 bytes before the second size field,
                    // exactly where the new pair is written.
                    long newLen = oldLen - keyValueBytes.length;

                    byte[] newLenBytes = toLittleEndianBytes(newLen, 8);
                    // No bytes move: the shrunk length is rewritten in place, then the new pair
                    // overwrites the freed tail, so the central directory offset stays correct.
                    insertOrOverrideBytes(apkName, singerPair, newLenBytes, true);
                    //在签名块末尾写入渠道KV
                    insertOrOverrideBytes(apkName, centralDirectoryOffset - 24 - keyValueBytes.length, keyValueBytes, true);

                    return channelInfo;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 在指定偏移覆盖写入字节数组
     *
     * @param fileName    文件
     * @param offset      偏移
     * @param insertBytes 字节数组
     * @param overwrite   未使用，始终覆盖原数据
     * @throws Exception 异常
     */
    private static void insertOrOverrideBytes(File fileName, long offset, byte[] insertBytes, boolean overwrite)
            throws Exception {
        // Opens the file read-write and overwrites insertBytes.length bytes at offset; nothing
        // after it shifts.
        RandomAccessFile originFile = new RandomAccessFile(fileName, "rw");
        originFile.seek(offset);
        originFile.write(insertBytes);
        originFile.close();
    }
    /**
     * 组合KV
     *
     * @param id
     * @param value
     * @return
     */
    private static byte[] buildKeyValue(int id, byte[] value) {
        //组合渠道信息

        //V2 ID方式

        byte[] id_byte = toLittleEndianBytes(id, 4);
        //4 + value.size
        byte[] len_byte = toLittleEndianBytes(4 + value.length, 8);
        // Layout is an 8-byte length equal to 4 + value length, then the 4-byte ID, then the
        // value, with numbers in little-endian. A 3-byte value gives 15 bytes with length 7.
        byte[] keyValueByteData = new byte[8 + 4 + value.length];
        System.arraycopy(len_byte, 0, keyValueByteData, 0, len_byte.length);
        System.arraycopy(id_byte, 0, keyValueByteData, len_byte.length, id_byte.length);
        System.arraycopy(value, 0, keyValueByteData, len_byte.length + id_byte.length, value.length);
        return keyValueByteData;
    }


    /**
     * 获取CentralDirector，数据方式为ReserverByte
     *
     * @param apkName
     * @return
     * @throws Exception
     */
    private static long getCentralDirectoryOffset(File apkName) throws Exception {
        // The end-of-central-directory record is 22 bytes plus the archive comment, so it starts
        // at length - 22 - commentLength. If the 4-byte signature there is not 0x06054b50, this
        // returns 0. Otherwise it returns the central directory offset stored 16 bytes into the
        // record.
        long length = apkName.length();
        ZipFile zipFile = new ZipFile(apkName);
        String commentStr = zipFile.getComment();
        long comment = 0;
        if (commentStr != null && !commentStr.isEmpty()) {
            comment = commentStr.getBytes().length;
        }
        byte[] sizeByte = readReserveData(apkName, length - 22 - comment, 4);
        if (ByteBuffer.wrap(sizeByte).getInt() != 0x06054b50) {
            return 0;
        }

        //找Central的起始位置 CENOFF
        byte[] centralByte = readReserveData(apkName, length - (comment + 22) + 16, 4);
        long centralOffset = ByteBuffer.wrap(centralByte).getInt();
        return centralOffset;
    }

    /**
     * 是否是V2签名
     *
     * @param apkName
     * @param centralDirectoryOffset
     * @return
     * @throws Exception
     */
    private static boolean isV2Apk(File apkName, long centralDirectoryOffset) throws Exception {
        // True only when the 16 bytes just before the central directory are the signing block
        // magic in ASCII.
        byte[] magicByte = readDataByOffset(apkName, centralDirectoryOffset - 16, 16);
        String magicString = new String(magicByte, StandardCharsets.US_ASCII);
        if (!magicString.equals("APK Sig Block 42")) {
            //没有签名块
            return false;
        }
        return true;
    }

    /**
     * 从头部的偏移量开始读取，并颠倒字节顺序
     *
     * @param fileName
     * @param start
     * @param size
     * @return
     * @throws Exception
     */
    private static byte[] readReserveData(File fileName, long start, int size) throws Exception {
        // Reverses the little-endian bytes read from the file, so that ByteBuffer, which decodes
        // big-endian by default, yields the stored number.
        byte[] data = readDataByOffset(fileName, start, size);
        reserveByteArray(data);
        return data;
    }

    /**
     * 文件流使用完后必须关闭，否则这个文件将被一直占用
     *
     * @param fileName 文件地址
     * @param start    需要跳过的字节数
     * @param size     需要读取字节数
     * @return 读取的字节数组
     * @throws Exception
     */
    private static byte[] readDataByOffset(File fileName, long start, int size) throws Exception {
        // Opens a new stream on each call, skips start bytes and fills the buffer with a single
        // read call.
        InputStream inputStream = new FileInputStream(fileName);
        inputStream.skip(start);
        byte[] buffer = new byte[size];
        //读取指定字节到buff
        inputStream.read(buffer, 0, buffer.length);
        inputStream.close();
        return buffer;
    }

    /**
     * 颠倒Array
     *
     * @param arr
     */
    private static void reserveByteArray(byte[] arr) {
        int i, j;
        byte temp;
        int n = arr.length;
        // Swaps each byte in the first half with its mirror; an odd middle byte stays put.
        for (i = 0; i < n / 2; i++) {
            j = n - 1 - i;
            temp = arr[i];
            arr[i] = arr[j];
            arr[j] = temp;
        }
    }


    /**
     * 转换成小端字节数组
     *
     * @param value
     * @param count
     * @return
     */
    static byte[] toLittleEndianBytes(long value, int count) {
        byte[] bytes = new byte[count];
        // The loop fills digits from the last index down, giving big-endian order, and the
        // reversal makes it little-endian. For example, 0x0102 with count 4 becomes 02 01 00 00.
        for (int i = count - 1; i >= 0; i--) {
            bytes[i] = (byte) (value % 256);
            value /= 256;
        }
        //转好的数据得逆序，否则写进去就是反的
        reserveByteArray(bytes);
        return bytes;
    }
}
