// Stand-in for Minecraft: a server whose one registry holds the structures it is given.
package net.minecraft.server;

import java.util.*;

public record MinecraftServer(RegistryAccess m_206579_) {
    public record RegistryAccess(Map<String, Registry> registries) {
        public Registry m_175515_(String key) { return Objects.requireNonNull(registries.get(key)); }
    }

    public record Registry(Set<net.minecraft.resources.ResourceLocation> m_6566_) {}

    public MinecraftServer(Set<net.minecraft.resources.ResourceLocation> structures) {
        this(new RegistryAccess(Map.of(net.minecraft.core.registries.Registries.f_256944_, new Registry(structures))));
    }
}
