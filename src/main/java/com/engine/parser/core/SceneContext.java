package com.engine.parser.core;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import theme_engine.script.ScriptEngine;

/**
 * What the scene objects of one theme share: its script engine, its event dispatcher and its
 * folder. The app context is taken for the host's sake and not kept.
 */
public class SceneContext {
    private final File folder;
    private final ScriptEngine scriptEngine = new ScriptEngine();
    private final EventDispatcher eventDispatcher = new EventDispatcher();

    public SceneContext(Context context, File folder) {
        this.folder = folder;
    }

    public ScriptEngine getScriptEngine() {
        return scriptEngine;
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /**
     * The text of the named file in the theme folder.
     */
    public String loadText(String name) {
        try {
            return new String(Files.readAllBytes(new File(folder, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
