// Stand-in for Minecraft's ContainerComponent (class_9288): the stacks a shulker box item holds.
package net.minecraft;

import java.util.List;

public class class_9288 {
    private final List<class_1799> stacks;

    public class_9288(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    public Iterable<class_1799> method_59714() {
        return stacks.stream().filter(s -> !s.method_7960()).toList();
    }
}
