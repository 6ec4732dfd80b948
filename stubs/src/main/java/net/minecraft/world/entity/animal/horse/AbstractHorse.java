// Stand-in for Minecraft's AbstractHorse.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Concrete here; Minecraft's AbstractHorse is abstract.
 */
public class AbstractHorse extends AgeableMob {
    public AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) { return null; }
}
