/*
 * Builds a tree of theme models from an XML theme file and registers the script functions it
 * declares with the script engine. The public parse opens the file, wraps the stream and runs a
 * pull-parser loop. Tags in the config's tag set become models created by reflection and nested
 * under the current model, and other tags go to the script handlers. A ParseState tracks the
 * current and parent model and the pending function's details, while one command list gathers
 * commands until a Function tag closes. Listener callbacks fire in document order, and the
 * listener may be null.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.ThemeModel;
import theme_engine.model.VirtualRoot;
import theme_engine.script.CommandParser.BaseCommand;
import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.ScriptEngine;
import theme_engine.script.io.StreamWrapper;

public class ThemeXMLParser extends AbsParserDelegate {
    private static String TAG = "ThemeXMLParser";
    private static boolean DEBUG = false;
    private ParserConfig config;

    public ThemeXMLParser(ScriptEngine scriptEngine, ParserConfig config) {
        super(scriptEngine);
        this.config = config;
    }

    /**
     * Gives the nested CommandParser class name used to build the command for a tag.
     */
    private String getCommandClassName(String tagName) {
        return commandClassNames.get(tagName);
    }

    private ThemeModel parse(InputStream stream, ParseListener listener) throws IOException, ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(stream, "UTF-8");
        int eventType = parser.getEventType();
        // current starts null; the first pull event is START_DOCUMENT, whose handler makes a
        // VirtualRoot current before any tag is seen.
        ParseState state = new ParseState(this, null);
        // One list serves the whole document: Function start tags clear it, and Function end tags
        // copy it.
        List commands = new ArrayList<>();
        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    startDocument(state, listener);
                    break;
                case XmlPullParser.START_TAG:
                    // The same tag-set test on start and end tags keeps model pushes and pops
                    // paired.
                    if (config.getTagNames().contains(parser.getName())) {
                        startModel(parser, state, listener);
                        break;
                    }
                    startScriptTag(parser, state, commands);
                    break;
                case XmlPullParser.END_TAG:
                    if (config.getTagNames().contains(parser.getName())) {
                        endModel(listener, state);
                        break;
                    }
                    endScriptTag(parser, state, commands);
                    break;
                default:
                    break;
            }
        }
        return endDocument(state, listener);
    }

    private ThemeModel startDocument(ParseState state, ParseListener listener) {
        VirtualRoot root = new VirtualRoot();
        // parent becomes the previous current, which is null here; parse ignores the returned root
        // and keeps it in the state.
        state.parent = state.current;
        state.current = root;
        if (listener != null) {
            listener.onDocumentStart();
        }
        return root;
    }

    private void startScriptTag(XmlPullParser parser, ParseState state, List commands) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The list size is the position the new command will take in the list.
        if (commandTags.contains(parser.getName())) {
            // Commands are created through the static create(XmlPullParser, int) of the mapped class
            commands.add((BaseCommand) Class.forName("theme_engine.script.CommandParser$"
                    + getCommandClassName(parser.getName())).getMethod("create", XmlPullParser.class, int.class)
                    .invoke(null, parser, commands.size()));
        } else if (SCRIPT.equals(parser.getName())) {
            state.modelName = state.current.getName();
            if (DEBUG) {
                Log.d(TAG, "set model name:" + state.modelName);
            }
        } else if (GLOBAL_VAR.equals(parser.getName())) {
            String name = parser.getAttributeValue(null, NAME_ATTR);
            ScriptValue value = new ScriptValue(parser.getAttributeValue(null, TYPE_ATTR),
                    parser.getAttributeValue(null, VALUE_ATTR));
            if (DEBUG) {
                Log.d(TAG,
                        "engine add global (name:" + name + " ,type:" + parser.getAttributeValue(null, TYPE_ATTR)
                        + " ,value:" + parser.getAttributeValue(null, VALUE_ATTR) + ")");
            }
            // Globals go to the engine as soon as the start tag is read.
            scriptEngine.addGlobal(name, value);
        } else if (FUNCTION.equals(parser.getName())) {
            // Each function gets only the commands that appear after its own start tag.
            commands.clear();
            state.action = parser.getAttributeValue(null, ACTION_ATTR);
            state.args = parser.getAttributeValue(null, ARGS_ATTR);
        }
    }

    private void startModel(XmlPullParser parser, ParseState state, ParseListener listener)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Models are created through the static create(XmlPullParser, ThemeModel) of the tag's class
        ThemeModel model = (ThemeModel) Class.forName(config.getPackagePrefix() + parser.getName())
                .getMethod("create", XmlPullParser.class, ThemeModel.class).invoke(null, parser, state.current);
        // The listener sees the new model before it becomes current.
        if (listener != null) {
            listener.onModelStart(model);
        }
        // Push: the old current becomes the parent of the new model.
        state.parent = state.current;
        state.current = model;
    }

    private void endModel(ParseListener listener, ParseState state) {
        ThemeModel model = state.current;
        if (listener != null) {
            listener.onModelEnd(model);
        }
        // Pop: the parent becomes current again, and the new parent is taken from that model's own
        // parent link, not from a saved stack.
        state.current = state.parent;
        state.parent = state.current.getParent();
    }

    private ThemeModel endDocument(ParseState state, ParseListener listener) {
        // The first child of the virtual root is the document's top model, and its parent link is
        // cleared so it stands alone; this needs at least one model to have been attached to the
        // root.
        ThemeModel model = state.current.getChildren().get(0);
        model.setParent(null);
        if (listener != null) {
            listener.onDocumentEnd();
        }
        return model;
    }

    private void endScriptTag(XmlPullParser parser, ParseState state, List commands) {
        if (FUNCTION.equals(parser.getName())) {
            // A copy is needed because the shared list is cleared at the next Function start.
            List functionCommands = new ArrayList<>();
            functionCommands.addAll(commands);
            if (DEBUG) {
                Log.d(TAG,
                        "engine register (name:" + state.modelName + " ,action:" + state.action
                        + " ,command count:" + functionCommands.size() + ")");
            }
            // Registered under the model name from the latest Script tag, with the action and args
            // from this Function's start tag.
            scriptEngine.registerFunction(state.modelName, state.action, state.args, functionCommands);
        }
    }

    // Parses the theme file at path plus the configured suffix; returns null if it is missing or unreadable.
    public ThemeModel parse(String path, ParseListener listener) {
        ThemeModel model = null;
        File file = new File(path + config.getFileSuffix());
        if (file.exists()) {
            InputStream stream = null;
            try {
                stream = new FileInputStream(file);
                // If wrap throws, stream still holds the file stream, so the finally block still
                // closes it.
                stream = StreamWrapper.wrap(stream, path);
                model = parse(stream, listener);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return model;
    }
}
