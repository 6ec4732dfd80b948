// Stand-in for Minecraft's DefaultRandomPos.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        RandomSource random = mob.m_217043_();
        for (int attempt = 0; attempt < 10; attempt++) {
            BlockPos pos = mob.m_20183_();
            pos = new BlockPos(pos.m_123341_() + random.m_188503_(2 * horizontal + 1) - horizontal, pos.m_123342_() + random.m_188503_(2 * vertical + 1) - vertical, pos.m_123343_() + random.m_188503_(2 * horizontal + 1) - horizontal);
            if (mob.m_9236_().m_8055_(pos).m_60795_()) return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        }
        return null;
    }
}
