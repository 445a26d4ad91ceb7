package dev.nornemex.mixin;

import dev.nornemex.profile.ProfilerStore;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Group;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Misst die Dauer jedes Entity.tick()-Aufrufs in tickNonPassenger und meldet
 * sie an den ProfilerStore, solange dieser aktiv ist.
 */
@Mixin(value = ServerLevel.class, remap = false)
abstract class ServerLevelEntityMixin {

    /**
     * Benannte Form des Ziels. Beide Varianten sind auf {@code require = 0}
     * gestellt; die Gruppe verlangt, dass genau eine von ihnen anwendet.
     */
    @Redirect(method = "tickNonPassenger", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/Entity;tick()V"),
            require = 0, remap = false)
    @Group(name = "nornemex$entity",
            min = 1, max = 1)
    private void nornemex$measureEntityNamed(Entity entity) {
        nornemex$measure(entity);
    }

    /** SRG-Form desselben Ziels, siehe {@link #nornemex$measureEntityNamed}. */
    @Redirect(method = "m_8647_", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/Entity;m_8119_()V"),
            require = 0, remap = false)
    @Group(name = "nornemex$entity")
    private void nornemex$measureEntitySrg(Entity entity) {
        nornemex$measure(entity);
    }

    /**
     * Replaces the original tick call, so every path must call entity.tick() exactly once or the
     * entity stops ticking.
     */
    private void nornemex$measure(Entity entity) {
        // When profiling is off, the entity ticks without any timing overhead.
        if (!ProfilerStore.isActive()) {
            entity.tick();
            return;
        }
        long started = System.nanoTime();
        // finally records the elapsed time even if tick throws, and the exception still reaches
        // the caller.
        try {
            entity.tick();
        } finally {
            ProfilerStore.recordEntity(entity, System.nanoTime() - started);
        }
    }
}
