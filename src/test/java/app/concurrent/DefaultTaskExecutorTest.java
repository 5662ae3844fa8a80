/*
 * Checks three behaviours of the shared DefaultTaskExecutor instance. Work sent to its IO pool
 * runs off the main thread, and postToMainThread delivers a runnable to the main looper. A
 * delegate set on it receives disk-IO work. The test blocks on a latch until the pool task has
 * run, then drains the Robolectric main looper before it reads what was posted.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultTaskExecutorTest {

    @Test
    public void runsIoOffTheMainThreadAndPostsToIt() throws InterruptedException {
        DefaultTaskExecutor executor = DefaultTaskExecutor.getInstance();
        // Starts at true, so the assertFalse below can only pass if the pool task really ran and
        // stored false.
        AtomicBoolean ioOnMain = new AtomicBoolean(true);
        List<Boolean> posted = new ArrayList<>();
        CountDownLatch ran = new CountDownLatch(1);
        DefaultTaskExecutor.ioExecutor.execute(() -> {
            ioOnMain.set(executor.isMainThread());
            executor.postToMainThread(() -> posted.add(executor.isMainThread()));
            ran.countDown();
        });

        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertFalse(ioOnMain.get());
        // The posted runnable waits in the main looper queue until this runs it; without it,
        // posted would still be empty at the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(true), posted);

        List<Runnable> handed = new ArrayList<>();
        // The override records the runnable instead of running it, so the check shows the executor
        // handed the exact object to its delegate.
        executor.setDelegate(new androidx.arch.core.executor.DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                handed.add(runnable);
            }
        });
        Runnable work = () -> { };
        executor.executeOnDiskIO(work);
        executor.setDelegate(null);
        assertEquals(Collections.singletonList(work), handed);
    }
}
