// Stand-in for Minecraft's WaterAvoidingRandomFlyingGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomFlyingGoal extends Goal {
    public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speed) {
    }

    public boolean m_8036_() { return false; }
}
