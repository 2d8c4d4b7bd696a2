/*
 * Reports the device's newest known position to the server once for each start request, then
 * stops. onStartCommand asks getLastLocation for the most recent cached fix over the enabled
 * providers, puts its latitude and longitude under "lat" and "lon", and posts them through an API
 * call that needs the user's session. The service stops for that startId when the call completes
 * or fails, or at once when no fix exists. START_NOT_STICKY means a killed service is not
 * restarted just to retry the upload.
 */
package com.brirovel.agent.view.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.util.Log;

import com.brirovel.agent.net.api.BaseApi;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 上报当前用户的位置：取系统最近一次定位，上传后停止；没有定位时直接停止
 */
public class LocationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: returning null refuses every bind request.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Location location = getLastLocation();
        if (location == null) {
            // stopSelf(startId) stops only if no later start request has arrived, so an upload
            // begun by a newer request keeps running.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final Map<String, Object> param = new HashMap<>();
        param.put("lat", location.getLatitude());
        param.put("lon", location.getLongitude());
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.uploadLocation(param);
            }
        };
        api.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(false) {
            @Override
            public void onNext(HttpResult t) {
                Log.d("LocationService", "uploadLocation: " + t.getCode());
            }

            @Override
            public void onCompleted() {
                // super runs first so the base listener's own completion handling finishes before
                // the service stops.
                super.onCompleted();
                stopSelf(startId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    private Location getLastLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // getProviders(true) lists only enabled providers; their cached fixes are compared by time
        // and the latest wins, e.g. a fix at time 2000 beats one at 1500, while a provider with no
        // fix returns null and is skipped.
        for (String provider : manager.getProviders(true)) {
            // Without location permission each lookup throws SecurityException and is skipped, so
            // best stays null and onStartCommand stops without uploading.
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                // 未授予定位权限
            }
        }
        return best;
    }
}
