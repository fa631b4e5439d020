// Part of the AMap SDK stand-in (no such SDK class): reads standin-data.txt from the classpath for location, weather and POI answers.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class StandInData {

    private static List<String[]> lines;

    /**
     * The rows of one kind ("city" or "poi"), without the kind column; empty when the file is missing.
     */
    public static synchronized List<String[]> rows(String kind) {
        if (lines == null) {
            lines = new ArrayList<>();
            try (InputStream in = StandInData.class.getResourceAsStream("standin-data.txt")) {
                if (in != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (!line.trim().isEmpty() && !line.startsWith("#")) {
                            lines.add(line.trim().split("\\|"));
                        }
                    }
                }
            } catch (Exception ignored) {
                // no data: searches answer empty
            }
        }
        List<String[]> result = new ArrayList<>();
        for (String[] row : lines) {
            if (row[0].equals(kind)) {
                String[] rest = new String[row.length - 1];
                System.arraycopy(row, 1, rest, 0, rest.length);
                result.add(rest);
            }
        }
        return result;
    }

    /**
     * The city row nearest to the point (name, province, district, lat, lng, ...), or null.
     */
    public static String[] nearestCity(double lat, double lng) {
        String[] best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (String[] city : rows("city")) {
            int d = distance(lat, lng, Double.parseDouble(city[3]), Double.parseDouble(city[4]));
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        return best;
    }

    /**
     * The city row whose name matches ("杭州" or "杭州市"), or null.
     */
    public static String[] city(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        for (String[] city : rows("city")) {
            if (city[0].contains(name.trim()) || name.contains(city[0])) {
                return city;
            }
        }
        return null;
    }

    /**
     * Great-circle distance in metres.
     */
    public static int distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
