// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22277_ = new Attribute(32.0D);
    public static final Attribute f_22279_ = new Attribute(0.7D);
}
