/*
 * Raises the Love Ball multiplier in BallMultiplierCalculator from 8 to 10 whenever
 * PokeIslesCustomFoodsClient.clientPlayerHasBoost() is true. It uses two hooks: a constant swap
 * inside calculateLoveBall, and a RETURN hook on calculate that rewrites a returned 8.0 result.
 * Both hooks use require = 0, so Mixin accepts it when a target is not found. When the constant
 * swap has already produced 10, the return hook sees 10 and leaves the result alone.
 */
package com.sylafen.pokeislesfoods.mixin;

import com.catchrate.BallMultiplierCalculator;
import com.sylafen.pokeislesfoods.PokeIslesCustomFoods;
import com.sylafen.pokeislesfoods.PokeIslesCustomFoodsClient;

import java.util.Locale;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "com.catchrate.BallMultiplierCalculator", remap = false)
public abstract class CatchRateDisplayLoveBallMixin {
    /**
     * Never reset, so the no-boost message is logged at most once.
     */
    private static boolean pokeisles_foods$loggedNoBoostHit = false;

    /**
     * Replaces the Love Ball x8 constant in calculateLoveBall with x10 while the Parfait boost is active.
     */
    @ModifyConstant(
        method = "calculateLoveBall(Lcom/catchrate/BallMultiplierCalculator$BallContext;)Lcom/catchrate/BallMultiplierCalculator$BallResult;",
        constant = @Constant(floatValue = 8.0f),
        require = 0,
        remap = false
    )
    private float pokeisles_foods$replaceLoveBallEightWithTen(float multiplier) {
        // The boost is checked on every hit of the constant, and each replacement logs a debug
        // line.
        if (PokeIslesCustomFoodsClient.clientPlayerHasBoost()) {
            PokeIslesCustomFoods.debug("CatchRate Display compatibility: replacing Love Ball x8 constant with x10 because Parfait is active");
            return 10.0f;
        }

        if (!pokeisles_foods$loggedNoBoostHit) {
            pokeisles_foods$loggedNoBoostHit = true;
            PokeIslesCustomFoods.debug("CatchRate Display compatibility: Love Ball x8 path reached, but Parfait is not active on client");
        }

        return multiplier;
    }

    /**
     * Extra fallback: modify the returned BallResult for Love Ball.
     */
    @Inject(
        method = "calculate(Ljava/lang/String;Lcom/catchrate/BallMultiplierCalculator$BallContext;)Lcom/catchrate/BallMultiplierCalculator$BallResult;",
        at = @At("RETURN"),
        cancellable = true,
        require = 0,
        remap = false
    )
    private void pokeisles_foods$replaceReturnedLoveBallResult(String ballType, BallMultiplierCalculator.BallContext context, CallbackInfoReturnable<BallMultiplierCalculator.BallResult> cir) {
        try {
            // Compared lowercased with Locale.ROOT, so "Love_Ball" matches too; a null type is
            // skipped.
            if (ballType == null || !"love_ball".equals(ballType.toLowerCase(Locale.ROOT))) return;

            BallMultiplierCalculator.BallResult result = cir.getReturnValue();
            if (result == null) return;
            // Results whose condition was not met keep their multiplier.
            if (!result.getConditionMet()) return;

            float multiplier = result.getMultiplier();
            // Uses a 0.001 tolerance: 8.0005 qualifies, but 8.01 or an already-boosted 10 does
            // not.
            if (Math.abs(multiplier - 8.0f) > 0.001f) return;

            if (!PokeIslesCustomFoodsClient.clientPlayerHasBoost()) return;

            // Builds a new result that keeps the reason and the guaranteed flag, and sets the
            // condition to true, matching the value checked above.
            cir.setReturnValue(new BallMultiplierCalculator.BallResult(
                10.0f,
                true,
                result.getReason(),
                result.isGuaranteed()
            ));

            PokeIslesCustomFoods.debug("CatchRate Display compatibility: replacing returned Love Ball x8 result with x10 because Parfait is active");
        } catch (Throwable t) {
            PokeIslesCustomFoods.log("CatchRate Display compatibility return patch failed", t);
        }
    }
}
