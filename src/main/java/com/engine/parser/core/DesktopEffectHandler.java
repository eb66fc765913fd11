package com.engine.parser.core;

/**
 * Told when the host starts a desktop effect.
 */
public abstract class DesktopEffectHandler {
    public abstract void onDesktopEffectStart();
}
