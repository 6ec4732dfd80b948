// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> canHit) {
        Vec3 from = projectile.m_20182_(), motion = projectile.m_20184_();
        HitResult result = projectile.m_9236_().m_45547_(new ClipContext(from, from.m_82520_(motion.f_82479_, motion.f_82480_, motion.f_82481_), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile));
        // Checks eleven points in 0.3 boxes, taking the first entity found; Minecraft sweeps the
        // projectile's box for the nearest.
        for (int i = 0; i <= 10; i++) {
            Vec3 point = from.m_82520_(motion.f_82479_ * i / 10, motion.f_82480_ * i / 10, motion.f_82481_ * i / 10);
            if (result.m_6662_() != HitResult.Type.MISS && from.m_82554_(point) > from.m_82554_(result.m_82450_())) break;
            List<Entity> hits = projectile.m_9236_().m_6249_(projectile, new AABB(point.f_82479_, point.f_82480_, point.f_82481_, point.f_82479_, point.f_82480_, point.f_82481_).m_82400_(0.3D), canHit);
            if (!hits.isEmpty()) return new EntityHitResult(hits.get(0), point);
        }
        return result;
    }
}
