// Stand-in for Ice and Fire's EntityAmphithere.
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityAmphithere extends TamableAnimal implements com.github.alexthe666.iceandfire.entity.util.IFlyingMount {
    public EntityAmphithere(EntityType<? extends EntityAmphithere> type, Level level) { super(type, level); }
    public Player getRidingPlayer() { return m_6688_() instanceof Player player ? player : null; }
    public double getFlightSpeedModifier() { return 1.0D; }
    public boolean isFlying() { return true; }
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) { return null; }
}
