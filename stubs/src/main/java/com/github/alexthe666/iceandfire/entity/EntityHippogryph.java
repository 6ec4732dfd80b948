// Stand-in for Ice and Fire's EntityHippogryph.
package com.github.alexthe666.iceandfire.entity;

import com.github.alexthe666.iceandfire.entity.ai.HippogryphAIWander;
import com.github.alexthe666.iceandfire.entity.util.IFlyingMount;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityHippogryph extends TamableAnimal implements IFlyingMount {
    private boolean flying, hovering;
    public EntityHippogryph(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    /**
     * Registers only the wander goal, whose m_8036_ returns false here; Ice and Fire's hippogryph
     * adds many more goals.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(7, new HippogryphAIWander(this, 1.0D));
    }

    public boolean canMove() { return !m_21827_() && m_6688_() == null; }
    public Player getRidingPlayer() { return m_6688_() instanceof Player player ? player : null; }
    public double getFlightSpeedModifier() { return 1.0D; }
    public boolean isFlying() { return flying; }
    public void setFlying(boolean flying) { this.flying = flying; }
    public boolean isHovering() { return hovering; }
    public void setHovering(boolean hovering) { this.hovering = hovering; }
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) { return null; }
}
