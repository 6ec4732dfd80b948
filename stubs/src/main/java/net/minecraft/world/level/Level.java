// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Level {
    public final boolean f_46443_;
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();

    protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }
    public boolean m_5776_() { return f_46443_; }
    public GameRules m_46469_() { return gameRules; }
    /**
     * Always loaded here.
     */
    public boolean m_46805_(BlockPos pos) { return true; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Ignores flags and never fails or updates neighbours, unlike Minecraft's.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean m_46801_(BlockPos pos) { return m_8055_(pos).m_60734_() == Blocks.f_49990_; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public List<Entity> m_6249_(Entity except, net.minecraft.world.phys.AABB box, java.util.function.Predicate<? super Entity> filter) { return entities.stream().filter(e -> e != except && !e.m_213877_() && box.m_82381_(e.m_20191_()) && filter.test(e)).toList(); }

    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.from, to = context.to;
        // Samples points up to a tenth block apart, treating non-air as solid; Minecraft walks
        // cells against collision shapes.
        int steps = (int) Math.ceil(from.m_82554_(to) * 10);
        for (int i = 0; i <= steps; i++) {
            Vec3 point = steps == 0 ? from : from.m_82520_((to.f_82479_ - from.f_82479_) * i / steps, (to.f_82480_ - from.f_82480_) * i / steps, (to.f_82481_ - from.f_82481_) * i / steps);
            BlockPos pos = BlockPos.m_274446_(point);
            if (!m_8055_(pos).m_60795_()) return new BlockHitResult(point, pos, false);
        }
        return new BlockHitResult(to, BlockPos.m_274446_(to), true);
    }
}
