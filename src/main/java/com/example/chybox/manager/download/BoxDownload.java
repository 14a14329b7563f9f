/*
 * Coordinates game download tasks. Cached tasks keyed by id are loaded at construction, new tasks
 * come from creatTask, and startTask runs them, capping how many download at once and queuing the
 * rest. Each task reports state changes through boxDownloadListChange, which frees a slot for the
 * first waiting task and then rebuilds the timestamp-sorted taskList. Every rebuild after the
 * first writes the map back to the task cache. All tasks share one cached thread pool, and
 * startTask asks for storage permission before a download begins.
 */
package com.example.chybox.manager.download;

import android.content.pm.PackageInfo;

import com.example.chybox.MainActivity;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.manager.BoxManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * managed download all game
 * each game download runs on a shared cached thread pool
 */
public class BoxDownload implements BoxDownloadListChange {


    private MainActivity activity;
// sorted download tasks, tasks by id, local install info
    private List<BoxDownloadTask> taskList;
    /**
     * Keyed by task id. It is filled from the cache and extended only by startTask, so a task from
     * creatTask stays out of it until started.
     */
    private final HashMap<Integer, BoxDownloadTask> tasks;
    private List<PackageInfo> infos;
    private ExecutorService service;
// task in download , task in wait
    private List<BoxDownloadTask> downloadingTasks;
    /**
     * FIFO queue of tasks pushed out of downloadingTasks by the concurrency limit; its head is
     * promoted when a running task stops.
     */
    private List<BoxDownloadTask> waitingTasks;


    public BoxDownload(MainActivity activity) {
        this.activity = activity;
        this.service = Executors.newCachedThreadPool();
        this.tasks = BoxDownloadTask.getCacheTasks();
        this.infos = activity.getPackageManager().getInstalledPackages(0);
        this.downloadingTasks = new ArrayList<>();
        this.waitingTasks = new ArrayList<>();
        // taskList is still null here, so this first rebuild pauses tasks left in Downloading or
        // Waiting and skips writing the cache.
        this.uploadCurrentTaskList();
    }

    public interface BoxDownloadListener {
        void downloadDidChange(BoxDownloadTask task);
    }

    @Override
    public void boxDownloadListChange(final BoxDownloadTask task) {
        // Only a task that has left both Downloading and Waiting frees a slot. For example, with A
        // running and B waiting, A pausing removes A and starts B.
        if ( task.getState() != BoxDownloadTask.State.Downloading && task.getState() != BoxDownloadTask.State.Waiting ) {
            if (downloadingTasks.contains(task)) {
                downloadingTasks.remove(task);
                if (!waitingTasks.isEmpty()) {
                    BoxDownloadTask nextTask = waitingTasks.get(0);
                    waitingTasks.remove(nextTask);
                    this.startTask(nextTask);
                }
            } else if ( waitingTasks.contains(task) ) {
                this.waitingTasks.remove(task);
            }
        }
        this.uploadCurrentTaskList();
    }

    public List<BoxDownloadTask> getTaskList() {
        return taskList;
    }

    /**
     * Returns null for an unknown id, and the listener is attached only when the task exists.
     */
    public BoxDownloadTask getTask(int id, BoxDownloadListener listener) {
        BoxDownloadTask task = this.tasks.get(id);
        if ( task != null ) {
            task.addListener(listener);
        }
        return task;
    }

//   for the task Downloading change the liSteners
    public void addListener(BoxDownloadTask task, BoxDownloadListener listener) {
        task.addListener(listener);
    }

    public void removeListener(BoxDownloadTask task, BoxDownloadListener listener) {
        task.removeListener(listener);
    }


//     for the new task or old task
    public BoxDownloadTask creatTask(int appId, String appTitle, String appImage, String appDownloadURL, BoxDownloadListener listener) {
        // An existing task is reused as is, without re-checking its state; a new one is not added
        // to tasks here.
        BoxDownloadTask task = this.tasks.get(appId);
        if ( task == null) {
            task = new BoxDownloadTask(this.activity,
                                            this.service,
                                            this,
                                            appId,
                                            appTitle,
                                            appImage,
                                            appDownloadURL);
            task.checkState(this.activity, this.infos);
        }
        task.addListener(listener);
        return task;
    }

    public void startTask(final BoxDownloadTask task) {
        if ( !this.tasks.containsValue(task) ) {
            this.tasks.put(task.id, task);
        }
        if ( !this.downloadingTasks.contains(task) ) {
            this.waitingTasks.remove(task);
            this.downloadingTasks.add(task);
            // Overflow demotes the longest-running entry: with a limit of 2 and [A, B]
            // downloading, starting C gives [B, C] downloading and A waiting.
            if ( this.downloadingTasks.size() > BoxManager.getSetting().getDownloadCount() ) {
                BoxDownloadTask t = this.downloadingTasks.get(0);
                this.downloadingTasks.remove(t);
                t.waitDownload();
                this.waitingTasks.add(t);
            }
        }
        MainActivity activity = this.activity;
        // The permission request runs even when the task was already downloading; denial marks the
        // task Failure instead of starting it.
        activity.requestStorage(new BaseActivity.PermissionsResult() {

            @Override
            public void didGranted() {
                task.startDownload();
            }

            @Override
            public void didDenied() {
                task.setState(BoxDownloadTask.State.Failure.ordinal());
            }
        });
    }

    public void pauseTask(BoxDownloadTask task) {
        task.pauseDownload();
    }

    public void deleteTask(BoxDownloadTask task) {
        task.cancelDownload();
        this.tasks.remove(task.id);
        this.uploadCurrentTaskList();
    }

    public void openGame(BoxDownloadTask task) {
        task.openGame(this.activity);
    }

    private void uploadCurrentTaskList() {
        List<BoxDownloadTask> list = new ArrayList<>();
        for (Map.Entry<Integer, BoxDownloadTask> taskEntry : this.tasks.entrySet()) {
            taskEntry.getValue().uploadTask(this.activity, this.service, this);
            taskEntry.getValue().checkState(this.activity, this.infos);
            if (( this.taskList == null) && (taskEntry.getValue().getState() == BoxDownloadTask.State.Downloading || taskEntry.getValue().getState() == BoxDownloadTask.State.Waiting)) {
                taskEntry.getValue().setState(BoxDownloadTask.State.Pause.ordinal());
            }
            if ( list.isEmpty() ) {
                list.add(taskEntry.getValue());
            } else {
                // Insertion sort, newest timestamp first: timestamps 5, 9, 7 give [5], then [9,
                // 5], then [9, 7, 5]; an equal timestamp lands after the existing one.
                for ( int i = 0; i < list.size(); i ++ ) {
                    if ( taskEntry.getValue().timestamp > list.get(i).timestamp) {
                        list.add(i, taskEntry.getValue());
                        break;
                    }
                }
                // The loop inserts nothing when no element has a smaller timestamp, so the task is
                // appended at the end.
                if ( !list.contains(taskEntry.getValue()) ) {
                    list.add(taskEntry.getValue());
                }
            }
        }
        // False only on the constructor's first pass.
        if ( this.taskList != null ) {
            BoxDownloadTask.cacheTask(this.tasks);
        }
        this.taskList = list;
    }

}
