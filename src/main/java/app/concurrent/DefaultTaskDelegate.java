/*
 * Supplies the thread hops for its TaskExecutor base. Disk work goes to a two-thread pool unless a
 * delegate has been set, and main-thread work is posted through a handler on the main looper.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs disk-IO work on a small pool, or on the delegate once one is set; posts to the main looper.
 */
public class DefaultTaskDelegate extends TaskExecutor {

    public final ExecutorService mDiskIO = Executors.newFixedThreadPool(2);
    public final Handler mMainHandler = new Handler(Looper.getMainLooper());
    public volatile androidx.arch.core.executor.TaskExecutor mDelegate;

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        // Reads the volatile field once, so the null check and the call use the same delegate even
        // if setDelegate runs at the same time.
        androidx.arch.core.executor.TaskExecutor delegate = mDelegate;
        if (delegate != null) {
            delegate.executeOnDiskIO(runnable);
        } else {
            mDiskIO.execute(runnable);
        }
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void setDelegate(androidx.arch.core.executor.TaskExecutor executorDelegate) {
        mDelegate = executorDelegate;
    }
}
