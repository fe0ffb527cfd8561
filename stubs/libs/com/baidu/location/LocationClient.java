// Stand-in for Baidu LBS's com.baidu.location.LocationClient. Locates with the platform
// LocationManager (last known fix of the GPS/network/fused providers, else the next update),
// converts WGS-84 to the requested coordinate type (gcj02 / bd09ll), fills the address through the
// platform Geocoder when asked, and delivers BDLocation on the main thread. Without a fix source
// or permission it delivers a fix of type TypeCriteriaException, as the real SDK does.
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private static volatile boolean sAgreePrivacy;

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private LocationListener mPlatformListener;

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }

    /** Throws, like the SDK, while the user has not agreed to the privacy policy. */
    public LocationClient(Context context) throws Exception {
        if (!sAgreePrivacy) throw new Exception("please call setAgreePrivacy(true) before creating LocationClient");
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (mStarted) return;
        mStarted = true;
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            deliverFailure();
            return;
        }
        Location best = null;
        try {
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            deliverFailure();
            return;
        }
        if (best != null) {
            deliver(best);
            // When a cached platform fix exists and scanSpan is under 1000, that fix, however old,
            // is the only result and no fresh fix is requested.
            if (mOption.getScanSpan() < 1000) return;
        }
        List<String> providers = new ArrayList<>();
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // openGps only decides whether GPS updates are requested; a last-known GPS fix found
            // above is still delivered when it is off.
            if (p.equals(LocationManager.GPS_PROVIDER) && !mOption.isOpenGps()) continue;
            try {
                if (lm.isProviderEnabled(p)) providers.add(p);
            } catch (RuntimeException ignored) {
                // provider unknown on this device
            }
        }
        if (providers.isEmpty()) {
            if (best == null) deliverFailure();
            return;
        }
        mPlatformListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (!mStarted) return;
                deliver(location);
                if (mOption.getScanSpan() < 1000) stopUpdates();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            long interval = Math.max(1000, mOption.getScanSpan());
            for (String p : providers) lm.requestLocationUpdates(p, interval, 0f, mPlatformListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            mPlatformListener = null;
            deliverFailure();
        }
    }

    public void stop() {
        mStarted = false;
        stopUpdates();
    }

    /** Asks for a new fix while started. */
    public void requestLocation() {
        // Restarting reads the platform's last-known fixes again, so the same cached fix can be
        // delivered a second time.
        if (mStarted) {
            stop();
            start();
        }
    }

    private void stopUpdates() {
        if (mPlatformListener == null) return;
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) lm.removeUpdates(mPlatformListener);
        mPlatformListener = null;
    }

    /**
     * Failure shows only in the fix type; this stub never calls onLocDiagnosticMessage, unlike the
     * SDK, which also reports diagnostics there.
     */
    private void deliverFailure() {
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeCriteriaException);
        location.setCoorType(mOption.getCoorType());
        post(location);
    }

    private void deliver(final Location fix) {
        final BDLocation location = new BDLocation();
        double[] converted = CoordinateConverter.fromWgs84(fix.getLatitude(), fix.getLongitude(), mOption.getCoorType());
        location.setLatitude(converted[0]);
        location.setLongitude(converted[1]);
        location.setRadius(fix.hasAccuracy() ? fix.getAccuracy() : 0f);
        // Only the GPS or network type is produced: fused and passive fixes count as network, and
        // TypeCacheLocation is never reported here.
        location.setLocType(LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        location.setCoorType(mOption.getCoorType());
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(fix.getTime())));
        if (!mOption.isNeedAddress() || !Geocoder.isPresent()) {
            post(location);
            return;
        }
        new Thread(() -> {
            try {
                List<Address> list = new Geocoder(mContext, Locale.CHINA)
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    location.setCountry(a.getCountryName());
                    location.setProvince(a.getAdminArea());
                    location.setCity(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
                    location.setDistrict(a.getSubLocality());
                    location.setStreet(a.getThoroughfare());
                    location.setAddrStr(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                }
            } catch (Exception ignored) {
                // no address; the coordinates are still delivered
            }
            post(location);
        }, "LocationClient-geocode").start();
    }

    private void post(final BDLocation location) {
        mMain.post(() -> {
            for (BDAbstractLocationListener l : new ArrayList<>(mListeners)) l.onReceiveLocation(location);
        });
    }
}
