// Stand-in for Minecraft's TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected final boolean mustSee;
    protected LivingEntity f_26137_;
    protected int f_26138_ = 60;
    private int unseenTicks;

    /**
     * mustReach is ignored; Minecraft keeps it for reachability checks.
     */
    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
        this.f_26135_ = mob;
        this.mustSee = mustSee;
    }

    /**
     * Skips Minecraft's team and follow-distance checks.
     */
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_() != null ? f_26135_.m_5448_() : f_26137_;
        if (target == null || !target.m_6084_()) return false;
        if (mustSee && !f_26135_.m_142582_(target)) {
            if (++unseenTicks > f_26138_) return false;
        } else {
            unseenTicks = 0;
        }
        f_26135_.m_6710_(target);
        return true;
    }

    public void m_8056_() { unseenTicks = 0; }
}
