// Stand-in for Ice and Fire's HippogryphAIWander.
package com.github.alexthe666.iceandfire.entity.ai;

import com.github.alexthe666.iceandfire.entity.EntityHippogryph;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class HippogryphAIWander extends Goal {
    private final EntityHippogryph hippo;
    private final double speed;
    private Vec3 spot;

    public HippogryphAIWander(EntityHippogryph hippo, double speed) {
        this.hippo = hippo;
        this.speed = speed;
    }

    public boolean m_8036_() {
        spot = hippo.canMove() && !hippo.isFlying() && !hippo.isHovering() && hippo.m_217043_().m_188503_(20) == 0 ? DefaultRandomPos.m_148403_(hippo, 10, 7) : null;
        return spot != null;
    }

    public void m_8056_() { hippo.m_21573_().m_26519_(spot.f_82479_, spot.f_82480_, spot.f_82481_, speed); }
}
