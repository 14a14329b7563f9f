/*
 * Adapts a lambda-friendly listener to java.util.Timer; the listener must post to the main thread
 * itself before touching views.
 */
package com.example.chybox.util;

import java.util.TimerTask;

/**
 * 把Timer的每次触发交给监听者，run在Timer的线程上执行
 */
public class CYTimerTask extends TimerTask {

    public interface CYTimerListencener {
        void run();
    }

    private final CYTimerListencener listencener;

    public CYTimerTask(CYTimerListencener listencener) {
        this.listencener = listencener;
    }

    @Override
    public void run() {
        listencener.run();
    }
}
