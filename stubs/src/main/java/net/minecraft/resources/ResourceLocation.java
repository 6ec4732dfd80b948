// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

/**
 * Unchecked, unlike Minecraft's constructor.
 */
public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String path) { this("minecraft", path); }
    public String toString() { return namespace + ":" + path; }
}
