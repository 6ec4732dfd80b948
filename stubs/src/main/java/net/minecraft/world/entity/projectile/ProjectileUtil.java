// Stand-in for Minecraft's ProjectileUtil: the first block or entity on a projectile's move this tick.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> canHit) {
        Vec3 from = projectile.m_20182_();
        Vec3 to = from.m_82520_(projectile.m_20184_().f_82479_, projectile.m_20184_().f_82480_, projectile.m_20184_().f_82481_);
        HitResult result = projectile.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile));
        if (result.m_6662_() != HitResult.Type.MISS) to = result.m_82450_();
        AABB sweep = projectile.m_20191_().m_82400_(1.0D + projectile.m_20184_().m_82554_(Vec3.f_82478_));
        double nearest = Double.MAX_VALUE;
        for (Entity entity : projectile.m_9236_().m_6249_(projectile, sweep, canHit)) {
            Vec3 hit = entity.m_20191_().m_82400_(0.3D).m_82371_(from, to).orElse(null);
            if (hit != null && from.m_82554_(hit) < nearest) {
                nearest = from.m_82554_(hit);
                result = new EntityHitResult(entity, hit);
            }
        }
        return result;
    }
}
