/*
 * Checks that MainActivity, opened by a signed-in user holding location permissions, starts
 * LocationService, and that the service then posts the last known GPS fix with the user's token.
 * Robolectric records a service start without running it, so the test builds the service from the
 * recorded intent and calls create and startCommand itself. The second test starts the service
 * with no known fix and expects no upload and a self-stop.
 */
package com.brirovel.agent.view.service;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.MainActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Location report: a screen opened by a signed-in user starts the service, which uploads the last
 * known location.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void signIn() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        app().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        // Grants both fine and coarse location, so the permission checks pass in either form.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void screenOfASignedInUserReportsTheLastKnownLocation() {
        // The upload is answered with no data.
        backend.answer("api/v1/user/location/upload", null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and given a fix stamped with the current time, so the last known
        // GPS location is that fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The service start recorded during MainActivity's setup.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // Runs the service's start with flags 0 and start id 1, as the system would after starting
        // it.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        await(() -> backend.last("api/v1/user/location/upload") != null);

        RecordedRequest upload = backend.last("api/v1/user/location/upload");
        assertEquals("tk", upload.getHeader("token"));
        JSONObject body = JSON.parseObject(upload.getBody().readUtf8());
        // The coordinates come back through JSON, so they are compared within 1e-9.
        assertEquals(39.9, body.getDoubleValue("lat"), 1e-9);
        assertEquals(116.4, body.getDoubleValue("lon"), 1e-9);
    }

    @Test
    public void withoutAKnownLocationNothingIsSentAndTheServiceStops() {
        // No last known location was set for this test.
        LocationService service = Robolectric.buildService(LocationService.class).create().startCommand(0, 1).get();

        // settle lets any pending work finish, so that the absence of an upload is meaningful.
        settle();
        assertNull(backend.last("api/v1/user/location/upload"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
