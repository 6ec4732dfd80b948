// Stand-in for Ice and Fire's HippogryphAIWander.
package com.github.alexthe666.iceandfire.entity.ai;

import com.github.alexthe666.iceandfire.entity.EntityHippogryph;
import net.minecraft.world.entity.ai.goal.Goal;

public class HippogryphAIWander extends Goal {
    public HippogryphAIWander(EntityHippogryph hippo, double speed) {
    }

    /**
     * Never starts here, unlike Ice and Fire's wander goal.
     */
    public boolean m_8036_() { return false; }
}
