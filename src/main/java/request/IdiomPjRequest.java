package request;

import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import java.util.concurrent.Callable;

/**
 * Loads the idiom crossword puzzle with the given id (from 1) off the main thread; the result is
 * null when there is no such puzzle.
 */
public class IdiomPjRequest implements Callable<IdiomPj> {
    private final int id;

    public IdiomPjRequest(int id) {
        this.id = id;
    }

    @Override
    public IdiomPj call() {
        return IdiomDbHelper.getIdiomPj(id);
    }
}
