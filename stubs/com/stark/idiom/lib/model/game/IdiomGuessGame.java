// Stand-in for the app maker's idiom library, which no registry serves: rounds of the idiom guess
// game, each the answer idiom and three others.
package com.stark.idiom.lib.model.game;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import stark.common.basic.inf.IRetCallback;

public class IdiomGuessGame {
    private final Random mRandom = new Random();
    /** Answers in play order, so none repeats within a game. */
    private final List<Idiom> mOrder;
    private int mIndex;
    private Idiom mAnswerIdiom;

    public IdiomGuessGame() {
        mOrder = new ArrayList<>(IdiomDbHelper.getAll());
        Collections.shuffle(mOrder, mRandom);
    }

    /** Hands the next round's four idioms in shuffled order to the callback; empty when none is left. */
    public void next(IRetCallback<List<Idiom>> callback) {
        List<Idiom> round = new ArrayList<>();
        if (mIndex < mOrder.size()) {
            mAnswerIdiom = mOrder.get(mIndex++);
            round.add(mAnswerIdiom);
            while (round.size() < 4) {
                Idiom other = mOrder.get(mRandom.nextInt(mOrder.size()));
                if (!round.contains(other)) {
                    round.add(other);
                }
            }
            Collections.shuffle(round, mRandom);
        }
        callback.onResult(round);
    }

    public Idiom getAnswerIdiom() {
        return mAnswerIdiom;
    }
}
