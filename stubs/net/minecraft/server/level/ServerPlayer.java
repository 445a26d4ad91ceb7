// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.level.Level;

public record ServerPlayer(UUID getUUID, Level level, double getX, double getY, double getZ,
        Permissions.Set permissions, List<Object> received) {
    public ServerPlayer(Level level, boolean gamemaster) {
        this(UUID.randomUUID(), level, 0, 64, 0, new Permissions.Set(gamemaster), new ArrayList<>());
    }

    public void sendSystemMessage(Component message) {
        // Stored in a list; Minecraft sends the message to the client instead.
        received.add(message);
    }
}
