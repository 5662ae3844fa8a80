/*
 * Forwards writes, flushes and close to a delegate sink, but turns the first IOException into a
 * call to onError instead of throwing. After that, hasFailed turns every later call into a no-op,
 * so onError runs at most once and the delegate is not closed.
 */
package app.cache;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FaultHidingSink extends ForwardingSink {

    public final Function1<? super IOException, Unit> onError;
    public boolean hasFailed;

    public FaultHidingSink(Sink delegate, Function1<? super IOException, Unit> onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (hasFailed) {
            // Bytes are still taken from source, so the caller's buffer drains as if the write had
            // succeeded.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            hasFailed = true;
            onError.invoke(e);
        }
    }

    @Override
    public void flush() {
        if (hasFailed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            hasFailed = true;
            onError.invoke(e);
        }
    }


    @Override
    public void close() {
        if (hasFailed) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            hasFailed = true;
            onError.invoke(e);
        }
    }
}
