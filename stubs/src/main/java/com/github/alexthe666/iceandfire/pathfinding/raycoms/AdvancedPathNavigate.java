// Stand-in for Ice and Fire's AdvancedPathNavigate.
package com.github.alexthe666.iceandfire.pathfinding.raycoms;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class AdvancedPathNavigate extends PathNavigation {
    /**
     * Ignores type, width and height, unlike Ice and Fire's navigator.
     */
    public AdvancedPathNavigate(Mob mob, Level level, MovementType type, float width, float height) { super(mob, level); }
    public enum MovementType { WALKING, FLYING, CLIMBING }
}
