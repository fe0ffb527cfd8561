/*
 * Converts coordinates between WGS-84, GCJ-02 and BD-09 and measures distances between points
 * given in degrees. Every conversion returns a new two-element array in {latitude, longitude}
 * order. The WGS-84 and GCJ-02 conversions in both directions work from the offset that
 * calculateDelta builds out of transformLat and transformLng, and leave points outside the
 * isOutOfChina box unchanged. The BD-09 conversions chain through GCJ-02 and apply everywhere,
 * with no box check. calculateDistance (haversine, km) and calculateSphericalDistance (law of
 * cosines, metres) use different earth radii, so their results differ slightly for the same
 * points.
 */
package com.pelmeza.basecore.utils.location;

/**
 * <p>描述：WGC84转火星坐标系</p>
 * <p>地球是WGS84 坐标系，而大陆范围内使用的是火星坐标系（GCJ02），百度地图使用的是百度坐标系（BD09）。</p>
 */
public class CoordTransform {

    /**
     * 地球半径 km
     */
    private static double earthRadius = 6378.137;
    /**
     * 圆周率
     */
    private static double pi = Math.PI;


    private static double semiMajorAxis = 6378245.0;
    private static double eccentricitySq = 0.00669342162296594323;
    /**
     * Derived only from pi; it scales the sine and cosine arguments of the two BD-09 conversions.
     */
    private static double xPi = Math.PI * 3000.0 / 180.0;

    /**
     * 百度坐标系
     * BD-09 坐标转换成 GCJ-02 坐标
     *
     * @param bd_lat
     * @param bd_lon
     * @return
     */
    public static double[] bd09ToGcj02(double bd_lat, double bd_lon) {
        // Reverses gcj02ToBd09 step by step: remove the constant shift first, then subtract the
        // small radial and angular terms in polar form.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new double[]{gg_lat, gg_lng};
    }

    /**
     * 百度坐标系
     * BD-09 坐标转换成 WGS-84 坐标
     *
     * @param bd_lat
     * @param bd_lon
     * @return
     */
    public static double[] bd09ToWgs84(double bd_lat, double bd_lon) {
        // Goes BD-09 to GCJ-02, then uses the one-step inverse gcj02ToWgs84 rather than the
        // bisecting gcj02ToWgs84Exact.
        double[] gcj02 = bd09ToGcj02(bd_lat, bd_lon);
        double[] map84 = gcj02ToWgs84(gcj02[0], gcj02[1]);
        return map84;
    }

    /**
     * 火星坐标系
     * GCJ-02 坐标转换成 BD-09 坐标
     *
     * @param gg_lat
     * @param gg_lng
     */
    public static double[] gcj02ToBd09(double gg_lat, double gg_lng) {
        double x = gg_lng, y = gg_lat;
        // Adds the terms that bd09ToGcj02 subtracts; the shift is added last, after converting
        // back from polar form.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat, bd_lon};
    }

    /**
     * 火星坐标转大地坐标（主要用于wgs84、地球84）
     *
     * @param gg_lat 火星坐标纬度
     * @param gg_lng 火星坐标经度
     * @return double[]
     */
    public static double[] gcj02ToWgs84(double gg_lat, double gg_lng) {
        double[] wgs = new double[2];
        // Outside the box, GCJ-02 equals WGS-84, so the input is copied unchanged.
        if (isOutOfChina(gg_lat, gg_lng)) {
            wgs[0] = gg_lat;
            wgs[1] = gg_lng;
            return wgs;
        }
        // The offset is evaluated at the GCJ-02 point rather than at the unknown WGS-84 point, so
        // subtracting it is only a one-step approximation of the inverse.
        double[] delta = calculateDelta(gg_lat, gg_lng);
        wgs[0] = gg_lat - delta[0];
        wgs[1] = gg_lng - delta[1];
        return wgs;
    }

    /**
     * 通过二分迭代求出与 GCJ-02 坐标对应的 WGS-84 坐标（最多迭代10000次）
     */
    public static double[] gcj02ToWgs84Exact(double gg_lat, double gg_lng) {
        // The search window is ±0.01° around the input on each axis, so the answer must lie within
        // 0.01° of the GCJ-02 point.
        final double initDelta = 0.01;
        final double threshold = 0.000000001;//最大定位精度0.000000001
        double eg_lat = gg_lat - initDelta;;
        double eg_lng = gg_lng - initDelta;;
        double dLat = gg_lat + initDelta;;
        double dLng = gg_lng + initDelta;;
        // These initial values are overwritten at the top of the first loop pass.
        double mLat = (eg_lat + dLat) / 2;
        double mLng = (eg_lng + dLng) / 2;;
        double count = 0;
        double[] tmp;
        while (true) {
            mLat = (eg_lat + dLat) / 2;
            mLng = (eg_lng + dLng) / 2;
            // Bisection on each axis separately: the forward transform of the midpoint is compared
            // with the target, and each window is halved on every pass.
            tmp = wgs84ToGcj02(mLat, mLng);
            double dLat2Mlat = tmp[0] - gg_lat;
            double dLng2Mlng = tmp[1] - gg_lng;
            if (Math.abs(dLat2Mlat) < threshold && Math.abs(dLng2Mlng) < threshold)
                break;
            // If the forward result overshoots, the true point lies below the midpoint, so the
            // upper bound moves down; otherwise the lower bound moves up.
            if(dLat2Mlat > 0) dLat = mLat;
            else eg_lat = mLat;
            if (dLng2Mlng > 0) dLng = mLng;
            else eg_lng = mLng;
            count++;
            // After the cap is passed, the last midpoint is returned even if it is not within the
            // threshold.
            if (count > 10000) {
                break;
            }
        }
        return new double[]{mLat, mLng};
    }

    /**
     * 计算两个点之间的直线距离
     *
     * @param lat1 位置1维度（firstPoint）
     * @param lng1 位置1经度
     * @param lat2 位置2维度（secondPoint）
     * @param lng2 位置2经度
     * @return double
     */
    /** Same as calculateDistance (kilometres). */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        return calculateDistance(lat1, lng1, lat2, lng2);
    }

    /**
     * Haversine formula. In the main example the latitudes differ by 0.000033° and the longitudes
     * by 0.000063°, which gives about 0.007 km, roughly 7 m.
     */
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        //根据经纬度具体位置，计算纬度互差
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double a = radLat1 - radLat2;
        //经度差（弧度）
        double b = toRadians(lng1) - toRadians(lng2);

        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // The angle s is in radians, and earthRadius is in km, so the result is in kilometres.
        s = s * earthRadius;
        return s;
    }

    /**
     * 角度转换成弧度
     *
     * @param degree
     * @return
     */
    private static double toRadians(double degree) {
        return (degree * pi / 180.0);
    }

    /**
     * Demo entry point that prints the distance in km between two nearby points.
     */
    public static void main(String[] args) {
        double lat1 = 31.868278, lng1 = 106.757043;
        double lat2 = 31.868245, lng2 = 106.757106;
        double s = calculateDistance(lat1, lng1, lat2, lng2);
        System.out.println(s);
    }

    /**
     * 计算经纬度偏移范围
     *
     * @param lat 坐标维度
     * @param lng 坐标经度
     * @return
     */
    public static double[] calculateDelta(double lat, double lng) {
        double[] delta = new double[2];
        // Both polynomials take offsets from longitude 105 and latitude 35, with longitude passed
        // as x.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - eccentricitySq * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Divides by the meridian radius of curvature a(1−e²)/(1−e²sin²φ)^1.5 and multiplies by
        // 180/π to turn the raw latitude offset into degrees.
        dLat = (dLat * 180.0) / ((semiMajorAxis * (1 - eccentricitySq)) / (magic * sqrtMagic) * pi);
        // A longitude degree shrinks with cos(latitude), so the prime-vertical radius
        // a/√(1−e²sin²φ) is multiplied by cos(radLat).
        dLng = (dLng * 180.0) / (semiMajorAxis / sqrtMagic * Math.cos(radLat) * pi);
        delta[0] = dLat;
        delta[1] = dLng;
        return delta;
    }

    /**
     * 维度偏移计算
     *
     * @param x
     * @param y
     * @return
     */
    public static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * 经度计算偏移
     *
     * @param x
     * @param y
     * @return
     */
    public static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * 判断经纬度是否不在中国国内
     *
     * @param lat
     * @param lon
     * @return
     */
    public static boolean isOutOfChina(double lat, double lon) {
        // Bounds are strict, so a point exactly on an edge counts as inside. A NaN coordinate
        // fails every comparison and also counts as inside.
        if (lon < 72.004 || lon > 137.8347) {
            return true;
        } else if (lat < 0.8293 || lat > 55.8271) {
            return true;
        }
        return false;
    }

    /**
     * Chains wgs84ToGcj02 and gcj02ToBd09, so points outside the box still get the BD-09 shift.
     */
    public static double[] wgs84ToBd09(double map_lat, double map_lng) {
        double[] gcj02 = wgs84ToGcj02(map_lat, map_lng);
        double[] bd_lonlat = gcj02ToBd09(gcj02[0], gcj02[1]);
        return bd_lonlat;
    }

    public static double[] wgs84ToGcj02(double map_lat, double map_lng) {
        double[] gcj = new double[2];
        if (isOutOfChina(map_lat, map_lng)) {
            gcj[0] = map_lat;
            gcj[1] = map_lng;
            return gcj;
        }
        // The forward direction evaluates the offset at the WGS-84 input itself, which makes it
        // exact for this model.
        double[] delta = calculateDelta(map_lat, map_lng);

        gcj[0] = map_lat + delta[0];
        gcj[1] = map_lng + delta[1];
        return gcj;
    }

    /**
     * 计算两点间球面距离（米）
     *
     * @param latA 位置A纬度
     * @param logA 位置A经度
     * @param latB 位置B纬度
     * @param logB 位置B经度
     * @return
     */
    public static double calculateSphericalDistance(double latA, double logA, double latB, double logB) {
        double radLatA = latA * pi / 180;
        double radLatB = latB * pi / 180;
        double cosAngle = Math.cos(radLatA) * Math.cos(radLatB) * Math.cos((logA - logB) * pi / 180)
                + Math.sin(radLatA) * Math.sin(radLatB);
        // Rounding can push the cosine slightly past ±1, for example for identical points, and
        // Math.acos would then return NaN.
        if (cosAngle > 1) {
            cosAngle = 1;
        }
        if (cosAngle < -1) {
            cosAngle = -1;
        }
        // 地球半径  m
        int earthRadius_two = 6371000;
        return Math.acos(cosAngle) * earthRadius_two;
    }
}
