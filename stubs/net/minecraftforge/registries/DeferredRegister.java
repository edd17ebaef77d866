// Stand-in for Forge: register(bus) creates the entries.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public record DeferredRegister<T>(java.util.List<Runnable> entries) {
    public static <B> DeferredRegister<B> create(Object registry, String modid) { return new DeferredRegister<>(new java.util.ArrayList<>()); }
    /**
     * Creates every entry at once, whereas Forge creates them during the registry event.
     */
    public void register(net.minecraftforge.eventbus.api.IEventBus bus) { entries.forEach(Runnable::run); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> object.value = supplier.get());
        return object;
    }
}
