package com.sylafen.pokeislesfoods;

import static org.junit.jupiter.api.Assertions.*;

import com.catchrate.BallMultiplierCalculator;
import com.catchrate.BallMultiplierCalculator.*;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.sylafen.pokeislesfoods.mixin.CatchRateDisplayLoveBallMixin;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class PokeIslesFoodsTest {
    static final class_1268 HAND = class_1268.field_5808;
    static final String PARFAIT = "lucky_velvet_choco_parfait", SUNDAE = "deluxe_sparklecream_sundae";

    @BeforeAll
    static void start() {
        new PokeIslesCustomFoods().onInitialize();
    }

    static class_1792 food(String path) {
        return class_7923.field_41178.method_10223(class_2960.method_60655("pokeisles_foods", path));
    }

    static class_746 player(boolean client) {
        class_746 player = new class_746();
        player.world = new class_1937(client);
        player.stack = new class_1799(2);
        return class_310.method_1551().field_1724 = player;
    }

    static class_1271<class_1799> eatParfait(class_746 player) {
        return food(PARFAIT).method_7836(player.world, player, HAND);
    }

    @Test
    void parfaitBoostsOnTheServerOnly() {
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
        assertEquals(List.of(class_1269.SUCCESS, class_1269.PASS, class_1269.PASS, class_1269.SUCCESS), List.of(
            sundae.method_7847(stack, server, pokemon, HAND),
            sundae.method_7847(stack, server, pokemon, HAND),
            sundae.method_7847(stack, server, new class_1309(), HAND),
            sundae.method_7847(stack, player(true), mirrored, HAND)));
        assertEquals(1, stack.method_7947());
        assertEquals(Set.of("pokeisles_foods.sparklecream"), pokemon.method_5752());
        assertEquals(pokemon.method_5752(), mirrored.method_5752());
    }

    static String tooltip(String path, boolean shift) {
        List<class_2561> lines = new ArrayList<>();
        class_437.shiftDown = shift;
        food(path).method_7851(null, null, lines, null);
        class_437.shiftDown = false;
        return lines.stream().map(class_2561::getString).toList().toString();
    }

    @Test
    void tooltipsShowTheLoreWhileShiftIsHeld() {
        for (String path : List.of(PARFAIT, SUNDAE)) {
            assertTrue(tooltip(path, false).endsWith("Ono lore.]") && tooltip(path, true).contains("Ono Dish Lore"), path);
        }
        assertTrue(tooltip(SUNDAE, true).contains("next cycle"));
    }

    static class Woven extends CatchRateDisplayLoveBallMixin {}

    /** Calls a handler of the mixin as the woven calculator does. */
    static Object call(String handler, Object... args) throws Exception {
        for (Method method : CatchRateDisplayLoveBallMixin.class.getDeclaredMethods()) {
            if (method.getName().equals("pokeisles_foods$" + handler)) {
                method.setAccessible(true);
                return method.invoke(new Woven(), args);
            }
        }
        throw new NoSuchMethodException(handler);
    }

    static Object shown(String partyGender) throws Exception {
        BallContext context = new BallContext("eevee", "female", List.of(new PartyMember("eevee", partyGender)));
        var returned = new CallbackInfoReturnable<>("calculate", true, new BallMultiplierCalculator().calculate("love_ball", context));
        call("replaceReturnedLoveBallResult", "love_ball", context, returned);
        return returned.getReturnValue().getMultiplier();
    }

    @Test
    void loveBallShowsTimesTenOnlyWhileBoosted() throws Exception {
        class_310.method_1551().field_1724 = null;
        assertEquals(List.of(8.0f, 8.0f), List.of(shown("male"), call("replaceLoveBallEightWithTen", 8.0f)));
        eatParfait(player(false));
        assertEquals(List.of(10.0f, 10.0f, 1.0f), List.of(shown("male"), call("replaceLoveBallEightWithTen", 8.0f), shown("female")));
    }
}
