// Stand-in for Ice and Fire's HippogryphAIMate: a tamed hippogryph looks for a partner now and then; breeding is not stood in for.
package com.github.alexthe666.iceandfire.entity.ai;

import com.github.alexthe666.iceandfire.entity.EntityHippogryph;

import net.minecraft.world.entity.ai.goal.Goal;

public class HippogryphAIMate extends Goal {
    private final EntityHippogryph hippogryph;

    public HippogryphAIMate(EntityHippogryph hippogryph, double speed) { this.hippogryph = hippogryph; }

    public boolean m_8036_() { return hippogryph.m_21824_() && hippogryph.m_217043_().m_188503_(600) == 0; }
}
