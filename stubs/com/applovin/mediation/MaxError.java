// Stand-in for AppLovin MAX SDK's com.applovin.mediation.MaxError (only what the code uses).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    String getAdLoadFailureInfo();
}
