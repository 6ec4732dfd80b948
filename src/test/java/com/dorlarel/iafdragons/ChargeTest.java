/*
 * Exercises the dragon charge projectiles in a stub server level, checking straight flight,
 * immunity to pushes and damage, damage amounts and who is credited, passing through friendly
 * entities, Forge impact cancelling, griefing rules, discarding when the shooter is gone, client
 * particles and rendering. The charge helper builds every projectile the same way: it is placed on
 * the z axis and sent toward +z one block per tick. Target horses sit at z 6, so a charge starting
 * at z 3 reaches them within four ticks.
 */
package com.dorlarel.iafdragons;

import static com.dorlarel.iafdragons.entities.DragonRegister.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.Set;
import com.dorlarel.iafdragons.entities.EntityDragonChargeFixed;
import com.github.alexthe666.iceandfire.*;
import com.github.alexthe666.iceandfire.block.IafBlockRegistry;
import com.github.alexthe666.iceandfire.entity.*;
import com.github.alexthe666.iceandfire.enums.EnumParticles;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ChargeTest {
    /**
     * Each test instance gets a fresh level and an adult fire dragon at the origin, so the tests
     * share no entities.
     */
    final ServerLevel level = new ServerLevel();
    final EntityFireDragon dragon = Game.dragon(level, 50);

    /**
     * The owner may be null; the charge starts at (0, 0.5, z) with motion (0, 0, 1) and is added
     * to the level before it is returned.
     */
    static EntityDragonChargeFixed charge(Level level, EntityType<?> type, Entity owner, double z) {
        EntityDragonChargeFixed charge = (EntityDragonChargeFixed) type.m_20615_(level);
        charge.m_5602_(owner);
        charge.m_6034_(0, 0.5, z);
        charge.m_20334_(0, 0, 1);
        level.m_7967_(charge);
        return charge;
    }

    EntityDragonChargeFixed fire(double z) {
        return charge(level, FIRE_DRAGON_CHARGE.get(), dragon, z);
    }

    @Test
    void fliesStraightAndCannotBePushedOrHurt() {
        // The charge is pushed by (5, 5, 5), but after 10 ticks it sits at z 3 + 10 × 1 = 13 on
        // its line, so the push had no effect.
        EntityDragonChargeFixed charge = fire(3);
        charge.m_5997_(5, 5, 5);
        Game.tick(level, 10);
        Game.near(new net.minecraft.world.phys.Vec3(0, 0.5, 13), charge.m_20182_());
        // A mob hit is refused, a source tagged as explosion counts as invulnerable, and the
        // standing hitbox is 1.5 wide.
        assertFalse(charge.m_6469_(new DamageSource(new DamageType("mob", Set.of()), dragon), 5));
        assertTrue(charge.m_6673_(new DamageSource(new DamageType("explosion", Set.of(DamageTypeTags.f_268415_)), null)));
        assertEquals(1.5F, charge.m_6972_(Pose.STANDING).f_20377_);
    }

    @Test
    void hitsDealTheDragonsSettingTimesStageCreditedToItsRider() {
        EntityType<?>[] types = {FIRE_DRAGON_CHARGE.get(), ICE_DRAGON_CHARGE.get(), LIGHTNING_DRAGON_CHARGE.get()};
        // Expected damage per type in the same order as types; each horse starts at 20 health, so
        // the fire charge must leave it at 14.
        float[] damage = {6, 7.5F, 10.5F};
        for (int i = 0; i < 3; i++) {
            // A new level for each type keeps an earlier charge or horse from hitting or absorbing
            // this round's charge.
            ServerLevel level = new ServerLevel();
            EntityFireDragon dragon = Game.dragon(level, 50);
            Player rider = Game.player(level, false);
            // The dragon carries a rider, so the hit should be credited to the rider and not to
            // the dragon that fired.
            rider.m_20329_(dragon);
            LivingEntity target = Game.horse(level, 0, 0, 6);
            charge(level, types[i], dragon, 3);
            Game.tick(level, 4);
            assertEquals(20 - damage[i], target.m_21223_(), 1e-4);
            assertSame(rider, target.m_21225_().m_7639_());
        }
    }

    @Test
    void otherShootersDealTenAndAChargeWithoutShooterIsItsOwnCause() {
        // Both horses start at 20 health; ending at 10 shows that a charge from a non-dragon
        // shooter deals 10.
        LivingEntity target = Game.horse(level, 0, 0, 6), other = Game.horse(level, 30, 0, 6);
        charge(level, FIRE_DRAGON_CHARGE.get(), Game.horse(level, 9, 0, 0), 3);
        Entity alone = charge(level, FIRE_DRAGON_CHARGE.get(), null, 3);
        // Moving the shooterless charge to x 30 puts it on the line of the second horse, so each
        // charge has its own target.
        alone.m_6034_(30, 0.5, 3);
        Game.tick(level, 4);
        assertEquals(10, target.m_21223_());
        assertEquals(10, other.m_21223_());
        assertSame(alone, other.m_21225_().m_7639_());
    }

    @Test
    void passesItsShooterTheOwnersPetsAndOtherCharges() {
        Player owner = Game.player(level, false);
        // The owner stands at x 50, away from the charge's path, and tames both the dragon and the
        // hippogryph.
        owner.m_6034_(50, 0, 0);
        dragon.m_21828_(owner);
        EntityHippogryph pet = Game.spawn(level, EntityHippogryph::new, 0, 0, 6);
        pet.m_21828_(owner);
        // An ice charge is parked at z 9 with zero motion, so the fire charge moving toward -z
        // from z 12 passes it, then the pet at z 6, then the dragon at the origin.
        charge(level, ICE_DRAGON_CHARGE.get(), dragon, 9).m_20334_(0, 0, 0);
        Entity charge = fire(12);
        charge.m_20334_(0, 0, -1);
        Game.tick(level, 15);
        assertFalse(charge.m_213877_());
        // A combined health of 40 after 15 ticks means neither the pet nor the dragon lost health,
        // and the charge is still alive after crossing all three.
        assertEquals(40, pet.m_21223_() + dragon.m_21223_());
    }

    @Test
    void aCancelledImpactLetsItFlyOn() {
        Object listener = new Object() {
            @SubscribeEvent
            public void cancel(ProjectileImpactEvent event) { event.setCanceled(true); }
        };
        // The Forge event bus is static, so the listener is unregistered before the assertions,
        // keeping it from cancelling impacts in other tests even if an assertion fails.
        MinecraftForge.EVENT_BUS.register(listener);
        LivingEntity target = Game.horse(level, 0, 0, 6);
        Entity charge = fire(3);
        Game.tick(level, 6);
        MinecraftForge.EVENT_BUS.unregister(listener);
        assertFalse(charge.m_213877_());
        assertEquals(20, target.m_21223_());
    }

    @Test
    void blockHitsBreakTerrainOnlyWhereTheDragonMayGrief() {
        for (int griefing : new int[] {0, 2}) {
            // Griefing setting 0 must break the stone wall at z 6 and setting 2 must leave it; the
            // charge is removed on impact in both cases.
            IafConfig.dragonGriefing = griefing;
            BlockPos wall = new BlockPos(0, 0, 6);
            level.m_7731_(wall, Blocks.f_50069_.m_49966_(), 3);
            Entity charge = fire(3);
            Game.tick(level, 4);
            // The static config is reset before asserting, so a failing assertion cannot leave
            // griefing changed for later tests.
            IafConfig.dragonGriefing = 0;
            assertTrue(charge.m_213877_());
            assertEquals(griefing == 0, level.m_8055_(wall).m_60795_());
        }
    }

    @Test
    void aChargeWhoseShooterIsRemovedIsDiscarded() {
        Entity charge = fire(3);
        dragon.m_146870_();
        // A single tick after the dragon is removed is enough to discard the charge.
        charge.m_8119_();
        assertTrue(charge.m_213877_());
    }

    @Test
    void onTheClientChargesTrailTenParticlesATick() {
        EnumParticles[] particles = {EnumParticles.DragonFire, EnumParticles.DragonIce};
        EntityType<?>[] types = {FIRE_DRAGON_CHARGE.get(), ICE_DRAGON_CHARGE.get()};
        for (int i = 0; i < 2; i++) {
            IceAndFire.PROXY.particles.clear();
            // A client level with no shooter; one tick must give exactly 10 particles of the type
            // matching the charge, each within 1 block per axis of (0, 0.5, 5).
            charge(new ClientLevel(), types[i], null, 5).m_8119_();
            assertEquals(10, IceAndFire.PROXY.particles.size());
            for (var particle : IceAndFire.PROXY.particles) {
                assertEquals(particles[i], particle.type());
                assertTrue(Math.abs(particle.x()) <= 1 && Math.abs(particle.y() - 0.5) <= 1 && Math.abs(particle.z() - 5) <= 1);
            }
        }
    }

    @Test
    void renderersSpinTheirBlockAboutItsCentreFacingTheHeading() {
        Projectile charge = fire(3);
        // The heading is set to +x and the tick count to 5 so that both the facing and the spin
        // step have known values.
        charge.m_20334_(1, 0, 0);
        charge.f_19797_ = 5;
        var drawn = Minecraft.m_91087_().m_91289_().drawn;
        drawn.clear();
        PoseStack pose = new PoseStack();
        // Every renderer the mod registered draws the same charge into one shared pose stack.
        Game.RENDERERS.renderers.values().forEach(provider -> ((EntityRenderer<Projectile>) provider.m_174009_(new EntityRendererProvider.Context())).m_7392_(charge, 0, 0, pose, null, 0));
        // The pose stack must be back at its start, so each renderer pops every pose it pushes.
        assertTrue(pose.m_85851_());
        assertEquals(Blocks.f_50450_, drawn.get(0).state().m_60734_());
        assertEquals(IafBlockRegistry.DRAGON_ICE.get(), drawn.get(1).state().m_60734_());
        // Three blocks are drawn in total, the second being Ice and Fire's dragon ice block.
        assertEquals(3, drawn.size());
        for (var block : drawn) {
            // Each block's centre (0.5, 0.5, 0.5) must land at (0, 0.5, 0), and its up axis (0, 1,
            // 0) must point along the +x heading.
            assertTrue(block.pose().transformPosition(new Vector3f(0.5F, 0.5F, 0.5F)).equals(new Vector3f(0, 0.5F, 0), 1e-5F));
            assertTrue(block.pose().transformDirection(new Vector3f(0, 1, 0)).equals(new Vector3f(1, 0, 0), 1e-5F));
        }
    }
}
