/*
 * Answers a server's mod check on the client. When the server sends a comma-separated list of mod
 * ids, each id is checked against the loaded mods. The client then replies on the same channel
 * with "SUCCESS", or with "MISSING:" plus the first id that isn't found. The StringPayload record
 * carries the text both ways.
 */
package com.example.modcheck;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class ClientModCheck implements ClientModInitializer {
    public static final class_2960 CHANNEL_ID = class_2960.method_60655("modcheck", "main");
    public static final class_8710.class_9154<StringPayload> PACKET_ID = new class_8710.class_9154<>(CHANNEL_ID);

    @Override
    public void onInitializeClient() {
        System.out.println("[ModCheck] Клиент запущен. Ожидание проверки...");

        // The type is registered for both directions so the reply below can reuse PACKET_ID and
        // StringPayload.
        PayloadTypeRegistry.playS2C().register(PACKET_ID, StringPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(PACKET_ID, StringPayload.CODEC);

        ClientPlayNetworking.registerGlobalReceiver(PACKET_ID, (payload, context) -> {
            System.out.println("[ModCheck] Сетевой пакет получен от сервера!");
            
            try {
                String rawData = payload.text();
                System.out.println("[ModCheck] Данные от сервера: " + rawData);

                // Example: "a, b,,c" splits into "a", " b", "", "c"; trimming gives a, b, c, and
                // the empty entry is skipped.
                String[] serverMods = rawData.split(",");
                String missingMod = "none";
                boolean success = true;

                for (String modId : serverMods) {
                    modId = modId.trim();
                    if (modId.isEmpty()) continue;
                    if (!FabricLoader.getInstance().isModLoaded(modId)) {
                        success = false;
                        missingMod = modId;
                        System.out.println("[ModCheck] Не найден мод: " + modId);
                        // Stops at the first missing id, so the reply names only one mod even when
                        // several are absent.
                        break;
                    }
                }

                // An empty list, or one holding only blanks, leaves success true and yields
                // SUCCESS.
                String responseText = success ? "SUCCESS" : "MISSING:" + missingMod;
                System.out.println("[ModCheck] Отправка ответа: " + responseText);

                class_2540 resBuf = PacketByteBufs.create();
                resBuf.method_10814(responseText);
                
                context.responseSender().sendPacket(new StringPayload(responseText));
            } catch (Exception e) {
                System.out.println("[ModCheck] Ошибка обработки: " + e.getMessage());
                e.printStackTrace();
            }
        });
    }

    public record StringPayload(String text) implements class_8710 {
        /**
         * The text is written and read back as a single string, so it arrives unchanged.
         */
        public static final class_9139<class_2540, StringPayload> CODEC = class_9139.method_56438(
                (payload, buf) -> buf.method_10814(payload.text()),
                buf -> new StringPayload(buf.method_19772())
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return PACKET_ID; }
    }
}
