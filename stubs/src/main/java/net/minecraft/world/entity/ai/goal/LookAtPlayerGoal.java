// Stand-in for Minecraft's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) { this.mob = mob; }

    public boolean m_8036_() { return mob.m_217043_().m_188501_() < 0.02F; }
}
