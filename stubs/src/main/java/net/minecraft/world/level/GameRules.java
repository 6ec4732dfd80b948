// Stand-in for Minecraft's GameRules: boolean rules, off until set.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key<BooleanValue> f_46127_ = new Key<>();
    private final Map<Key<BooleanValue>, BooleanValue> rules = new HashMap<>();

    public BooleanValue m_46170_(Key<BooleanValue> key) { return rules.computeIfAbsent(key, k -> new BooleanValue()); }
    public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).value; }

    public static final class Key<T> {
    }

    public static class BooleanValue {
        private boolean value;

        /**
         * Ignores the server, so no change callback runs as Minecraft's would.
         */
        public void m_46246_(boolean value, MinecraftServer server) { this.value = value; }
    }
}
