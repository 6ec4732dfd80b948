// Stand-in for Ice and Fire's PathingStuckHandler.
package com.github.alexthe666.iceandfire.pathfinding.raycoms;

public class PathingStuckHandler {
    public static PathingStuckHandler createStuckHandler() { return new PathingStuckHandler(); }

    /**
     * Ignores steps, which Ice and Fire stores.
     */
    public PathingStuckHandler withTeleportSteps(int steps) {
        return this;
    }
}
