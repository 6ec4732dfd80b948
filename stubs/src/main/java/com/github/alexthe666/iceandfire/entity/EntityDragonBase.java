// Stand-in for Ice and Fire's EntityDragonBase.
package com.github.alexthe666.iceandfire.entity;

import java.util.*;
import com.github.alexthe666.citadel.animation.Animation;
import com.github.alexthe666.iceandfire.IafConfig;
import com.github.alexthe666.iceandfire.entity.util.*;
import com.github.alexthe666.iceandfire.pathfinding.raycoms.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class EntityDragonBase extends TamableAnimal implements IFlyingMount, IDeadMob {
    public static Animation ANIMATION_FIRECHARGE;
    protected int blockBreakCounter = 5;
    protected int flyHovering;
    protected int fireTicks;
    private boolean isOverAir;
    public int flyTicks;
    public int burnProgress;
    public IafDragonAttacks.Air airAttack;
    public IafDragonAttacks.Ground groundAttack;
    public boolean usingGroundAttack = true;
    public IafDragonFlightManager flightManager;
    public HomePosition homePos;
    public boolean hasHomePosition = false;
    public double burnParticleX, burnParticleY, burnParticleZ;
    public BlockPos burningTarget;
    private final List<Entity> chainedTo = new ArrayList<>();
    /**
     * Plain fields here; Ice and Fire keeps these states in synced entity data so that clients see
     * them.
     */
    private boolean breathingFire, flying, hovering, modelDead;
    private int ageInDays;
    private Animation animation;
    private int animationTick;

    protected EntityDragonBase(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
        flightManager = new IafDragonFlightManager(this);
        switchNavigator(0);
        // With the empty randomizeAttacks here, airAttack and groundAttack stay null until set;
        // Ice and Fire's version picks both at random.
        randomizeAttacks();
    }

    protected void m_8099_() {
        // Registers only this target goal; Ice and Fire's dragon also adds many movement, riding
        // and attack goals.
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
    }

    protected PathNavigation m_6037_(Level level) { return createNavigator(level, AdvancedPathNavigate.MovementType.WALKING); }
    protected PathNavigation createNavigator(Level level, AdvancedPathNavigate.MovementType type) { return createNavigator(level, type, PathingStuckHandler.createStuckHandler()); }
    protected PathNavigation createNavigator(Level level, AdvancedPathNavigate.MovementType type, PathingStuckHandler stuckHandler) { return createNavigator(level, type, stuckHandler, 4f, 4f); }

    protected PathNavigation createNavigator(Level level, AdvancedPathNavigate.MovementType type, PathingStuckHandler stuckHandler, float width, float height) {
        AdvancedPathNavigate navigator = new AdvancedPathNavigate(this, m_9236_(), type, width, height);
        this.f_21344_ = navigator;
        return navigator;
    }

    protected void switchNavigator(int navigatorType) {
        if (navigatorType == 0) {
            this.f_21342_ = new IafDragonFlightManager.GroundMoveHelper(this);
            this.f_21344_ = createNavigator(m_9236_(), AdvancedPathNavigate.MovementType.WALKING, PathingStuckHandler.createStuckHandler().withTeleportSteps(5));
            setFlying(false);
            setHovering(false);
        } else if (navigatorType == 1) {
            this.f_21342_ = new IafDragonFlightManager.FlightMoveHelper(this);
            this.f_21344_ = createNavigator(m_9236_(), AdvancedPathNavigate.MovementType.FLYING);
        } else {
            this.f_21342_ = new IafDragonFlightManager.PlayerFlightMoveHelper<>(this);
            this.f_21344_ = createNavigator(m_9236_(), AdvancedPathNavigate.MovementType.FLYING);
        }
    }

    public boolean m_6469_(DamageSource source, float amount) { return !isModelDead() && (source.m_7639_() == null || source.m_7639_() != m_6688_()) && super.m_6469_(source, amount); }

    public void m_8119_() {
        super.m_8119_();
        isOverAir = m_9236_().m_8055_(m_20183_().m_7495_()).m_60795_();
        if (isBreathingFire()) {
            fireTicks++;
            if (burnProgress < 40) burnProgress++;
        } else {
            burnProgress = 0;
            if (!m_9236_().f_46443_) fireTicks = 0;
        }
        if (isFlying()) flyTicks++;
        if (animation != null && ++animationTick >= animation.getDuration()) setAnimation(null);
    }

    public void m_6478_(MoverType pType, Vec3 pPos) {
        if (this.m_21827_() && !this.m_20160_()) {
            pPos = new Vec3(0, pPos.f_82480_, 0);
        }
        if (this.m_20160_()) {
            super.m_6478_(pType, pPos);
            this.m_20242_(this.isHovering() || this.isFlying());
        } else {
            this.m_20242_(false);
            super.m_6478_(pType, pPos);
        }
    }

    public void tryScorchTarget() {
        if (m_5448_() != null && isBreathingFire() && isActuallyBreathingFire()) {
            m_146922_(f_20883_);
            double distX = m_5448_().m_20185_() - m_20185_(), distZ = m_5448_().m_20189_() - m_20189_();
            stimulateFire(m_20185_() + distX * fireTicks / 40, m_5448_().m_20186_(), m_20189_() + distZ * fireTicks / 40, 1);
        } else {
            setBreathingFire(true);
        }
    }

    public boolean isChained() { return chainedTo.isEmpty(); }

    // The mod's mixin overwrites it.
    public void randomizeAttacks() {
    }

    protected void updateBurnTarget() {
        if (burningTarget != null && canPositionBeSeen(burningTarget.m_123341_() + 0.5, burningTarget.m_123342_() + 0.5, burningTarget.m_123343_() + 0.5)) {
            breathFireAtPos(burningTarget);
            setBreathingFire(true);
        } else {
            burningTarget = null;
        }
    }

    /**
     * Sets only movement speed; Ice and Fire's dragon also scales health, attack damage and armour
     * with age.
     */
    protected void updateAttributes() { attributes.put(Attributes.f_22279_, 0.15D + 0.25D * Math.min(ageInDays, 125) / 125); }
    public void setAgeInDays(int ageInDays) { this.ageInDays = ageInDays; }
    public int getDragonStage() { return ageInDays >= 100 ? 5 : ageInDays >= 75 ? 4 : ageInDays >= 50 ? 3 : ageInDays >= 25 ? 2 : 1; }
    public boolean m_6162_() { return getDragonStage() < 2; }
    public Player getRidingPlayer() { return m_6688_() instanceof Player player ? player : null; }
    public double getFlightSpeedModifier() { return IafConfig.dragonFlightSpeedMod; }
    public boolean isFlying() { return flying; }
    public void setFlying(boolean flying) { this.flying = flying; }
    public boolean isHovering() { return hovering; }
    public void setHovering(boolean hovering) { this.hovering = hovering; }
    public boolean isModelDead() { return modelDead; }
    public void setModelDead(boolean modelDead) { this.modelDead = modelDead; }
    public boolean isMobDead() { return isModelDead(); }
    public boolean isBreathingFire() { return breathingFire; }
    public void setBreathingFire(boolean breathingFire) { this.breathingFire = breathingFire; }
    public boolean isActuallyBreathingFire() { return fireTicks > 20 && isBreathingFire(); }
    public Animation getAnimation() { return animation; }

    public void setAnimation(Animation animation) {
        this.animation = animation;
        this.animationTick = 0;
    }

    public int getAnimationTick() { return animationTick; }

    public Vec3 getHeadPosition() {
        float angle = f_20883_ * ((float) Math.PI / 180F);
        return new Vec3(m_20185_() - Mth.m_14031_(angle) * 2, m_20186_() + m_20192_(), m_20189_() + Mth.m_14089_(angle) * 2);
    }

    public boolean canPositionBeSeen(double x, double y, double z) {
        Vec3 eyes = new Vec3(m_20185_(), m_20186_() + m_20192_(), m_20189_());
        return m_9236_().m_45547_(new ClipContext(eyes, new Vec3(x, y, z), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }

    public HitResult rayTraceRider(Entity rider, double reach, float partialTicks) {
        Vec3 eyes = rider.m_20182_().m_82520_(0, rider.m_20192_(), 0);
        Vec3 end = eyes.m_82520_(rider.m_20154_().f_82479_ * reach, rider.m_20154_().f_82480_ * reach, rider.m_20154_().f_82481_ * reach);
        return m_9236_().m_45547_(new ClipContext(eyes, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, rider));
    }

    public abstract void stimulateFire(double burnX, double burnY, double burnZ, int syncType);

    public void riderShootFire(Entity controller) {
    }

    protected abstract void breathFireAtPos(BlockPos burningTarget);

    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) { return null; }
}
