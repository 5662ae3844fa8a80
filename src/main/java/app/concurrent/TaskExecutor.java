/*
 * Abstract contract for running work on a disk IO thread, posting to the main thread and checking
 * the current thread.
 */
package app.concurrent;

public abstract class TaskExecutor {

    public static TaskExecutor sDelegate;

    public abstract void executeOnDiskIO(Runnable runnable);

    public abstract void postToMainThread(Runnable runnable);

    public abstract boolean isMainThread();

    public abstract void setDelegate(androidx.arch.core.executor.TaskExecutor executorDelegate);
}
