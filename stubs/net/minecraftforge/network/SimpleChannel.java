// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public final class SimpleChannel {
    public void send(ServerPlayer player, Object message) {
        // Appends the object itself; Forge would encode and send a packet.
        player.received().add(message);
    }
}
