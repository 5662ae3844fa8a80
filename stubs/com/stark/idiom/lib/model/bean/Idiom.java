// Stand-in for the app maker's idiom library, which no registry serves: one idiom and its explanation.
package com.stark.idiom.lib.model.bean;

public class Idiom {
    private final String word;
    private final String explanation;

    public Idiom(String word, String explanation) {
        this.word = word;
        this.explanation = explanation;
    }

    public String getWord() {
        return word;
    }

    public String getExplanation() {
        return explanation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Idiom && word.equals(((Idiom) o).word);
    }

    @Override
    public int hashCode() {
        return word.hashCode();
    }
}
