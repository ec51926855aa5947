// Stand-in for Minecraft's ClientPlayerEntity (class_746): what it is told shows as chat or on the action bar, printed.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_1937 world) {
        super(world, "Player");
    }

    @Override public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + class_327.strip(message.getString()));
    }

    /** Drops one item of the selected stack, or all of it: the server drops from its own copy of the slot and sends
     *  the slot back. */
    public boolean method_7290(boolean entireStack) {
        class_1661 inventory = method_31548();
        class_1799 stack = inventory.getOnServer(inventory.method_67532());
        if (stack.method_7960()) return false;
        int dropped = entireStack ? stack.method_7947() : 1;
        class_1792 item = stack.method_7909();
        stack.decrement(dropped);
        inventory.setOnServer(inventory.method_67532(), stack.method_7960() ? class_1799.field_8037 : stack);
        System.out.println("[drop] " + dropped + " " + item);
        return true;
    }
}
