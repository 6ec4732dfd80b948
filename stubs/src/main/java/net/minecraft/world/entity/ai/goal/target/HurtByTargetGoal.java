// Stand-in for Minecraft's HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignoreDamageFrom) { super(mob, true, false); }
    /**
     * Never starts, unlike Minecraft's.
     */
    public boolean m_8036_() { return false; }
}
