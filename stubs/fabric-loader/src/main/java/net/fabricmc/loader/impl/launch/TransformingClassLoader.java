// Stand-in for Fabric Loader's game class loader: the game's, the mods' and the stand-in APIs' classes are defined
// here, each passing Mixin's transformer; libraries (Mixin, ASM, Gson, Kotlin, JOML, LWJGL, SLF4J) come from the parent.
package net.fabricmc.loader.impl.launch;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;

public class TransformingClassLoader extends ClassLoader {
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "kotlin.", "org.spongepowered.", "org.objectweb.",
            "com.google.", "org.slf4j.", "org.lwjgl.", "org.joml.", "org.junit.", "net.fabricmc.loader."};

    static {
        registerAsParallelCapable();
    }

    IMixinTransformer transformer;

    public TransformingClassLoader(ClassLoader parent) {
        super(parent);
    }

    static boolean isParentFirst(String name) {
        for (String prefix : PARENT_FIRST) if (name.startsWith(prefix)) return true;
        return false;
    }

    @Override protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (isParentFirst(name)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = readClass(name);
                if (bytes == null) throw new ClassNotFoundException(name);
                if (transformer != null) bytes = transformer.transformClassBytes(name, name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    /** The class file as the class path holds it, before any transformation; null when there is none. */
    byte[] readClass(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public URL getResource(String name) { return getParent().getResource(name); }

    @Override public Enumeration<URL> getResources(String name) throws IOException { return getParent().getResources(name); }
}
