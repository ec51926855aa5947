// Stand-in for Minecraft's BlockItem (class_1747): places its block on the face that was clicked.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block) {
        super(block.id.toString());
        this.block = block;
    }

    @Override public String method_7876() { return "block." + id.getNamespace() + "." + id.getPath(); }

    public class_1269 method_7712(class_1750 context) {
        class_2338 pos = context.getBlockPos();
        class_1937 world = context.getWorld();
        if (!world.method_8320(pos).method_26215()) return class_1269.FAIL;
        world.setBlockState(pos, block.getDefaultState());
        // Outside creative mode the placed item leaves the stack.
        context.method_8041().decrement(1);
        System.out.println("[place] " + block.id + " at " + pos);
        return class_1269.field_5812;
    }
}
