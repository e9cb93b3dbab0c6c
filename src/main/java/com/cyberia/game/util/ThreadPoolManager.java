package com.cyberia.game.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for work that must leave the main thread (a payment call, for example).
 */
public class ThreadPoolManager {
    private static ThreadPoolManager instance;
    private final ExecutorService executor =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
