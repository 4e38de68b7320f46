/*
 * Marks fabric-api loaded, then expects SUCCESS for a blank-padded list and MISSING:sodium for one
 * also naming sodium and iris.
 */
package com.example.modcheck;

import static org.junit.Assert.assertEquals;

import host.ExampleHost;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.Test;

public class ClientModCheckTest {
    @Test
    public void answersServerModList() {
        FabricLoader.getInstance().loadedMods.add("fabric-api");
        new ClientModCheck().onInitializeClient();
        assertEquals("SUCCESS", ExampleHost.check(" ,fabric-api,,"));
        assertEquals("MISSING:sodium", ExampleHost.check("fabric-api,sodium,iris"));
    }
}
