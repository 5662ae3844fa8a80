// Stand-in for the app maker's riddle library, which no registry serves: one riddle.
package com.stark.riddle.lib.model.bean;

public class Twister {
    private final String twisterDes;
    private final String twisterKey;

    public Twister(String twisterDes, String twisterKey) {
        this.twisterDes = twisterDes;
        this.twisterKey = twisterKey;
    }

    /**
     * The clue.
     */
    public String getTwisterDes() {
        return twisterDes;
    }

    /**
     * The answer; it may hold spaces.
     */
    public String getTwisterKey() {
        return twisterKey;
    }
}
