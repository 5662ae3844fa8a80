/*
 * Tests SnapshotIterator over a DiskLruCache that setUp fills with entries a, b and c, each
 * holding its own key as text.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import okio.BufferedSink;
import okio.Okio;

public class SnapshotIteratorTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private DiskLruCache cache;

    @Before
    public void setUp() throws IOException {
        cache = new DiskLruCache(dir.getRoot());
        for (String key : new String[]{"a", "b", "c"}) {
            try (BufferedSink sink = Okio.buffer(cache.edit(key).newSink())) {
                sink.writeUtf8(key);
            }
        }
    }

    @Test
    public void yieldsReadableSnapshotsAndRemovesTheLast() throws IOException {
        // An edit left open, plus a file with the same name; the iterator still has to skip this
        // entry.
        cache.edit("unfinished");
        new File(dir.getRoot(), "unfinished").createNewFile();
        // Entry b loses its file, so it yields no snapshot and is skipped.
        new File(dir.getRoot(), "b").delete();
        SnapshotIterator it = new SnapshotIterator(cache);

        assertEquals("a", it.next().key);
        // remove deletes the entry last returned by next, from the index and from disk.
        it.remove();
        assertEquals("c", it.next().key);
        assertFalse(it.hasNext());
        assertFalse(cache.lruEntries.containsKey("a"));
        assertFalse(new File(dir.getRoot(), "a").exists());
    }

    @Test
    public void refusesRemoveWithoutNextAndStopsWhenClosed() {
        SnapshotIterator it = new SnapshotIterator(cache);
        // remove is allowed once per next: both a call before any next and a second call in a row
        // throw.
        assertThrows(IllegalStateException.class, it::remove);
        it.next();
        it.remove();
        assertThrows(IllegalStateException.class, it::remove);

        // A closed cache ends iteration.
        cache.closed = true;
        assertFalse(it.hasNext());
    }
}
