// Stand-in for the Adjust SDK v4 log levels (com.adjust.sdk.LogLevel).
package com.adjust.sdk;

public enum LogLevel {
    /**
     * The SDK's enum also has DEBUG, INFO, WARN, ERROR and further levels.
     */
    VERBOSE
}
