// Stand-in for the app maker's riddle library, which no registry serves: one brain teaser.
package com.stark.riddle.lib.model.bean;

public class BrainTwister {
    private final String question;
    private final String answer;

    public BrainTwister(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
