// Stand-in for Minecraft's Blocks (class_2246): the blocks the mod names, and the few the stand-in world is made of.
package net.minecraft;

public final class class_2246 {
    private static final int STONE = 0x707070, DIRT = 0x976D4D, GRASS = 0x7FB238, WOOD = 0x8F7748, PLANT = 0x007C00,
            SAND = 0xF7E9A3, NETHER = 0x700200, DEEPSLATE = 0x646464, WHITE = 0xFFFFFF, CLAY = 0xA4A8B8, PURPLE = 0x7F3FB2;

    public static final class_2248 AIR = new class_2248("air", 0);
    public static final class_2248 field_10340 = new class_2248("stone", STONE);
    public static final class_2248 field_10445 = new class_2248("cobblestone", STONE);
    public static final class_2248 field_28888 = new class_2248("deepslate", DEEPSLATE);
    public static final class_2248 field_10219 = new class_2248("grass_block", GRASS);
    public static final class_2248 field_10566 = new class_2248("dirt", DIRT);
    public static final class_2248 field_10253 = new class_2248("coarse_dirt", DIRT);
    public static final class_2248 field_10520 = new class_2248("podzol", 0x815631);
    public static final class_2248 field_10402 = new class_2248("mycelium", PURPLE);
    public static final class_2248 field_10102 = new class_2248("sand", SAND);
    public static final class_2248 field_10534 = new class_2248("red_sand", 0xD87F33);
    public static final class_2248 field_10255 = new class_2248("gravel", STONE);
    public static final class_2248 field_10460 = new class_2248("clay", CLAY);
    public static final class_2248 field_10114 = new class_2248("soul_sand", 0x664C33);
    public static final class_2248 field_22090 = new class_2248("soul_soil", 0x664C33);
    public static final class_2248 field_10540 = new class_2248("obsidian", 0x191919);
    public static final class_2248 field_10515 = new class_2248("netherrack", NETHER);
    public static final class_2248 field_10471 = new class_2248("end_stone", SAND);
    /**
     * Each log has one colour here whatever its axis, whereas the game's logs map with one colour
     * on their ends and another on their sides.
     */
    public static final class_2248 field_10431 = new class_2248("oak_log", WOOD);
    public static final class_2248 field_10037 = new class_2248("spruce_log", 0x815631);
    public static final class_2248 field_10511 = new class_2248("birch_log", SAND);
    public static final class_2248 field_10306 = new class_2248("jungle_log", DIRT);
    public static final class_2248 field_10533 = new class_2248("acacia_log", 0xD87F33);
    public static final class_2248 field_10010 = new class_2248("dark_oak_log", 0x664C33);
    public static final class_2248 field_37545 = new class_2248("mangrove_log", 0x993333);
    public static final class_2248 field_42729 = new class_2248("cherry_log", 0xD1B1A1);
    public static final class_2248 field_10161 = new class_2248("oak_planks", WOOD);
    public static final class_2248 field_9975 = new class_2248("spruce_planks", 0x815631);
    public static final class_2248 field_10148 = new class_2248("birch_planks", SAND);
    public static final class_2248 field_10334 = new class_2248("jungle_planks", DIRT);
    public static final class_2248 field_10218 = new class_2248("acacia_planks", 0xD87F33);
    public static final class_2248 field_10075 = new class_2248("dark_oak_planks", 0x664C33);
    public static final class_2248 field_37577 = new class_2248("mangrove_planks", 0x993333);
    public static final class_2248 field_42751 = new class_2248("cherry_planks", 0xD1B1A1);
    public static final class_2248 field_10503 = new class_2248("oak_leaves", PLANT);
    public static final class_2248 field_10446 = new class_2248("white_wool", WHITE);
    public static final class_2248 field_10343 = new class_2248("cobweb", WHITE);
    public static final class_2248 field_10211 = new class_2248("bamboo", PLANT);
    public static final class_2248 field_10418 = new class_2248("coal_ore", STONE);
    public static final class_2248 field_10212 = new class_2248("iron_ore", STONE);
    public static final class_2248 field_10571 = new class_2248("gold_ore", STONE);
    public static final class_2248 field_10442 = new class_2248("diamond_ore", STONE);
    public static final class_2248 field_10080 = new class_2248("redstone_ore", STONE);
    public static final class_2248 field_10090 = new class_2248("lapis_ore", STONE);
    public static final class_2248 field_27120 = new class_2248("copper_ore", STONE);
    public static final class_2248 EMERALD_ORE = new class_2248("emerald_ore", STONE);
    public static final class_2248 field_23077 = new class_2248("nether_gold_ore", NETHER);
    public static final class_2248 NETHER_QUARTZ_ORE = new class_2248("nether_quartz_ore", NETHER);
    public static final class_2248 field_22109 = new class_2248("ancient_debris", 0x191919);
    public static final class_2248 field_29219 = new class_2248("deepslate_coal_ore", DEEPSLATE);
    public static final class_2248 field_29027 = new class_2248("deepslate_iron_ore", DEEPSLATE);
    public static final class_2248 field_29026 = new class_2248("deepslate_gold_ore", DEEPSLATE);
    public static final class_2248 field_29029 = new class_2248("deepslate_diamond_ore", DEEPSLATE);
    public static final class_2248 field_29030 = new class_2248("deepslate_redstone_ore", DEEPSLATE);
    public static final class_2248 field_29028 = new class_2248("deepslate_lapis_ore", DEEPSLATE);
    public static final class_2248 field_29221 = new class_2248("deepslate_copper_ore", DEEPSLATE);
    public static final class_2248 CRAFTING_TABLE = new class_2248("crafting_table", WOOD);
    public static final class_2248 FURNACE = new class_2248("furnace", STONE);
    public static final class_2248 SHULKER_BOX = new class_2248("shulker_box", PURPLE);

    private class_2246() {}
}
