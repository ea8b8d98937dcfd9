package com.sylafen.pokeislesfoods;

import net.minecraft.class_1294;
import net.minecraft.class_310;
import net.minecraft.class_746;

public final class PokeIslesCustomFoodsClient {
    /** True while the client's player has the Parfait's Love Ball boost. */
    public static boolean clientPlayerHasBoost() {
        class_746 player = class_310.method_1551().field_1724;
        return player != null && player.method_6059(class_1294.field_5926);
    }
}
