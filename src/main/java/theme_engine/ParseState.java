/*
 * Mutable cursor that the parse steps share: the current model, its parent, and the model name,
 * action and args of the function being read.
 */
package theme_engine;

import theme_engine.model.ThemeModel;

class ParseState {
        final ThemeXMLParser parser;
        ThemeModel current = null;
        ThemeModel parent = null;

        String modelName = null;
        String action = null;
        String args = null;

        public ParseState (ThemeXMLParser parser, ThemeModel root) {
            this.parser = parser;
            this.current = root;
        }
    }
