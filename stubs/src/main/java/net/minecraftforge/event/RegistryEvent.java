// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: the event that asks mods to fill a registry.
package net.minecraftforge.event;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent {

    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent {

        private final ForgeRegistry<T> registry;

        public Register(ForgeRegistry<T> registry) {
            this.registry = registry;
        }

        public ForgeRegistry<T> getRegistry() {
            return registry;
        }

        /** The type the registry holds; only handlers of that type get the event. */
        public Class<T> getGenericType() {
            return registry.getRegistrySuperType();
        }
    }
}
