package com.evvetec.advlib.gm;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 线程工具类：主线程执行与线程池执行
 */
public class HCThreadUtils {

    /** Daemon threads, so an idle pool never keeps the process alive. */
    private static final ExecutorService sThreadPool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "HCThreadUtils");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Runs the task at once when called on the main thread, otherwise posts it to the main looper.
     */
    public static void runOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Always posts the task to the main looper, even from the main thread, so it runs after the
     * caller returns and reads state as it is then.
     */
    public static void runOnUIThreadByThreadPool(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * 在线程池中执行任务，调用方通过 Future 限时等待结果
     */
    public static <T> Future<T> runOnThreadPool(Callable<T> callable) {
        return sThreadPool.submit(callable);
    }
}
