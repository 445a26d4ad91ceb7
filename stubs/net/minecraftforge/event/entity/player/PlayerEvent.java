// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.bus.EventBus;

public interface PlayerEvent {
    record PlayerLoggedOutEvent(ServerPlayer getEntity) {
        public static final EventBus<PlayerLoggedOutEvent> BUS = new EventBus<>();
    }
}
