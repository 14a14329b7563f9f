// Stand-in for top.zibin.luban.OnCompressListener (the Luban image compressor, not served by Maven
// Central). Written from the app's callers, which implement all three methods.
package top.zibin.luban;

import java.io.File;

/** Hears how one Luban compression goes; every call comes on the main thread. */
public interface OnCompressListener {

    /** Compression is about to begin. */
    void onStart();

    /** The compressed copy is written; file is that new JPEG. */
    void onSuccess(File file);

    /** The image could not be read or the copy could not be written. */
    void onError(Throwable e);
}
