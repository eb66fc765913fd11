/*
 * Checks script function providers through their execute entry point, passing ScriptValue
 * arguments and reading the results as numbers.
 */
package com.engine.parser.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.engine.parser.lib.functions.CalculateFunctions;
import com.engine.parser.lib.functions.SensorConverterFunctions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.ThemeCommonUtils;
import theme_engine.script.CommandParser.ScriptValue;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    private static float number(ScriptValue value) {
        return value.numberValue;
    }

    @Test
    public void arrayIndexOutOfRangeGivesZero() {
        ThemeCommonUtils utils = new ThemeCommonUtils();
        ScriptValue digits = new ScriptValue(new int[]{1, 4});
        assertEquals(4f, number(utils.execute("getFloatFromArray", digits, new ScriptValue(1))), 0);
        // The array {1, 4} has indexes 0 and 1, so index 2 and index -1 fall outside it and give 0
        // instead of throwing.
        assertEquals(0f, number(utils.execute("getFloatFromArray", digits, new ScriptValue(2))), 0);
        assertEquals(0f, number(utils.execute("getFloatFromArray", digits, new ScriptValue(-1))), 0);
    }

    @Test
    public void divisionKeepsTheFraction() {
        // 7 / 2 gives 3.5, not the integer quotient 3.
        assertEquals(3.5f, number(new CalculateFunctions().execute("div", new ScriptValue(7), new ScriptValue(2))), 0);
    }

    @Test
    public void tiltIsClampedToOneEitherWay() {
        SensorConverterFunctions converter = new SensorConverterFunctions();
        // A reading of 20 or -20 lies past the range and is clamped to 1 or -1.
        assertEquals(1f, number(converter.execute("toTilt", new ScriptValue(20))), 0);
        assertEquals(-1f, number(converter.execute("toTilt", new ScriptValue(-20))), 0);
    }

    @Test
    public void mathTakesTheFloatFormByNameAndAnUnknownNameGivesNull() {
        MathFunctions math = new MathFunctions();
        // ulp tells the forms apart: about 1.2e-7 for the float 1, 2.2e-16 for the double.
        assertEquals(Math.ulp(1f), number(math.execute("ulp", new ScriptValue(1))), 0);
        // pow(2, 3) = 8 shows that both arguments reach the method in order.
        assertEquals(8f, number(math.execute("pow", new ScriptValue(2), new ScriptValue(3))), 0);
        // An unknown name makes both providers return null rather than throw.
        assertNull(math.execute("nothing", new ScriptValue(1)));
        assertNull(new CalculateFunctions().execute("nothing"));
    }
}
