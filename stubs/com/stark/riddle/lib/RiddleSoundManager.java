// Stand-in for the app maker's riddle library, which no registry serves: its sound device.
// It plays nothing, so the games run the same on a device and under Robolectric.
package com.stark.riddle.lib;

public class RiddleSoundManager {
    private static final RiddleSoundManager INSTANCE = new RiddleSoundManager();

    public static RiddleSoundManager getInstance() {
        return INSTANCE;
    }

    public void playPass() {
    }

    public void playError() {
    }
}
