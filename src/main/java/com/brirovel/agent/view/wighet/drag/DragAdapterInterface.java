/*
 * Lets a drag helper ask an adapter to move an item between positions.
 */
package com.brirovel.agent.view.wighet.drag;

public interface DragAdapterInterface {
    public void reOrder(int previousPostion, int newPosition);
}
