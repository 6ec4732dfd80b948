// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;

public class SimpleChannel {
    public final List<Object> sentToServer = new ArrayList<>();
    public final List<Object> sentToAll = new ArrayList<>();

    /**
     * Records instead of sending.
     */
    public <MSG> void sendToServer(MSG message) { sentToServer.add(message); }
}
