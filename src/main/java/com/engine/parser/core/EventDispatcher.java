/*
 * Keeps two lists of subscribers, one for drag events and one for desktop-effect events. Each
 * dispatch call tells every subscriber of that kind, in the order they were registered.
 */
package com.engine.parser.core;

import java.util.ArrayList;

/**
 * Passes the host's drag and desktop-effect events to the scene objects that asked for them.
 */
public class EventDispatcher {
    private final ArrayList<DragListener> dragListeners = new ArrayList<>();
    private final ArrayList<DesktopEffectHandler> desktopEffectHandlers = new ArrayList<>();

    /**
     * There is no duplicate check, so a listener registered twice is told twice for each event.
     */
    public void register(DragListener listener) {
        dragListeners.add(listener);
    }

    public void register(DesktopEffectHandler handler) {
        desktopEffectHandlers.add(handler);
    }

    public void dispatchDragStart() {
        for (DragListener listener : dragListeners) {
            listener.onDragStart();
        }
    }

    public void dispatchDragEnd() {
        for (DragListener listener : dragListeners) {
            listener.onDragEnd();
        }
    }

    public void dispatchDesktopEffectStart() {
        for (DesktopEffectHandler handler : desktopEffectHandlers) {
            handler.onDesktopEffectStart();
        }
    }
}
