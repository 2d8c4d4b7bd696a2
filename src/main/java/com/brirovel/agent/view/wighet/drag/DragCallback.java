package com.brirovel.agent.view.wighet.drag;

/**
 * drag start and end callback
 */

public interface DragCallback {

    /**
     * x is passed through; the shown implementation ignores it.
     */
    void startDrag(int x);

    void endDrag(int x);
}
