// Stand-in for the Cocos2d-x engine's Java-to-JS bridge; the engine is not rebuilt, so the JS it is given is printed.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        System.out.println("JS: " + value);
        return 0;
    }
}
