// Stand-in for Minecraft's server: only passed along to game rule setters.
package net.minecraft.server;

public abstract class MinecraftServer {
}
