/*
 * Tests behaviour shared by the mod's dragons through an adult fire dragon: knockback and pushing,
 * self-damage, the replacement retaliation goal, owner and game-rule exceptions, the flights that
 * out-of-range attackers draw, death sinking, capped flying movement, attack rolls, and access
 * through IDragonFix. The retaliation goal is found as the priority-3 goal in the target selector
 * and is driven by hand through its can-start, start and can-continue checks. The hitBy helper
 * advances the tick count by 20 before each hit, so every hit lands at a later tick than the one
 * before.
 */
package com.dorlarel.iafdragons;

import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import com.dorlarel.iafdragons.entities.ai.DragonAIHurtByTarget;
import com.dorlarel.iafdragons.utils.IDragonFix;
import com.github.alexthe666.iceandfire.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class DragonBaseTest {
    final ServerLevel level = new ServerLevel();
    final EntityFireDragon dragon = Game.dragon(level, 50);
    /**
     * The priority-3 entry of the target selector; the first test asserts that it is
     * DragonAIHurtByTarget.
     */
    final Goal hurtBy = dragon.f_21346_.m_148105_().stream().filter(g -> g.m_26012_() == 3).findFirst().get().m_26015_();

    void hitBy(Entity attacker, float amount) {
        dragon.f_19797_ += 20;
        dragon.m_6469_(new DamageSource(new DamageType("mob", Set.of()), attacker), amount);
    }

    @Test
    void knockbackPushesAndItsOwnDamageLeaveItAsItWas() {
        dragon.m_20334_(0.1, 0, 0);
        // Neither the knockback nor the push may change the motion (0.1, 0, 0), which is checked
        // next.
        dragon.m_147240_(1, 1, 0);
        dragon.m_5997_(1, 1, 1);
        Game.near(new Vec3(0.1, 0, 0), dragon.m_20184_());
        // The dragon's own hit leaves its health at 20, while a horse's hit of 5 takes it to 15.
        hitBy(dragon, 5);
        assertEquals(20, dragon.m_21223_());
        hitBy(Game.horse(level, 5, 0, 0), 5);
        assertEquals(15, dragon.m_21223_());
    }

    @Test
    void itRetaliatesAgainstANewAttackerInRangeWhileItIsSeen() {
        assertInstanceOf(DragonAIHurtByTarget.class, hurtBy);
        // Vanilla HurtByTargetGoal must be gone from the target selector entirely, not merely
        // outranked.
        assertTrue(dragon.f_21346_.m_148105_().stream().noneMatch(g -> g.m_26015_() instanceof HurtByTargetGoal));
        assertFalse(hurtBy.m_8036_());
        // The attacker is at (10, 30, 0); in range and in sight of the dragon.
        Entity attacker = Game.horse(level, 10, 30, 0);
        hitBy(attacker, 1);
        assertTrue(hurtBy.m_8036_());
        hurtBy.m_8056_();
        assertSame(attacker, dragon.m_5448_());
        // Once started, the same recorded hit cannot start the goal a second time.
        assertFalse(hurtBy.m_8036_());
        // Stone at (5, 16, 0) lies on the line between the dragon and the attacker, blocking
        // sight.
        level.m_7731_(new BlockPos(5, 16, 0), Blocks.f_50069_.m_49966_(), 3);
        // With sight blocked the goal still continues for 300 checks and gives up on the 301st.
        for (int i = 0; i < 300; i++) assertTrue(hurtBy.m_8045_());
        assertFalse(hurtBy.m_8045_());
    }

    @Test
    void itSparesItsOwnerAndPlayersUnderUniversalAnger() {
        dragon.m_21828_(Game.player(level, false));
        hitBy(dragon.m_269323_(), 1);
        assertFalse(hurtBy.m_8036_());
        // With this game rule on, a player's hit does not start retaliation; turning it off makes
        // the same recorded hit qualify.
        level.m_46469_().m_46170_(GameRules.f_46127_).m_46246_(true, null);
        hitBy(Game.player(level, false), 2);
        assertFalse(hurtBy.m_8036_());
        level.m_46469_().m_46170_(GameRules.f_46127_).m_46246_(false, null);
        assertTrue(hurtBy.m_8036_());
    }

    @Test
    void anAttackerOutOfRangeSometimesDrawsAFlightNearIt() {
        // Health 1000 keeps the dragon alive through 50 hits of rising strength from an attacker
        // 100 blocks away.
        dragon.m_21153_(1000);
        Entity attacker = Game.horse(level, 100, 0, 0);
        int flights = 0;
        for (int i = 1; i <= 50; i++) {
            hitBy(attacker, i);
            // The flight target is cleared before each start, so any target read afterward was set
            // by that start.
            dragon.flightManager.setFlightTarget(null);
            hurtBy.m_8056_();
            assertFalse(hurtBy.m_8036_());
            Vec3 flight = dragon.flightManager.getFlightTarget();
            // No flight reads back as the zero vector. Each flight drawn must lie within 20 blocks
            // horizontally of the attacker at x 100, at the move control's wanted height.
            if (flight != Vec3.f_82478_) {
                flights++;
                assertTrue(Math.hypot(flight.f_82479_ - 100, flight.f_82481_) <= 20);
                assertEquals(dragon.m_21566_().m_25001_(), flight.f_82480_);
            }
        }
        assertNull(dragon.m_5448_());
        // The dragon's random is seeded in Game.dragon, so the flight count is repeatable; between
        // 11 and 29 of the 50 starts draw a flight.
        assertTrue(flights > 10 && flights < 30, "flights: " + flights);
    }

    @Test
    void itIsNeverChainedAndSinksWhenDeadOutOfWater() {
        assertFalse(dragon.isChained());
        dragon.setModelDead(true);
        dragon.m_8119_();
        // A dead model sinks from y 0 to y -0.2 in one tick.
        assertEquals(-0.2, dragon.m_20186_(), 1e-9);
        level.m_7731_(dragon.m_20183_(), Blocks.f_49990_.m_49966_(), 3);
        dragon.m_8119_();
        // Water placed at its position stops further sinking; y stays at -0.2.
        assertEquals(-0.2, dragon.m_20186_(), 1e-9);
    }

    @Test
    void flyingMovementIsCappedWithoutGravityAndGroundMovementIsNot() {
        dragon.setFlying(true);
        dragon.m_6478_(MoverType.SELF, new Vec3(0.6, 0.5, 0.8));
        // Flying scales the move by 0.2: (0.6, 0.5, 0.8) becomes (0.12, 0.1, 0.16), with gravity
        // off.
        Game.near(new Vec3(0.12, 0.1, 0.16), dragon.m_20182_());
        assertTrue(dragon.m_20068_());
        dragon.flyTicks = 6000;
        dragon.m_6478_(MoverType.SELF, new Vec3(0, -1, 0));
        // After 6000 flight ticks gravity comes back, and a move of -1 is again scaled by 0.2,
        // taking y from 0.1 to -0.1.
        assertEquals(-0.1, dragon.m_20186_(), 1e-9);
        assertFalse(dragon.m_20068_());
        dragon.setFlying(false);
        dragon.m_6478_(MoverType.SELF, new Vec3(0.6, 0.5, 0.8));
        // On the ground the full move applies: (0.12, -0.1, 0.16) + (0.6, 0.5, 0.8) = (0.72, 0.4,
        // 0.96).
        Game.near(new Vec3(0.72, 0.4, 0.96), dragon.m_20182_());
    }

    @Test
    void randomizeAttacksRollsEveryAirAttackAndNoBiteOffTheGround() {
        Set<Object> air = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            dragon.randomizeAttacks();
            air.add(dragon.airAttack);
            assertNotEquals(IafDragonAttacks.Ground.BITE, dragon.groundAttack);
        }
        // Over 100 seeded rolls all three air attacks appear, and no roll picks BITE as the ground
        // attack.
        assertEquals(3, air.size());
    }

    @Test
    void iDragonFixReachesIceAndFiresMembers() {
        IDragonFix fix = (IDragonFix) dragon;
        dragon.m_8119_();
        // After a tick at the origin with nothing below, the dragon reports being over air.
        assertTrue(fix.FixIsOverAir());
        // A burning target set by hand makes the target update start fire breathing.
        dragon.burningTarget = new BlockPos(0, 0, 9);
        fix.FixUpdateTarget();
        assertTrue(dragon.isBreathingFire());
        fix.FixUpdateAttributes();
        // The attribute update sets this attribute's value to 0.25.
        assertEquals(0.25, dragon.m_21133_(Attributes.f_22279_), 1e-9);
    }
}
