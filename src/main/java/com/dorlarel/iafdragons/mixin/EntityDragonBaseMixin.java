/*
 * Mixin into EntityDragonBase that changes how dragons move, take damage, pick targets and choose
 * attacks. Shadowed counters and protected methods are opened through public getters, setters and
 * Fix* wrappers, so code outside the class can read and drive them. In switchNavigator the first
 * createNavigator call of each kind is redirected to a different navigator, and a tail hook swaps
 * the move control. Movement passed to m_6478_ is clamped while flying or hovering, and the
 * m_8119_ hook pulls a dead model downward through that same method.
 */
package com.dorlarel.iafdragons.mixin;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import com.github.alexthe666.iceandfire.entity.IafDragonAttacks;
import com.github.alexthe666.iceandfire.pathfinding.raycoms.AdvancedPathNavigate;
import com.github.alexthe666.iceandfire.pathfinding.raycoms.PathingStuckHandler;
import com.dorlarel.iafdragons.entities.ai.DragonAIHurtByTarget;
import com.dorlarel.iafdragons.entities.ai.movecontrol.DragonFlyingMoveControl;
import com.dorlarel.iafdragons.entities.ai.movecontrol.PlayerFlightMoveHelper;
import com.dorlarel.iafdragons.entities.ai.pathfind.DragonFlyingPathNavigation;
import com.dorlarel.iafdragons.utils.IDragonFix;

import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("unused")
@Debug(export = true)
@Mixin(value = EntityDragonBase.class)
public abstract class EntityDragonBaseMixin extends TamableAnimal implements IDragonFix {

    protected EntityDragonBaseMixin(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /**
     * Merged into the dragon under this exact name and signature, so calls to m_147240_ on a
     * dragon reach this empty body and x, y and z have no effect.
     */
    public void m_147240_(double x, double y, double z) {
        // 覆写为空，阻止击退
    }

    /**
     * Same pattern for m_5997_: all three offsets are discarded.
     */
    public void m_5997_(double x, double y, double z) {
        // 覆写为空，阻止被推动
    }

    @Shadow(remap = false)
    protected int blockBreakCounter;

    @Shadow(remap = false)
    protected int flyHovering;

    @Shadow(remap = false)
    protected int fireTicks;

    @Shadow(remap = false)
    private boolean isOverAir;


    /**
     * Shadow bodies never run; calls go to the dragon's real methods.
     */
    @Shadow(remap = false)
    protected void updateBurnTarget() {

    }

    @Shadow(remap = false)
    protected void switchNavigator(int i) {

    }

    @Shadow(remap = false)
    protected void updateAttributes() {

    }

    /**
     * When the damage source's m_7639_() is this same dragon, m_6469_ returns false before its own
     * body runs; any other source, including one whose m_7639_() is null, falls through unchanged.
     */
    @Inject(method = "m_6469_", at = @At("HEAD"), remap = false, cancellable = true)
    private void injecthurt(@NotNull DamageSource dmg, float amount, CallbackInfoReturnable<Boolean> cir) {
        EntityDragonBase self = (EntityDragonBase) (Object) this;
        if (dmg.m_7639_() == self) {
            cir.setReturnValue(false);
        }
    }


    /**
     * Runs after the original m_8099_ has registered its target goals, so they are there to
     * remove: every wrapped goal whose inner goal is a HurtByTargetGoal, subclasses included, is
     * dropped, then DragonAIHurtByTarget is added at priority 3.
     */
    @Inject(method = "m_8099_", at = @At("TAIL"), remap = false)
    private void removeHurtByTargetGoal(CallbackInfo ci) {
        EntityDragonBase self = (EntityDragonBase) (Object) this;
        self.f_21346_.m_148105_().removeIf(wrapped -> wrapped.m_26015_() instanceof HurtByTargetGoal);
        self.f_21346_.m_25352_(3, new DragonAIHurtByTarget(self));
    }

    /**
     * Replaces the stimulateFire call in tryScorchTarget and ignores its arguments: the burn point
     * moves from the dragon toward the m_5448_() target horizontally by fireTicks * 0.025 of the
     * gap, at the target's Y, with sync type 1. Example: fireTicks 20 and a target 10 blocks east
     * give a point 5 blocks east.
     */
    @Redirect(method = "tryScorchTarget", at = @At(value = "INVOKE", target = "Lcom/github/alexthe666/iceandfire/entity/EntityDragonBase;stimulateFire(DDDI)V"), remap = false)
    private void onStimulateFire(EntityDragonBase instance, double x, double y, double z, int i) {
        LivingEntity entity = instance.m_5448_();
        assert entity != null;
        float dist_x = (float) (entity.m_20185_() - instance.m_20185_());
        float dist_z = (float) (entity.m_20189_() - instance.m_20189_());
        // Clamping to 0..40 keeps the factor within 0..1, so the point never passes the target.
        int breathTicks = Mth.m_14045_(fireTicks, 0, 40);
        instance.stimulateFire(instance.m_20185_() + dist_x * breathTicks * 0.025d, entity.m_20186_(), instance.m_20189_() + dist_z * breathTicks * 0.025d, 1);
    }

    /**
     * 获取方块破拆计数器的值
     *
     * @return 当前方块破拆进度的计数器值
     */
    @SuppressWarnings("unused")
    public int getBlockbreakerCounter() {
        return blockBreakCounter;
    }


    /**
     * 获取飞行悬停计数器的值
     *
     * @return 当前飞行悬停进度的计数器值
     */
    @SuppressWarnings("unused")
    public int getflyHovering() {

        return flyHovering;
    }


    /**
     * 获取喷火计时器的值
     *
     * @return 当前喷火计时器的值
     */
    @SuppressWarnings("unused")
    public int getfireTicks() {
        return fireTicks;
    }


    /**
     * 设置方块破拆计数器的值
     *
     * @param value 要设置的方块破拆进度值
     */
    @SuppressWarnings("unused")
    public void setBlockbreakerCounter(int value) {
        blockBreakCounter = value;
    }

    /**
     * 设置飞行悬停计数器的值
     *
     * @param value 要设置的飞行悬停进度值
     */
    @SuppressWarnings("unused")
    public void setflyHovering(int value) {
        flyHovering = value;
    }

    /**
     * 设置喷火计时器的值
     *
     * @param value 要设置的喷火计时器值
     */
    @SuppressWarnings("unused")
    public void setfireTicks(int value) {
        fireTicks = value;
    }

    /**
     * These wrappers let outside code call the protected updateBurnTarget, switchNavigator and
     * updateAttributes and read the private isOverAir flag.
     */
    @SuppressWarnings("unused")
    public void FixUpdateTarget() {
        updateBurnTarget();
    }

    @SuppressWarnings("unused")
    public void FixSwitchNavigator(int type) {
        switchNavigator(type);
    }

    @SuppressWarnings("unused")
    public boolean FixIsOverAir() {
        return isOverAir;
    }

    @SuppressWarnings("unused")
    public void FixUpdateAttributes() {
        updateAttributes();
    }

    /**
     * Applied at each return, so every caller of isChained gets false.
     */
    @Inject(method = "isChained", at = @At("RETURN"), remap = false, cancellable = true)
    private void alwaysFalse(CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(false);
    }

    /**
     * Before the rest of m_8119_, a dead model whose block position gives false from m_46801_
     * moves by (0, -0.2, 0) with MoverType.SELF; if it still counts as flying or hovering,
     * capFlightMovement sees that vector, and -0.2 already lies inside its vertical clamp.
     */
    @Inject(method = "m_8119_", at = @At("HEAD"), cancellable = false, remap = false)
    private void fixdeadgravity(CallbackInfo ci) {
        EntityDragonBase self = (EntityDragonBase) (Object) this;
        if (self.isModelDead() && !self.m_9236_().m_46801_(self.m_20183_())) {
            self.m_6478_(MoverType.SELF, new Vec3(0, -0.2, 0));
        }
    }

    /**
     * Rewrites the vector right after the second m_20242_ call in m_6478_; movement that is
     * neither flying nor hovering is returned untouched.
     */
    @ModifyVariable(
            method = "m_6478_",
            at = @At(value = "INVOKE", target = "Lcom/github/alexthe666/iceandfire/entity/EntityDragonBase;m_20242_(Z)V", shift = At.Shift.AFTER, ordinal = 1),
            remap = false
    )
    private Vec3 capFlightMovement(Vec3 vec) {
        EntityDragonBase self = (EntityDragonBase) (Object) this;

        if (!self.isFlying() && !self.isHovering()) return vec;

        Vec3 capped = new Vec3(vec.f_82479_, 0, vec.f_82481_);
        // 0.04 is 0.2 squared, so a faster x/z part is rescaled to length 0.2 and a slower one
        // kept: (0.6, 0.8) becomes (0.12, 0.16).
        if (capped.m_82556_() > 0.04) {
            capped = capped.m_82541_().m_82490_(0.2);
        }

        // Vertical speed is clamped to -0.2..0.1, so a y of 0.5 becomes 0.1 and descent can be
        // twice as fast as climb.
        double capped_y = Mth.m_14008_(vec.f_82480_, -0.2, 0.1);
        capped = capped.m_82520_(0, capped_y, 0);

        // Past the early return forceNoGravity is true, so m_20242_ receives true only while
        // flyTicks is below 6000 and the model is not dead.
        boolean forceNoGravity = (self.isFlying() || self.isHovering());
        self.m_20242_(forceNoGravity && self.flyTicks < 6000 && !self.isModelDead());

        return capped;
    }

    /**
     * Hands the mod's move controls to the dragon: DragonFlyingMoveControl for flight on its own (1)
     * and PlayerFlightMoveHelper for flight with a rider (2).
     */
    @Inject(method = "switchNavigator", at = @At("TAIL"), remap = false)
    private void switchMoveControl(int navigatorType, CallbackInfo ci) {
        // Runs after the original body, so this move control replaces whatever it set; any type
        // above 1 gets PlayerFlightMoveHelper, and 0 or below keeps the original choice.
        if (navigatorType == 1) this.f_21342_ = new DragonFlyingMoveControl((EntityDragonBase) (Object) this);
        else if (navigatorType > 1) this.f_21342_ = new PlayerFlightMoveHelper<>((EntityDragonBase) (Object) this);
    }

    /**
     * Only the first three-argument createNavigator call is redirected; the movement type and
     * stuck handler are dropped for a vanilla GroundPathNavigation.
     */
    @Redirect(
            method = "switchNavigator",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/github/alexthe666/iceandfire/entity/EntityDragonBase;createNavigator(Lnet/minecraft/world/level/Level;Lcom/github/alexthe666/iceandfire/pathfinding/raycoms/AdvancedPathNavigate$MovementType;Lcom/github/alexthe666/iceandfire/pathfinding/raycoms/PathingStuckHandler;)Lnet/minecraft/world/entity/ai/navigation/PathNavigation;",
                    ordinal = 0
            ),
            remap = false
    )
    private PathNavigation redirectFirstNavigator(EntityDragonBase dragon, Level worldIn, AdvancedPathNavigate.MovementType type, PathingStuckHandler pathingStuckHandler) {
        return new GroundPathNavigation(dragon, worldIn);
    }

    /**
     * Only the first two-argument createNavigator call is redirected, to a
     * DragonFlyingPathNavigation built with 48 whatever movement type was asked for.
     */
    @Redirect(
            method = "switchNavigator",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/github/alexthe666/iceandfire/entity/EntityDragonBase;createNavigator(Lnet/minecraft/world/level/Level;Lcom/github/alexthe666/iceandfire/pathfinding/raycoms/AdvancedPathNavigate$MovementType;)Lnet/minecraft/world/entity/ai/navigation/PathNavigation;",
                    ordinal = 0
            ),
            remap = false
    )
    private PathNavigation redirectSecondNavigator(EntityDragonBase dragon, Level worldIn, AdvancedPathNavigate.MovementType type) {
        return new DragonFlyingPathNavigation(dragon, worldIn, 48);
    }

    @Overwrite(remap = false)
    public void randomizeAttacks() {
        EntityDragonBase entity = (EntityDragonBase) (Object) this;
        // Both rolls use the full length, so every Air and Ground constant can be picked.
        entity.airAttack = IafDragonAttacks.Air.values()[entity.m_217043_().m_188503_(IafDragonAttacks.Air.values().length)];
        entity.groundAttack = IafDragonAttacks.Ground.values()[entity.m_217043_().m_188503_(IafDragonAttacks.Ground.values().length)];
        // BITE survives only while m_20096_() returns true; otherwise it becomes FIRE, so a roll
        // made while that is false never ends on BITE.
        if (entity.groundAttack == IafDragonAttacks.Ground.BITE) {
            if (!entity.m_20096_()) {
                entity.groundAttack = IafDragonAttacks.Ground.FIRE;
            }
        }
    }

}
