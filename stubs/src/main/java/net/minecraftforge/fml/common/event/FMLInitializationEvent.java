// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: the second loading stage.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
