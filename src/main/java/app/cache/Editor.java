package app.cache;

import java.io.FileNotFoundException;
import java.io.IOException;

import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Writes an entry's value into an unfinished file; closing the sink commits it.
 */
public final class Editor {

    public final DiskLruCache cache;
    public final DiskLruCache.Entry entry;

    Editor(DiskLruCache cache, DiskLruCache.Entry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    public Sink newSink() throws FileNotFoundException {
        return new ForwardingSink(Okio.sink(entry.dirtyFile)) {
            @Override
            public void close() throws IOException {
                super.close();
                cache.commit(entry);
            }
        };
    }

    /** Drops the edit in progress: its unfinished file. */
    public void abort() {
        entry.dirtyFile.delete();
    }
}
