// Stand-in for the app maker's idiom library, which no registry serves: the boards of the idiom pop
// game, laid out from the idiom data.
package com.stark.idiom.lib.xx;

import com.stark.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class IdiomXxProvider {
    public static final int BOARD_SIZE = 8;
    private static final int IDIOMS_PER_LEVEL = 5;

    public static int getLevelCount() {
        return IdiomDbHelper.getCount() / IDIOMS_PER_LEVEL;
    }

    /**
     * The board of a level (from 1): its idioms each on one row or column of an 8x8 board, placed
     * at random (the same for each level every time) so that no two share a square and no idiom
     * shares a row or column with the one numbered before it. Empty when there is no such level.
     */
    public static List<IdiomXxCharCell> getCellList(int level) {
        List<IdiomXxCharCell> cells = new ArrayList<>();
        if (level < 1 || level > getLevelCount()) {
            return cells;
        }
        Random random = new Random(level);
        for (int k = 0; k < IDIOMS_PER_LEVEL; k++) {
            String word = IdiomDbHelper.getAll().get((level - 1) * IDIOMS_PER_LEVEL + k).getWord();
            List<IdiomXxCharCell> prev = cells.subList(Math.max(0, cells.size() - 4), cells.size());
            List<IdiomXxCharCell> next;
            do {
                next = new ArrayList<>();
                boolean across = random.nextBoolean();
                int line = random.nextInt(BOARD_SIZE);
                int start = random.nextInt(BOARD_SIZE - 3);
                for (int i = 0; i < 4; i++) {
                    next.add(new IdiomXxCharCell(4 * k + i + 1, across ? start + i : line,
                            across ? line : start + i, word.substring(i, i + 1)));
                }
            } while (!fits(next, cells, prev));
            cells.addAll(next);
        }
        return cells;
    }

    private static boolean fits(List<IdiomXxCharCell> next, List<IdiomXxCharCell> cells, List<IdiomXxCharCell> prev) {
        for (IdiomXxCharCell cell : next) {
            for (IdiomXxCharCell other : cells) {
                if (other.x == cell.x && other.y == cell.y) {
                    return false;
                }
            }
            for (IdiomXxCharCell other : prev) {
                if (other.x == cell.x || other.y == cell.y) {
                    return false;
                }
            }
        }
        return true;
    }
}
