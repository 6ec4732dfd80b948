// Stand-in for Minecraft's WaterAvoidingRandomFlyingGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomFlyingGoal extends Goal {
    private final PathfinderMob mob;

    public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speed) { this.mob = mob; }

    public boolean m_8036_() { return mob.m_217043_().m_188503_(120) == 0; }
}
