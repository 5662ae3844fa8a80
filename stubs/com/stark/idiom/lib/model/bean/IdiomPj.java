// Stand-in for the app maker's idiom library, which no registry serves: one idiom crossword puzzle.
package com.stark.idiom.lib.model.bean;

import java.util.List;

public class IdiomPj {
    private final int id;
    private final List<IdiomPjCell> pjCells;

    public IdiomPj(int id, List<IdiomPjCell> pjCells) {
        this.id = id;
        this.pjCells = pjCells;
    }

    public int getId() {
        return id;
    }

    /** The puzzle's character cells in reading order. */
    public List<IdiomPjCell> getPjCells() {
        return pjCells;
    }
}
