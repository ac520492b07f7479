// Stand-in for Minecraft's DataGenerator, with Forge's additions.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput = new PackOutput();
    private final List<DataProvider> providers = new ArrayList<>();

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    public void run() {
        for (DataProvider provider : providers) {
            // Calls each provider directly, without Minecraft's output cache.
            provider.run();
        }
    }
}
