/*
 * Checks that FaultHidingSink reports only the first failure of the wrapped sink to its callback
 * and silently swallows every later write, flush and close error.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static java.util.Collections.singletonList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;
import okio.Buffer;
import okio.ForwardingSink;

public class FaultHidingSinkTest {

    @Test
    public void reportsTheFirstFailureOnceAndSwallowsTheRest() throws IOException {
        Buffer out = new Buffer();
        IOException boom = new IOException("boom");
        ForwardingSink flaky = new ForwardingSink(out) {
            int writes;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The first write goes through; every later write throws the same exception.
                if (++writes > 1) {
                    throw boom;
                }
                super.write(source, byteCount);
            }

            @Override
            public void flush() throws IOException {
                throw new IOException("flush");
            }

            @Override
            public void close() throws IOException {
                throw new IOException("close");
            }
        };
        List<IOException> errors = new ArrayList<>();
        FaultHidingSink sink = new FaultHidingSink(flaky, e -> {
            errors.add(e);
            return Unit.INSTANCE;
        });

        sink.write(new Buffer().writeUtf8("ab"), 2);
        sink.write(new Buffer().writeUtf8("cd"), 2);
        Buffer later = new Buffer().writeUtf8("ef");
        sink.write(later, 2);
        sink.flush();
        sink.close();

        // Only the first write's bytes reach the output: the second write failed and the third was
        // dropped.
        assertEquals("ab", out.readUtf8());
        // The flush and close errors stay hidden too; only the one write failure is reported.
        assertEquals(singletonList(boom), errors);
        // The dropped write still drains its buffer, so callers see the bytes as consumed.
        assertEquals(0, later.size());
    }
}
