/*
 * Tests work the app does without the user asking for it: the update offer after start-up, the
 * channel tag read from the installed APK, the download queue, the request headers, the payment
 * poll, and what survives a simulated restart. Each test sets up server state, drives the app
 * through the AppTest helpers, and checks what the server received or what the app wrote to disk.
 * Tests that change the server's published version restore it in finally, because every test
 * shares the same server.
 */
package com.example.chybox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxUserInfo;
import com.example.chybox.manager.appUpdate.AndroidOPermissionActivity;
import com.example.chybox.manager.download.BoxDownload;
import com.example.chybox.manager.download.BoxDownloadTask;
import com.example.chybox.manager.download.channel.ChannelProcessor;
import com.example.chybox.retrofit_convert.RetrofitManager;
import com.example.chybox.ui.GameSearchActivity;
import com.example.chybox.ui.my.RechargeActivity;
import com.example.chybox.verificationCodes.VerificationCodes;
import com.example.chybox.view.AppUpdateDialog;
import com.example.chybox.view.UpdateProgressDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** BG1–BG6: the update check, channel, download engine, domain and headers, payment polls, what is kept on disk. */
public class BackgroundJobsTest extends AppTest {

    /**
     * The offer appears only after the version check answers, so this waits until the latest
     * dialog is the update dialog.
     */
    private static AppUpdateDialog updateDialog() {
        await("update dialog", () -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        return (AppUpdateDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the file straight from the server, so a download can be compared with it byte for
     * byte.
     */
    private static byte[] served(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * The grant is made on the application, so every permission check later in the test passes.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * This is the file the tests expect the downloader to write, in the app's external Downloads
     * folder.
     */
    private static File downloaded(MainActivity main, String name) {
        return new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
    }

    @Test
    public void bg1UpdateOfferedOnResumeDownloadsAndInstalls() throws Exception {
        // The Java literal holds a backslash followed by n. The assertion below expects the dialog
        // to show a real line break between the two lines.
        server.setLatestVersion(200, "2.0.0", "修复问题\\n新增功能", false);
        try {
            // Allowing package installs lets the update go straight to downloading, without the
            // permission screen the next test covers.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
            MainActivity main = startMain();
            AppUpdateDialog dialog = updateDialog();
            List<String> shown = texts(dialog.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("V2.0.0") && shown.contains("修复问题\n新增功能"));
            dialog.findViewById(R.id.tv_update).performClick();
            // Tapping update closes the offer at once, while the download continues behind the
            // progress dialog.
            assertFalse(dialog.isShowing());
            byte[] apk = served("apk/chybox-2.0.0.apk");
            File saved = downloaded(main, "ChyBox.apk");
            // peek is used rather than get, so the intent stays queued for the type check that
            // follows.
            await("installer", () -> {
                Intent i = shadowOf(main).peekNextStartedActivity();
                return i != null && Intent.ACTION_VIEW.equals(i.getAction());
            });
            assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
            // The progress dialog must have been shown at some point and must no longer be
            // showing, which setProgress does once progress reaches the total.
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateProgressDialog));
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateProgressDialog && d.isShowing()));
        } finally {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
            // Restores the version that the other tests expect the server to publish.
            server.setLatestVersion(121, "1.2.3", "1.修复已知问题\\n2.优化下载体验", false);
        }
    }

    @Test
    public void bg1ForcedUpdateCannotBeCancelledAndInstallPermissionIsAsked() {
        // The last argument marks this update as forced.
        server.setLatestVersion(300, "3.0.0", "必须更新", true);
        try {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
            MainActivity main = startMain();
            AppUpdateDialog dialog = updateDialog();
            dialog.findViewById(R.id.tv_cancel).performClick();
            // On a forced update, cancel only shows a toast and leaves the dialog open.
            await("refusal", () -> "当前版本必须更新".equals(toast()));
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            // Without the right to install, the update first asks for it; refused, nothing is fetched.
            dialog.findViewById(R.id.tv_update).performClick();
            AndroidOPermissionActivity ask = next(AndroidOPermissionActivity.class);
            Intent settings = shadowOf(ask).getNextStartedActivity();
            // Returning RESULT_CANCELED from the settings screen acts out a refused install
            // permission.
            shadowOf(ask).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
            await("refused", () -> "授权失败，无法安装应用".equals(toast()));
            // The extra settle gives any wrongly started download time to write a file before the
            // existence check.
            settle();
            assertFalse(downloaded(main, "ChyBox.apk").exists());
        } finally {
            server.setLatestVersion(121, "1.2.3", "1.修复已知问题\\n2.优化下载体验", false);
        }
    }

    @Test
    public void bg2ChannelReadAtStartSentAsHeaderAndWrittenIntoGames() throws Exception {
        // A minimal zip with a single manifest entry gives ChannelProcessor an archive to write
        // the channel into.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "base.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest/>".getBytes());
            zip.closeEntry();
        }
        // The same MainActivity.coid is used for this write and for the read of the downloaded
        // game below.
        assertEquals(ChannelProcessor.WriteState.WriteSuccess, ChannelProcessor.write(apk, "qd77", MainActivity.coid));
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        String source = info.sourceDir;
        // The app's own sourceDir now points at the tagged file, so the channel read at start-up
        // finds qd77. The old path is restored in finally.
        info.sourceDir = apk.getPath();
        try {
            MainActivity main = startMain();
            assertEquals("qd77", BoxManager.getChannel());
            assertEquals("qd77", SPUtils.getInstance().getString("channel_id"));
            // lastHeaders is null until the version call arrives, so it is checked before
            // channelid is read.
            await("channel header", () -> server.lastHeaders("api/Game/version") != null
                    && "qd77".equals(server.lastHeaders("api/Game/version").get("channelid")));

            grantStorage();
            List<BoxDownloadTask.State> states = new ArrayList<>();
            BoxDownload.BoxDownloadListener listener = t -> states.add(t.getState());
            // The listener records every state the task reports.
            BoxManager.getDownload().startTask(main.getTask(5, "", "暗影猎手", server.baseUrl() + "apk/game5.apk", listener));
            await("download", () -> states.contains(BoxDownloadTask.State.Success));
            // The downloaded game must carry the box's channel, read back with the same coid.
            assertEquals("qd77", ChannelProcessor.read(downloaded(main, "game5.apk"), MainActivity.coid));
        } finally {
            SPUtils.getInstance().remove("channel_id");
            info.sourceDir = source;
        }
    }

    @Test
    public void bg3QueueResumeAndDoneNotification() throws Exception {
        MainActivity main = startMain();
        // A download count of 1 lets only one task run at a time.
        BoxManager.getSetting().setDownloadCount(1);
        // The process is reported as running in the background before the downloads start. The
        // notification check at the end is made in that state.
        ActivityManager.RunningAppProcessInfo away = new ActivityManager.RunningAppProcessInfo(main.getPackageName(), 1, null);
        away.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(away));
        // A break left the first 40000 bytes of game1 on disk (zeros here, so a restart would show).
        File first = downloaded(main, "game1.apk");
        // Forty thousand zero bytes: if the download resumes at byte 40000 the zeros stay, but a
        // restart from byte 0 would overwrite them.
        Files.write(first.toPath(), new byte[40000]);

        List<String> done = new ArrayList<>();
        List<BoxDownloadTask.State> firstStates = new ArrayList<>();
        BoxDownload.BoxDownloadListener listener = t -> {
            if (t.getName().equals("剑影江湖")) {
                firstStates.add(t.getState());
            }
            // done keeps the order in which tasks first succeeded and ignores repeated Success
            // reports for the same task.
            if (t.getState() == BoxDownloadTask.State.Success && !done.contains(t.getName())) {
                done.add(t.getName());
            }
        };
        grantStorage();
        BoxDownloadTask a = main.getTask(1, "", "剑影江湖", server.baseUrl() + "apk/game1.apk", listener);
        BoxDownloadTask b = main.getTask(2, "", "星际远征", server.baseUrl() + "apk/game2.apk", listener);
        BoxManager.getDownload().startTask(a);
        BoxManager.getDownload().startTask(b);
        await("both downloads", () -> done.size() == 2);
        // One at a time: the first waits while the second runs, then goes on.
        assertEquals(Arrays.asList("星际远征", "剑影江湖"), done);
        // Waiting must come before Success in game1's states, meaning it was queued and then
        // resumed.
        int waited = firstStates.indexOf(BoxDownloadTask.State.Waiting);
        assertTrue(firstStates.toString(), waited >= 0 && waited < firstStates.indexOf(BoxDownloadTask.State.Success));

        byte[] full = served("apk/game1.apk");
        byte[] got = Files.readAllBytes(first.toPath());
        assertEquals(full.length, got.length);
        // The first 40000 bytes stay zero and the rest match the served file from that offset; a
        // 100000-byte file, for example, gets 60000 new bytes.
        assertArrayEquals(new byte[40000], Arrays.copyOf(got, 40000));
        assertArrayEquals(Arrays.copyOfRange(full, 40000, full.length), Arrays.copyOfRange(got, 40000, got.length));
        assertArrayEquals(served("apk/game2.apk"), Files.readAllBytes(downloaded(main, "game2.apk").toPath()));

        List<String> notes = new ArrayList<>();
        // Each notification is reduced to its title and text, so the check needs one completion
        // notice per game.
        for (Notification n : shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            notes.add(shadowOf(n).getContentTitle() + " " + shadowOf(n).getContentText());
        }
        assertTrue(notes.toString(), notes.containsAll(Arrays.asList("星际远征 下载完成", "剑影江湖 下载完成")));
    }

    @Test
    public void bg4DomainAndAuthorizationOnEveryCall() {
        // Holds either the fixed "ok" or the failure message, so one await covers both outcomes.
        AtomicReference<String> answer = new AtomicReference<>();
        ResponseInterface<BoxUserInfo> result = new ResponseInterface<BoxUserInfo>() {
            @Override
            public void success(BoxUserInfo info) {
                answer.set("ok");
            }

            @Override
            public void failure(String message) {
                answer.set(message);
            }
        };
        BoxManager.getInstance().requestUserInfo(result);
        await("anonymous call", () -> answer.get() != null);
        // Signed out, the answer is the login-first message. The server's header map for this path
        // must still exist and must lack authorization.
        assertEquals("请先登录", answer.get());
        assertNull(server.lastHeaders("sdk/v1/users").get("authorization"));

        login("player01", "123456");
        // The domain may be set with or without its closing slash.
        String base = server.baseUrl();
        // Cutting off the last character removes the trailing slash, so this assumes baseUrl ends
        // with one.
        RetrofitManager.domainUrl = base.substring(0, base.length() - 1);
        answer.set(null);
        BoxManager.getInstance().requestUserInfo(result);
        await("signed call", () -> answer.get() != null);
        assertEquals("ok", answer.get());
        // The header sent must equal the token BoxManager holds after login.
        assertEquals(BoxManager.getInstance().getToken(), server.lastHeaders("sdk/v1/users").get("authorization"));
    }

    @Test
    public void bg5PaymentPollStopsWhileTheScreenIsAway() throws Exception {
        // A fresh user, so the order belongs to an account no other test has touched.
        newUser();
        ActivityController<RechargeActivity> screen = Robolectric.buildActivity(RechargeActivity.class).setup();
        RechargeActivity recharge = screen.get();
        // The previous order id, so the wait below ends only when this test's order exists.
        String before = server.lastOrderId();
        recharge.findViewById(R.id.money_6).performClick();
        recharge.findViewById(R.id.confirm).performClick();
        await("order", () -> server.lastOrderId() != null && !server.lastOrderId().equals(before));
        String order = server.lastOrderId();
        settle();
        // Back from the payment app: polling starts; the order is still unpaid.
        screen.pause().resume();
        settle();
        assertFalse(recharge.isFinishing());
        // The order is marked paid only after the pause, so the screen can finish only if polling
        // goes on while it is away.
        screen.pause();
        server.markPaid(order);
        // For 3.5 seconds, any poll still running would see the paid order and finish the screen.
        long end = System.currentTimeMillis() + 3500;
        while (System.currentTimeMillis() < end) {
            settle();
        }
        assertFalse("polled while away", recharge.isFinishing());
        screen.resume();
        // After resume, polling must find the paid order and close the screen.
        await("paid", recharge::isFinishing);
        assertEquals("充值成功", toast());
    }

    @Test
    public void bg6KeptOnDiskSurvivesARestart() throws Exception {
        MainActivity main = startMain();
        login("player01", "123456");
        AtomicReference<String> key = new AtomicReference<>();
        // The key returned for this number is what VerificationCodes must later give back as the
        // token for it.
        VerificationCodes.sendPhoneCode("13911112222", new ResponseInterface<VerificationCodes.CodeRespon>() {
            @Override
            public void success(VerificationCodes.CodeRespon respon) {
                key.set(respon.getKey());
            }

            @Override
            public void failure(String message) {
                throw new AssertionError(message);
            }
        });
        await("code", () -> key.get() != null);
        grantStorage();
        BoxDownloadTask task = main.getTask(3, "", "萌宠消消乐", server.baseUrl() + "apk/game3.apk", null);
        BoxManager.getDownload().startTask(task);
        // Set after the download has started, to a value other than the 1 used in bg3, so the
        // restored value can only come from this test.
        BoxManager.getSetting().setDownloadCount(3);
        GameSearchActivity search = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_text)).setText("剑影");
        search.findViewById(R.id.search_btn).performClick();
        // The search is run so the new search screen after the restart can be checked for its
        // term.
        settle();

        // A new process: the app's singletons start again from what is on disk.
        Constructor<BoxManager> fresh = BoxManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        Field manager = BoxManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        // A new BoxManager built through its private constructor replaces the singleton, and
        // VerificationCodes is cleared below. Everything checked after this must therefore come
        // from disk.
        manager.set(null, fresh.newInstance());
        Field codes = VerificationCodes.class.getDeclaredField("instance");
        codes.setAccessible(true);
        codes.set(null, null);

        startMain();
        assertTrue(BoxManager.didLogin());
        assertEquals("player01", BoxManager.getInstance().getUser_name());
        assertEquals(key.get(), VerificationCodes.getToken("13911112222"));
        assertEquals(3, (int) BoxManager.getSetting().getDownloadCount());
        // The restored task list must still hold the queued game, found by its name.
        assertTrue(BoxManager.getDownload().getTaskList().stream().anyMatch(t -> t.getName().equals("萌宠消消乐")));
        GameSearchActivity again = Robolectric.buildActivity(GameSearchActivity.class).setup().get();
        settle();
        // The term searched before the restart must show on a newly built search screen.
        assertTrue(texts(again).contains("剑影"));
    }
}
