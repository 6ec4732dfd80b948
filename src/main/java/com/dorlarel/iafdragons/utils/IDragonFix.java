/*
 * Declares integer counter getters and setters plus hooks for targeting, navigator switching, an
 * over-air check and attribute updates, all left to implementing classes.
 */
package com.dorlarel.iafdragons.utils;

public interface IDragonFix {
    int getBlockbreakerCounter();

    void setBlockbreakerCounter(int blockbreakerCounter);

    int getfireTicks();

    void setfireTicks(int fireTicks);

    int getflyHovering();

    void setflyHovering(int flyHover);

    void FixUpdateTarget();

    void FixSwitchNavigator(int navigatorType);

    boolean FixIsOverAir();

    void FixUpdateAttributes();
}
