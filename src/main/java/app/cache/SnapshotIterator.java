/*
 * Walks a DiskLruCache's entries and yields a Snapshot for each readable entry, skipping null
 * entries, unreadable ones and those whose snapshot() returns null. hasNext fetches one snapshot
 * ahead into nextSnapshot, next hands it over and keeps it as lastSnapshot, and remove deletes
 * that entry by key.
 */
package app.cache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SnapshotIterator implements Iterator<DiskLruCache.Snapshot> {

    public final DiskLruCache cache;
    public final Iterator<DiskLruCache.Entry> entryIterator;
    public DiskLruCache.Snapshot nextSnapshot;
    public DiskLruCache.Snapshot lastSnapshot;

    public SnapshotIterator(DiskLruCache cache) {
        this.cache = cache;
        // The entry values are copied into a list now, so later changes to the cache do not
        // disturb this iteration.
        this.entryIterator = new ArrayList<>(cache.lruEntries.values()).iterator();
    }

    @Override
    public boolean hasNext() {
        // A snapshot already fetched is still returned even if the cache has closed since.
        if (nextSnapshot != null) {
            return true;
        }

        synchronized (cache) {
            if (cache.closed) {
                return false;
            }

            while (entryIterator.hasNext()) {
                DiskLruCache.Entry entry = entryIterator.next();
                if (entry == null || !entry.readable) {
                    continue;
                }

                DiskLruCache.Snapshot snapshot = entry.snapshot();
                if (snapshot == null) {
                    continue;
                }

                nextSnapshot = snapshot;
                return true;
            }

            return false;
        }
    }

    @Override
    public DiskLruCache.Snapshot next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastSnapshot = nextSnapshot;
        nextSnapshot = null;
        return lastSnapshot;
    }

    @Override
    public void remove() {
        if (lastSnapshot == null) {
            throw new IllegalStateException("remove() before next()");
        }

        try {
            cache.removeEntry(lastSnapshot.key);
        } catch (IOException ignored) {
        } finally {
            lastSnapshot = null;
        }
    }
}
