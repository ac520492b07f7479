/*
 * Runs the mod's data handler on a fresh generator and executes the providers it added, then
 * prints a fluid picker's result for each y argument. The picker comes from calling, with no
 * receiver, the @Overwrite method of the first mixin that the config resource lists.
 */
package com.sk.unexpected_reborned.example;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sk.unexpected_reborned.UnexpectedReborned;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraftforge.data.event.GatherDataEvent;

import org.spongepowered.asm.mixin.Overwrite;

/**
 * Plays the host's part: Forge's data run, then Mixin's merge of the aquifer fluid picker.
 * Arguments: sea level, fluid block name, then one or more y levels.
 */
public class HostExample {
    public static void main(String[] args) throws Exception {
        // includeServer is true, so the provider that gatherData adds is kept and then run on the
        // next line.
        GatherDataEvent event = new GatherDataEvent(new DataGenerator(),
                CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true);
        UnexpectedReborned.gatherData(event);
        event.getGenerator().run();

        // Fewer than two arguments throws ArrayIndexOutOfBoundsException. With exactly two, the
        // loop below prints nothing.
        NoiseGeneratorSettings settings = new NoiseGeneratorSettings(Integer.parseInt(args[0]), new Block(args[1]).m_49966_());
        Aquifer.FluidPicker picker = fluidPicker(settings);
        for (int i = 2; i < args.length; i++) {
            int y = Integer.parseInt(args[i]);
            // x and z stay 0, so only the height changes from one printed line to the next.
            System.out.println("y " + y + ": " + picker.computeFluid(0, y, 0));
        }
    }

    /**
     * Calls the overwriting method of the mixin that the mod's mixin config names.
     */
    public static Aquifer.FluidPicker fluidPicker(NoiseGeneratorSettings settings) throws Exception {
        // A null receiver works only for a static method, and the cast throws if the result is not
        // a FluidPicker.
        return (Aquifer.FluidPicker) overwrite().invoke(null, settings);
    }

    public static Method overwrite() throws Exception {
        JsonObject config;
        try (InputStreamReader reader = new InputStreamReader(
                HostExample.class.getResourceAsStream("/unexpected_reborned.mixins.json"))) {
            config = new JsonParser().parse(reader).getAsJsonObject();
        }
        // Only the first mixins entry is used. getDeclaredMethods has no fixed order, so with
        // several @Overwrite methods the pick is unspecified, and with none orElseThrow throws.
        Method method = Arrays.stream(Class.forName(config.get("package").getAsString() + "."
                + config.getAsJsonArray("mixins").get(0).getAsString()).getDeclaredMethods())
                .filter(m -> m.isAnnotationPresent(Overwrite.class)).findFirst().orElseThrow();
        // Lets invoke reach the method even when it is not public.
        method.setAccessible(true);
        return method;
    }
}
