// Stand-in for Cobblemon's PokemonEntity, a Pokemon in the world.
package com.cobblemon.mod.common.entity.pokemon;

import net.minecraft.class_1309;

public class PokemonEntity extends class_1309 {}
