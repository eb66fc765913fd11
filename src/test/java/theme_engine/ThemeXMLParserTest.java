/*
 * Checks that ThemeXMLParser turns a ThemeModel XML file into a tree of ThemeModel nodes and hands
 * GlobalVar and Script tags to the ScriptEngine it was built with. Each test writes XML into a
 * temporary folder and passes parse the path without the .xml suffix. It then inspects the
 * returned tree, the listener's callbacks or the engine. The parser is built around the engine
 * field, so anything the parser registers can be read back through that same engine.
 */
package theme_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ice.phoenix.theme.bird.ThemeParserConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.model.ThemeModel;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ThemeXMLParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ScriptEngine engine = new ScriptEngine();
    /**
     * Sharing this engine with the parser is what lets the second test read globals and functions
     * straight from the engine after parsing.
     */
    private final ThemeXMLParser parser = new ThemeXMLParser(engine, new ThemeParserConfig());

    /** Writes name.xml and returns the path the parser takes, without the suffix. */
    private String write(String name, String xml) throws IOException {
        File file = new File(folder.getRoot(), name + ".xml");
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        // The returned path drops the suffix while the file on disk keeps it, so parse must add
        // .xml itself.
        return new File(folder.getRoot(), name).getPath();
    }

    @Test
    public void parseReturnsTheModelTreeAndNotifiesInTagOrder() throws IOException {
        // Two levels of nesting plus a sibling, so the expected event order can show both
        // depth-first descent and the return to Root before Sky.
        String path = write("theme", "<ThemeModel name=\"Root\" type=\"Group\">\n"
                + "  <ThemeModel name=\"Bird\" type=\"Object\" width=\"100\">\n"
                + "    <ThemeModel name=\"Wing\"/>\n"
                + "  </ThemeModel>\n"
                + "  <ThemeModel name=\"Sky\"/>\n"
                + "</ThemeModel>\n");
        List<String> events = new ArrayList<>();
        ThemeModel root = parser.parse(path, new ParseListener() {
            @Override
            public void onDocumentStart() {
                events.add("document start");
            }

            @Override
            public void onModelStart(ThemeModel model) {
                events.add("start " + model.getName());
            }

            @Override
            public void onDocumentEnd() {
                events.add("document end");
            }

            @Override
            public void onModelEnd(ThemeModel model) {
                events.add("end " + model.getName());
            }
        });

        // Each start comes before its children's events and each end after them, and the document
        // events wrap everything.
        assertEquals(Arrays.asList("document start", "start Root", "start Bird", "start Wing", "end Wing",
                "end Bird", "start Sky", "end Sky", "end Root", "document end"), events);
        // The outermost model has no parent, and children keep the order of their tags, so Bird is
        // index 0 and Sky is index 1.
        assertNull(root.getParent());
        assertEquals("Root", root.getName());
        assertEquals(2, root.getChildren().size());
        ThemeModel bird = root.getChildren().get(0);
        ThemeModel wing = bird.getChildren().get(0);
        assertSame(root, bird.getParent());
        assertSame(bird, wing.getParent());
        assertEquals("Sky", root.getChildren().get(1).getName());
        Map<String, String> attributes = new HashMap<>();
        attributes.put("name", "Bird");
        attributes.put("type", "Object");
        attributes.put("width", "100");
        // The map holds every attribute as a raw string, name and type included, and not just the
        // extra width.
        assertEquals(attributes, bird.getAttributes());
    }

    @Test
    public void globalsAreTypedAndEachFunctionIsRegisteredUnderItsScriptsModel() throws IOException {
        String path = write("theme", "<ThemeModel name=\"Root\">\n"
                + "  <GlobalVar name=\"speed\" type=\"float\" value=\"2.5\"/>\n"
                + "  <GlobalVar name=\"lives\" type=\"int\" value=\"3\"/>\n"
                + "  <GlobalVar name=\"on\" type=\"boolean\" value=\"true\"/>\n"
                + "  <GlobalVar name=\"label\" type=\"string\" value=\"hi\"/>\n"
                + "  <ThemeModel name=\"Bird\">\n"
                + "    <Script>\n"
                + "      <Function action=\"first\"><Return value=\"1\"/></Function>\n"
                + "      <Function action=\"second\"><Return value=\"2\"/></Function>\n"
                + "    </Script>\n"
                + "  </ThemeModel>\n"
                + "</ThemeModel>\n");
        // A null listener is accepted; only the engine side effects are checked here.
        parser.parse(path, null);
        // The instance is created after parsing, and the globals are read through it.
        int id = engine.createInstance();

        // The type attribute picks the field: float and int both land in numberValue, so 3 reads
        // back as 3f. Boolean fills booleanValue and string fills stringValue.
        assertEquals(2.5f, engine.evaluate(id, "speed").numberValue, 0);
        assertEquals(3f, engine.evaluate(id, "lives").numberValue, 0);
        assertTrue(engine.evaluate(id, "on").booleanValue);
        assertEquals("hi", engine.evaluate(id, "label").stringValue);
        // Functions are keyed by the model around their Script, so Bird has first and the outer
        // Root does not.
        assertTrue(engine.hasFunction("Bird", "first"));
        assertFalse(engine.hasFunction("Root", "first"));
        assertEquals(1f, engine.callFunction(id, "Bird", "first").numberValue, 0);
        assertEquals(2f, engine.callFunction(id, "Bird", "second").numberValue, 0);
    }

    @Test
    public void parseGivesNullForAMissingFileAndADocumentWithoutModel() throws IOException {
        // A missing file gives null, and so does a file whose root element is not ThemeModel, even
        // when it contains a Script.
        assertNull(parser.parse(new File(folder.getRoot(), "missing").getPath(), null));
        assertNull(parser.parse(write("empty", "<Theme><Script/></Theme>"), null));
    }
}
