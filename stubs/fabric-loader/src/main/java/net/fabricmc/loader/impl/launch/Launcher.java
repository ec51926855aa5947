// Stand-in for Fabric Loader's client launch: reads every fabric.mod.json on the class path, weaves the mixin
// configs they name with the real Mixin library (side CLIENT, phases INIT and DEFAULT), creates the client, runs the
// "main" then the "client" entrypoints and starts the client's run loop (class_310.method_1514).
// Arguments: [--gameDir DIR] [SCRIPT]; without a script the commands come from standard input.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        File gameDir = new File("run");
        Reader script = new InputStreamReader(System.in, StandardCharsets.UTF_8);
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--gameDir")) gameDir = new File(args[++i]);
            else script = new InputStreamReader(new FileInputStream(args[i]), StandardCharsets.UTF_8);
        }
        gameDir.mkdirs();

        TransformingClassLoader loader = new TransformingClassLoader(Launcher.class.getClassLoader());
        Thread.currentThread().setContextClassLoader(loader);
        MixinService.loader = loader;
        MixinBootstrap.init();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                mods.add(mod);
                if (mod.has("mixins")) {
                    for (JsonElement config : mod.getAsJsonArray("mixins")) {
                        Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
                    }
                }
            }
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        loader.transformer = MixinService.transformerFactory.createTransformer();

        Class<?> clientClass = loader.loadClass("net.minecraft.class_310");
        Object client = clientClass.getConstructor(File.class, BufferedReader.class).newInstance(gameDir, new BufferedReader(script));
        runEntrypoints(loader, mods, "main", "onInitialize");
        runEntrypoints(loader, mods, "client", "onInitializeClient");
        clientClass.getMethod("method_1514").invoke(client);
    }

    /** Each entrypoint of that kind: a Kotlin object (adapter "kotlin") is its INSTANCE, a class a new instance. */
    private static void runEntrypoints(ClassLoader loader, List<JsonObject> mods, String kind, String method) throws Exception {
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(kind)) continue;
            for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
                boolean kotlin = entry.isJsonObject() && entry.getAsJsonObject().has("adapter") && entry.getAsJsonObject().get("adapter").getAsString().equals("kotlin");
                String value = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                Class<?> type = loader.loadClass(value);
                Object target = kotlin ? type.getField("INSTANCE").get(null) : type.getConstructor().newInstance();
                type.getMethod(method).invoke(target);
            }
        }
    }
}
