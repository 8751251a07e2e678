/*
 * Callback that receives the new on/off state each time the net-opt switch flips.
 */
package com.appsflyer.netopt.netopt.listener;

/**
 * Told when the network optimisation turns on or off.
 */
public interface NetOptListener {
    void onEnable(boolean isEnabled);
}
