// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    private final Predicate<LivingEntity> filter;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> filter) {
        super(mob, mustSee, mustReach);
        this.f_26048_ = targetType;
        this.f_26049_ = interval;
        this.filter = filter;
    }

    public boolean m_8036_() {
        if (f_26049_ > 0 && f_26135_.m_217043_().m_188503_(f_26049_) != 0) return false;
        double range = f_26135_.m_21133_(Attributes.f_22277_);
        // Takes the first live match, not the nearest as Minecraft does, and checks no visibility.
        f_26137_ = f_26135_.m_9236_().m_6249_(f_26135_, f_26135_.m_20191_().m_82400_(range), e -> f_26048_.isInstance(e)).stream()
                .map(f_26048_::cast).filter(e -> e.m_6084_() && (filter == null || filter.test(e)))
                .findFirst().orElse(null);
        return f_26137_ != null;
    }

    public void m_8056_() {
        f_26135_.m_6710_(f_26137_);
        super.m_8056_();
    }
}
