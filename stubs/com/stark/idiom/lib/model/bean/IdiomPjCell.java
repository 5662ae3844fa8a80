// Stand-in for the app maker's idiom library, which no registry serves: one square of a crossword
// puzzle, either given, waiting for a pool character, or empty.
package com.stark.idiom.lib.model.bean;

import stark.common.basic.bean.SelBean;

public class IdiomPjCell extends SelBean {
    private String word;
    private int x;
    private int y;
    private boolean alwaysShow;
    private IdiomPjCell selWordCell;

    /** An empty square that belongs to no idiom. */
    public IdiomPjCell() {
    }

    public IdiomPjCell(String word, int x, int y, boolean alwaysShow) {
        this.word = word;
        this.x = x;
        this.y = y;
        this.alwaysShow = alwaysShow;
    }

    /** The cell's own character; null for an empty square. */
    public String getWord() {
        return word;
    }

    public int getGridPos(int columns) {
        return y * columns + x;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public boolean isEmptyCell() {
        return word == null;
    }

    /** The pool cell whose character the player put here, or null. */
    public IdiomPjCell getSelWordCell() {
        return selWordCell;
    }

    public void setSelWordCell(IdiomPjCell selWordCell) {
        this.selWordCell = selWordCell;
    }

    /** The character shown: the given one, else the one put in, else null. */
    public String getSelWord() {
        if (alwaysShow) {
            return word;
        }
        return selWordCell == null ? null : selWordCell.word;
    }

    public boolean isWait2FillWord() {
        return !isEmptyCell() && !alwaysShow && selWordCell == null;
    }

    public boolean isAnswerRight() {
        return word.equals(getSelWord());
    }
}
