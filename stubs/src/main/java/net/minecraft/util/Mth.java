// Stand-in for Minecraft's Mth math helpers.
package net.minecraft.util;

public class Mth {
    public static double m_14008_(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
    public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
    /**
     * Exact Math.sin; Minecraft uses a lookup table.
     */
    public static float m_14031_(float value) { return (float) Math.sin(value); }
    /**
     * Likewise exact, not table-based.
     */
    public static float m_14089_(float value) { return (float) Math.cos(value); }
    public static float m_14116_(float value) { return (float) Math.sqrt(value); }
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
    public static float m_14154_(float value) { return Math.abs(value); }

    public static float m_14177_(float value) {
        float f = value % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }
}
