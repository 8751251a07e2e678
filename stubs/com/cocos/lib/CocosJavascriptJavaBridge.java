// Stand-in for the Cocos Creator engine's Java-to-JS bridge; the engine is not rebuilt, so the JS it is given is printed.
package com.cocos.lib;

public class CocosJavascriptJavaBridge {
    public static void evalString(String value) {
        System.out.println("JS: " + value);
    }
}
