/*
 * Runs one download in the background on the owning task's executor. It measures any partial file
 * already on disk, asks the server for the full size with a HEAD request, then requests the
 * remaining bytes and writes them into the file. Progress and speed go back to the owning
 * BoxDownloadTask through its fields. Pause, wait and cancel requests arrive through flags that
 * the copy loop checks between reads. The result code from the background work becomes a task
 * state on the main thread, and a failure marked as a network error starts the download again
 * instead of reporting failure.
 */
package com.example.chybox.manager.download;

import android.os.AsyncTask;

import com.example.chybox.MainActivity;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.download.channel.ChannelProcessor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BoxDownloadAsyncTask extends AsyncTask<String, Integer, Integer> {

    /**
     * Result codes passed from doInBackground to onPostExecute.
     */
    private static final int TYPE_SUCCESS = 0;
    private static final int TYPE_FAILED = 1;
    private static final int TYPE_PAUSED = 2;
    private static final int TYPE_CANCELED = 3;
    private static final int TYPE_WAITING = 4;

    private WeakReference<MainActivity> weakReference;

    private BoxDownloadTask boxTask;

    /**
     * Set by cancelDownload, pauseDownload and waitingDownload; the copy loop checks them after
     * each read, so a stop takes effect on the next chunk.
     */
    private boolean isCanceled = false;

    private boolean isPaused = false;

    /**
     * Set when either request throws, which makes onPostExecute retry instead of setting Failure.
     */
    private boolean isNetworkFailure = false;

    private boolean isWaiting = false;

    /**
     * Baseline time and byte count for the speed sample; a zero time means no sample has been
     * taken yet.
     */
    private long lastTimestamp;

    private long lastLength;

    private long currentLength;

    protected BoxDownloadAsyncTask(BoxDownloadTask boxTask, WeakReference<MainActivity> weakReference) {
        this.boxTask = boxTask;
        this.weakReference = weakReference;
    }

    @Override
    protected Integer doInBackground(String... params) {
        String url = boxTask.url;
        if (url == null || url.isEmpty()) {
            return TYPE_FAILED;
        }
        // An existing file is treated as a partial download, and its size becomes the offset to
        // resume from.
        File file = new File(boxTask.getPath1(weakReference), boxTask.getPath());
        if (file.exists()) {
            try (FileInputStream is = new FileInputStream(file)) {
                FileChannel channel = is.getChannel();
                currentLength = channel.size();
            } catch (FileNotFoundException e) {
                // If the channel size can't be read, file.length() is used instead.
                currentLength = file.length();
            } catch (IOException e) {
                currentLength = file.length();
            }
            boxTask.currentLength = currentLength;
        }
        // HEAD fetches only the headers, so Content-Length gives the full size without downloading
        // the body.
        Request request = new Request.Builder().url(url).head().build();
        long totalLength = 0;
        try {
            Response response = new OkHttpClient().newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                String header = response.header("Content-Length");
                if (header != null) {
                    totalLength = Long.parseLong(header);
                }
                response.body().close();
                boxTask.length = totalLength;
            } else if (response != null) {
                response.close();
            }
        } catch (Exception e) {
            isNetworkFailure = true;
            e.printStackTrace();
        }
        // A missing header, an unsuccessful response or an exception all leave the size at zero,
        // so the run ends as a failure.
        if (totalLength == 0) {
            return TYPE_FAILED;
        }
        // A file already as long as the server copy counts as complete, and no body is requested.
        if (totalLength == currentLength) {
            return TYPE_SUCCESS;
        }
        // Asks for the bytes from the current offset on; for example, with 4,000 bytes on disk the
        // header starts bytes=4000-.
        request = new Request.Builder().addHeader("RANGE", "bytes=" + currentLength + "-" + totalLength).url(url).build();
        InputStream is = null;
        RandomAccessFile accessFile = null;
        try {
            Response response = new OkHttpClient().newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                is = response.body().byteStream();
                accessFile = new RandomAccessFile(file, "rw");
                // A full 200 body ignores the range, so the file is rewritten from the start.
                if (response.code() != 206) {
                    currentLength = 0;
                    boxTask.currentLength = 0;
                    accessFile.setLength(0);
                }
                // Writing continues at the resume offset, or at zero after the reset above.
                accessFile.seek(currentLength);
                byte[] b = new byte[1024];
                int len = 0;
                // Only a change in the integer value of getProgress triggers publishProgress, so
                // each small chunk doesn't cause its own update.
                int percents = (int) (boxTask.getProgress());
                while ((len = is.read(b)) != -1) {
                    if (isCanceled) {
                        // Returning here still runs the finally block, which closes both streams
                        // and, on a cancel, deletes the file.
                        return TYPE_CANCELED;
                    } else if (isPaused) {
                        return TYPE_PAUSED;
                    } else if (isWaiting) {
                        return TYPE_WAITING;
                    } else {
                        accessFile.write(b, 0, len);
                        currentLength += len;
                        // 处理进度
                        boxTask.currentLength = currentLength;
                        int p = (int) (boxTask.getProgress());
                        if (percents != p) {
                            percents = p;
                            publishProgress(1);
                        }
                    }
                }
                response.body().close();
                // When BoxManager.getChannel is non-empty, the finished file is passed to
                // ChannelProcessor.write with that value and the prefix coid_.
                String value = BoxManager.getChannel();
                if (!value.isEmpty()) {
                    File f = new File(boxTask.getPath1(weakReference), boxTask.getPath());
                    ChannelProcessor.write(f, value, "coid_");
                }
                return TYPE_SUCCESS;
            } else if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            isNetworkFailure = true;
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (accessFile != null) {
                    accessFile.close();
                }
                // Only a cancel removes the file; a pause, wait or failure keeps it, so the next
                // run can resume from its length.
                if (isCanceled) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return TYPE_FAILED;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // The first update only records a baseline; speed is computed once more than 500 ms have
        // passed since then.
        if (lastTimestamp == 0) {
            lastTimestamp = System.currentTimeMillis();
            lastLength = currentLength;
        } else {
            long now = System.currentTimeMillis();
            double duration = now - lastTimestamp;
            if (duration > 500) {
                double delta = currentLength - lastLength;
                // Bytes per second: for example, 1,048,576 bytes over 800 ms gives 1,048,576 / 0.8
                // = 1,310,720.
                boxTask.speed = (long) (delta / (duration / 1000.0));
                lastTimestamp = now;
                lastLength = currentLength;
            }
        }
        // Calls setState with the state the task already has, once for each progress update.
        boxTask.setState(boxTask.getState().ordinal());
    }

    @Override
    protected void onPostExecute(Integer integer) {
        // Speed is cleared for every outcome, since no transfer is running any more.
        boxTask.speed = 0;
        switch (integer) {
            case TYPE_SUCCESS:
                // 下载完成
                boxTask.setState(BoxDownloadTask.State.Success.ordinal());
                break;
            case TYPE_FAILED:
                if (isNetworkFailure) {
                    // The old AsyncTask reference is dropped and startDownload is called again, so
                    // a network error leads to another attempt instead of the Failure state.
                    boxTask.asyncTask = null;
                    boxTask.startDownload();
                } else {
                    boxTask.setState(BoxDownloadTask.State.Failure.ordinal());
                }
                break;
            case TYPE_PAUSED:
                boxTask.setState(BoxDownloadTask.State.Pause.ordinal());
                break;
            case TYPE_CANCELED:

                // A cancel sets no state here.
                break;
            case TYPE_WAITING:
                boxTask.setState(BoxDownloadTask.State.Waiting.ordinal());
                break;
        }
    }

    // 关联下载任务线程
    protected void startDownload() {
        // Runs doInBackground on the task's service instead of the default serial executor.
        executeOnExecutor(boxTask.service);
    }

    // 暂停下载任务
    protected void pauseDownload() {
        isPaused = true;
    }

    // 排队等待
    protected void waitingDownload() {
        isWaiting = true;
    }

    // 取消下载任务
    protected void cancelDownload() {
        isCanceled = true;
    }
}
