package com.example.chybox.manager.download.channel;

import java.io.File;

/**
 * describe: 渠道包生产工具，用来读取和写入渠道信息
 * V2不占用额外空间
 * V1 META-INF文件夹里面只多出2个文件
 */
public class ChannelProcessor {
    /**
     * 压缩注释字符集
     */
    private final static String CHARSET = "utf-8";

    /**
     * 读取渠道信息，先尝试用V2读取，如果V2没有，再尝试V1
     *
     * @param apkName apk全路径
     * @param key     读取的key，如果是V2则无视，如果是V1 key则为META-INF/cychannel_xxx(key)
     * @return 返回字符串，无key时返回空字符串
     */
    public static String read(File apkName, String key) {
        // A null or empty V2 result falls through to V1, so an APK carrying both kinds of channel
        // data always reports the V2 value.
        String channelInfo = V2Sign.readV2Channel(apkName);
        if (channelInfo == null || channelInfo.isEmpty()) {
            channelInfo = V1Sign.readV1Channel(apkName, key);
        }
        return channelInfo;
    }

    /**
     * 写入渠道信息，先尝试用V2写入，如果V2不行，再尝试V1
     *
     * @param apkName apk全路径
     * @param channel 渠道信息
     * @param key     区分标识key，如果是V2则无视，如果是V1 key则为META-INF/cychannel_xxx(key)
     * @return 写入状态
     */
    public static WriteState write(File apkName, String channel, String key) {
        // Null from V2 means no signing block or an error, and only then is V1 tried.
        String channelInfo = V2Sign.writeV2Channel(apkName, channel);
        if (channelInfo == null) {
            channelInfo = V1Sign.writeV1Channel(apkName, channel, key);

            if (channelInfo == null) {
                return WriteState.WriteFailure;
            }
        }

        // A non-null result that differs from the requested channel means an earlier channel was
        // kept, so the write is reported as WriteHas.
        return channelInfo.equals(channel) ? WriteState.WriteSuccess : WriteState.WriteHas;
    }

    /**
     * 写入状态
     */
    public enum WriteState {
        /**
         * 失败
         */
        WriteFailure,
        /**
         * 之前已有渠道信息
         */
        WriteHas,
        /**
         * 渠道信息写入成功
         */
        WriteSuccess
    }
}
