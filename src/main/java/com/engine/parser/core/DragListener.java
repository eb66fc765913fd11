package com.engine.parser.core;

/**
 * Told when the host starts and ends dragging an icon.
 */
public abstract class DragListener {
    public abstract void onDragStart();

    public abstract void onDragEnd();
}
