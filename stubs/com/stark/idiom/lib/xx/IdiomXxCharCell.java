// Stand-in for the app maker's idiom library, which no registry serves: one character on the idiom
// pop board.
package com.stark.idiom.lib.xx;

public class IdiomXxCharCell {
    /** 4k+1..4k+4 for the characters of the board's k-th idiom, in reading order. */
    public int number;
    public int x;
    public int y;
    public String word;

    public IdiomXxCharCell(int number, int x, int y, String word) {
        this.number = number;
        this.x = x;
        this.y = y;
        this.word = word;
    }
}
