/*
 * Registers the two foods in the item registry at mod start-up and holds static helpers for their
 * effects and for logging. The parfait helper gives the player Luck and spends one item. The
 * sundae helper marks a Pokemon with a command tag and spends one item only when that tag is new,
 * so the tag itself records that a Pokemon has been fed.
 */
package com.sylafen.pokeislesfoods;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PokeIslesCustomFoods implements ModInitializer {
    public static final String MOD_ID = "pokeisles_foods";
    private static final String SPARKLECREAM_TAG = MOD_ID + ".sparklecream";
    private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        register("lucky_velvet_choco_parfait");
        register("deluxe_sparklecream_sundae");
    }

    private static void register(String kind) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, kind),
            new PokeIslesFoodItem(new class_1792.class_1793(), kind));
    }

    public static boolean isClientWorld(class_1937 world) {
        return world.method_8608();
    }

    public static class_1937 getEntityWorld(class_1657 player) {
        return player.method_37908();
    }

    /** The Love Ball boost: Luck for 5 minutes, which the game syncs to the player's client. */
    public static void useLuckyParfait(class_1657 player, class_1799 stack) {
        // 6000 ticks at the game's 20 ticks per second give the 300 seconds of the boost.
        player.method_6092(new class_1293(class_1294.field_5926, 6000));
        stack.method_7934(1);
    }

    /** True, and one sundae used up, only when the Pokemon had no Sparklecream yet. */
    public static boolean useSparklecreamOnPokemon(class_1657 player, class_1799 stack, class_1309 entity) {
        // Adding the tag is the check itself: the call returns false when the tag is already
        // there, so a second sundae on the same Pokemon leaves the stack alone, and the instanceof
        // test comes first so other entities never get the tag.
        if (!(entity instanceof PokemonEntity) || !entity.method_5780(SPARKLECREAM_TAG)) return false;
        stack.method_7934(1);
        return true;
    }

    public static void mirrorSparklecreamClient(class_1309 entity) {
        // Adds the tag but spends no item and ignores whether the tag was new.
        if (entity instanceof PokemonEntity) entity.method_5780(SPARKLECREAM_TAG);
    }

    public static void log(String message, Throwable throwable) {
        LOGGER.error(message, throwable);
    }

    public static void debug(String message) {
        LOGGER.debug(message);
    }
}
