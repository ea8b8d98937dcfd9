// Stand-in for CatchRate Display's BallMultiplierCalculator, which the mixin targets.
package com.catchrate;

import java.util.List;

public class BallMultiplierCalculator {
    public record BallContext(String species, String gender, List<PartyMember> party) {}

    public record PartyMember(String species, String gender) {}

    public record BallResult(float multiplier, boolean conditionMet, String reason, boolean guaranteed) {
        public float getMultiplier() { return multiplier; }

        public boolean getConditionMet() { return conditionMet; }

        public String getReason() { return reason; }

        public boolean isGuaranteed() { return guaranteed; }
    }

    public BallResult calculate(String ballType, BallContext context) {
        return "love_ball".equals(ballType) ? calculateLoveBall(context) : new BallResult(1.0f, false, "", false);
    }

    private BallResult calculateLoveBall(BallContext target) {
        for (PartyMember member : target.party()) {
            // A genderless species has no other gender, so another gender means male and female.
            if (member.species().equals(target.species()) && !member.gender().equals(target.gender())) {
                return new BallResult(8.0f, true, "Opposite gender in party", false);
            }
        }
        return new BallResult(1.0f, false, "", false);
    }
}
