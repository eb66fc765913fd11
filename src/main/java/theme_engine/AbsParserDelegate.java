/*
 * Base for parsers that need a script engine. The constructor stores the engine and then registers
 * seven built-in function providers under fixed names, so scripts read by a subclass can call
 * Math, TimeDate, Settings and the others. Subclasses reach the engine through the protected
 * field.
 */
package theme_engine;

import com.engine.parser.lib.MathFunctions;
import com.engine.parser.lib.functions.CalculateFunctions;
import com.engine.parser.lib.functions.ProductFunctions;
import com.engine.parser.lib.functions.SensorConverterFunctions;
import com.engine.parser.lib.functions.SettingsFunctions;
import com.engine.parser.lib.functions.TimeDateFunctions;

import theme_engine.model.ModelBase;
import theme_engine.script.ScriptEngine;

public abstract class AbsParserDelegate extends ModelBase {

	private static String TAG = "AbsParserDelegate";

	protected ScriptEngine scriptEngine;

	private void registerBuiltins(){
		scriptEngine.getFunctionProvider().register("Math", new MathFunctions());
		scriptEngine.getFunctionProvider().register("Calculate", new CalculateFunctions());
		scriptEngine.getFunctionProvider().register("ThemeCommonUtils", new ThemeCommonUtils());
		scriptEngine.getFunctionProvider().register("SensorConverter", new SensorConverterFunctions());
		scriptEngine.getFunctionProvider().register("Product", new ProductFunctions());
		scriptEngine.getFunctionProvider().register("TimeDate", new TimeDateFunctions());
		// Settings is registered as the object from getInstance, while the other providers are new
		// objects.
		scriptEngine.getFunctionProvider().register("Settings", SettingsFunctions.getInstance());
	}

	protected AbsParserDelegate(ScriptEngine scriptEngine) {
		this.scriptEngine = scriptEngine;
		// Registration reads the field, so the assignment has to come first.
		registerBuiltins();
	}
}
