// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public abstract class Projectile extends Entity {
    private Entity owner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_19749_() { return owner; }
    protected boolean m_5603_(Entity target) { return target.m_6084_() && target.m_6087_(); }

    /**
     * Empty; Minecraft's calls the entity or block handlers.
     */
    protected void m_6532_(HitResult result) {
    }
}
