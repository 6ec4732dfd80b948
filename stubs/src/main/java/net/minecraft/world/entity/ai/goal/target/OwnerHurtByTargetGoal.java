// Stand-in for Minecraft's OwnerHurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
    public OwnerHurtByTargetGoal(TamableAnimal tamable) {
        super(tamable, false, false);
    }

    /**
     * Never starts, unlike Minecraft's.
     */
    public boolean m_8036_() { return false; }
}
