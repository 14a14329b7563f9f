/*
 * Tracks one game APK download: its URL, byte counts and an int-coded State, turned into progress,
 * size and label text for a CYDownloadView. Start, pause, wait and cancel are handed to a
 * BoxDownloadAsyncTask. Every state change goes through setState, which notifies weakly held
 * listeners and the list-change callback, and on reaching Success either installs the APK or posts
 * a notification. Tasks are saved as a whole map with Java serialization. After reading them back,
 * uploadTask must restore the transient activity, executor and callback before any method that
 * uses the activity runs.
 */
package com.example.chybox.manager.download;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.MainActivity;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.MyApp;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.ui.GameDetails;
import com.example.chybox.view.CYDownloadView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class BoxDownloadTask implements Serializable {

    /**
     * Fixed so that map files cached with this UID still deserialize; a change here makes
     * getCacheTasks fail and fall back to an empty map.
     */
    private static final long serialVersionUID = 402681954166152400L;
    static private final String CHANNEL_ID = "com.example.chybox";
    static private final String CHANNEL_NAME = "download";
    /**
     * Shared by every task and incremented after each completion notification, so each
     * notification gets its own id and does not replace an earlier one.
     */
    static private int notificationId = 10086;
    static private boolean didCreatNotificationChannel;
    protected String packageName;
    protected String icon;
    protected String name;
    protected String url;
    /**
     * Constants are persisted by ordinal through the int state field, so reordering or inserting
     * constants changes the meaning of tasks already cached on disk.
     */
    public enum State {
        Normal,
        Downloading,
        Waiting,
        Success,
        Installed,
        Pause,
        Failure,
    }
    protected int id;
    protected long length = 0;
    protected long currentLength = 0;
    /**
     * Stored as an ordinal rather than the enum; getState maps it back through State.values().
     */
    protected int state = State.Normal.ordinal();
    /**
     * Transient fields are null after deserialization until uploadTask sets them; the activity is
     * weakly held so a task kept in the cached map does not keep the activity alive.
     */
    protected transient WeakReference<MainActivity> activityWeakReference;
    /**
     * Set at construction and reset to 0 by cancelDownload.
     */
    protected long timestamp = 0;
    protected transient long speed;
    protected transient ExecutorService service;
    protected transient List<WeakReference<BoxDownload.BoxDownloadListener>> weakReferenceList;
    protected transient BoxDownloadAsyncTask asyncTask;
    protected transient BoxDownloadListChange change;
    protected BoxDownloadTask(MainActivity activity, ExecutorService service, BoxDownloadListChange change, int id, String icon, String name, String url) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.url = url;

        // Construction leaves length, currentLength and state at their defaults, so a new task
        // starts as Normal with zero progress.
        timestamp = System.currentTimeMillis();
        this.activityWeakReference = new WeakReference<>(activity);
        this.service = service;
        this.change = change;
    }
    public String getIcon() {
        return icon;
    }
    public String getName() {
        return name;
    }
    public State getState() {
        return State.values()[state];
    }
    /**
     * Listeners are notified on every call, even when the state is unchanged, so progress updates
     * can reuse this method; only real changes reach the list callback and the Success handling.
     */
    protected void setState(int state) {
        int oldState = this.state;
        this.state = state;
        if (weakReferenceList != null) {
            // Iterates over a snapshot so dead references can be removed from the live list
            // without a ConcurrentModificationException.
            WeakReference<BoxDownload.BoxDownloadListener>[]array = weakReferenceList.toArray(new WeakReference[weakReferenceList.size()]);
            for (WeakReference<BoxDownload.BoxDownloadListener> listener : array) {
                if (listener.get() == null) {
                    weakReferenceList.remove(listener);
                } else {
                    listener.get().downloadDidChange(this);
                }
            }
        }
        if (oldState == state) {
            return;
        }
        if (change == null) {
            return;
        }
        if (change != null) {
            change.boxDownloadListChange(this);
        }
        // Entering Success from any state except Installed counts as a finished download; a task
        // whose app is already installed is not offered for install again.
        if (oldState != State.Installed.ordinal() && state == State.Success.ordinal()) {
            // Install right away while the app is in the foreground, otherwise post a notification
            final MainActivity activity = activityWeakReference.get();
            ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            boolean foregroud = false;
            // Only the entry for this app's own process is considered; if none matches, foregroud
            // stays false and a notification is posted instead of opening the installer.
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.processName.equals(activity.getPackageName())) {

                    String processName = info.processName;
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                        foregroud = false;
                    } else if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE || info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        foregroud = true;
                    } else {
                        foregroud = false;
                    }
                }
            }

            if (foregroud) {
                installGame(activity);
            } else {
                downloadFinish();
            }
        }
    }
    /**
     * Progress is in tenths of a percent, 0 to 1000, matching what uploadLayout passes to the
     * view; for example 250 of 1000 bytes gives 250.0, and an unknown length of 0 gives 0 rather
     * than dividing by zero.
     */
    public double getProgress() {
        if (length == 0) {
            return 0;
        } else {
            return ((double) currentLength / length) * 1000;
        }
    }
    public String getCurrentSize() {
        return getSizeString(currentLength);
    }
    public String getSize() {
        return getSizeString(length);
    }
    /**
     * Same ratio as getProgress but as a percentage with two decimals, so 250 of 1000 bytes gives
     * "25.00%".
     */
    public String getPercentage() {
        double progress;
        if (length > 0) {
            progress = ((double) currentLength / length) * 100;
        } else {
            progress = 0;
        }
        return String.format("%.02f", progress) + "%";
    }
    public String getSpeed() {
        return  getSizeString(speed) + "/s";
    }
    /**
     * The action runs only after BoxManager confirms a login; the current state picks it, so one
     * button starts, pauses or opens the game.
     */
    public void onClick(final Context context) {
        final BoxDownloadTask task = this;
        BoxManager.getInstance().checkLogin(context, new BoxManager.BoxLoginInterface() {
            @Override
            public void userDidLogin() {
                switch (getState()) {
                    case Normal:
                    case Failure:
                    case Pause:
                        BoxManager.getDownload().startTask(task);
                        break;
                    case Downloading:
                    case Waiting:
                        BoxManager.getDownload().pauseTask(task);
                        break;
                    case Installed:
                    case Success:
                        BoxManager.getDownload().openGame(task);
                        break;
                }
            }
        });
    }
    /**
     * Downloading is the only case that passes true to setProgress; Failure, Waiting and Pause
     * show the stored progress with false, and Success, Installed and Normal show only a text
     * label.
     */
    public void uploadLayout(CYDownloadView view) {
        switch (getState()) {
            case Success:{
                view.setState(CYDownloadView.State.Text);
                view.setText("安装");
            }
            break;
            case Installed:{
                view.setState(CYDownloadView.State.Text);
                view.setText("打开");
            }
            break;
            case Downloading:{
                view.setState(CYDownloadView.State.Progress);
                view.setText(getPercentage());
                view.setProgress((int)getProgress(),true);
            }
            break;
            case Failure:{
                view.setState(CYDownloadView.State.Progress);
                view.setText("下载失败");
                view.setProgress((int)getProgress(),false);
            }
            break;
            case Normal:{
                view.setState(CYDownloadView.State.Text);
                view.setText("下载");
            }
            break;
            case Waiting:{
                view.setState(CYDownloadView.State.Progress);
                view.setText("等待中");
                view.setProgress((int)getProgress(),false);
            }
            break;
            case Pause:{
                view.setState(CYDownloadView.State.Progress);
                view.setText("已暂停");
                view.setProgress((int)getProgress(),false);
            }
            break;
        }
    }
    /**
     * Each step divides by 1024 and truncates to two decimals before comparing, so 1536 bytes
     * gives "1.5KB" and 3,145,728 gives "3.0MB"; sizes under 1024 print with a decimal, such as
     * "512.0B", because the value is a double.
     */
    private String getSizeString(double size) {
        if (size < 1024) {
            return String.valueOf(size) + "B";
        }
        BigDecimal kbs = new BigDecimal(size / 1024);
        kbs = kbs.setScale(2,BigDecimal.ROUND_DOWN);
        double kb = kbs.doubleValue();
        if (kb < 1024) {
            return String.valueOf(kb) + "KB";
        }
        BigDecimal mbs = new BigDecimal(kb / 1024);
        mbs = mbs.setScale(2,BigDecimal.ROUND_DOWN);
        double mb = mbs.doubleValue();
        if (mb < 1024) {
            return String.valueOf(mb) + "MB";
        }
        BigDecimal gbs = new BigDecimal(mb / 1024);
        gbs = gbs.setScale(2,BigDecimal.ROUND_DOWN);
        double gb = gbs.doubleValue();
        return String.valueOf(gb) + "GB";
    }
    /**
     * Must be called after a task is read back by getCacheTasks, since these three fields are
     * transient and setState, getPath1 and installGame use them.
     */
    protected void uploadTask(MainActivity activity, ExecutorService service, BoxDownloadListChange change) {
        activityWeakReference = new WeakReference<>(activity);
        this.service = service;
        this.change = change;
    }
    /**
     * Downloads go to the app-specific external downloads folder; this throws if the activity has
     * been collected.
     */
    protected File getPath1(WeakReference<MainActivity> activity) {
        return activity.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

    }
    protected String getApp() {
        if (url == null) return "";
        if (url.isEmpty()) return "";
        int preIndex = url.lastIndexOf("/");
        String str = url.substring(preIndex);
        String path = activityWeakReference.get().getFilesDir().getPath();
        return str;
    }
    /**
     * Returns the URL's last segment with its leading slash, for example "/game.apk" for a URL
     * ending in "/game.apk", or "" when there is no URL; new File(dir, "/game.apk") and string
     * concatenation both resolve it under the downloads folder.
     */
    protected String getPath() {
        if (url == null) return "";
        if (url.isEmpty()) return "";
        int preIndex = url.lastIndexOf("/");
        String str = url.substring(preIndex);
        String path = activityWeakReference.get().getFilesDir().getPath();
        return str;
    }
    /**
     * Listeners are kept unique by identity; a listener already present is not added twice, and
     * collected references found along the way are pruned.
     */
    protected void addListener(BoxDownload.BoxDownloadListener listener) {
        if (listener == null) return;
        if (weakReferenceList == null) {
            weakReferenceList = new ArrayList<>();
        } else {
            WeakReference<BoxDownload.BoxDownloadListener>[]array = new ArrayList<>(weakReferenceList).toArray(new WeakReference[0]);
            for (WeakReference<BoxDownload.BoxDownloadListener> si : array) {
                if (si.get() == null) {
                    weakReferenceList.remove(si);
                }
                if (si.get() == listener) {
                    return;
                }
            }
        }
        weakReferenceList.add(new WeakReference<BoxDownload.BoxDownloadListener>(listener));
    }
    /**
     * Removes the given listener and also drops any collected references in the same pass.
     */
    protected void removeListener(BoxDownload.BoxDownloadListener listener) {
        if(weakReferenceList == null) return;
        WeakReference<BoxDownload.BoxDownloadListener>[]array = new ArrayList<>(weakReferenceList).toArray(new WeakReference[0]);
        for (WeakReference<BoxDownload.BoxDownloadListener> si : array) {
            if (si.get() == null || si.get() == listener) {
                weakReferenceList.remove(si);
            }
        }
    }
    /**
     * A running async task blocks a second start; state becomes Downloading before the async task
     * exists, so listeners see the change first.
     */
    protected void startDownload() {
        if (asyncTask == null) {
            setState(State.Downloading.ordinal());
            asyncTask = new BoxDownloadAsyncTask(this, activityWeakReference);
            asyncTask.startDownload();
        }
    }
    /**
     * With a running task the pause is handed to it and the reference cleared so startDownload can
     * create a new one; without one, only the state changes.
     */
    protected void pauseDownload() {
        if (asyncTask != null) {
            asyncTask.pauseDownload();
            asyncTask = null;
        } else {
            setState(State.Pause.ordinal());
        }
    }
    /**
     * Mirrors pauseDownload, but for queueing the task behind others.
     */
    protected void waitDownload() {
        if (asyncTask != null) {
            asyncTask.waitingDownload();
            asyncTask = null;
        } else {
            setState(State.Waiting.ordinal());
        }
    }
    /**
     * Stops any transfer and, only when the download-delete setting is on, removes the partial or
     * finished APK; the task's state and byte counts are left unchanged.
     */
    protected void cancelDownload() {
        timestamp = 0;
        if (asyncTask != null) {
            asyncTask.cancelDownload();
            asyncTask = null;
        }
        if (url != null && BoxManager.getSetting().getDownloadDelete()) {
            File path = new File(getPath1(activityWeakReference), getPath());
            if (path.exists()) {
                path.delete();
            }
        }
    }
    /**
     * Rebuilds the state from what is on disk and installed, leaving running or queued tasks
     * alone; a readable APK whose package has a launcher activity means Installed, otherwise
     * Success, which also triggers the install or notification path in setState.
     */
    protected void checkState(MainActivity activity, List<PackageInfo> list) {
        if (state == State.Downloading.ordinal() || state == State.Waiting.ordinal()) {
            return;
        }
        PackageManager pm = activity.getPackageManager();
        // Concatenates the folder path with getPath's leading-slash name to form the full APK
        // path.
        PackageInfo pi = pm.getPackageArchiveInfo(getPath1(activityWeakReference) + getPath(), PackageManager.GET_ACTIVITIES);
        if (pi != null) {
            packageName = pi.applicationInfo.packageName;
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(packageName);
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(resolveIntent, 0);
            if (resolveInfoList.size() > 0) {
                setState(State.Installed.ordinal());
            } else {
                setState(State.Success.ordinal());
            }
        } else if (currentLength == length) {
            currentLength = 0;
            setState(State.Normal.ordinal());
        } else if (currentLength > 0) {
            setState(State.Pause.ordinal());
        } else {
            setState(State.Normal.ordinal());
        }
    }
    protected void openGame(final BaseActivity activity) {
        // Without a known package the APK was never confirmed; a download whose counts already
        // match is cleared and restarted from zero, otherwise it resumes.
        if (packageName == null || packageName.isEmpty()) {
            if (currentLength == length) {
                currentLength = 0;
                cancelDownload();
            }
            startDownload();
            return;
        }
        PackageManager pm = activity.getPackageManager();
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageName);
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(resolveIntent, 0);
        // A launcher activity for the package means the game is installed, so the first match is
        // launched directly.
        if (resolveInfoList.size() > 0) {
            setState(State.Installed.ordinal());
            ResolveInfo resolveInfo = resolveInfoList.get(0);
            String packageName = resolveInfo.activityInfo.packageName;
            String className = resolveInfo.activityInfo.name;
            resolveIntent.setComponent(new ComponentName(packageName, className));
            activity.startActivity(resolveIntent);
        } else {
            // Not installed: with no known length the download is redone; otherwise the file on
            // disk must match the expected length before it is installed.
            if (length == 0) {
                cancelDownload();
                startDownload();
            } else {
                File path = new File(getPath1(activityWeakReference), getPath());
                if (path.exists()) {
                    long length2;
                    try {
                        FileInputStream fis = new FileInputStream(path);
                        // The size is read from the file channel, with File.length() as the
                        // fallback if the stream cannot be opened or queried.
                        length2 = fis.getChannel().size();
                    } catch (FileNotFoundException e) {
                        length2 = path.length();
                    } catch (IOException e) {
                        length2 = path.length();
                    }
                    // A size mismatch, such as 900 bytes on disk against 1000 expected, deletes
                    // the file when the delete setting is on and downloads again.
                    if (length2 == length) {
                        setState(State.Success.ordinal());
                        installGame(activity);
                    } else {
                        cancelDownload();
                        startDownload();
                    }

                } else {
                    startDownload();
                }
            }
        }
    }
    /**
     * Writes the whole id-to-task map in one object to a file in app-private storage, replacing
     * the previous contents; transient fields are not saved.
     */
    static protected void cacheTask(HashMap<Integer, BoxDownloadTask> tasks) {
        try {
            String path = MyApp.getContext().getFileStreamPath("CYBoxDownloadTasks.txt").getPath();
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(path)));
            oos.writeObject(tasks);
            oos.close();
        } catch (IOException e) {
            ToastUtils.showLong(e.getMessage());
        }
    }
    @SuppressWarnings("unchecked")
    static protected HashMap<Integer, BoxDownloadTask> getCacheTasks() {
        HashMap<Integer, BoxDownloadTask> tasks = null;
        try {
            String path = MyApp.getContext().getFileStreamPath("CYBoxDownloadTasks.txt").getPath();
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(new File(path)));
            tasks = (HashMap<Integer, BoxDownloadTask>) ois.readObject();
            ois.close();
        } catch (IOException | ClassNotFoundException ignored) {
        }
        if (tasks == null) tasks = new HashMap<>();
        return tasks;
    }
    /**
     * On Android N and later the APK is shared through a FileProvider content URI with read
     * permission; older versions use a plain file URI.
     */
    private void installGame(final BaseActivity activity) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                String authority = activity.getPackageName() + ".fileprovider";
                contentUri = BoxDownloadFileProvider.getUriForFile(activity,authority,new File(getPath1(activityWeakReference), getPath()));
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                // When install permission is missing, it is requested and installation continues
                // in the callback, returning here; on that path state is not set to Installed.
                if (activity.didPermissionInstall() == false) {
                    activity.requestInstall(new BaseActivity.PermissionsResult() {
                        @Override
                        public void didGranted() {
                            activity.installApk(intent, new BaseActivity.PermissionsResult() {
                                @Override
                                public void didGranted() {
                                }
                                @Override
                                public void didDenied() {
                                }
                            });
                        }

                        @Override
                        public void didDenied() {
                            ToastUtils.showLong("请设置允许安装未知来源应用");
                        }
                    });
                    return;
                }
            }else {
                intent.setDataAndType(Uri.fromFile(new File(getPath1(activityWeakReference), getPath())), "application/vnd.android.package-archive");
            }

            // The state becomes Installed only when installApk reports success through didGranted.
            activity.installApk(intent, new BaseActivity.PermissionsResult() {
                @Override
                public void didGranted() {
                    setState(State.Installed.ordinal());
                }

                @Override
                public void didDenied() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong("安装失败");
        }
    }
    /**
     * Posts a completion notification that opens GameDetails for this task's id when tapped.
     */
    private void downloadFinish() {
        MainActivity activity = activityWeakReference.get();
        NotificationCompat.Builder builder;

        // A notification channel is needed on Android O and later; the builder is created with the
        // channel id only in that branch.
        if (!didCreatNotificationChannel && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            NotificationManager notificationManager = activity.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(activity, CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(activity);
        }

        Intent intent = new Intent(activity, GameDetails.class);
        // The id is passed as a string extra under "gid".
        intent.putExtra("gid", String.valueOf(id));
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(activity,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setAutoCancel(true)
                .setContentTitle(name)
                .setContentText("下载完成")
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.hezi)
                .setColor(Color.RED)
                .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.hezi))
                .setFullScreenIntent(fullScreenPendingIntent, true);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(activity);
        notificationManagerCompat.notify(notificationId, builder.build());
        notificationId++;
    }
}
