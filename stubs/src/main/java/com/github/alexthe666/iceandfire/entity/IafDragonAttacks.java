// Stand-in for Ice and Fire's IafDragonAttacks.
package com.github.alexthe666.iceandfire.entity;

public class IafDragonAttacks {
    public enum Air { SCORCH_STREAM, HOVER_BLAST, TACKLE }
    public enum Ground { BITE, SHAKE_PREY, TAIL_WHIP, WING_BLAST, FIRE }
}
