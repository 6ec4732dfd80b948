/*
 * Mixin that replaces EntityHippogryph's whole goal setup with the list below, registering the
 * stock vanilla and Ice and Fire goals but HippogryphAIWanderPatched for wandering.
 */
package com.dorlarel.iafdragons.mixin;

import com.github.alexthe666.iceandfire.datagen.tags.IafItemTags;
import com.github.alexthe666.iceandfire.entity.EntityHippogryph;
import com.github.alexthe666.iceandfire.entity.ai.HippogryphAIMate;
import com.github.alexthe666.iceandfire.entity.ai.HippogryphAITarget;
import com.github.alexthe666.iceandfire.entity.ai.HippogryphAITargetItems;
import com.github.alexthe666.iceandfire.entity.util.DragonUtils;
import com.dorlarel.iafdragons.entities.ai.HippogryphAIWanderPatched;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityHippogryph.class)
public abstract class EntityHippogryphMixin extends TamableAnimal {

    protected EntityHippogryphMixin(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /**
     * Injecting at HEAD and cancelling means the original m_8099_ body never runs; cancel only
     * flags the callback, so the registrations below still execute and become the complete goal
     * set.
     */
    @Inject(method = "m_8099_", at = @At("HEAD"), cancellable = true)
    private void patchGoals(CallbackInfo ci) {
        ci.cancel();
        // At run time this is the hippogryph itself, so the cast gives goals that require an
        // EntityHippogryph the right type.
        EntityHippogryph hippogryph = EntityHippogryph.class.cast(this);
        // GoalSelector picks lower numbers first; LookAtPlayerGoal and RandomLookAroundGoal share
        // priority 4.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, LivingEntity.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new HippogryphAIMate(hippogryph, 1.0D));
        this.f_21345_.m_25352_(6, new TemptGoal(this, 1, Ingredient.m_204132_(IafItemTags.TEMPT_HIPPOGRYPH), false));
        this.f_21345_.m_25352_(8, new HippogryphAIWanderPatched(hippogryph, 1));
        // Owner goals come first and retaliation at 3; HurtByTargetGoal is given an empty Class
        // array.
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(4, new HippogryphAITargetItems(this, false));
        // Two HippogryphAITarget goals share priority 5: this one takes any living entity that is
        // not an AbstractHorse and passes DragonUtils.isAlive, the next takes players whose
        // m_7500_() is false, with 350 as an extra argument.
        this.f_21346_.m_25352_(5, new HippogryphAITarget(hippogryph, LivingEntity.class, false, (entity) -> {
            return !(entity instanceof AbstractHorse) && DragonUtils.isAlive((LivingEntity) entity);
        }));
        this.f_21346_.m_25352_(5, new HippogryphAITarget(hippogryph, Player.class, 350, false, (entity) -> {
            return entity instanceof Player player && !player.m_7500_();
        }));
    }
}
