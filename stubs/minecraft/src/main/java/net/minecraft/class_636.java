// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): breaking and using blocks, and slot clicks.
// What it tells the server, the stand-in's server does at once: it breaks an attacked block at the first hit (no
// mining time) and wears the tool in hand by one use, as it does in survival, and it makes the same slot click.
package net.minecraft;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    /** Breaks the block in the client's world only, as the game does once the server is told or has broken it. */
    public boolean method_2899(class_2338 pos) {
        class_2680 state = client.field_1687.method_8320(pos);
        if (state.method_26215()) return false;
        client.field_1687.setBlockState(pos, class_2246.AIR.getDefaultState());
        return true;
    }

    /** Attacks a block: the client breaks it (method_2899) and sends the attack, and the server breaks it. */
    public boolean method_2910(class_2338 pos, class_2350 side) {
        class_2680 state = client.field_1687.method_8320(pos);
        if (state.method_26215()) return false;
        method_2899(pos);
        client.field_1724.method_6047().damage(1);
        System.out.println("[break] " + state + " at " + pos);
        return true;
    }

    /** A click in the player's own screen (slots 9..35 the main inventory, 36..44 the hotbar); a SWAP trades the slot
     *  with hotbar slot `button`. */
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {
        if (action == class_1713.field_7791) player.method_31548().swap(slotId < 36 ? slotId : slotId - 36, button);
    }

    public class_1269 interactBlock(class_3965 hit) {
        class_1799 stack = client.field_1724.method_6047();
        if (stack.method_7909() instanceof class_1747 item) return item.method_7712(new class_1750(client.field_1724, stack, hit));
        return class_1269.FAIL;
    }
}
