// Stand-in for Ice and Fire's EntityFireDragon.
package com.github.alexthe666.iceandfire.entity;

import com.github.alexthe666.citadel.animation.Animation;
import com.github.alexthe666.iceandfire.api.event.DragonFireEvent;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;

public class EntityFireDragon extends EntityDragonBase {
    public EntityFireDragon(EntityType<? extends EntityFireDragon> type, Level level) {
        super(type, level);
        ANIMATION_FIRECHARGE = Animation.create(30);
    }

    public void m_8107_() {
        super.m_8107_();
        LivingEntity target = m_5448_();
        if (!m_9236_().f_46443_ && target != null && groundAttack == IafDragonAttacks.Ground.FIRE && (usingGroundAttack || m_20096_())) {
            shootFireAtMob(target);
        }
    }

    private void shootFireAtMob(LivingEntity entity) { stimulateFire(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1); }

    public void stimulateFire(double burnX, double burnY, double burnZ, int syncType) {
        if (MinecraftForge.EVENT_BUS.post(new DragonFireEvent(this, burnX, burnY, burnZ))) return;
        burnParticleX = burnX;
        burnParticleY = burnY;
        burnParticleZ = burnZ;
    }

    public void riderShootFire(Entity controller) {
        HitResult hit = rayTraceRider(controller, 10 * getDragonStage(), 1.0F);
        stimulateFire(hit.m_82450_().f_82479_, hit.m_82450_().f_82480_, hit.m_82450_().f_82481_, 1);
    }

    protected void breathFireAtPos(BlockPos burningTarget) { if (isActuallyBreathingFire()) stimulateFire(burningTarget.m_123341_() + 0.5, burningTarget.m_123342_() + 0.5, burningTarget.m_123343_() + 0.5, 1); }
}
