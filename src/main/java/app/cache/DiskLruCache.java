package app.cache;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * A cache of one file per key in a directory. An entry is readable once an edit has been committed.
 */
public final class DiskLruCache {

    public final File directory;
    /** Key to entry, in access order. */
    public final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    public boolean closed;

    public DiskLruCache(File directory) {
        this.directory = directory;
    }

    /** Starts an edit of the entry for key, adding the entry when there is none. */
    public synchronized Editor edit(String key) {
        Entry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new Entry(key);
            lruEntries.put(key, entry);
        }
        return new Editor(this, entry);
    }

    /** Makes the edited file the entry's value. */
    synchronized void commit(Entry entry) throws IOException {
        if (!entry.dirtyFile.renameTo(entry.cleanFile)) {
            throw new IOException("failed to commit " + entry.key);
        }
        entry.readable = true;
    }

    /** Removes the entry and deletes its files. */
    public synchronized void removeEntry(String key) throws IOException {
        Entry entry = lruEntries.remove(key);
        if (entry == null) {
            return;
        }
        for (File file : new File[]{entry.cleanFile, entry.dirtyFile}) {
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
        }
    }

    public final class Entry {

        public final String key;
        public final File cleanFile;
        public final File dirtyFile;
        public boolean readable;

        Entry(String key) {
            this.key = key;
            this.cleanFile = new File(directory, key);
            this.dirtyFile = new File(directory, key + ".tmp");
        }

        /** Null when the entry's file is missing. */
        public Snapshot snapshot() {
            return cleanFile.exists() ? new Snapshot(key, cleanFile) : null;
        }
    }

    public static final class Snapshot {

        public final String key;
        public final File file;

        Snapshot(String key, File file) {
            this.key = key;
            this.file = file;
        }
    }
}
