// Stand-in for the Facebook SDK's com.facebook.LoggingBehavior (only the constant the code uses).
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
