/*
 * Tests the mod's flight navigators and move controls on an adult fire dragon: the navigator
 * switch, flight-target choice near and far from home, turning and collision recovery, the player
 * flight helper, and the roost return height. fly switches the navigator mode and returns the move
 * control it installed, so the tests call the control's tick by hand. navigate runs one navigation
 * tick and reads back the chosen flight target; an unset target reads as the zero vector.
 */
package com.dorlarel.iafdragons;

import static org.junit.jupiter.api.Assertions.*;
import com.dorlarel.iafdragons.entities.ai.movecontrol.*;
import com.dorlarel.iafdragons.entities.ai.pathfind.DragonFlyingPathNavigation;
import com.dorlarel.iafdragons.utils.IDragonFix;
import com.github.alexthe666.iceandfire.entity.*;
import com.github.alexthe666.iceandfire.entity.ai.DragonAIReturnToRoost;
import com.github.alexthe666.iceandfire.entity.util.HomePosition;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class FlightTest {
    final ServerLevel level = new ServerLevel();
    final EntityFireDragon dragon = Game.dragon(level, 50);

    MoveControl fly(int mode) {
        ((IDragonFix) dragon).FixSwitchNavigator(mode);
        return dragon.m_21566_();
    }

    @Test
    void switchNavigatorHandsOutTheModsNavigatorsAndMoveControls() {
        // Before any switch the dragon uses plain ground navigation; modes 1 and 2 install the
        // mod's flight controls.
        assertEquals(GroundPathNavigation.class, dragon.m_21573_().getClass());
        assertInstanceOf(DragonFlyingMoveControl.class, fly(1));
        assertInstanceOf(DragonFlyingPathNavigation.class, dragon.m_21573_());
        assertInstanceOf(PlayerFlightMoveHelper.class, fly(2));
    }

    Vec3 navigate() {
        dragon.m_21573_().m_7638_();
        return dragon.flightManager.getFlightTarget();
    }

    @Test
    void theFlightNavigatorHeadsHomeFromAfarAndOtherwiseKeepsItsHeight() {
        fly(1);
        dragon.hasHomePosition = true;
        dragon.homePos = new HomePosition(new BlockPos(200, 10, 0));
        Vec3 target = navigate();
        // Home at x 200 is far away, so the target heads toward it: x between 64 and 128, z 0, and
        // y 58, which is the home's y of 10 plus 48.
        assertTrue(target.f_82479_ >= 64 && target.f_82479_ <= 128 && target.f_82481_ == 0 && target.f_82480_ == 58, target.toString());
        dragon.homePos = new HomePosition(new BlockPos(10, 10, 0));
        dragon.flightManager.setFlightTarget(new Vec3(50, 0, 0));
        navigate();
        // Near home, an existing target at (50, 0, 0) leads the move control to aim for y 58.
        assertEquals(58, dragon.m_21566_().m_25001_());
        // A horizontal collision makes the navigator pick a target other than x 50.
        dragon.f_19862_ = true;
        assertNotEquals(50, navigate().f_82479_);
        dragon.f_19862_ = false;
        dragon.m_6034_(9, 9, 9);
        dragon.flightManager.setFlightTarget(Vec3.f_82478_);
        // The seed is reset before each pick, so the second pick would repeat the first one
        // exactly.
        dragon.m_217043_().m_188584_(1);
        target = navigate();
        assertNotSame(Vec3.f_82478_, target);
        // Stone is placed at the first pick, so the identical second pick is refused and no target
        // is set.
        level.m_7731_(BlockPos.m_274446_(target), Blocks.f_50069_.m_49966_(), 3);
        dragon.flightManager.setFlightTarget(Vec3.f_82478_);
        dragon.m_217043_().m_188584_(1);
        assertSame(Vec3.f_82478_, navigate());
        // A target at the dragon's own position is replaced by one more than 15 blocks away.
        dragon.flightManager.setFlightTarget(dragon.m_20182_());
        assertTrue(navigate().m_82554_(dragon.m_20182_()) > 15);
    }

    @Test
    void theFlightMoveControlTurnsBackAfterACollisionAndOtherwiseTurnsGently() {
        MoveControl control = fly(1);
        dragon.flightManager.setFlightTarget(new Vec3(100, 50, 0));
        control.m_8126_();
        // One tick toward (100, 50, 0) turns the yaw from 0 to -4, with a small climb of at most
        // 0.2.
        assertEquals(-4, dragon.m_146908_(), 1e-4);
        assertTrue(dragon.m_20184_().f_82480_ <= 0.2 && dragon.m_20184_().f_82480_ > 0);
        dragon.airAttack = IafDragonAttacks.Air.TACKLE;
        dragon.m_6710_(Game.horse(level, 100, 50, 0));
        control.m_8126_();
        // With a tackle target at the same point, the next tick turns 10 more, to -14.
        assertEquals(-14, dragon.m_146908_(), 1e-4);
        dragon.f_19862_ = true;
        control.m_8126_();
        // A collision turns the dragon around: -14 + 180 = 166, with speed dropped to 0.1 and the
        // flight target cleared.
        assertEquals(166, dragon.m_146908_(), 1e-4);
        assertEquals(0.1, control.m_24999_(), 1e-6);
        assertSame(Vec3.f_82478_, dragon.flightManager.getFlightTarget());
    }

    @Test
    void thePlayerFlightHelperFliesARiderlessMountAtItsWantedPosition() {
        MoveControl control = fly(2);
        control.m_6849_(10, 0, 0, 1);
        control.m_8126_();
        // One tick toward (10, 0, 0) at speed 1 gives a velocity of 2.625 on x and moves the
        // dragon by the same amount, with yaw -5.
        Game.near(new Vec3(2.625, 0, 0), dragon.m_20184_());
        Game.near(new Vec3(2.625, 0, 0), dragon.m_20182_());
        assertEquals(-5, dragon.m_146908_(), 1e-4);
        Game.player(level, false).m_20329_(dragon);
        control.m_8126_();
        // Once a player rides, another tick leaves the position at 2.625, so the helper no longer
        // moves the mount on its own.
        Game.near(new Vec3(2.625, 0, 0), dragon.m_20182_());
    }

    @Test
    void returnToRoostFliesFortyEightAboveHome() {
        dragon.hasHomePosition = true;
        dragon.homePos = new HomePosition(new BlockPos(100, 10, 0));
        new DragonAIReturnToRoost(dragon, 1).m_8037_();
        // The roost goal aims 48 above home: 10 + 48 = 58.
        assertEquals(58, dragon.flightManager.getFlightTarget().f_82480_);
    }
}
