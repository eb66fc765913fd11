package ice.phoenix.theme.bird;

import java.util.Collections;
import java.util.Set;

import theme_engine.ParserConfig;

/**
 * Theme files end in .xml; every ThemeModel element is a model.
 */
public class ThemeParserConfig implements ParserConfig {
    private static final Set<String> TAGS = Collections.singleton("ThemeModel");

    @Override
    public String getPackagePrefix() {
        return "theme_engine.model.";
    }

    @Override
    public String getFileSuffix() {
        return ".xml";
    }

    @Override
    public Set<String> getTagNames() {
        return TAGS;
    }
}
