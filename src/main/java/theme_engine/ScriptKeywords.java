/*
 * String constants naming the XML attributes and element tags used in theme documents. The parser
 * refers to several of them unqualified to choose how a tag is handled. For a tag in the config's
 * tag set, the tag text itself is appended to the package prefix to load a class, so such a value
 * must match that class's simple name.
 */
package theme_engine;

public interface ScriptKeywords {
    /**
     * Attribute names, read with getAttributeValue and a null namespace.
     */
    String MODEL_REF = "modelRef";
    String METHOD_ATTR = "method";
    String ARGS_ATTR = "args";
    String NAME_ATTR = "name";
    String ACTION_ATTR = "action";
    String VALUE_ATTR = "value";
    String TYPE_ATTR = "type";
    String TARGET = "target";
    String MODEL_ATTR = "model";

    /**
     * Script element names.
     */
    String ARGS_TYPE = "argsType";
    String CALL_FUNC = "CallFunc";
    String JUDGE = "judge";
    /**
     * The parser reads name, type and value attributes from this tag and adds a global to the
     * engine.
     */
    String GLOBAL_VAR = "GlobalVar";

    String ALL_APPS = "AllApps";
    String CALL_METHOD = "CallMethod";
    String RETURN = "Return";

    String DEBUG_MODE_ON = "DEBUG_MODE_ON";
    String DEBUG_MODE_ON_CN = "DEBUG_MODE_ON_CN";
    
    String VAR = "Var";
    
    String EXPERIMENT_VAR = "ExperimentVar";
    String EXPERIMENT_CALL_METHOD = "ExperimentCallMethod";
    
    String MODEL = "Model";
    String THEME = "Theme";
    String GROUP = "Group";
    String ROOT_GROUP = "RootGroup";
    String APP = "App";
    String EFFECT = "Effect";
    String ELEMENT_EFFECT_CORE = "ElementEffectCore";
    
    String IMAGE = "Image";
    String FLAG = "Flag";
    String IMAGE_SWITCH = "ImageSwitch";
    String FRAME_IMAGE = "FrameImage";
    String IMAGE_WIPER = "ImageWiper";
    String PARALLAX_IMAGE = "ParallaxImage";
    String ICON = "Icon";

    String TIMER = "Timer";
    
    String METHOD_TAG = "Method";
    /**
     * Element names compare with equals, so case matters: these four are upper case, unlike
     * Function.
     */
    String IF = "IF";
    String  ELSE = "ELSE";
    String  ELSEIF = "ELSEIF";
    String  ENDIF = "ENDIF";
    /**
     * Opening this tag clears the pending command list; closing it registers the collected
     * commands as one function.
     */
    String FUNCTION = "Function";
    
    String PARTICLE_SPIRAL = "ParticleSpiral";
    String PARTICLE_LINES = "ParticleLines";
    String PARTICLE_POINT = "ParticlePoint";
    String PARTICLE_TAIL = "ParticleTail";
    String PARTICLE_EMITTER = "ParticleEmitter";
    String PARTICLE_2D = "Particle2D";
    
    String TEXT = "Text";
    String ICON_TEXT = "IconText";
    
    String LIGHT_TAIL = "LightTail";  
    String FOLDER = "Folder";  
    String WALLPAPER = "Wallpaper";
        
    String VALUE_INTERPOLATOR = "ValueInterpolator";
    String WAVE_INTERPOLATOR = "WaveInterpolator";
    String DVALUE_INTERPOLATOR = "DValueInterpolator";
	String TIMING_ANIMATION = "TimingAnimation";
	String WATER_RIPPLE = "WaterRipple";
	String CAMERA_PREVIEW = "CameraPreview";
	/**
	 * Opening this tag records the enclosing model's name, which later Function tags are
	 * registered under.
	 */
	String SCRIPT = "Script";
	String COMMAND = "Command";
	String OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";
	String PATH = "Path";
	String SPHERE = "Sphere";
	
	String THEME_BASIC_CONFIG = "ThemeBasicConfig";

}
