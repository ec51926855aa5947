// Stand-in for Minecraft's BlockTags (class_3481), with the vanilla entries of the blocks the stand-in has.
package net.minecraft;

import static net.minecraft.class_2246.*;

/**
 * Each tag here gets its blocks from add calls when the class loads, so membership is fixed in
 * code, unlike the game, where a TagKey holds only an id and its blocks come from data packs that
 * can change on reload.
 */
public final class class_3481 {
    public static final class_6862<class_2248> field_15475 = new class_6862<class_2248>("logs")
            .add(field_10431, field_10037, field_10511, field_10306, field_10533, field_10010, field_37545, field_42729);
    public static final class_6862<class_2248> field_15503 = new class_6862<class_2248>("leaves").add(field_10503);
    public static final class_6862<class_2248> field_29193 = new class_6862<class_2248>("coal_ores").add(field_10418, field_29219);
    public static final class_6862<class_2248> field_28988 = new class_6862<class_2248>("iron_ores").add(field_10212, field_29027);
    public static final class_6862<class_2248> field_28989 = new class_6862<class_2248>("diamond_ores").add(field_10442, field_29029);
    public static final class_6862<class_2248> field_23062 = new class_6862<class_2248>("gold_ores").add(field_10571, field_29026, field_23077);
    public static final class_6862<class_2248> field_28991 = new class_6862<class_2248>("lapis_ores").add(field_10090, field_29028);
    public static final class_6862<class_2248> field_28990 = new class_6862<class_2248>("redstone_ores").add(field_10080, field_29030);
    public static final class_6862<class_2248> field_29195 = new class_6862<class_2248>("copper_ores").add(field_27120, field_29221);
    public static final class_6862<class_2248> field_29194 = new class_6862<class_2248>("emerald_ores").add(EMERALD_ORE);
    public static final class_6862<class_2248> field_25806 = new class_6862<class_2248>("base_stone_overworld").add(field_10340, field_28888);
    public static final class_6862<class_2248> field_25807 = new class_6862<class_2248>("base_stone_nether").add(field_10515);
    /** The blocks each tool kind mines at its full speed (data/minecraft/tags/block/mineable). */
    public static final class_6862<class_2248> MINEABLE_PICKAXE = new class_6862<class_2248>("mineable/pickaxe").add(field_10340,
            field_10445, field_28888, field_10540, field_10515, field_10471, field_10418, field_10212, field_10571, field_10442, field_10080,
            field_10090, field_27120, EMERALD_ORE, field_23077, NETHER_QUARTZ_ORE, field_22109, field_29219, field_29027, field_29026,
            field_29029, field_29030, field_29028, field_29221, FURNACE);
    public static final class_6862<class_2248> MINEABLE_AXE = new class_6862<class_2248>("mineable/axe").add(field_10431, field_10037,
            field_10511, field_10306, field_10533, field_10010, field_37545, field_42729, field_10161, field_9975, field_10148, field_10334,
            field_10218, field_10075, field_37577, field_42751, CRAFTING_TABLE, field_10211);
    public static final class_6862<class_2248> MINEABLE_SHOVEL = new class_6862<class_2248>("mineable/shovel").add(field_10219,
            field_10566, field_10253, field_10520, field_10402, field_10102, field_10534, field_10255, field_10460, field_10114, field_22090);
    public static final class_6862<class_2248> SWORD_EFFICIENT = new class_6862<class_2248>("sword_efficient").add(field_10503, field_10211);

    private class_3481() {}
}
