/*
 * Minimal presenter lifecycle, start and finish, inherited by each contract Presenter.
 */
package com.brirovel.agent.presenter;

public interface BasePresenter {
    void start();

    void finish();

}
