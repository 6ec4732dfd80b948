// Stand-in for Ice and Fire's IafDragonDestructionManager.
package com.github.alexthe666.iceandfire.entity;

import com.github.alexthe666.iceandfire.IafConfig;
import com.github.alexthe666.iceandfire.entity.util.DragonUtils;
import com.github.alexthe666.iceandfire.misc.IafDamageRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;

public class IafDragonDestructionManager {
    public static void destroyAreaBreath(Level level, BlockPos center, EntityDragonBase dragon) { destroy(level, center, dragon, 1, (float) (dragon.getDragonStage() * IafConfig.dragonAttackDamageFire)); }

    public static void destroyAreaCharge(Level level, BlockPos center, EntityDragonBase dragon) {
        if (dragon == null) return;
        destroy(level, center, dragon, 2, Math.max(1, dragon.getDragonStage() - 1) * 2);
    }

    private static void destroy(Level level, BlockPos center, EntityDragonBase dragon, int radius, float damage) {
        if (DragonUtils.canGrief(dragon)) {
            for (int x = -radius; x <= radius; x++) for (int y = -radius; y <= radius; y++) for (int z = -radius; z <= radius; z++) {
                BlockPos pos = new BlockPos(center.m_123341_() + x, center.m_123342_() + y, center.m_123343_() + z);
                // Blocks in the sphere are simply set to air; Ice and Fire's manager instead
                // converts blocks according to dragon type and stage.
                if (x * x + y * y + z * z <= radius * radius && !level.m_8055_(pos).m_60795_()) level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            }
        }
        Vec3 c = center.m_252807_();
        level.m_6249_(dragon, new AABB(c.f_82479_, c.f_82480_, c.f_82481_, c.f_82479_, c.f_82480_, c.f_82481_).m_82400_(radius + 0.5), e -> e instanceof LivingEntity).forEach(e -> e.m_6469_(IafDamageRegistry.causeDragonFireDamage(dragon), damage));
    }
}
