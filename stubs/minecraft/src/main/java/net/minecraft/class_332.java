// Stand-in for Minecraft's DrawContext (class_332): draws fills, text, item icons and textures plainly on an image,
// through the JOML matrix stack and the scissor, and notes each text and item it draws and where.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import org.joml.Matrix3x2f;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class class_332 {
    private static final int[] FORMAT_COLORS = {0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
            0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};

    private final Graphics2D g;
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private final Deque<Rectangle> scissors = new ArrayDeque<>();
    private final List<String> notes = new ArrayList<>();

    public class_332(BufferedImage image) {
        this.g = image.createGraphics();
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
    }

    public Matrix3x2fStack method_51448() { return matrices; }

    public List<String> notes() { return notes; }

    public void note(String what) { notes.add(what); }

    private void prepare(int argb) {
        g.setTransform(new AffineTransform());
        g.setClip(scissors.peek());
        g.setTransform(new AffineTransform(matrices.m00(), matrices.m01(), matrices.m10(), matrices.m11(), matrices.m20(), matrices.m21()));
        g.setColor(new Color(argb, true));
    }

    /** Where a point lands on screen, or null when the scissor hides it. */
    private String place(int x, int y) {
        Vector2f p = matrices.transformPosition(new Vector2f(x, y));
        Rectangle clip = scissors.peek();
        if (clip != null && !clip.contains(p.x, p.y)) return null;
        return Math.round(p.x) + "," + Math.round(p.y);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        prepare(color);
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        prepare(colorTop);
        g.setPaint(new GradientPaint(0, y1, new Color(colorTop, true), 0, y2, new Color(colorBottom, true)));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /** Text whose colour has no alpha is not drawn, as in the game. § codes change the colour as they go. */
    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        // The shadow flag is ignored, where the game draws a drop shadow under the text when it is
        // set.
        if ((color >>> 24) == 0) return x;
        String at = place(x, y);
        if (at != null) notes.add("text '" + class_327.strip(text) + "' at " + at + String.format(" #%08X", color));
        int cx = x, current = color;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '§' && i + 1 < text.length()) {
                int code = Character.digit(text.charAt(++i), 16);
                if (code >= 0) current = 0xFF000000 | FORMAT_COLORS[code];
                else if (text.charAt(i) == 'r') current = color;
                continue;
            }
            prepare(current);
            g.drawString(String.valueOf(c), cx, y + 8);
            cx += 6;
        }
        return cx;
    }

    public int method_25303(class_327 renderer, String text, int x, int y, int color) {
        return method_51433(renderer, text, x, y, color, true);
    }

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        return method_51433(renderer, text.getString(), x, y, color, true);
    }

    public void method_25300(class_327 renderer, String text, int centerX, int y, int color) {
        method_51433(renderer, text, centerX - renderer.method_1727(text) / 2, y, color, true);
    }

    /** An item shows as a 16x16 tile in its block's map colour (grey for other items) with its first letter. */
    public void method_51427(class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        String at = place(x, y);
        if (at != null) notes.add("item " + stack.method_7909() + " at " + at);
        int color = stack.method_7909() instanceof class_1747 ? 0xFF000000 | class_7923.field_41175.get(stack.method_7909().id).mapColor.field_16011 : 0xFF9A9AA8;
        prepare(color);
        g.fillRect(x + 1, y + 1, 14, 14);
        prepare(0xFF000000);
        g.drawString(stack.method_7909().id.getPath().substring(0, 1).toUpperCase(), x + 5, y + 12);
    }

    public void method_51431(class_327 renderer, class_1799 stack, int x, int y) {
        // Only the count; the game's overlay also draws the durability bar and cooldown shading.
        if (stack.method_7947() > 1) {
            String count = String.valueOf(stack.method_7947());
            method_51433(renderer, count, x + 17 - renderer.method_1727(count), y + 9, 0xFFFFFFFF, true);
        }
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        Vector2f a = matrices.transformPosition(new Vector2f(x1, y1)), b = matrices.transformPosition(new Vector2f(x2, y2));
        Rectangle rect = new Rectangle(Math.round(a.x), Math.round(a.y), Math.round(b.x - a.x), Math.round(b.y - a.y));
        Rectangle outer = scissors.peek();
        scissors.push(outer == null ? rect : rect.intersection(outer));
    }

    public void method_44380() { scissors.pop(); }

    /** Draws a region of a texture from the class path (assets/namespace/path), scaled from its size to width x height. */
    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // The pipeline argument is ignored, so every texture blends with Java2D's default
        // source-over mode.
        String at = place(x, y);
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + texture.getNamespace() + "/" + texture.getPath())) {
            // Throws on a missing file, where the game draws its missing-texture pattern instead.
            if (in == null) throw new IllegalStateException("missing texture " + texture);
            BufferedImage image = ImageIO.read(in);
            double sx = image.getWidth() / (double) textureWidth, sy = image.getHeight() / (double) textureHeight;
            prepare(0xFFFFFFFF);
            g.drawImage(image, x, y, x + width, y + height, (int) (u * sx), (int) (v * sy), (int) ((u + width) * sx), (int) ((v + height) * sy), null);
            if (at != null) notes.add("texture " + texture + " at " + at);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
