// Stand-in for Ice and Fire's MessageDragonSyncFire.
package com.github.alexthe666.iceandfire.message;

/**
 * No encode, decode or handler here, unlike Ice and Fire.
 */
public class MessageDragonSyncFire {
    public int dragonId;
    public double posX, posY, posZ;
    public int syncType;

    public MessageDragonSyncFire(int dragonId, double posX, double posY, double posZ, int syncType) {
        this.dragonId = dragonId;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.syncType = syncType;
    }
}
