/*
 * Shared test harness: it loads Ice and Fire and the mod through the stubs once, then spawns
 * entities, players and dragons into a given level. Tests compare vectors with a 1e-5 distance
 * tolerance, find charges within a 99-block box around the origin, and advance a server level by
 * whole ticks. Dragons are spawned at the origin with their random seeded to 1, so the random
 * rolls that tests count or repeat are repeatable.
 */
package com.dorlarel.iafdragons;

import static org.junit.jupiter.api.Assertions.assertTrue;
import java.util.List;
import com.dorlarel.iafdragons.entities.*;
import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.EntityRenderersEvent;
import stubs.Example;

/** Loads Ice and Fire and the mod once, as the start does, and spawns entities as the game does. */
final class Game {
    /**
     * Loading runs in the static initializer, so it happens once, the first time any test touches
     * Game; the renderer registrations it returns are drawn by ChargeTest.
     */
    static final EntityRenderersEvent.RegisterRenderers RENDERERS = Example.load();

    static <T extends Entity> T spawn(Level level, EntityType.EntityFactory<T> factory, double x, double y, double z) {
        return Example.spawn(level, factory, x, y, z);
    }

    static AbstractHorse horse(Level level, double x, double y, double z) { return spawn(level, AbstractHorse::new, x, y, z); }

    static Player player(Level level, boolean creative) {
        Player player = new Player(level) {
            // The creative flag is captured per player, so creative and survival players can share
            // a level.
            public boolean m_7500_() { return creative; }
        };
        level.m_7967_(player);
        return player;
    }

    static void near(Vec3 expected, Vec3 actual) { assertTrue(expected.m_82554_(actual) < 1e-5, expected + " != " + actual); }

    static List<Entity> charges(Level level) {
        // Only charges inside ±99 on each axis are found; every test places its entities well
        // inside that box.
        return level.m_6249_(null, new AABB(-99, -99, -99, 99, 99, 99), e -> e instanceof EntityDragonChargeFixed);
    }

    static void tick(ServerLevel level, int ticks) { for (int i = 0; i < ticks; i++) level.m_8793_(() -> true); }

    static EntityFireDragon dragon(Level level, int ageInDays) {
        EntityFireDragon dragon = spawn(level, EntityFireDragon::new, 0, 0, 0);
        dragon.setAgeInDays(ageInDays);
        // Seeding after setting the age gives each new dragon the same sequence of rolls.
        dragon.m_217043_().m_188584_(1);
        return dragon;
    }
}
