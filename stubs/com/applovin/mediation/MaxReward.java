// Stand-in for AppLovin MAX SDK's com.applovin.mediation.MaxReward (only what the code uses).
package com.applovin.mediation;

/**
 * Declares neither getLabel nor getAmount, both of which the SDK's MaxReward has.
 */
public interface MaxReward {
}
