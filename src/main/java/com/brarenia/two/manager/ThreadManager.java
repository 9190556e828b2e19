package com.brarenia.two.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理
 */
public class ThreadManager {

    private static ExecutorService singlePool;

    /**
     * 单线程池: tasks run one after another on one background thread.
     */
    public static synchronized ExecutorService getSinglePool() {
        // Created on first use. synchronized makes concurrent first calls share one pool, which
        // keeps tasks in order.
        if (singlePool == null) {
            singlePool = Executors.newSingleThreadExecutor();
        }
        return singlePool;
    }
}
