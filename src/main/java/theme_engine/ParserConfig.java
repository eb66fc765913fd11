/*
 * Supplies the model class package prefix, the theme file suffix and the model tag names.
 */
package theme_engine;

import java.util.Set;

public interface ParserConfig {
	String getPackagePrefix();

	String getFileSuffix();
	Set getTagNames();
}
