package com.brirovel.agent;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import com.brirovel.agent.view.data.UserData;

import backend.StubBackend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: starts the stand-in backend before each test and lets the main looper
 * run while requests finish on their io threads.
 */
public abstract class AppTest {
    protected StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        UserData.instance = null;
        backend = new StubBackend().start();
    }

    @After
    public void stopBackend() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    protected static void await(Condition condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            looper.idle();
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests and their answers run for a while. */
    protected static void settle() {
        final long end = System.currentTimeMillis() + 600;
        await(() -> System.currentTimeMillis() > end);
    }

    public interface Condition {
        boolean holds();
    }
}
