/*
 * Runs a script against the game's static entry points as a single Robolectric test and prints
 * each step to standard output. The script is read twice. The first pass takes only the @login
 * lines, which must reach the server before the activity starts. The second pass takes the calls:
 * each is parsed by parseArgs, matched to a drariRen_2 method by name and argument count,
 * converted by convert and invoked. Between steps the run advances Robolectric's clock a little
 * and waits for pending socket answers, keeping the total under the 4.9 s mark.
 */
package com.android.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import TorsaNix.drariRen_2;
import eventserver.EventServer;
import gameserver.GameServer;

/**
 * The example: does the engine's part. It starts the app the way the host does (GameApplication, GameActivity), then
 * calls TorsaNix.drariRen_2 by name, one call a line from the script named by -Dexample.script (default
 * example/script.txt), e.g. {@code getStringValue("key", "dflt")}, and prints each call's return value. The JS the
 * engine stand-in receives is printed by the stand-in ("JS: ..."). Everything runs in Robolectric time before the
 * 5 s exit that AppInitializer's package check queues. The game server's and the event server's stand-ins run on
 * loopback; a script line may name the event server's address as $EVENT_SERVER, and a line "@login {...}" gives the
 * game server's login answer. After the start and after each call the run waits in real time, bounded, until the
 * game server has answered the login and every request, so that their JS is printed next to the call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class ExampleRun {
    /**
     * Both servers are created once and started in beforeStart, before any app code runs.
     */
    private static final GameServer server = new GameServer();
    private static final EventServer events = new EventServer();
    /**
     * The address returned by the event server's start, substituted for $EVENT_SERVER in script
     * lines.
     */
    private static String eventServer;
    // a script line "@login {...}" gives the game server's login answer (privaVio.Request.Config as JSON)
    private static final String LOGIN = "@login ";

    @BeforeClass
    public static void beforeStart() throws IOException {
        StartTest.mainProcess("com.android.game");
        com.appsflyer.SocketServerUrls.BASE_URLS[0] = server.start();
        eventServer = events.start();
    }

    @AfterClass
    public static void afterAll() throws IOException {
        // Null undoes the process setting made in beforeStart.
        StartTest.mainProcess(null);
        server.stop();
        events.stop();
    }

    @Test
    public void run() throws Exception {
        // Robolectric uptime at the start, the base for the 4900 ms limit below.
        long start = SystemClock.uptimeMillis();
        // A relative path resolves against the working directory of the test JVM.
        String script = System.getProperty("example.script", "example/script.txt");
        List<String> lines = Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8);
        // A first pass for login lines only, because the login answer must be on the server before
        // the activity's start logs in.
        for (String line : lines) {
            if (line.trim().startsWith(LOGIN)) {
                // Only the text after the prefix is parsed, with the SDK's Gson instance.
                server.setLoginData(new obnoNex.AppUpdateResponse.Asset(), com.appsflyer.SdkBootstrap.getGsonInstance()
                        .fromJson(line.trim().substring(LOGIN.length()), privaVio.Request.Config.class));
            }
        }
        // setup() creates, starts and resumes GameActivity, which sets off the app's start and its
        // login.
        Robolectric.buildActivity(GameActivity.class).setup();
        awaitAnswers();
        for (String line : lines) {
            // The line is trimmed before the checks, so indented comments and blank lines are
            // skipped; the substitution comes first, so it also applies inside quoted strings.
            line = line.trim().replace("$EVENT_SERVER", eventServer);
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(LOGIN)) {
                continue;
            }
            // Output format: > marks the call, = its value, ! a failure.
            System.out.println("> " + line);
            try {
                Object result = call(line);
                System.out.println("= " + result);
            } catch (Exception e) {
                // Reflection wraps what the method threw; unwrapping shows the game's own
                // exception instead of InvocationTargetException.
                Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
                System.out.println("! " + cause);
            }
            // let the posted work run, but stay before the queued exit
            long left = start + 4900 - SystemClock.uptimeMillis();
            if (left > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
            }
            awaitAnswers();
        }
    }

    // Waits in real time, at most 2 s, until every request sent to the game server has its answer, running the main
    // looper's due work meanwhile without moving its clock towards the exit.
    private static void awaitAnswers() throws InterruptedException {
        // Ends early once nothing is pending, otherwise after 2 s of wall time, so a lost answer
        // cannot hang the run.
        for (long end = System.currentTimeMillis() + 2000; pending() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs the work that the last answer posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Whether the connection is on its way to the login answer, or the socket client holds a request whose answer
    // has not come back
    private static boolean pending() {
        VelneLia.SessionManager connection = VelneLia.SessionManager.getInstance();
        FendeVex.ProtocolClient client = norveLio.SocketManager.getInstance().getClient();
        // && binds tighter than ||, so this reads as (connecting but not yet logged in) or (a
        // client exists with unanswered requests).
        return !connection.isLoggedIn() && !connection.isDisconnected()
                || client != null && !((Map<?, ?>) ReflectionHelpers.getField(client, "acks")).isEmpty();
    }

    static Object call(String line) throws Exception {
        // A line without parentheses makes indexOf return -1, and substring then throws, which run
        // prints as a failure.
        int open = line.indexOf('(');
        String name = line.substring(0, open).trim();
        // Everything between the first open parenthesis and the last close parenthesis is the
        // argument list, so a string argument may itself contain parentheses.
        List<Object> args = parseArgs(line.substring(open + 1, line.lastIndexOf(')')));
        // Overloads are tried in getMethods order, and the first whose types accept all the
        // arguments is invoked.
        for (Method m : drariRen_2.class.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.size()) {
                continue;
            }
            Object[] values = convert(m.getParameterTypes(), args);
            if (values != null) {
                // Null receiver: only static methods can be invoked this way.
                Object result = m.invoke(null, values);
                // The literal (void) tells a void method apart from one that returned null.
                return m.getReturnType() == void.class ? "(void)" : result;
            }
        }
        // Also thrown when the name exists but no overload accepts the argument types.
        throw new NoSuchMethodException(name + " with " + args.size() + " arguments");
    }

    // Converts the script's values to the parameter types; null when they do not fit.
    private static Object[] convert(Class<?>[] types, List<Object> args) throws Exception {
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object a = args.get(i);
            Class<?> t = types[i];
            // A null argument passes into a String or Object parameter as null, but for numeric
            // and boolean parameters it rules the method out.
            if (t == String.class || t == Object.class) {
                if (a instanceof Number || a instanceof Boolean) return null;
                values[i] = a;
            } else if (t == int.class || t == long.class || t == float.class || t == double.class) {
                if (!(a instanceof Number)) return null;
                Number n = (Number) a;
                // Worked example: the script value 3 arrives as a Long and becomes 3 for int or
                // 3.0f for float; 2.5 arrives as a Double and becomes 2 for int, truncated.
                if (t == int.class) values[i] = n.intValue();
                else if (t == long.class) values[i] = n.longValue();
                else if (t == float.class) values[i] = n.floatValue();
                else values[i] = n.doubleValue();
            } else if (t == boolean.class) {
                if (!(a instanceof Boolean)) return null;
                values[i] = a;
            } else if (t == JSONObject.class) {
                if (!(a instanceof String)) return null;
                // The JSON is written as a quoted script string; malformed text throws here, and
                // run prints the exception.
                values[i] = new JSONObject((String) a);
            } else if (t == Map.class) {
                if (!(a instanceof String)) return null;
                JSONObject o = new JSONObject((String) a);
                Map<String, Object> map = new HashMap<>();
                for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String k = it.next();
                    // Values keep their org.json types, so a nested object stays a JSONObject
                    // rather than a Map.
                    map.put(k, o.get(k));
                }
                values[i] = map;
            } else {
                // Any other parameter type rules the method out.
                return null;
            }
        }
        return values;
    }

    // Values: "strings" (with \" and \\ escapes), numbers, true/false, null.
    private static List<Object> parseArgs(String s) {
        List<Object> out = new ArrayList<>();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            // Commas are skipped like whitespace, so an empty position such as a,,b gives no value
            // rather than null.
            if (Character.isWhitespace(c) || c == ',') {
                i++;
            } else if (c == '"') {
                StringBuilder b = new StringBuilder();
                i++;
                // An unterminated string runs past the end and throws
                // StringIndexOutOfBoundsException.
                while (s.charAt(i) != '"') {
                    // A backslash only makes the next character literal, so \n stays the letter n.
                    if (s.charAt(i) == '\\') i++;
                    b.append(s.charAt(i++));
                }
                i++;
                out.add(b.toString());
            } else {
                int j = i;
                while (j < s.length() && s.charAt(j) != ',') j++;
                String tok = s.substring(i, j).trim();
                i = j;
                if (tok.equals("true") || tok.equals("false")) out.add(Boolean.valueOf(tok));
                else if (tok.equals("null")) out.add(null);
                else if (tok.contains(".")) out.add(Double.valueOf(tok));
                else out.add(Long.valueOf(tok));
            }
        }
        return out;
    }
}
