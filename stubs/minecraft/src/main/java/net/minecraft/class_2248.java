// Stand-in for Minecraft's Block (class_2248): a registry id, a map colour and one default state.
package net.minecraft;

public class class_2248 {
    final class_2960 id;
    final class_3620 mapColor;
    private final class_2680 defaultState;

    public class_2248(String path, int mapColor) {
        this.id = class_2960.parse(path);
        this.mapColor = new class_3620(mapColor);
        this.defaultState = new class_2680(this);
        class_7923.field_41175.register(id, this);
    }

    public class_2680 getDefaultState() { return defaultState; }

    /** The English name, as the game's en_us language gives it. */
    public class_5250 method_9518() {
        return class_2561.method_43470(class_1792.englishName(id.getPath()));
    }

    @Override public String toString() { return "Block{" + id + "}"; }
}
