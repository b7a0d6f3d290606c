// Stand-in for Minecraft 1.12.2 with Forge, not the game's code: a world of block states, tile entities and entities, with the game's tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {

    /** True for a client's copy of the world, where game logic does not run. */
    public final boolean field_72995_K;

    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledUpdate> scheduledUpdates = new ArrayList<>();
    private final Random rand = new Random();
    private long time;

    public World(boolean remote) {
        this.field_72995_K = remote;
    }

    /** The state at the position, or null where there is no block (air). */
    public IBlockState getBlockState(BlockPos pos) {
        return blocks.get(pos);
    }

    /** Puts the state in place of what was there; a block that has a tile entity gets a new one. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        func_175698_g(pos);
        blocks.put(pos, state);
        Block block = state.getBlock();
        if (block.hasTileEntity(state)) {
            TileEntity tileEntity = block.createTileEntity(this, state);
            tileEntity.setWorld(this);
            tileEntity.setPos(pos);
            tileEntities.put(pos, tileEntity);
        }
        return true;
    }

    /** Removes the block and its tile entity. */
    public boolean func_175698_g(BlockPos pos) {
        tileEntities.remove(pos);
        return blocks.remove(pos) != null;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void spawnEntity(Entity entity) {
        entities.add(entity);
    }

    /** The entities of the class whose position lies in the box. */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && box.contains(entity.posX, entity.posY, entity.posZ)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** The block at the position gets func_180650_b once the delay in ticks has passed. */
    public void func_175684_a(BlockPos pos, Block block, int delay) {
        scheduledUpdates.add(new ScheduledUpdate(pos, block, time + delay));
    }

    /**
     * One game tick: due scheduled updates run, each living entity touches the block of its cell,
     * then each ticking tile entity updates.
     */
    public void tick() {
        time++;
        for (ScheduledUpdate update : new ArrayList<>(scheduledUpdates)) {
            if (update.dueTime > time) continue;
            scheduledUpdates.remove(update);
            // An update runs only while the block that asked for it is still there.
            IBlockState state = blocks.get(update.pos);
            if (state != null && state.getBlock() == update.block) {
                update.block.func_180650_b(this, update.pos, state, rand);
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (!(entity instanceof EntityLivingBase)) continue;
            BlockPos cell = entity.getPosition();
            IBlockState state = blocks.get(cell);
            if (state != null) state.getBlock().func_180634_a(this, cell, state, entity);
        }
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            if (tileEntity instanceof ITickable && tileEntities.containsValue(tileEntity)) {
                ((ITickable) tileEntity).func_73660_a();
            }
        }
    }

    private static final class ScheduledUpdate {

        final BlockPos pos;
        final Block block;
        final long dueTime;

        ScheduledUpdate(BlockPos pos, Block block, long dueTime) {
            this.pos = pos;
            this.block = block;
            this.dueTime = dueTime;
        }
    }
}
