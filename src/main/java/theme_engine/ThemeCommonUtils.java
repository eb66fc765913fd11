/*
 * Time and array helpers that theme scripts call. execute is the script entry point: it picks one
 * of four helpers by function name, unpacks the script values into arguments and wraps the result,
 * and any other name gives null. The static time getters each read a new Calendar in the default
 * time zone, so two calls can straddle a second or minute boundary.
 */
package theme_engine;

import com.cmcm.gl.engine.c3dengine.utils.CoordinateConverter;

import java.util.Calendar;

import theme_engine.script.CommandParser.ScriptValue;
import theme_engine.script.FunctionProvider;

public class ThemeCommonUtils implements FunctionProvider {

    private static final String FUNC_GET_FLOAT_FROM_ARRAY = "getFloatFromArray";
    private static final String FUNC_CONVERSION_COORDINATES_SG = "conversionCoordinatesSG";
    private static final String FUNC_GET_TIME_ARRAY = "getTimeArray";
    private static final String FUNC_GET_TIME_STRING = "getTimeString";

    public static float getFloatFromArray(float[] array, int index) {
        // An index outside the array gives 0 instead of throwing: with length 3, index 3 or -1
        // both give 0.
        return (index < 0 || index >= array.length) ? 0 : array[index];
    }

    public static String getHours() {
        // Hour of day from 0 to 23, with no zero padding, so seven o'clock gives "7".
        return "" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static String getMinutes() {
        return "" + Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static String getSeconds() {
        return "" + Calendar.getInstance().get(Calendar.SECOND);
    }

    public static String getDay() {
        return "" + Calendar.getInstance().get(Calendar.DATE);
    }

    // Digits of the current time; the leading hour digit is left out when it is zero.
    public static int[] getTimeDigits(){
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int tensOfHour = hour / 10;
        int onesOfHour = hour - tensOfHour * 10;
        int index = 0;
        int[] array;
        // 14:05:30 gives [1,4,0,5,3,0], and 09:05:30 gives the five digits [9,0,5,3,0]; minutes
        // and seconds always take two places each.
        if (tensOfHour > 0) {
            array = new int[6];
            array[index++] = tensOfHour;
        } else {
            array = new int[5];
        }
        array[index++] = onesOfHour;
        int minutes = calendar.get(Calendar.MINUTE);
        int tensOfMinute = minutes / 10;
        array[index++] = tensOfMinute;
        array[index++] = minutes - tensOfMinute * 10;
        int seconds = calendar.get(Calendar.SECOND);
        int tensOfSecond = seconds / 10;
        array[index++] = tensOfSecond;
        array[index++] = seconds - tensOfSecond * 10;
        return array;

    }

    /**
     * Fields are not padded, and the minute and second are joined by a space, so 09:05:07 gives
     * "9:5 7".
     */
    public static String getTimeString() {
        Calendar calendar = Calendar.getInstance();
        StringBuilder builder = new StringBuilder();
        builder.append(calendar.get(Calendar.HOUR_OF_DAY));
        builder.append(":");
        builder.append(calendar.get(Calendar.MINUTE));
        builder.append(" ");
        builder.append(calendar.get(Calendar.SECOND));
        return builder.toString();
    }

    public static String getMonth() {
        // Calendar months start at zero, so January gives "0".
        return "" + Calendar.getInstance().get(Calendar.MONTH);
    }

    public static String getYear() {
        return "" + Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public ScriptValue execute(String name, ScriptValue... args) {
        if (FUNC_GET_FLOAT_FROM_ARRAY.equals(name)) {
            // The index argument is truncated to int, so 2.7 reads element 2.
            return new ScriptValue(getFloatFromArray(args[0].floats, (int) args[1].numberValue));
        } else if (FUNC_CONVERSION_COORDINATES_SG.equals(name)) {
            return new ScriptValue(CoordinateConverter.convertCoordinatesSG(args[0].numberValue, args[1].numberValue));
        } else if (FUNC_GET_TIME_STRING.equals(name)) {
            return new ScriptValue(getTimeString());
        } else if (FUNC_GET_TIME_ARRAY.equals(name)) {
            return new ScriptValue(getTimeDigits());
        }
        // Any name other than the four handled above gives null.
        return null;
    }
}
