// Stand-in for Ice and Fire's IafConfig.
package com.github.alexthe666.iceandfire;

/**
 * Fixed values; no config updates them.
 */
public class IafConfig {
    public static double dragonAttackDamageFire = 2.0D;
    public static double dragonAttackDamageIce = 2.5D;
    public static double dragonAttackDamageLightning = 3.5D;
    public static double dragonFlightSpeedMod = 1.0D;
    public static int maxDragonFlight = 256;
    public static int dragonGriefing = 0;
}
