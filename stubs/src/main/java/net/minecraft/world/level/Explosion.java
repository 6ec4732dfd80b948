// Stand-in for Minecraft's Explosion: only handed on.
package net.minecraft.world.level;

public class Explosion {
}
