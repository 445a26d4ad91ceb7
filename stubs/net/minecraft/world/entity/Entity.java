// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public record Entity(UUID getUUID, Level level, double getX, double getY, double getZ) {
    public Entity(Level level, double x, double y, double z) {
        this(UUID.randomUUID(), level, x, y, z);
    }

    /**
     * Does nothing here, unlike Minecraft's Entity.tick, which updates the entity.
     */
    public void tick() {
    }
}
