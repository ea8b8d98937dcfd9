/*
 * Gives one item type two possible behaviours, chosen by the kind string passed to the
 * constructor. The "lucky_velvet_choco_parfait" kind acts when used from the hand and calls
 * PokeIslesCustomFoods.useLuckyParfait. The "deluxe_sparklecream_sundae" kind acts on a targeted
 * entity. Both kinds add tooltip text, with lore lines that only appear while Shift is held. Each
 * override wraps its work in try/catch and logs through PokeIslesCustomFoods.log, and the two use
 * overrides fall back to the result named PASS. The client-world checks make the server-side
 * helpers run only where isClientWorld is false.
 */
package com.sylafen.pokeislesfoods;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public final class PokeIslesFoodItem extends class_1792 {
    /**
     * Compared by exact equals, so any other value gives an item with no custom use and no tooltip
     * lines.
     */
    private final String kind;

    public PokeIslesFoodItem(class_1792.class_1793 settings, String kind) {
        super(settings);
        this.kind = kind;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // Starts null so that, if the reflective lookup throws, the fallback result at the end
        // carries a null stack.
        class_1799 stack = null;

        try {
            // Held stack is looked up reflectively by its intermediary name
            stack = (class_1799) player.getClass().getMethod("method_5998", class_1268.class).invoke(player, hand);

            if ("lucky_velvet_choco_parfait".equals(kind)) {
                // On the client it returns pass without applying anything, so useLuckyParfait only
                // runs where isClientWorld is false.
                if (PokeIslesCustomFoods.isClientWorld(world)) {
                    return new class_1271<>(pass(), stack);
                }

                PokeIslesCustomFoods.useLuckyParfait(player, stack);
                return new class_1271<>(success(), stack);
            }
        } catch (Throwable t) {
            PokeIslesCustomFoods.log("Direct held-item use failed", t);
        }

        // Reached for every other kind, and after any caught failure.
        return new class_1271<>(pass(), stack);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        try {
            if ("deluxe_sparklecream_sundae".equals(kind)) {
                // On the client it calls mirrorSparklecreamClient and reports success without
                // calling useSparklecreamOnPokemon.
                if (PokeIslesCustomFoods.isClientWorld(PokeIslesCustomFoods.getEntityWorld(player))) {
                    PokeIslesCustomFoods.mirrorSparklecreamClient(entity);
                    return success();
                }

                // When this returns false, control falls through to the pass result.
                if (PokeIslesCustomFoods.useSparklecreamOnPokemon(player, stack, entity)) {
                    return success();
                }
            }
        } catch (Throwable t) {
            PokeIslesCustomFoods.log("Direct entity use failed", t);
        }

        return pass();
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> list, class_1836 type) {
        try {
            if ("lucky_velvet_choco_parfait".equals(kind)) {
                list.add(text("§dRight-click to activate a Love Ball boost."));
                list.add(text("§7While active, correct Love Ball conditions"));
                list.add(text("§7are boosted from §f×8 §7to §d×10§7."));
                // The lore array is shown only while Shift is held; otherwise a one-line hint
                // replaces it.
                addShiftLore(list, new String[] {
                    "§6Nik\u00e9 Ono Dish Lore",
                    "§7From a torn expedition report:",
                    "§f\"The hunters brought nets, charms, and iron.",
                    "§fOno brought dessert. By sundown, theirs had failed,",
                    "§fand hers had followed them home willingly\""
                });
            } else if ("deluxe_sparklecream_sundae".equals(kind)) {
                list.add(text("§dRight-click a Pok\u00e9mon to apply Sparklecream."));
                list.add(text("§7Boosted parents reduce breeding basket time."));
                list.add(text("§7Up to §f2 §7boosted parents can count."));
                addShiftLore(list, new String[] {
                    "§6Nik\u00e9 Ono Dish Lore",
                    "§7A secret recipe said to descend from Nik\u00e9 Ono herself:",
                    "§7the wandering chef, hidden demi-god, and first flame",
                    "§7of the Battle Cooks. Feed it to a Pok\u00e9mon before",
                    "§7breeding to sweeten the next cycle with a shimmer",
                    "§7of legendary fortune."
                });
            }
        } catch (Throwable t) {
            PokeIslesCustomFoods.log("Tooltip rendering failed", t);
        }
    }

    private static void addShiftLore(List<class_2561> list, String[] lines) {
        // A blank separator goes in first, ahead of either the hint or the lore lines.
        list.add(text(""));

        if (!isShiftDown()) {
            list.add(text("§8Hold §eShift §8for Nik\u00e9 Ono lore."));
            return;
        }

        for (String line : lines) {
            list.add(text(line));
        }
    }

    private static boolean isShiftDown() {
        try {
            // The static method is looked up by name on every tooltip build, and any failure makes
            // Shift count as not held, which hides the lore.
            Object value = Class.forName("net.minecraft.class_437").getMethod("method_25442").invoke(null);
            // A null or non-Boolean return also counts as not held.
            return value instanceof Boolean && ((Boolean) value).booleanValue();
        } catch (Throwable t) {
            return false;
        }
    }

    private static class_2561 text(String s) {
        return class_2561.method_30163(s);
    }

    private static class_1269 success() {
        // Searches by constant name; if no constant is named SUCCESS, the first constant is used
        // instead.
        for (class_1269 result : class_1269.values()) {
            if ("SUCCESS".equals(result.name())) return result;
        }

        return class_1269.values()[0];
    }

    private static class_1269 pass() {
        for (class_1269 result : class_1269.values()) {
            if ("PASS".equals(result.name())) return result;
        }

        // If no constant is named PASS, the last constant is used instead.
        return class_1269.values()[class_1269.values().length - 1];
    }
}
