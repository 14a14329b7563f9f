/*
 * Opens MainActivity, lets it settle, then clicks each bottom-tab view in turn and passes the
 * activity to show after every step. show prints the screen's texts and renders the decor view
 * into an ARGB bitmap that it saves as a PNG. tabs and names are paired by index, so both arrays
 * must keep the same length and order.
 */
package com.example.chybox;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app from MyApp and MainActivity against the server
 * stand-in, taps each bottom tab, prints the texts each screen shows and writes a PNG of it under
 * target/. Not a test of its own (surefire runs it only when named).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        MainActivity main = startMain();
        settle();
        show(main, "home");
        int[] tabs = {R.id.ll_welfare, R.id.ll_serve, R.id.ll_my, R.id.game_image};
        String[] names = {"game", "trade", "my", "welfare"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            show(main, names[i]);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + name + ": " + texts(activity));
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap rejects a zero width
        // or height, so show only works once the window has been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        // Each name gives one file, so a repeated name overwrites the earlier capture.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   written target/screen-" + name + ".png");
    }
}
