// Stand-in for Ice and Fire's EntityFireDragon.
package com.github.alexthe666.iceandfire.entity;

import com.github.alexthe666.citadel.animation.Animation;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class EntityFireDragon extends EntityDragonBase {
    public EntityFireDragon(EntityType<? extends EntityFireDragon> type, Level level) {
        super(type, level);
        ANIMATION_FIRECHARGE = Animation.create(30);
    }

    public void m_8107_() {
        super.m_8107_();
        LivingEntity target = m_5448_();
        // groundAttack stays null until a caller sets it, since randomizeAttacks is empty here;
        // Ice and Fire rolls it at random.
        if (!m_9236_().f_46443_ && target != null && groundAttack == IafDragonAttacks.Ground.FIRE && (usingGroundAttack || m_20096_())) {
            shootFireAtMob(target);
        }
    }

    // The mod's mixin overwrites these three.
    private void shootFireAtMob(LivingEntity entity) {
    }

    public void stimulateFire(double burnX, double burnY, double burnZ, int syncType) {
    }

    public void riderShootFire(Entity controller) {
    }

    protected void breathFireAtPos(BlockPos burningTarget) { if (isActuallyBreathingFire()) stimulateFire(burningTarget.m_123341_() + 0.5, burningTarget.m_123342_() + 0.5, burningTarget.m_123343_() + 0.5, 1); }
}
