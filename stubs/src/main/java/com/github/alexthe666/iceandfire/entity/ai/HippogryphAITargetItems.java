// Stand-in for Ice and Fire's HippogryphAITargetItems.
package com.github.alexthe666.iceandfire.entity.ai;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.Entity;

public class HippogryphAITargetItems<T extends Entity> extends TargetGoal {
    public HippogryphAITargetItems(Mob mob, boolean checkSight) {
        super(mob, checkSight, false);
    }

    /**
     * Never starts here, unlike Ice and Fire's goal.
     */
    public boolean m_8036_() { return false; }
}
