// Stand-in for Minecraft's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    protected int f_26498_;
    private Vec3 destination;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    /**
     * Always succeeds with a straight target; Minecraft pathfinds and can fail.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        destination = new Vec3(x, y, z);
        f_26494_.m_21566_().m_6849_(x, y, z, speed);
        return true;
    }

    public void m_7638_() {
        ++f_26498_;
        if (destination != null && f_26494_.m_20238_(destination) < 1.0D) destination = null;
    }

    public boolean m_26571_() { return destination == null; }
}
