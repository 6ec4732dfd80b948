// Stand-in for Ice and Fire's HippogryphAIMate.
package com.github.alexthe666.iceandfire.entity.ai;

import com.github.alexthe666.iceandfire.entity.EntityHippogryph;
import net.minecraft.world.entity.ai.goal.Goal;

public class HippogryphAIMate extends Goal {
    public HippogryphAIMate(EntityHippogryph hippogryph, double speed) {
    }

    /**
     * Never starts here, unlike Ice and Fire's goal.
     */
    public boolean m_8036_() { return false; }
}
