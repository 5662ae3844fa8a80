/*
 * Tests CacheWritingSource, which passes bytes from an upstream source to the caller while copying
 * them into a DiskLruCache editor. One test reads a stream in two pieces. It checks that nothing
 * is published after a partial read and that the entry finally holds exactly the bytes read. The
 * other test checks that a failing upstream read aborts the edit and leaves no entry behind.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

public class CacheWritingSourceTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void cachesExactlyTheBytesReadOnceTheStreamEnds() throws IOException {
        DiskLruCache cache = new DiskLruCache(dir.getRoot());
        Editor editor = cache.edit("k");
        CacheWritingSource source = new CacheWritingSource(new Buffer().writeUtf8("hello world"),
                editor, Okio.buffer(editor.newSink()));
        // Starting with text shows that reads append to the caller's buffer and that only upstream
        // bytes reach the cache.
        Buffer sink = new Buffer().writeUtf8("old ");

        assertEquals(5, source.read(sink, 5));
        // After a partial read, no snapshot is published yet.
        assertNull(cache.lruEntries.get("k").snapshot());
        assertEquals(6, source.read(sink, 100));
        // End of stream returns -1; the entry is checked only after close, holding all 11 bytes.
        assertEquals(-1, source.read(sink, 100));
        source.close();

        assertEquals("old hello world", sink.readUtf8());
        DiskLruCache.Snapshot snapshot = cache.lruEntries.get("k").snapshot();
        assertEquals("hello world", Okio.buffer(Okio.source(snapshot.file)).readUtf8());
    }

    @Test
    public void readErrorAbortsTheEdit() throws IOException {
        DiskLruCache cache = new DiskLruCache(dir.getRoot());
        Editor editor = cache.edit("k");
        ForwardingSource failing = new ForwardingSource(new Buffer()) {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                throw new IOException("boom");
            }
        };
        CacheWritingSource source = new CacheWritingSource(Okio.buffer(failing), editor,
                Okio.buffer(editor.newSink()));

        assertThrows(IOException.class, () -> source.read(new Buffer(), 5));
        DiskLruCache.Entry entry = cache.lruEntries.get("k");
        // The aborted edit leaves no dirty file and no readable entry.
        assertFalse(entry.dirtyFile.exists());
        assertFalse(entry.readable);
        assertNull(entry.snapshot());
    }
}
