// Stand-in for Ice and Fire's HippogryphAITarget.
package com.github.alexthe666.iceandfire.entity.ai;

import java.util.function.Predicate;
import com.github.alexthe666.iceandfire.entity.EntityHippogryph;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

public class HippogryphAITarget<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
    public HippogryphAITarget(EntityHippogryph hippogryph, Class<T> targetType, boolean checkSight, Predicate<LivingEntity> filter) { this(hippogryph, targetType, 0, checkSight, filter); }

    public HippogryphAITarget(EntityHippogryph hippogryph, Class<T> targetType, int interval, boolean checkSight, Predicate<LivingEntity> filter) {
        super(hippogryph, targetType, interval, checkSight, false, filter);
    }
}
