/*
 * Robolectric tests of the download manager screen and of the settings the download engine reads.
 * Tasks are created and started through BoxManager.getDownload(), as a game's download button
 * would, while pausing, resuming, installing, opening and deleting go through the screen.
 * server.holdDownloads(true) keeps transfers from finishing so in-between states can be seen, and
 * releaseDownloads turns it off after each test so a failed test cannot leave later ones stalled.
 * Downloaded files land in the app's external Downloads folder as gameN.apk, where apk() points.
 */
package com.example.chybox.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chybox.AppTest;
import com.example.chybox.MainActivity;
import com.example.chybox.R;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxSetting;
import com.example.chybox.manager.download.BoxDownload;
import com.example.chybox.manager.download.BoxDownloadTask;
import com.example.chybox.ui.my.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The download manager (J12) and the settings the download engine uses (J17). */
public class DownloadJobsTest extends AppTest {
    @After
    public void releaseDownloads() {
        server.holdDownloads(false);
    }

    /** Starts a game's download as its download button does. */
    private static BoxDownloadTask start(int gid, String name) {
        // The icon and package URLs follow the test server's layout for game gid.
        BoxDownloadTask task = BoxManager.getDownload().creatTask(gid, server.baseUrl() + "img/game" + gid + "_icon.png",
                name, server.baseUrl() + "apk/game" + gid + ".apk", null);
        BoxManager.getDownload().startTask(task);
        return task;
    }

    private static View row(Activity screen, String name) {
        // Lets the list bind first; the helper returns null when no row shows the name, which the
        // delete check uses.
        settle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.game_name);
            if (title != null && title.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String button(Activity screen, String name) {
        // The first text in the button view is its label: a percentage, a paused label, install or
        // open.
        return texts(row(screen, name).findViewById(R.id.download_item)).get(0);
    }

    private static File apk(int gid) {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "game" + gid + ".apk");
    }

    /** The My tab of a logged-in user who has allowed storage access. */
    private MainActivity openMyTab() {
        MainActivity main = startMain();
        login("player01", "123456");
        // Storage permissions are granted so downloads can write their files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.ll_my).performClick();
        settle();
        return main;
    }

    @Test
    public void downloadManagerPausesResumesOpensAndDeletes() {
        MainActivity main = openMyTab();
        // Allowing package installs lets a finished download go on to start the installer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        server.holdDownloads(true);
        BoxDownloadTask task = start(1, "剑影江湖");
        // While held, the transfer starts but does not finish, so progress is above zero.
        await("half downloaded", () -> task.getProgress() > 0);
        main.findViewById(R.id.item_download).performClick();
        DownloadActivity screen = next(DownloadActivity.class);
        assertTrue(button(screen, "剑影江湖").endsWith("%"));

        // Tapping while downloading pauses; the hold is released afterwards so the transfer can
        // reach its paused state.
        row(screen, "剑影江湖").findViewById(R.id.download_item).performClick();
        server.holdDownloads(false);
        await("paused", () -> task.getState() == BoxDownloadTask.State.Pause);
        assertEquals("已暂停", button(screen, "剑影江湖"));
        // The partial file is kept on pause, with a size between 0 and 160000 bytes.
        assertTrue(apk(1).length() > 0 && apk(1).length() < 160000);

        row(screen, "剑影江湖").findViewById(R.id.download_item).performClick();
        await("resumed and downloaded", () -> task.getState() == BoxDownloadTask.State.Success);
        assertEquals("安装", button(screen, "剑影江湖"));
        // On success the app starts an install intent carrying the APK MIME type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The downloaded file is parsed as a package to learn its name.
        PackageInfo game = pm.getPackageArchiveInfo(apk(1).getPath(), 0);
        assertEquals("com.example.game.game1", game.packageName);

        // the installer put the game on the phone: the button opens it
        ComponentName launcher = new ComponentName(game.packageName, game.packageName + ".Main");
        // Registers the package and a launcher activity so the app can find a launch intent for
        // the game.
        shadowOf(pm).installPackage(game);
        shadowOf(pm).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(launcher, filter);
        row(screen, "剑影江湖").findViewById(R.id.download_item).performClick();
        assertEquals(launcher, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
        assertEquals("打开", button(screen, "剑影江湖"));

        // Deleting removes the row, the file and the task, as the next three checks show.
        row(screen, "剑影江湖").findViewById(R.id.delete).performClick();
        assertNull(row(screen, "剑影江湖"));
        assertFalse(apk(1).exists());
        assertTrue(BoxManager.getDownload().getTaskList().isEmpty());
    }

    private final List<String> states = new ArrayList<>();
    /**
     * Records the name plus state on each callback, for example the first game's name followed by
     * Waiting.
     */
    private final BoxDownload.BoxDownloadListener recorder = task -> states.add(task.getName() + task.getState());

    @Test
    public void settingsAreKeptAndUsedByTheDownloads() {
        MainActivity main = openMyTab();
        main.findViewById(R.id.item_setting).performClick();
        SettingActivity settings = next(SettingActivity.class);
        Switch alert = settings.findViewById(R.id.switch_network_alert);
        Switch delete = settings.findViewById(R.id.switch_download_delete);
        // Both switches start on, and the concurrent count starts at one.
        assertTrue(alert.isChecked() && delete.isChecked());
        assertTrue(texts(settings).contains("1个"));
        alert.performClick();
        delete.performClick();
        settings.findViewById(R.id.download_count).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(texts(settings).contains("2个"));
        // A new BoxSetting reads the stored values, proving the changes were kept.
        BoxSetting kept = new BoxSetting(RuntimeEnvironment.getApplication());
        assertFalse(kept.getNetworkAlert() || kept.getDownloadDelete());
        assertEquals(2, (int) kept.getDownloadCount());

        // two downloads run at once; a third sends the oldest back to wait
        server.holdDownloads(true);
        BoxDownloadTask first = start(1, "剑影江湖");
        BoxManager.getDownload().addListener(first, recorder);
        BoxDownloadTask second = start(2, "星际远征");
        BoxManager.getDownload().addListener(second, recorder);
        await("both running", () -> first.getProgress() > 0 && second.getProgress() > 0);
        // With the limit at two, starting a third task sends the oldest, the first, back to
        // Waiting, while the second never waits.
        BoxDownloadTask third = start(3, "萌宠消消乐");
        server.holdDownloads(false);
        await("all downloaded", () -> first.getState() == BoxDownloadTask.State.Success
                && second.getState() == BoxDownloadTask.State.Success && third.getState() == BoxDownloadTask.State.Success);
        assertTrue(states.contains("剑影江湖Waiting"));
        assertFalse(states.contains("星际远征Waiting"));

        // the package stays when a task is deleted with 删除任务时同时删除安装包 off
        BoxManager.getDownload().deleteTask(first);
        assertTrue(apk(1).exists());
    }
}
