/*
 * Checks the foods end to end through the Host harness, which starts the mod's main entrypoints
 * once and supplies players, tooltips and calls into the Love Ball mixin. Each player(...) call
 * also becomes the client's player, so the client-side checks read whichever player was made last,
 * and each test relies on that order.
 */
package com.sylafen.pokeislesfoods;

import static example.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PokeIslesFoodsTest {
    @BeforeAll
    static void start() throws Exception {
        startMods();
    }

    @Test
    void parfaitBoostsOnTheServerOnly() {
        // On a client world the parfait passes, and since that client player is now the current
        // one, no boost is seen.
        assertEquals(class_1269.PASS, eatParfait(player(true)).method_5467());
        assertFalse(PokeIslesCustomFoodsClient.clientPlayerHasBoost());
        class_1271<class_1799> used = eatParfait(player(false));
        assertEquals(class_1269.SUCCESS, used.method_5467());
        assertEquals(1, used.method_5466().method_7947());
        assertTrue(PokeIslesCustomFoodsClient.clientPlayerHasBoost());
    }

    @Test
    void sundaeTagsEachPokemonOnce() {
        class_1792 sundae = food(SUNDAE);
        class_746 server = player(false);
        class_1799 stack = server.stack;
        PokemonEntity pokemon = new PokemonEntity(), mirrored = new PokemonEntity();
        // The first sundae on a Pokemon succeeds and tags it, the second on the same one passes
        // because the tag exists, a non-Pokemon passes, and a client player's use on a fresh
        // Pokemon still succeeds.
        assertEquals(List.of(class_1269.SUCCESS, class_1269.PASS, class_1269.PASS, class_1269.SUCCESS), List.of(
            sundae.method_7847(stack, server, pokemon, HAND),
            sundae.method_7847(stack, server, pokemon, HAND),
            sundae.method_7847(stack, server, new class_1309(), HAND),
            sundae.method_7847(stack, player(true), mirrored, HAND)));
        // The stack started at 2, so exactly one item left it across all four calls.
        assertEquals(1, stack.method_7947());
        assertEquals(Set.of("pokeisles_foods.sparklecream"), pokemon.method_5752());
        assertEquals(pokemon.method_5752(), mirrored.method_5752());
    }

    @Test
    void tooltipsShowTheLoreWhileShiftIsHeld() {
        for (String path : List.of(PARFAIT, SUNDAE)) {
            assertTrue(tooltip(path, false).endsWith("Ono lore.") && tooltip(path, true).contains("Ono Dish Lore"), path);
        }
        assertTrue(tooltip(SUNDAE, true).contains("next cycle"));
    }

    @Test
    void loveBallShowsTimesTenOnlyWhileBoosted() throws Exception {
        // Clears any player left by earlier tests, which may still hold the boost.
        class_310.method_1551().field_1724 = null;
        assertEquals(List.of(8.0f, 8.0f), List.of(shown("male"), call("replaceLoveBallEightWithTen", 8.0f)));
        eatParfait(player(false));
        // Two female Eevees give 1.0, as the calculator's own result has no condition met.
        assertEquals(List.of(10.0f, 10.0f, 1.0f), List.of(shown("male"), call("replaceLoveBallEightWithTen", 8.0f), shown("female")));
    }
}
