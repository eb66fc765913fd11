/*
 * Loads a theme into a running scene. onCreate copies the theme assets into app storage and has
 * the XML parser read the theme file. The parser's callbacks build one scene object per model,
 * attach each under the innermost open group through the groups stack, and record it by name. A
 * plain view then forwards touches to the root object, and a callback that reposts itself ticks
 * the root on each animation frame.
 */
package ice.phoenix.theme.bird;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.cmcm.gl.engine.GLEngine;
import com.cmcm.gl.engine.c3dengine.node.Object3d;
import com.engine.parser.core.SceneContext;
import com.engine.parser.core.input.TouchInput;
import com.engine.parser.particle.ParticleEmitterConfig;
import com.engine.parser.particle.SceneGroup;
import com.engine.parser.particle.SceneObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

import theme_engine.ParseListener;
import theme_engine.ThemeXMLParser;
import theme_engine.model.ThemeModel;

/**
 * Shows the bundled theme: copies it from the assets to the files folder, builds a scene object
 * for each model as the parser reads it, then ticks the scene each frame and hands it the touches.
 */
public class ThemeActivity extends Activity implements ParseListener {
    /**
     * Names both the asset folder and the theme file inside it, so the path handed to the parser
     * is the files folder, then theme, then theme.
     */
    private static final String THEME_FOLDER = "theme";
    private static final String THEME_FILE = "theme";

    private SceneContext sceneContext;
    private File folder;
    private SceneObject root;
    /**
     * Groups whose start has been seen but not yet their end; the top of the stack is the parent
     * of the next model.
     */
    private final ArrayDeque<SceneGroup> groups = new ArrayDeque<>();
    /**
     * Entries follow the order in which models start; a later model with the same name replaces
     * the earlier entry.
     */
    private final Map<String, SceneObject> sceneObjects = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folder = new File(getFilesDir(), THEME_FOLDER);
        try {
            copyAssets(getAssets(), THEME_FOLDER, folder);
        } catch (IOException e) {
            // A failed copy ends onCreate here, so the parser never reads a partly copied folder.
            throw new RuntimeException(e);
        }
        GLEngine.getInstance().setContext(this);
        sceneContext = new SceneContext(this, folder);
        new ThemeXMLParser(sceneContext.getScriptEngine(), new ThemeParserConfig())
                .parse(new File(folder, THEME_FILE).getPath(), this);

        View view = new View(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return TouchInput.dispatch(event, root);
            }
        };
        setContentView(view);
        view.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                root.tick();
                // Posting again from inside the callback makes the tick repeat on each animation
                // frame.
                view.postOnAnimation(this);
            }
        });
    }

    private static void copyAssets(AssetManager assets, String path, File target) throws IOException {
        target.mkdirs();
        // Copies only the direct entries of path, each to a file of the same name;
        // FileOutputStream truncates any copy left from an earlier run.
        for (String name : assets.list(path)) {
            try (InputStream in = assets.open(path + "/" + name);
                 OutputStream out = new FileOutputStream(new File(target, name))) {
                in.transferTo(out);
            }
        }
    }

    /**
     * The scene objects by model name, in the order the theme gives them.
     */
    public Map<String, SceneObject> getSceneObjects() {
        return sceneObjects;
    }

    @Override
    public void onDocumentStart() {
    }

    @Override
    public void onModelStart(ThemeModel model) {
        Map attributes = model.getAttributes();
        String type = (String) attributes.get("type");
        SceneObject object;
        if ("Group".equals(type)) {
            object = SceneObject.applyProperties(attributes, new SceneGroup(sceneContext));
        } else if ("ParticleEmitter".equals(type)) {
            // The max particle count must be an integer string, so "1.5" or a missing value throws
            // NumberFormatException.
            object = ParticleEmitterConfig.fromMap(attributes, new ParticleEmitterConfig(sceneContext,
                    folder.getPath(), Integer.parseInt((String) attributes.get(ParticleEmitterConfig.KEY_PARTICLES_MAX))));
        } else {
            object = SceneObject.applyProperties(attributes, new SceneObject(sceneContext,
                    new Object3d(Float.parseFloat((String) attributes.get("width")),
                            Float.parseFloat((String) attributes.get("height")))));
        }
        // A model that arrives while no group is open becomes the root.
        if (groups.isEmpty()) {
            root = object;
        } else {
            groups.peek().addChild(object);
        }
        // A group is pushed after it is attached, so its own children go under it until onModelEnd
        // pops it.
        if (object instanceof SceneGroup) {
            groups.push((SceneGroup) object);
        }
        sceneObjects.put(model.getName(), object);
    }

    @Override
    public void onModelEnd(ThemeModel model) {
        SceneObject object = sceneObjects.get(model.getName());
        // The script is loaded when the model ends, so by then the models nested in it have been
        // built.
        object.loadScript(model.getName());
        if (object instanceof SceneGroup) {
            groups.pop();
        }
    }

    @Override
    public void onDocumentEnd() {
    }
}
