// Stand-in for Minecraft's server.
package net.minecraft.server;

public abstract class MinecraftServer {
}
