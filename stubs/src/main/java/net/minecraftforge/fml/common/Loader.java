// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: Forge's part of starting a mod,
// and the game's crafting step.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

public class Loader {

    public final ForgeRegistry<Block> blocks = new ForgeRegistry<>(Block.class);
    public final ForgeRegistry<Item> items = new ForgeRegistry<>(Item.class);
    public final ForgeRegistry<IRecipe> recipes = new ForgeRegistry<>(IRecipe.class);
    private final List<Method> subscribers = new ArrayList<>();
    private Object mod;

    /**
     * Starts the mod whose classes lie in the folder or jar: creates its @Mod class and sets its
     * @Mod.Instance field, fills the registries through its subscribers, then runs its loading stages.
     */
    public static Loader load(File modLocation, Side side) throws IOException, ReflectiveOperationException {
        // Each load is a new start of the game, so its static tables begin empty.
        TileEntity.getRegistry().clear();
        ModelLoader.getModels().clear();
        Loader loader = new Loader();
        ClassLoader classLoader = new URLClassLoader(new URL[]{modLocation.toURI().toURL()}, Loader.class.getClassLoader());
        for (String name : classNames(modLocation)) {
            Class<?> type = Class.forName(name, false, classLoader);
            if (type.isAnnotationPresent(Mod.class)) loader.mod = type.getDeclaredConstructor().newInstance();
            if (!type.isAnnotationPresent(Mod.EventBusSubscriber.class)) continue;
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) loader.subscribers.add(method);
            }
        }
        if (loader.mod == null) throw new IllegalArgumentException("No @Mod class in " + modLocation);
        for (Field field : loader.mod.getClass().getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, loader.mod);
        }
        // The game fills its registries in this order: blocks, then items, then recipes.
        loader.post(new RegistryEvent.Register<>(loader.blocks));
        loader.post(new RegistryEvent.Register<>(loader.items));
        loader.post(new RegistryEvent.Register<>(loader.recipes));
        loader.runStage(new FMLPreInitializationEvent(side));
        loader.runStage(new FMLInitializationEvent());
        loader.runStage(new FMLPostInitializationEvent());
        return loader;
    }

    /** The class names in a class folder or a jar. */
    private static List<String> classNames(File location) throws IOException {
        List<String> paths;
        if (location.isDirectory()) {
            Path root = location.toPath();
            try (Stream<Path> files = Files.walk(root)) {
                paths = files.map(file -> root.relativize(file).toString().replace(File.separatorChar, '/'))
                        .collect(Collectors.toList());
            }
        } else {
            try (JarFile jar = new JarFile(location)) {
                paths = Collections.list(jar.entries()).stream().map(JarEntry::getName).collect(Collectors.toList());
            }
        }
        // For example, com/valrovo/ValroVoMod.class is the class com.valrovo.ValroVoMod.
        return paths.stream().filter(path -> path.endsWith(".class"))
                .map(path -> path.substring(0, path.length() - ".class".length()).replace('/', '.'))
                .collect(Collectors.toList());
    }

    /** Posts an event to each subscriber of its type; a registry event only to those of its registry's type. */
    public void post(Object event) throws ReflectiveOperationException {
        for (Method method : subscribers) {
            if (method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event)) continue;
            if (event instanceof RegistryEvent.Register) {
                ParameterizedType parameter = (ParameterizedType) method.getGenericParameterTypes()[0];
                if (parameter.getActualTypeArguments()[0] != ((RegistryEvent.Register<?>) event).getGenericType()) continue;
            }
            method.invoke(null, event);
        }
    }

    private void runStage(Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /**
     * The game's crafting step: the first registered recipe that matches the grid gives the
     * result, the crafted event is posted with it, and the grid keeps what the recipe leaves.
     * Without a match it gives the empty stack and the grid is unchanged.
     */
    public ItemStack craft(InventoryCrafting grid, World world) throws ReflectiveOperationException {
        for (IRecipe recipe : recipes.getValuesCollection()) {
            if (!recipe.func_77569_a(grid, world)) continue;
            ItemStack result = recipe.func_77572_b(grid);
            post(new PlayerEvent.ItemCraftedEvent(result));
            NonNullList<ItemStack> remaining = recipe.func_179532_b(grid);
            for (int i = 0; i < remaining.size(); i++) {
                if (!remaining.get(i).func_190926_b()) grid.func_70299_a(i, remaining.get(i));
            }
            return result;
        }
        return ItemStack.field_190927_a;
    }

    /** Loads the mod jar or class folder named first, on the side named second (client by default). */
    public static void main(String[] args) throws Exception {
        Side side = args.length > 1 ? Side.valueOf(args[1].toUpperCase()) : Side.CLIENT;
        Loader loader = load(new File(args[0]), side);
        System.out.println("Loaded " + loader.mod.getClass().getName() + " on the " + side + " side");
        for (Block block : loader.blocks.getValuesCollection()) {
            System.out.println("block " + block.getRegistryName());
        }
        TileEntity.getRegistry().forEach((id, type) -> System.out.println("tile entity " + id + " " + type.getName()));
        for (Item item : loader.items.getValuesCollection()) {
            System.out.println("item " + item.getRegistryName() + " tab " + item.getCreativeTab().getTabLabel()
                    + " models " + ModelLoader.getModels().getOrDefault(item, Collections.emptyMap()));
        }
        for (IRecipe recipe : loader.recipes.getValuesCollection()) {
            System.out.println("recipe " + recipe.getRegistryName());
        }
    }
}
