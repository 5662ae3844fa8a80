// Stand-in for the app maker's riddle library, which no registry serves: its constants.
package com.stark.riddle.lib.model;

public class RiddleConst {
    public enum FuncType {
        TWISTER
    }
}
