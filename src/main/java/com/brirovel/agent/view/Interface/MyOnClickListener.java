package com.brirovel.agent.view.Interface;

/**
 * Click callback that hands over the tapped item; the receiver casts it to the type it expects.
 */
public interface MyOnClickListener {
    void onClick(Object object);
}
