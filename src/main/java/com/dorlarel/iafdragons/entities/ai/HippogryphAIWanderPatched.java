package com.dorlarel.iafdragons.entities.ai;

import com.github.alexthe666.iceandfire.entity.EntityHippogryph;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

/**
 * Ground wandering for a hippogryph: now and then, while it can move and is neither flying nor
 * hovering, it walks to a random spot nearby.
 */
public class HippogryphAIWanderPatched extends Goal {
    private final EntityHippogryph hippogryph;
    private final double speed;
    /**
     * Set by each start check. It is null whenever no spot was found.
     */
    private Vec3 position;

    public HippogryphAIWanderPatched(EntityHippogryph hippogryph, double speed) {
        this.hippogryph = hippogryph;
        this.speed = speed;
    }

    @Override
    public boolean m_8036_() {
        // One chance in 20, and only with an open spot within 10 blocks across and 7 up or down.
        if (!hippogryph.canMove() || hippogryph.isFlying() || hippogryph.isHovering() || hippogryph.m_217043_().m_188503_(20) != 0) return false;
        // Returns null when no open spot exists, and then the goal does not start.
        position = DefaultRandomPos.m_148403_(hippogryph, 10, 7);
        return position != null;
    }

    @Override
    public void m_8056_() {
        // Relies on position being non-null, which only a successful start check guarantees.
        hippogryph.m_21573_().m_26519_(position.f_82479_, position.f_82480_, position.f_82481_, speed);
    }
}
