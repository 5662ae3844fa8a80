/*
 * Passes upstream bytes through to the caller while copying each chunk into cacheSink, so the
 * content is cached as it is read. The done flag settles the cache outcome once: cacheSink is
 * closed at a clean end of stream, and the editor is aborted on a read error or when close cannot
 * drain the rest in time.
 */
package app.cache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

import okhttp3.internal.Util;

/**
 * Okio {@link Source} 实现，同时将内容写入缓存
 */
public final class CacheWritingSource implements Source {

    public final BufferedSource upstream;
    public final Editor editor;
    public final BufferedSink cacheSink;
    public boolean done;

    public CacheWritingSource(BufferedSource upstream, Editor editor, BufferedSink cacheSink) {
        this.upstream = upstream;
        this.editor = editor;
        this.cacheSink = cacheSink;
    }

    @Override
    public void close() throws IOException {
        // Util.discard reads through this source, so leftover bytes are still copied to the cache
        // and reaching the end sets done.
        if (!done && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            done = true;
            editor.abort();
        }
        upstream.close();
    }

    @Override
    public long read(final Buffer sink, final long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = upstream.read(sink, byteCount);
        } catch (IOException e) {
            if (!done) {
                done = true;
                editor.abort();
            }
            throw e;
        }

        if (bytesRead == -1) {
            if (!done) {
                done = true;
                cacheSink.close();
            }
            return -1;
        }

        // The new bytes sit at the tail of sink: with 10 bytes already buffered and 5 read, size
        // is 15 and the copy starts at offset 10.
        sink.copyTo(cacheSink.getBuffer(), sink.size() - bytesRead, bytesRead);
        cacheSink.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public Timeout timeout() {
        return upstream.timeout();
    }
}
