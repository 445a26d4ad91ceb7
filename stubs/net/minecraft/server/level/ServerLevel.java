// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;

public class ServerLevel {
    public void tickNonPassenger(Entity entity) {
        // Only calls tick; Minecraft also ticks the entity's passengers here.
        entity.tick();
    }
}
