/*
 * Generic view side: receives its presenter of type T and exposes an Android Context.
 */
package com.brirovel.agent.presenter;

import android.content.Context;

public interface BaseView<T> {

    //给view设置 Presenter
    void setPresenter(T presenter);

    Context getContext();

}
