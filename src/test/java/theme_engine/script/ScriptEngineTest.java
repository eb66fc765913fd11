/*
 * Exercises ScriptEngine through themes parsed into it: command execution, IF/ELSEIF/ELSE chains,
 * Return, CallFunc argument binding, global versus instance variables, built-in expression
 * providers and error logging. Each test calls load, which writes one Bird model, parses it into
 * the shared engine, registers a Recorder as Rec and creates the instance the test uses. Recorder
 * turns every CallMethod or Rec expression into a string, so a test can compare the list of calls
 * with the branch it expects.
 */
package theme_engine.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.cmcm.gl.engine.c3dengine.display.Screen;

import ice.phoenix.theme.bird.ThemeParserConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import theme_engine.ThemeXMLParser;
import theme_engine.script.CommandParser.ScriptValue;

@RunWith(RobolectricTestRunner.class)
public class ScriptEngineTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ScriptEngine engine = new ScriptEngine();
    private final Recorder rec = new Recorder();
    private int id;

    /** Records each call as "method arg ..." and returns the number of calls so far. */
    static class Recorder implements FunctionProvider {
        final List<String> calls = new ArrayList<>();

        @Override
        public ScriptValue execute(String function, ScriptValue... params) {
            StringBuilder call = new StringBuilder(function);
            for (ScriptValue param : params) {
                // String parameters print as is, and numbers print as float text, so 4f appears as
                // "4.0".
                call.append(' ').append(param.stringValue != null ? param.stringValue : "" + param.numberValue);
            }
            calls.add(call.toString());
            return new ScriptValue(calls.size());
        }
    }

    /** Parses a theme with one model, Bird, holding the given Script, and registers Rec. */
    private void load(String script) throws IOException {
        File file = new File(folder.getRoot(), "theme.xml");
        String xml = "<ThemeModel name=\"Bird\"><Script>" + script + "</Script></ThemeModel>";
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        // Because the engine is a field, each parse adds to the same engine that later parses and
        // calls use.
        new ThemeXMLParser(engine, new ThemeParserConfig()).parse(new File(folder.getRoot(), "theme").getPath(), null);
        // Rec is registered after parsing, yet the functions can still reach it, because the
        // target is looked up by name when a command runs.
        engine.getObjectRegistry().register("Rec", rec);
        id = engine.createInstance();
    }

    private ScriptValue run(String action) {
        return engine.callFunction(id, "Bird", action);
    }

    @Test
    public void callFunctionRunsEachCommand() throws IOException {
        // The global is added before the theme is parsed, and the function still reads it as
        // speed.
        engine.addGlobal("speed", new ScriptValue(4f));
        load("<Function action=\"onUpdate\">"
                + "  <Var name=\"count\" value=\"Calculate.add(count, speed)\"/>"
                + "  <IF judge=\"Calculate.greater(count, 10)\"/>"
                + "    <CallMethod target=\"Rec\" method=\"setX\" args=\"count\"/>"
                + "  <ELSEIF judge=\"Calculate.greater(count, 6)\"/>"
                + "    <CallMethod target=\"Rec\" method=\"mid\"/>"
                + "  <ELSE/>"
                + "    <CallFunc action=\"move\" args=\"count, 1\"/>"
                + "  <ENDIF/>"
                + "  <Return value=\"count\"/>"
                + "</Function>"
                + "<Function action=\"move\" args=\"dx, dy\">"
                + "  <CallMethod target=\"Rec\" method=\"move\" args=\"dx, dy\"/>"
                + "</Function>");
        // count starts at 0 on this instance. Since no global is named count, the Var inside
        // onUpdate writes this instance's variable.
        engine.setVariable(id, "count", new ScriptValue(0f));

        // Trace: count becomes 0 + 4 = 4. greater(4, 10) and greater(4, 6) are both false, so the
        // ELSE branch calls move(4, 1). That records "move 4.0 1.0", and Return gives 4.
        assertEquals(4f, run("onUpdate").numberValue, 0);
        assertEquals(Collections.singletonList("move 4.0 1.0"), rec.calls);
        // An action the model does not define yields null.
        assertNull(engine.callFunction(id, "Bird", "none"));
    }

    @Test
    public void expressionsReachEachProviderAndRegisteredObjects() throws IOException {
        load("");
        assertEquals(3f, engine.evaluate(id, "Math.max(2, 3)").numberValue, 0);
        assertEquals(3f, engine.evaluate(id, "Calculate.sub(5, 2)").numberValue, 0);
        // conversionCoordinatesSG shifts screen x to a centre origin, so element 0 for x = 10 is
        // 10 minus half the screen width.
        assertEquals(10 - Screen.halfWidth, engine.evaluate(id,
                "ThemeCommonUtils.getFloatFromArray(ThemeCommonUtils.conversionCoordinatesSG(10, 20), 0)").numberValue, 0);
        assertEquals(0.5f, engine.evaluate(id, "SensorConverter.toTilt(4.903325)").numberValue, 1e-6);
        assertEquals(Build.MODEL, engine.evaluate(id, "Product.get('MODEL')").stringValue);
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), engine.evaluate(id, "TimeDate.getYear()").numberValue, 0);
        // Statements split on semicolons and the last one's value is returned. Here a Settings.set
        // is seen by the Settings.get that follows it.
        assertEquals(7f, engine.evaluate(id, "Settings.set('k', 7); Settings.get('k')").numberValue, 0);
        // ping returns 1 and pong returns 2, the Recorder's call count. The semicolon inside the
        // quoted 'x;y' does not split the statement, and -2.5 parses as a negative number.
        assertEquals(2f, engine.evaluate(id, "Rec.ping(-2.5, 'x;y'); Rec.pong()").numberValue, 0);
        assertEquals(Arrays.asList("ping -2.5 x;y", "pong"), rec.calls);
    }

    @Test
    public void ifChainsTakeOneBranchAndNest() throws IOException {
        load("<Function action=\"f\">"
                + "<IF judge=\"Calculate.equal(n, 1)\"/>"
                + "  <CallMethod target=\"Rec\" method=\"one\"/>"
                + "  <IF judge=\"flag\"/><CallMethod target=\"Rec\" method=\"flag\"/>"
                + "  <ELSE/><CallMethod target=\"Rec\" method=\"noflag\"/><ENDIF/>"
                + "<ELSEIF judge=\"Calculate.equal(n, 2)\"/>"
                + "  <CallMethod target=\"Rec\" method=\"two\"/>"
                + "<ELSEIF judge=\"Calculate.equal(n, 3)\"/>"
                + "  <CallMethod target=\"Rec\" method=\"three\"/>"
                + "<ELSE/>"
                + "  <IF judge=\"flag\"/><CallMethod target=\"Rec\" method=\"elseflag\"/><ENDIF/>"
                + "  <CallMethod target=\"Rec\" method=\"other\"/>"
                + "<ENDIF/>"
                + "<CallMethod target=\"Rec\" method=\"end\"/>"
                + "</Function>");
        List<String> taken = new ArrayList<>();
        // Paired cases: n = 1 checks the nested IF both ways, n = 2 and 3 check each ELSEIF, and n
        // = 4 reaches ELSE with and without its inner IF.
        float[] ns = {1, 1, 2, 3, 4, 4};
        boolean[] flags = {true, false, false, false, true, false};
        for (int i = 0; i < ns.length; i++) {
            engine.setVariable(id, "n", new ScriptValue(ns[i]));
            engine.setVariable(id, "flag", new ScriptValue(flags[i]));
            run("f");
            taken.add(String.join(" ", rec.calls));
            // The calls are cleared so each entry of taken holds only one run's calls.
            rec.calls.clear();
        }
        assertEquals(Arrays.asList("one flag end", "one noflag end", "two end", "three end",
                "elseflag other end", "other end"), taken);
    }

    @Test
    public void returnEndsTheFunction() throws IOException {
        load("<Function action=\"f\">"
                + "<IF judge=\"true\"/><Return value=\"'early'\"/><ENDIF/>"
                + "<CallMethod target=\"Rec\" method=\"after\"/>"
                + "<Return value=\"'late'\"/>"
                + "</Function>");
        assertEquals("early", run("f").stringValue);
        // A Return inside an IF ends the whole function, so neither "after" nor the later Return
        // runs.
        assertTrue(rec.calls.isEmpty());
    }

    @Test
    public void callFuncBindsSplitArgumentsBeforeVariables() throws IOException {
        load("<Function action=\"f\">"
                + "<CallFunc action=\"g\" args=\"Calculate.add(1, 2), 'a,b(', x\"/>"
                + "<CallFunc action=\"g\" model=\"Other\" args=\"0, 'c', x\"/>"
                + "</Function>"
                + "<Function action=\"g\" args=\"x, s, y\"><CallMethod target=\"Rec\" method=\"g\" args=\"x, s, y\"/></Function>");
        File other = new File(folder.getRoot(), "other.xml");
        Files.write(other.toPath(), ("<ThemeModel name=\"Other\"><Script><Function action=\"g\" args=\"x, s, y\">"
                + "<CallMethod target=\"Rec\" method=\"other\" args=\"s\"/></Function></Script></ThemeModel>")
                .getBytes(StandardCharsets.UTF_8));
        // Parsing a second file into the same engine adds Other's g while Bird's f and g stay
        // callable.
        new ThemeXMLParser(engine, new ThemeParserConfig()).parse(new File(folder.getRoot(), "other").getPath(), null);
        engine.setVariable(id, "x", new ScriptValue(9f));

        run("f");
        // The arguments are evaluated in the caller before g's parameters are bound. So g's own x
        // gets 3, and y gets the caller's x, 9. The model attribute sends the second call to
        // Other's g, which records only s.
        assertEquals(Arrays.asList("g 3.0 a,b( 9.0", "other c"), rec.calls);
    }

    @Test
    public void varWritesTheGlobalOfItsNameElseTheInstancesVariable() throws IOException {
        engine.addGlobal("g", new ScriptValue(1f));
        load("<Function action=\"f\"><Var name=\"g\" value=\"5\"/><Var name=\"own\" value=\"6\"/></Function>");
        run("f");
        int other = engine.createInstance();

        // Because global g already exists, the Var updates it, and an instance created later reads
        // 5, not 1.
        assertEquals(5f, engine.evaluate(other, "g").numberValue, 0);
        assertEquals(6f, engine.evaluate(id, "own").numberValue, 0);
        // A Var name with no global stays on the instance that ran it, so other never sees own.
        assertNull(engine.evaluate(other, "own"));
    }

    @Test
    public void anUnknownNameIsLoggedAndEndsTheCallWithNull() throws IOException {
        load("<Function action=\"broken\">"
                + "<CallMethod target=\"Rec\" method=\"before\"/>"
                + "<Var name=\"v\" value=\"Calculate.add(missing, 1)\"/>"
                + "<CallMethod target=\"Rec\" method=\"after\"/>"
                + "<Return value=\"1\"/>"
                + "</Function>"
                + "<Function action=\"nobody\"><CallMethod target=\"Nobody\" method=\"x\"/><Return value=\"1\"/></Function>");

        // An unknown name in an expression ends the call with null, so "after" and the Return
        // never run. The logged message names both the function and the model.
        assertNull(run("broken"));
        assertEquals(Collections.singletonList("before"), rec.calls);
        String message = ShadowLog.getLogsForTag("ScriptEngine").get(0).msg;
        assertTrue(message, message.contains("broken") && message.contains("Bird"));
        assertNull(run("nobody"));
        // An unknown CallMethod target also ends its call with null and adds one more entry under
        // the same log tag.
        assertEquals(2, ShadowLog.getLogsForTag("ScriptEngine").size());
    }
}
