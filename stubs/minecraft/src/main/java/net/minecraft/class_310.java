// Stand-in for Minecraft's MinecraftClient (class_310). Its run loop (method_1514) reads commands, one a line, in
// place of a window's input and prints what a player would see or hear. The world is there from the start: flat
// ground, the player standing on it at 0.5 64 0.5. See the README for the commands.
package net.minecraft;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_310 {
    private static class_310 instance;

    private static final Map<String, Integer> KEYS = Map.ofEntries(Map.entry("SPACE", 32), Map.entry("GRAVE_ACCENT", 96),
            Map.entry("ESCAPE", 256), Map.entry("ENTER", 257), Map.entry("TAB", 258), Map.entry("BACKSPACE", 259),
            Map.entry("RIGHT", 262), Map.entry("LEFT", 263), Map.entry("DOWN", 264), Map.entry("UP", 265),
            Map.entry("LEFT_SHIFT", 340), Map.entry("LEFT_CONTROL", 341), Map.entry("LEFT_ALT", 342), Map.entry("RIGHT_SHIFT", 344));

    public final File field_1697;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_329 inGameHud = new class_329(this);
    public final class_757 gameRenderer = new class_757(this);
    public class_638 field_1687;
    public class_746 field_1724;
    public class_636 field_1761;
    public class_239 field_1765;
    public class_437 field_1755;
    private final class_1041 window = new class_1041();
    private final class_1144 soundManager = new class_1144();
    private final BufferedReader commands;
    private class_634 networkHandler;
    private int mouseX, mouseY;

    public class_310(File runDirectory, BufferedReader commands) {
        this.field_1697 = runDirectory;
        this.commands = commands;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public class_1144 method_1483() { return soundManager; }

    public class_634 method_1562() { return networkHandler; }

    public class_1041 method_22683() { return window; }

    /**
     * A fixed 60, where the game's client reports the frame rate it measures.
     */
    public int method_47599() { return 60; }

    public void method_1507(class_437 screen) {
        // The screen being replaced gets no removed() call here, which the game's setScreen makes.
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
        System.out.println("[screen] " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    }

    /** Joins the world, then runs each command line, each followed by a frame, until the input ends. */
    public void method_1514() {
        joinWorld();
        try {
            for (String line; (line = commands.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                try {
                    run(line.split("\\s+"), line);
                    // The game draws a frame between one input and the next; screens lay themselves out as they draw.
                    gameRenderer.render(new class_332(new BufferedImage(window.method_4486(), window.method_4502(), BufferedImage.TYPE_INT_ARGB)), mouseX, mouseY);
                } catch (RuntimeException e) {
                    System.out.println("[error] " + e);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void joinWorld() {
        field_1687 = new class_638();
        field_1724 = new class_746(field_1687);
        field_1724.setPosition(0.5, 64, 0.5);
        field_1687.addEntity(field_1724);
        field_1761 = new class_636(this);
        networkHandler = new class_634(field_1724.method_5667());
        updateCrosshairTarget();
    }

    /** One game tick: the world moves on, then the crosshair target is found again. */
    public void tick() {
        // Unlike the game's tick, no screen, HUD or key-binding handling happens here.
        field_1687.tick();
        updateCrosshairTarget();
    }

    /** A block within 4.5 of the eyes, or an entity within 3 when it is nearer. */
    public void updateCrosshairTarget() {
        // The ranges are fixed at 4.5 and 3, where the game reads the player's interaction-range
        // attributes, whose defaults these are.
        class_239 block = field_1724.method_5745(4.5, 1.0f, false);
        class_243 eyes = field_1724.method_33571(), look = field_1724.getRotationVector();
        double nearest = block.method_17783() == class_239.class_240.field_1333 ? 4.5 : eyes.method_1022(block.method_17784());
        class_243 end = eyes.add(look.x * 3, look.y * 3, look.z * 3);
        field_1765 = block;
        for (class_1297 entity : field_1687.method_18112()) {
            double t = entity == field_1724 ? -1 : entity.rayEntry(eyes, end);
            if (t >= 0 && t * 3 < nearest) {
                nearest = t * 3;
                field_1765 = new class_3966(entity, eyes.add(look.x * nearest, look.y * nearest, look.z * nearest));
            }
        }
    }

    private void run(String[] a, String line) {
        switch (a[0]) {
            case "tick" -> { for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick(); }
            case "press" -> key(keyCode(a[1]), true);
            case "release" -> key(keyCode(a[1]), false);
            case "type" -> { for (int cp : line.substring(line.indexOf(' ') + 1).codePoints().toArray()) if (field_1755 != null) field_1755.method_25400(new class_11905(cp, 0)); }
            case "mouse" -> { mouseX = Integer.parseInt(a[1]); mouseY = Integer.parseInt(a[2]); }
            case "click" -> {
                mouseX = Integer.parseInt(a[1]); mouseY = Integer.parseInt(a[2]);
                class_11909 click = new class_11909(mouseX, mouseY, 0);
                if (field_1755 != null) field_1755.method_25402(click, false);
                if (field_1755 != null) field_1755.method_25406(click);
            }
            case "drag" -> drag(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
            case "scroll" -> { if (field_1755 != null) field_1755.method_25401(Double.parseDouble(a[1]), Double.parseDouble(a[2]), 0, Double.parseDouble(a[3])); }
            case "command" -> networkHandler.sendChatCommand(line.substring(line.indexOf(' ') + 1).trim().replaceFirst("^/", ""));
            case "block" -> {
                field_1687.setBlockState(new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), block(a[4]).getDefaultState());
                updateCrosshairTarget();
            }
            case "entity" -> {
                class_1297 entity = newEntity(a[1]);
                entity.setPosition(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                field_1687.addEntity(entity);
                updateCrosshairTarget();
            }
            case "give" -> {
                class_1799 stack = new class_1799(item(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1);
                List<class_1799> contents = new ArrayList<>();
                for (int i = 4; i < a.length; i++) {
                    String[] entry = a[i].split(":(?=\\d+$)");
                    contents.add(new class_1799(item(entry[0]), entry.length > 1 ? Integer.parseInt(entry[1]) : 1));
                }
                if (!contents.isEmpty()) stack.setContainer(new class_9288(contents));
                field_1724.method_31548().setOnServer(Integer.parseInt(a[1]), stack);
            }
            case "wear" -> field_1724.equipStack(switch (a[1]) {
                case "head" -> class_1304.field_6169;
                case "chest" -> class_1304.field_6174;
                case "legs" -> class_1304.field_6172;
                case "feet" -> class_1304.field_6166;
                default -> throw new IllegalArgumentException("slot is head, chest, legs or feet: " + a[1]);
            }, item(a[2]).method_7854());
            case "select" -> field_1724.method_31548().method_61496(Integer.parseInt(a[1]));
            case "tp" -> {
                field_1724.setPosition(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                if (a.length > 5) field_1724.setRotation(Float.parseFloat(a[4]), Float.parseFloat(a[5]));
                updateCrosshairTarget();
            }
            case "attack" -> attack();
            case "use" -> {
                if (field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.field_1332) field_1761.interactBlock(hit);
                updateCrosshairTarget();
            }
            case "drop" -> System.out.println("[drop] " + (field_1724.method_7290(false) ? "dropped" : "nothing dropped"));
            case "inventory" -> method_1507(new class_465(field_1724));
            case "frame" -> frame(new File(a[1]));
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    /** The attack button goes down for a tick, then the targeted block is attacked (and breaks) and the button comes up. */
    private void attack() {
        key(class_315.MOUSE_LEFT, true);
        tick();
        if (field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.field_1332) field_1761.method_2910(hit.method_17777(), hit.getSide());
        key(class_315.MOUSE_LEFT, false);
        updateCrosshairTarget();
    }

    /** With a screen open the key goes to it; otherwise to the key bindings (F1 hides the HUD). */
    private void key(int code, boolean down) {
        window.setKeyDown(code, down);
        if (down && field_1755 != null) {
            field_1755.method_25404(new class_11908(code, 0, 0));
            return;
        }
        if (down) class_304.onKeyPressed(code);
        class_304.setKeyPressed(code, down);
        if (down && code == 290) field_1690.field_1842 = !field_1690.field_1842;
    }

    private void drag(int x1, int y1, int x2, int y2) {
        if (field_1755 == null) return;
        field_1755.method_25402(new class_11909(x1, y1, 0), false);
        int steps = 8;
        double px = x1, py = y1;
        for (int i = 1; i <= steps && field_1755 != null; i++) {
            double x = x1 + (x2 - x1) * i / (double) steps, y = y1 + (y2 - y1) * i / (double) steps;
            field_1755.method_25403(new class_11909(x, y, 0), x - px, y - py);
            px = x;
            py = y;
        }
        mouseX = x2;
        mouseY = y2;
        if (field_1755 != null) field_1755.method_25406(new class_11909(x2, y2, 0));
    }

    private void frame(File file) {
        BufferedImage image = new BufferedImage(window.method_4486(), window.method_4502(), BufferedImage.TYPE_INT_ARGB);
        class_332 context = new class_332(image);
        gameRenderer.render(context, mouseX, mouseY);
        try {
            if (file.getAbsoluteFile().getParentFile() != null) file.getAbsoluteFile().getParentFile().mkdirs();
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("[frame] " + file);
        context.notes().forEach(n -> System.out.println("  " + n));
    }

    static int keyCode(String name) {
        String key = name.toUpperCase();
        if (key.length() == 1) return key.charAt(0);
        if (key.matches("F\\d+")) return 289 + Integer.parseInt(key.substring(1));
        Integer code = KEYS.get(key);
        if (code == null) throw new IllegalArgumentException("unknown key " + name);
        return code;
    }

    private static class_2248 block(String id) {
        class_1802.AIR.method_7854();
        class_2248 block = class_7923.field_41175.get(class_2960.parse(id));
        if (block == null) throw new IllegalArgumentException("unknown block " + id);
        return block;
    }

    private static class_1792 item(String id) {
        class_1802.AIR.method_7854();
        class_1792 item = class_7923.ITEM.get(class_2960.parse(id));
        if (item == null) throw new IllegalArgumentException("unknown item " + id);
        return item;
    }

    private class_1297 newEntity(String kind) {
        return switch (kind) {
            case "zombie", "skeleton", "creeper", "spider" -> new class_1588(field_1687, class_1792.englishName(kind), 20);
            case "cow", "pig", "sheep" -> new class_1429(field_1687, class_1792.englishName(kind), 10);
            case "wolf" -> new class_1493(field_1687, "Wolf", 8);
            case "iron_golem" -> new class_1439(field_1687, "Iron Golem", 100);
            case "villager" -> new class_1646(field_1687, "Villager", 20);
            default -> new class_1297(field_1687, class_1792.englishName(kind), 0.98f, 0.98f);
        };
    }
}
