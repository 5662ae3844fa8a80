/*
 * Lazily created singleton that forwards disk IO work, main-thread posting, the main-thread check
 * and setDelegate to the DefaultTaskDelegate made in its constructor. ioExecutor exposes the same
 * disk IO path as a plain Executor.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public class DefaultTaskExecutor extends TaskExecutor {

    public static volatile DefaultTaskExecutor sInstance;

    public TaskExecutor mDelegate;

    public DefaultTaskExecutor() {
        mDelegate = new DefaultTaskDelegate();
    }

    public static DefaultTaskExecutor getInstance() {
        // Double-checked locking: the volatile field lets callers skip the lock once the instance
        // exists.
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (DefaultTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new DefaultTaskExecutor();
            }
        }
        return sInstance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        mDelegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        return mDelegate.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        mDelegate.postToMainThread(runnable);
    }

    @Override
    public void setDelegate(androidx.arch.core.executor.TaskExecutor executorDelegate) {
        mDelegate.setDelegate(executorDelegate);
    }

    public static final Executor ioExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // The singleton is looked up on each call, so it is created on first use.
            DefaultTaskExecutor.getInstance().mDelegate.executeOnDiskIO(command);
        }
    };
}
