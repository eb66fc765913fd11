package theme_engine.script;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ScriptKeywords;

/**
 * Script values and commands. ThemeXMLParser loads each command class by its nested name and
 * calls its static create(XmlPullParser, int) with the command's index in its function.
 */
public class CommandParser {

    private static String attr(XmlPullParser parser, String name) {
        return parser.getAttributeValue(null, name);
    }

    /**
     * A value of a script. Only the field of its kind is set.
     */
    public static class ScriptValue {
        public float numberValue;
        public boolean booleanValue;
        public String stringValue;
        public Object objectValue;
        public float[] floats;

        public ScriptValue(float value) {
            numberValue = value;
        }

        public ScriptValue(boolean value) {
            booleanValue = value;
        }

        public ScriptValue(String value) {
            stringValue = value;
        }

        public ScriptValue(float[] values) {
            floats = values;
        }

        public ScriptValue(int[] values) {
            floats = new float[values.length];
            for (int i = 0; i < values.length; i++) {
                floats[i] = values[i];
            }
        }

        /**
         * A GlobalVar's value: type int or float gives a number, boolean a boolean, any other a string.
         */
        public ScriptValue(String type, String value) {
            if ("int".equals(type) || "float".equals(type)) {
                numberValue = Float.parseFloat(value);
            } else if ("boolean".equals(type)) {
                booleanValue = Boolean.parseBoolean(value);
            } else {
                stringValue = value;
            }
        }
    }

    public abstract static class BaseCommand {
        /** Position in the function's command list. */
        final int index;

        BaseCommand(int index) {
            this.index = index;
        }

        abstract void run(ScriptEngine.Call call);
    }

    /** {@code <Var name value/>} */
    public static class VarCommand extends BaseCommand {
        private final String name;
        private final String value;

        private VarCommand(int index, String name, String value) {
            super(index);
            this.name = name;
            this.value = value;
        }

        public static BaseCommand create(XmlPullParser parser, int index) {
            return new VarCommand(index, attr(parser, ScriptKeywords.NAME_ATTR), attr(parser, ScriptKeywords.VALUE_ATTR));
        }

        @Override
        void run(ScriptEngine.Call call) {
            call.assign(name, call.evaluate(value));
        }
    }

    /** {@code <CallMethod target method args/>} */
    public static class CallMethodCommand extends BaseCommand {
        private final String target;
        private final String method;
        private final String args;

        private CallMethodCommand(int index, String target, String method, String args) {
            super(index);
            this.target = target;
            this.method = method;
            this.args = args;
        }

        public static BaseCommand create(XmlPullParser parser, int index) {
            return new CallMethodCommand(index, attr(parser, ScriptKeywords.TARGET),
                    attr(parser, ScriptKeywords.METHOD_ATTR), attr(parser, ScriptKeywords.ARGS_ATTR));
        }

        @Override
        void run(ScriptEngine.Call call) {
            call.provider(target).execute(method, call.evaluateArgs(args));
        }
    }

    /** {@code <CallFunc action model args/>}; without a model, the caller's. */
    public static class CallFuncCommand extends BaseCommand {
        private final String action;
        private final String model;
        private final String args;

        private CallFuncCommand(int index, String action, String model, String args) {
            super(index);
            this.action = action;
            this.model = model;
            this.args = args;
        }

        public static BaseCommand create(XmlPullParser parser, int index) {
            return new CallFuncCommand(index, attr(parser, ScriptKeywords.ACTION_ATTR),
                    attr(parser, ScriptKeywords.MODEL_ATTR), attr(parser, ScriptKeywords.ARGS_ATTR));
        }

        @Override
        void run(ScriptEngine.Call call) {
            call.callFunction(model == null ? call.model : model, action, call.evaluateArgs(args));
        }
    }

    /** {@code <Return value/>}: ends the function with that value. */
    public static class ReturnCommand extends BaseCommand {
        private final String value;

        private ReturnCommand(int index, String value) {
            super(index);
            this.value = value;
        }

        public static BaseCommand create(XmlPullParser parser, int index) {
            return new ReturnCommand(index, attr(parser, ScriptKeywords.VALUE_ATTR));
        }

        @Override
        void run(ScriptEngine.Call call) {
            call.result = value == null ? null : call.evaluate(value);
            call.returned = true;
        }
    }

    /**
     * {@code <IF judge/>}: when the judge is false, tries each ELSEIF of the chain in turn and goes on
     * after the first true one, else after the ELSE or the ENDIF.
     */
    public static class IfCommand extends BaseCommand {
        private final String judge;

        private IfCommand(int index, String judge) {
            super(index);
            this.judge = judge;
        }

        public static BaseCommand create(XmlPullParser parser, int index) {
            return new IfCommand(index, attr(parser, ScriptKeywords.JUDGE));
        }

        @Override
        void run(ScriptEngine.Call call) {
            if (call.evaluate(judge).booleanValue) {
                return;
            }
            BaseCommand branch = call.commands.get(nextBranch(call.commands, index));
            while (branch instanceof ElseIfCommand && !call.evaluate(((ElseIfCommand) branch).judge).booleanValue) {
                branch = call.commands.get(nextBranch(call.commands, branch.index));
            }
            call.next = branch.index + 1;
        }
    }

    /**
     * {@code <ELSE/>}, reached only at the end of a branch that was taken: goes on after the ENDIF.
     */
    public static class ElseCommand extends BaseCommand {
        private ElseCommand(int index) {
            super(index);
        }

        public static BaseCommand create(XmlPullParser parser, int index) {
            return new ElseCommand(index);
        }

        @Override
        void run(ScriptEngine.Call call) {
            int end = index;
            do {
                end = nextBranch(call.commands, end);
            } while (!(call.commands.get(end) instanceof EndIfCommand));
            call.next = end + 1;
        }
    }

    /** {@code <ELSEIF judge/>}: its judge is tried by the IF; reached in order, like ELSE. */
    public static class ElseIfCommand extends ElseCommand {
        private final String judge;

        private ElseIfCommand(int index, String judge) {
            super(index);
            this.judge = judge;
        }

        public static BaseCommand create(XmlPullParser parser, int index) {
            return new ElseIfCommand(index, attr(parser, ScriptKeywords.JUDGE));
        }
    }

    /** {@code <ENDIF/>} */
    public static class EndIfCommand extends BaseCommand {
        private EndIfCommand(int index) {
            super(index);
        }

        public static BaseCommand create(XmlPullParser parser, int index) {
            return new EndIfCommand(index);
        }

        @Override
        void run(ScriptEngine.Call call) {
        }
    }

    /**
     * Index of the next ELSEIF, ELSE or ENDIF of the chain whose IF or branch is at index, skipping
     * nested chains.
     */
    static int nextBranch(List<BaseCommand> commands, int index) {
        int depth = 0;
        for (int i = index + 1; ; i++) {
            BaseCommand command = commands.get(i);
            if (command instanceof IfCommand) {
                depth++;
            } else if (command instanceof EndIfCommand) {
                if (depth == 0) {
                    return i;
                }
                depth--;
            } else if (command instanceof ElseCommand && depth == 0) {
                return i;
            }
        }
    }
}
