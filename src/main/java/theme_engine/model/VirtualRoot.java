package theme_engine.model;

/**
 * Holds the document's top model while it is parsed.
 */
public class VirtualRoot extends ThemeModel {
}
