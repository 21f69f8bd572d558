package app.ui;

import G.B0_2;

public abstract class AlwaysTrueStateKt {
    /**
     * This is built once at class load, and its supplier always returns true.
     */
    public static final B0_2 flag = G.v_2.e(() -> alwaysTrue());

    public static final B0_2 getFlag() {
        return flag;
    }

    public static final boolean alwaysTrue() {
        return true;
    }
}
