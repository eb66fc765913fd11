package theme_engine.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * One model element of a theme: its attributes, its parent and the models nested in it.
 */
public class ThemeModel extends ModelBase {
    private String name;
    private final Map<String, String> attributes = new HashMap<>();
    private ThemeModel parent;
    private final List<ThemeModel> children = new ArrayList<>();

    /**
     * Reads the element the parser is on and adds the model to the parent's children.
     */
    public static ThemeModel create(XmlPullParser parser, ThemeModel parent) {
        ThemeModel model = new ThemeModel();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            model.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        model.name = model.attributes.get(NAME_ATTR);
        model.parent = parent;
        parent.children.add(model);
        return model;
    }

    public String getName() {
        return name;
    }

    public ThemeModel getParent() {
        return parent;
    }

    public void setParent(ThemeModel parent) {
        this.parent = parent;
    }

    public List<ThemeModel> getChildren() {
        return children;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
