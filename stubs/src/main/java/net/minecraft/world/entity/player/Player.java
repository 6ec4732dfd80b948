// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    /**
     * Minecraft's takes more arguments.
     */
    public Player(Level level) { super(EntityType.f_20532_, level); }

    public abstract boolean m_7500_();
}
