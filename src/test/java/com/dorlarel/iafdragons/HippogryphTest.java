/*
 * Tests the hippogryph's goal lists, its target filters, the patched ground wander, the Enhanced
 * Visuals explosion hook, and the no-breeding rule of FlyingAndGroundEntity. goals renders a
 * selector as "priority ClassName" entries in the selector's order, and goal picks an entry by its
 * position in that order. startsWithin polls a goal's can-start check up to a number of times,
 * because the goals under test start only on some random rolls.
 */
package com.dorlarel.iafdragons;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import java.util.stream.Collectors;
import com.dorlarel.iafdragons.entities.FlyingAndGroundEntity;
import com.dorlarel.iafdragons.utils.EnhancedVisualsCompat;
import com.github.alexthe666.iceandfire.entity.EntityHippogryph;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.Explosion;
import org.junit.jupiter.api.Test;
import team.creative.enhancedvisuals.EnhancedVisuals;

class HippogryphTest {
    final ServerLevel level = new ServerLevel();
    final EntityHippogryph hippogryph = Game.spawn(level, EntityHippogryph::new, 0, 0, 0);

    static String goals(GoalSelector selector) {
        return selector.m_148105_().stream().map(g -> g.m_26012_() + " " + g.m_26015_().getClass().getSimpleName()).collect(Collectors.joining(", "));
    }

    Goal goal(GoalSelector selector, int index) {
        return selector.m_148105_().stream().toList().get(index).m_26015_();
    }

    boolean startsWithin(Goal goal, int tries) {
        for (int i = 0; i < tries; i++) if (goal.m_8036_()) return true;
        return false;
    }

    @Test
    void aNewHippogryphHasOnlyTheModsGoals() {
        // Exact lists in selector order, including two HippogryphAITarget entries at priority 5,
        // so an added or leftover goal fails the test.
        assertEquals("1 FloatGoal, 2 SitWhenOrderedToGoal, 3 MeleeAttackGoal, 4 LookAtPlayerGoal, 4 RandomLookAroundGoal, 5 HippogryphAIMate, 6 TemptGoal, 8 HippogryphAIWanderPatched", goals(hippogryph.f_21345_));
        assertEquals("1 OwnerHurtByTargetGoal, 2 OwnerHurtTargetGoal, 3 HurtByTargetGoal, 4 HippogryphAITargetItems, 5 HippogryphAITarget, 5 HippogryphAITarget", goals(hippogryph.f_21346_));
    }

    @Test
    void targetFiltersSpareHorsesDeadModelsAndCreativePlayers() {
        Game.horse(level, 3, 0, 0);
        Game.dragon(level, 50).setModelDead(true);
        // Index 4 is the first HippogryphAITarget; a nearby horse and a dead dragon model give it
        // nothing to start on.
        assertFalse(goal(hippogryph.f_21346_, 4).m_8036_());
        Game.spawn(level, EntityHippogryph::new, 5, 0, 0);
        // Another hippogryph is a valid target for this goal.
        assertTrue(goal(hippogryph.f_21346_, 4).m_8036_());
        Game.player(level, true);
        // Index 5 is the second HippogryphAITarget; in 3000 tries it never starts on a creative
        // player, but it does on a survival one.
        assertFalse(startsWithin(goal(hippogryph.f_21346_, 5), 3000));
        Game.player(level, false);
        assertTrue(startsWithin(goal(hippogryph.f_21346_, 5), 3000));
    }

    @Test
    void itWandersNowAndThenButNeverWhileFlyingOrHovering() {
        // Index 7 is HippogryphAIWanderPatched, which starts on one roll in 20, so 500 tries are
        // ample when it is allowed.
        Goal wander = goal(hippogryph.f_21345_, 7);
        hippogryph.setFlying(true);
        assertFalse(startsWithin(wander, 500));
        hippogryph.setFlying(false);
        hippogryph.setHovering(true);
        assertFalse(startsWithin(wander, 500));
        hippogryph.setHovering(false);
        assertTrue(startsWithin(wander, 500));
        wander.m_8056_();
        // After starting, the navigation is not finished, which shows that a path to the chosen
        // spot was set.
        assertFalse(hippogryph.m_21573_().m_26571_());
    }

    @Test
    void enhancedVisualsGetsTheExplosionAndItsEntities() {
        Explosion explosion = new Explosion();
        List<Entity> entities = List.of(hippogryph);
        EnhancedVisualsCompat.triggerExplosion(explosion, entities);
        // The compat hook must pass on the very list it was given, keyed by the explosion.
        assertSame(entities, EnhancedVisuals.EVENTS.explosions.get(explosion));
    }

    @Test
    void flyingAndGroundEntitiesNeverBreed() {
        // An anonymous subclass stands in for any flying-and-ground entity; breeding with a
        // hippogryph yields no offspring.
        assertNull(new FlyingAndGroundEntity(null, level) {}.m_142606_(level, hippogryph));
    }
}
