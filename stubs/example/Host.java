// Stand-in for the host: Fabric Loader starts the mod, a player uses its foods, Mixin calls the mixin's handlers.
package example;

import com.catchrate.BallMultiplierCalculator;
import com.catchrate.BallMultiplierCalculator.*;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.google.gson.*;
import com.sylafen.pokeislesfoods.PokeIslesCustomFoods;
import com.sylafen.pokeislesfoods.mixin.CatchRateDisplayLoveBallMixin;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Host extends CatchRateDisplayLoveBallMixin {
    public static final class_1268 HAND = class_1268.field_5808;
    public static final String PARFAIT = "lucky_velvet_choco_parfait", SUNDAE = "deluxe_sparklecream_sundae";

    public static void startMods() throws Exception {
        JsonObject mod = new JsonParser().parse(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        // Only plain string entries are read here, whereas Fabric Loader also accepts object
        // entries that name an adapter and a value.
        for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
    }

    public static class_1792 food(String path) {
        return class_7923.field_41178.method_10223(class_2960.method_60655(PokeIslesCustomFoods.MOD_ID, path));
    }

    /** A player holding two of a food, who is also the client's player. */
    public static class_746 player(boolean client) {
        // A server player here is also a ClientPlayerEntity and becomes the client's player,
        // unlike Minecraft, whose server player is a separate ServerPlayerEntity.
        class_746 player = new class_746();
        player.world = new class_1937(client);
        player.stack = new class_1799(2);
        return class_310.method_1551().field_1724 = player;
    }

    public static class_1271<class_1799> eatParfait(class_746 player) {
        return food(PARFAIT).method_7836(player.world, player, HAND);
    }

    public static String tooltip(String path, boolean shift) {
        List<class_2561> lines = new ArrayList<>();
        class_437.shiftDown = shift;
        food(path).method_7851(null, null, lines, null);
        class_437.shiftDown = false;
        return String.join("\n", lines.stream().map(class_2561::getString).toList());
    }

    /** Calls a handler of the mixin as the woven calculator does. */
    public static Object call(String handler, Object... args) throws Exception {
        for (Method method : CatchRateDisplayLoveBallMixin.class.getDeclaredMethods()) {
            if (method.getName().equals("pokeisles_foods$" + handler)) {
                method.setAccessible(true);
                // Invoked on a new Host, a subclass of the mixin, where Mixin would merge the
                // handler into the target class and call it there.
                return method.invoke(new Host(), args);
            }
        }
        throw new NoSuchMethodException(handler);
    }

    /** The Love Ball multiplier for a female Eevee with an Eevee of that gender in the party. */
    public static Object shown(String partyGender) throws Exception {
        BallContext context = new BallContext("eevee", "female", List.of(new PartyMember("eevee", partyGender)));
        var returned = new CallbackInfoReturnable<>("calculate", true, new BallMultiplierCalculator().calculate("love_ball", context));
        call("replaceReturnedLoveBallResult", "love_ball", context, returned);
        return returned.getReturnValue().getMultiplier();
    }

    public static void main(String[] args) throws Exception {
        startMods();
        for (String path : List.of(PARFAIT, SUNDAE)) {
            class_1792 food = food(path);
            for (boolean client : new boolean[] {false, true}) {
                class_746 player = player(client);
                PokemonEntity pokemon = new PokemonEntity();
                System.out.println(path + (client ? " on the client:" : " on the server:")
                    + " use " + food.method_7836(player.world, player, HAND).method_5467()
                    + ", on a Pokemon " + food.method_7847(player.stack, player, pokemon, HAND)
                    + " then " + food.method_7847(player.stack, player, pokemon, HAND)
                    + ", on another entity " + food.method_7847(player.stack, player, new class_1309(), HAND)
                    + "; " + player.stack.method_7947() + " left, Pokemon tags " + pokemon.method_5752());
            }
            System.out.println(tooltip(path, false) + "\nWith Shift held:\n" + tooltip(path, true) + "\n");
        }
        for (String when : List.of("Love Ball before the parfait: x", "after it: x")) {
            System.out.println(when + shown("male") + ", constant x" + call("replaceLoveBallEightWithTen", 8.0f));
            eatParfait(player(false));
        }
    }
}
