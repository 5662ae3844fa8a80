package app.concurrent;

public abstract class TaskExecutor {

    public static TaskExecutor sDelegate;

    /**
     * The int argument is neither stored nor read here.
     */
    public TaskExecutor(int i) {
    }

    public abstract void executeOnDiskIO(Runnable runnable);

    public abstract void postToMainThread(Runnable runnable);

    public abstract boolean isMainThread();

    public abstract void setDelegate(androidx.arch.core.executor.TaskExecutor executorDelegate);
}
