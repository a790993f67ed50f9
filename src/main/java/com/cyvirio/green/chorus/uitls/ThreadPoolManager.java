/*
 * Eagerly created singleton wrapping a cached thread pool. Threads are made as needed and idle
 * ones reused, so no task waits behind another, and nothing here ever shuts the pool down.
 */
package com.cyvirio.green.chorus.uitls;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared pool for work that must stay off the main thread (device discovery).
 */
public final class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
