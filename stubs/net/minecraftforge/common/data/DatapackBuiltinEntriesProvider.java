// Stand-in for Forge's DatapackBuiltinEntriesProvider.
package net.minecraftforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public void run() {
        // Prints matching entries; Forge's writes them as JSON files under the pack output.
        builder.build().forEach((key, value) -> {
            if (modIds.contains(key.location().namespace())) {
                System.out.println(key.registry() + " " + key.location() + " " + value);
            }
        });
    }
}
