/*
 * Callbacks for the start and end of a parsed document and of each model in it.
 */
package theme_engine;

import theme_engine.model.ThemeModel;

public interface ParseListener {
    void onDocumentStart();
    void onModelStart(ThemeModel model);
    void onDocumentEnd();
    void onModelEnd(ThemeModel model);
}
