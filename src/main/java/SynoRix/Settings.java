/*
 * Global mutable debug switch, false unless code sets it at runtime.
 */
package SynoRix;

/** Switches of the event tracker. */
public class Settings {
    public static boolean debugMode = false;
}
