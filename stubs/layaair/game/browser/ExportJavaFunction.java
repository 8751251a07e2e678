// Stand-in for the LayaAir engine's Java-to-JS reply; the engine is not rebuilt, so the reply it is given is printed.
package layaair.game.browser;

public class ExportJavaFunction {
    public static void CallBackToJS(Object jsFunction, String method, Object value) {
        System.out.println("JS reply: " + method + "(" + value + ")");
    }
}
