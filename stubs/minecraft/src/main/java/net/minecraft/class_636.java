// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): breaking and using blocks. The stand-in is
// its own server too, so a break also wears the tool in hand by one use, as it does in survival.
package net.minecraft;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    public boolean method_2899(class_2338 pos) {
        class_2680 state = client.field_1687.method_8320(pos);
        if (state.method_26215()) return false;
        client.field_1687.setBlockState(pos, class_2246.AIR.getDefaultState());
        client.field_1724.method_6047().damage(1);
        System.out.println("[break] " + state + " at " + pos);
        return true;
    }

    public class_1269 interactBlock(class_3965 hit) {
        class_1799 stack = client.field_1724.method_6047();
        if (stack.method_7909() instanceof class_1747 item) return item.method_7712(new class_1750(client.field_1724, stack, hit));
        return class_1269.FAIL;
    }
}
