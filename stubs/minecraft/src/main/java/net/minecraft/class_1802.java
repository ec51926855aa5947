// Stand-in for Minecraft's Items (class_1802): the items the mod names, armour, a shulker box, and a block item for every block.
package net.minecraft;

import java.util.ArrayList;

public final class class_1802 {
    public static final class_1792 AIR = new class_1792("air");
    public static final class_1792 field_20391 = new class_1747(class_2246.field_10340);
    public static final class_1792 field_8118 = new class_1747(class_2246.field_10161);
    public static final class_1792 field_8465 = new class_1747(class_2246.CRAFTING_TABLE);
    public static final class_1792 field_8732 = new class_1747(class_2246.FURNACE);
    public static final class_1792 SHULKER_BOX = new class_1747(class_2246.SHULKER_BOX);
    public static final class_1792 field_8477 = new class_1792("diamond");
    public static final class_1792 field_8620 = new class_1792("iron_ingot");
    public static final class_1792 field_8695 = new class_1792("gold_ingot");

    public static final class_1792 field_8091 = new class_1792("wooden_sword", null, 2.0f, 59);
    public static final class_1792 field_8528 = new class_1792("stone_sword", null, 4.0f, 131);
    public static final class_1792 field_8371 = new class_1792("iron_sword", null, 6.0f, 250);
    public static final class_1792 field_8845 = new class_1792("golden_sword", null, 12.0f, 32);
    public static final class_1792 field_8802 = new class_1792("diamond_sword", null, 8.0f, 1561);
    public static final class_1792 field_22022 = new class_1792("netherite_sword", null, 9.0f, 2031);
    public static final class_1792 field_8647 = new class_1792("wooden_pickaxe", class_3481.MINEABLE_PICKAXE, 2.0f, 59);
    public static final class_1792 field_8387 = new class_1792("stone_pickaxe", class_3481.MINEABLE_PICKAXE, 4.0f, 131);
    public static final class_1792 field_8403 = new class_1792("iron_pickaxe", class_3481.MINEABLE_PICKAXE, 6.0f, 250);
    public static final class_1792 field_8335 = new class_1792("golden_pickaxe", class_3481.MINEABLE_PICKAXE, 12.0f, 32);
    public static final class_1792 field_8377 = new class_1792("diamond_pickaxe", class_3481.MINEABLE_PICKAXE, 8.0f, 1561);
    public static final class_1792 field_22024 = new class_1792("netherite_pickaxe", class_3481.MINEABLE_PICKAXE, 9.0f, 2031);
    public static final class_1792 field_8876 = new class_1792("wooden_shovel", class_3481.MINEABLE_SHOVEL, 2.0f, 59);
    public static final class_1792 field_8776 = new class_1792("stone_shovel", class_3481.MINEABLE_SHOVEL, 4.0f, 131);
    public static final class_1792 field_8699 = new class_1792("iron_shovel", class_3481.MINEABLE_SHOVEL, 6.0f, 250);
    public static final class_1792 field_8322 = new class_1792("golden_shovel", class_3481.MINEABLE_SHOVEL, 12.0f, 32);
    public static final class_1792 field_8250 = new class_1792("diamond_shovel", class_3481.MINEABLE_SHOVEL, 8.0f, 1561);
    public static final class_1792 field_22023 = new class_1792("netherite_shovel", class_3481.MINEABLE_SHOVEL, 9.0f, 2031);
    public static final class_1792 field_8406 = new class_1792("wooden_axe", class_3481.MINEABLE_AXE, 2.0f, 59);
    public static final class_1792 field_8062 = new class_1792("stone_axe", class_3481.MINEABLE_AXE, 4.0f, 131);
    public static final class_1792 field_8475 = new class_1792("iron_axe", class_3481.MINEABLE_AXE, 6.0f, 250);
    public static final class_1792 field_8825 = new class_1792("golden_axe", class_3481.MINEABLE_AXE, 12.0f, 32);
    public static final class_1792 field_8556 = new class_1792("diamond_axe", class_3481.MINEABLE_AXE, 8.0f, 1561);
    public static final class_1792 field_22025 = new class_1792("netherite_axe", class_3481.MINEABLE_AXE, 9.0f, 2031);
    public static final class_1792 field_8868 = new class_1792("shears", null, 1.0f, 238);

    public static final class_1792 DIAMOND_HELMET = new class_1792("diamond_helmet", null, 1.0f, 363);
    public static final class_1792 DIAMOND_CHESTPLATE = new class_1792("diamond_chestplate", null, 1.0f, 528);
    public static final class_1792 DIAMOND_LEGGINGS = new class_1792("diamond_leggings", null, 1.0f, 495);
    public static final class_1792 DIAMOND_BOOTS = new class_1792("diamond_boots", null, 1.0f, 429);

    static {
        // Every registered block except air that has no item yet gets a block item here, whereas
        // the game declares each block item by hand and leaves some blocks, such as fluids and
        // fire, without one.
        for (class_2248 block : new ArrayList<>(class_7923.field_41175.values())) {
            if (block != class_2246.AIR && class_7923.ITEM.get(class_7923.field_41175.method_10221(block)) == null) new class_1747(block);
        }
    }

    private class_1802() {}
}
