package com.stark.game.yibi;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import flc.ast.R;

/**
 * Reads the levels from res/raw/yibi_roads.txt: a line "# ..." starts a new group, every other
 * line is one level "width height c0 c1 ..." with the road cells in path order.
 */
public class YibiRoadProvider {
    private static List<List<YibiRoad>> sGroups;

    public static synchronized List<List<YibiRoad>> getRoadValuesList() {
        if (sGroups == null) {
            sGroups = read(appContext());
        }
        return sGroups;
    }

    static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }

    private static List<List<YibiRoad>> read(Context context) {
        List<List<YibiRoad>> groups = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.yibi_roads), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("#")) {
                    groups.add(new ArrayList<>());
                } else if (!line.isEmpty() && !groups.isEmpty()) {
                    String[] parts = line.split("\\s+");
                    List<Integer> cells = new ArrayList<>();
                    for (int i = 2; i < parts.length; i++) {
                        cells.add(Integer.parseInt(parts[i]));
                    }
                    List<YibiRoad> group = groups.get(groups.size() - 1);
                    group.add(new YibiRoad(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                            cells, groups.size() - 1, group.size()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the one-stroke levels", e);
        }
        return groups;
    }
}
