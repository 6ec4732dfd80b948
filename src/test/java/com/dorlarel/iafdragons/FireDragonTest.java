/*
 * Tests the fire dragon's breath and charges in a stub level: the fire ground attack against a
 * target, how stimulateFire syncs by breath type and side and honours a cancelled DragonFireEvent,
 * the beam breaking a block in its way, client particles, rider shots, and the scorch sweep. Sent
 * network messages are read from the stub wrapper's lists, and lastSync returns the sync type of
 * the newest one. Charges are located with Game.charges.
 */
package com.dorlarel.iafdragons;

import static org.junit.jupiter.api.Assertions.*;
import java.util.List;
import com.dorlarel.iafdragons.entities.EntityDragonFireChargeFix;
import com.dorlarel.iafdragons.utils.IDragonFix;
import com.github.alexthe666.iceandfire.IceAndFire;
import com.github.alexthe666.iceandfire.api.event.DragonFireEvent;
import com.github.alexthe666.iceandfire.entity.*;
import com.github.alexthe666.iceandfire.enums.EnumParticles;
import com.github.alexthe666.iceandfire.message.MessageDragonSyncFire;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.junit.jupiter.api.Test;

class FireDragonTest {
    final ServerLevel level = new ServerLevel();
    final EntityFireDragon dragon = Game.dragon(level, 50);

    /**
     * Ticks the level up to 1000 times, returning the first charge to appear; the test fails if
     * none does.
     */
    Entity nextCharge() {
        for (int tick = 0; tick < 1000; tick++) {
            Game.tick(level, 1);
            if (!Game.charges(level).isEmpty()) return Game.charges(level).get(0);
        }
        return fail("no charge");
    }

    static int lastSync(List<Object> sent) { return ((MessageDragonSyncFire) sent.get(sent.size() - 1)).syncType; }

    @Test
    void theFireGroundAttackBreathesAtTheTargetThenReleasesAChargeAtIt() {
        // A horse 24 blocks away on +x with 1000 health survives the breath long enough for a
        // charge to be released.
        LivingEntity target = Game.horse(level, 24, 0, 0);
        target.m_21153_(1000);
        dragon.m_6710_(target);
        dragon.groundAttack = IafDragonAttacks.Ground.FIRE;
        Entity charge = nextCharge();
        Vec3 head = dragon.getHeadPosition();
        assertSame(dragon, ((EntityDragonFireChargeFix) charge).m_19749_());
        Game.near(head, charge.m_20182_());
        // Charge velocity is the unit vector from the dragon's head to the target, scaled by 2.
        Game.near(target.m_20182_().m_82546_(head).m_82541_().m_82490_(2), charge.m_20184_());
        assertTrue(target.m_21223_() < 1000);
        // Yaw -90 means the dragon turned to face the target on +x.
        assertEquals(-90, dragon.m_146908_(), 1e-3);
    }

    @Test
    void stimulateFireSyncsByTypeAndSideAndStopsWhenCancelled() {
        List<Object> toAll = IceAndFire.NETWORK_WRAPPER.sentToAll, toServer = IceAndFire.NETWORK_WRAPPER.sentToServer;
        // On the server, breath types 1 and 2 sync as 0 and types 3 and 4 sync as 5; type 3 also
        // starts the fire-charge animation.
        dragon.stimulateFire(1, 2, 3, 1);
        assertEquals(0, lastSync(toAll));
        dragon.stimulateFire(5, 5, 5, 3);
        assertEquals(5, lastSync(toAll));
        // The type-3 call left the burn point from the type-1 call at x 1.
        assertEquals(1, dragon.burnParticleX);
        assertSame(EntityDragonBase.ANIMATION_FIRECHARGE, dragon.getAnimation());
        // A client-side dragon sends its sync to the server instead, with the same 0 and 5
        // mapping.
        EntityFireDragon client = Game.dragon(new ClientLevel(), 50);
        // Counted before the client calls; the unchanged count at the end shows that neither the
        // client calls nor the cancelled server call sent to all.
        int sent = toAll.size();
        client.stimulateFire(1, 2, 3, 2);
        assertEquals(0, lastSync(toServer));
        client.stimulateFire(1, 2, 3, 4);
        assertEquals(5, lastSync(toServer));
        client.stimulateFire(1, 2, 3, 1);
        Object listener = new Object() {
            @SubscribeEvent
            public void cancel(DragonFireEvent event) { event.setCanceled(true); }
        };
        MinecraftForge.EVENT_BUS.register(listener);
        dragon.stimulateFire(9, 9, 9, 1);
        MinecraftForge.EVENT_BUS.unregister(listener);
        assertEquals(sent, toAll.size());
        // The cancelled call leaves the earlier burn point unchanged.
        assertEquals(1, dragon.burnParticleX);
    }

    @Test
    void theBeamBreaksWhatBlocksItAndSparksAtTheHeadOnTheClient() {
        BlockPos wall = new BlockPos(0, 1, 5);
        // Stone at (0, 1, 5) sits between the dragon and the breath point (0, 1.5, 10).
        level.m_7731_(wall, Blocks.f_50069_.m_49966_(), 3);
        // A burn progress of 40 is set so the beam reaches its far point at once.
        dragon.burnProgress = 40;
        dragon.stimulateFire(0, 1.5, 10, 1);
        assertTrue(level.m_8055_(wall).m_60795_());
        EntityFireDragon client = Game.dragon(new ClientLevel(), 50);
        client.burnProgress = 40;
        IceAndFire.PROXY.particles.clear();
        client.stimulateFire(0, 1.5, 10, 1);
        assertFalse(IceAndFire.PROXY.particles.isEmpty());
        for (var p : IceAndFire.PROXY.particles) {
            assertEquals(EnumParticles.DragonFire, p.type());
            // On the client every spark is DragonFire and appears at the dragon's head position.
            Game.near(client.getHeadPosition(), new Vec3(p.x(), p.y(), p.z()));
        }
    }

    @Test
    void aRidersShotBreathesAlongItsLookOrSometimesFiresACharge() {
        Player rider = Game.player(level, false);
        // Yaw -90 makes the rider look along +x.
        rider.m_146922_(-90);
        EntityFireDragon baby = Game.dragon(level, 0);
        for (int i = 0; i < 50; i++) baby.riderShootFire(rider);
        // An age-0 dragon does nothing for a rider's shots; no animation ever starts.
        assertNull(baby.getAnimation());
        dragon.setBreathingFire(true);
        ((IDragonFix) dragon).setfireTicks(30);
        // Up to 9 shots, stopping once a burn point is set; the point lies 30 blocks along the
        // rider's look, at the rider's eye height.
        for (int i = 0; i < 9 && dragon.burnParticleX == 0; i++) dragon.riderShootFire(rider);
        Game.near(new Vec3(30, rider.m_20192_(), 0), new Vec3(dragon.burnParticleX, dragon.burnParticleY, dragon.burnParticleZ));
        rider.m_20329_(dragon);
        // Once ridden, repeated shot-and-tick rounds must produce a charge within 300 rounds.
        for (int i = 0; i < 300 && Game.charges(level).isEmpty(); i++) {
            dragon.riderShootFire(rider);
            dragon.m_8119_();
        }
        Entity charge = Game.charges(level).get(0);
        // The charge moves at speed 2 along the rider's look and starts at the dragon's head.
        Game.near(new Vec3(2, 0, 0), charge.m_20184_());
        Game.near(dragon.getHeadPosition(), charge.m_20182_());
    }

    @Test
    void theScorchSweepMovesFromTheDragonToTheTarget() {
        // The target horse is at (20, 5, 0).
        dragon.m_6710_(Game.horse(level, 20, 5, 0));
        dragon.setBreathingFire(true);
        ((IDragonFix) dragon).setfireTicks(30);
        dragon.tryScorchTarget();
        // After 30 fire ticks the burn point sits at x 15, three quarters of the way from the
        // dragon to the target, at the target's height.
        assertEquals(15, dragon.burnParticleX, 1e-6);
        assertEquals(5, dragon.burnParticleY);
        ((IDragonFix) dragon).setfireTicks(60);
        dragon.tryScorchTarget();
        // At 60 fire ticks the burn point has reached the target's x of 20.
        assertEquals(20, dragon.burnParticleX, 1e-6);
    }
}
