/*
 * Parses the road resource once and caches the groups for all later callers. appContext reaches
 * the application by reflection, so neither this class nor YibiPrefUtil needs a Context passed in.
 */
package com.stark.game.yibi;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import flc.ast.R;

/**
 * Reads res/raw/yibi_roads.txt: a line "#" starts a new group, every other line is one level
 * "width height firstCell moves", each move (R, L, D, U) stepping to the next road cell.
 */
public class YibiRoadProvider {
    private static List<List<YibiRoad>> sGroups;

    /**
     * The first call reads under the class lock; every later call returns the same list.
     */
    public static synchronized List<List<YibiRoad>> getRoadValuesList() {
        if (sGroups == null) {
            sGroups = read(appContext());
        }
        return sGroups;
    }

    static Context appContext() {
        try {
            // Calls ActivityThread.currentApplication reflectively; any reflection failure
            // surfaces as IllegalStateException.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<List<YibiRoad>> read(Context context) {
        List<List<YibiRoad>> groups = new ArrayList<>();
        try (Scanner in = new Scanner(context.getResources().openRawResource(R.raw.yibi_roads), "UTF-8")) {
            while (in.hasNextLine()) {
                String[] parts = in.nextLine().split(" ");
                // A level joins the last group opened, so the file must start with a "#" line
                // before any level line.
                if (parts[0].equals("#")) {
                    groups.add(new ArrayList<>());
                    continue;
                }
                int width = Integer.parseInt(parts[0]);
                int cell = Integer.parseInt(parts[2]);
                List<Integer> cells = new ArrayList<>();
                cells.add(cell);
                for (char move : parts[3].toCharArray()) {
                    // With width 4, first cell 5 and moves "RD" the road is 5, 6, 10; any letter
                    // other than R, L or D counts as U.
                    cell += move == 'R' ? 1 : move == 'L' ? -1 : move == 'D' ? width : -width;
                    cells.add(cell);
                }
                List<YibiRoad> group = groups.get(groups.size() - 1);
                // level is the group index and pos the index within the group, the pair
                // YibiPrefUtil keys on.
                group.add(new YibiRoad(width, Integer.parseInt(parts[1]), cells, groups.size() - 1, group.size()));
            }
        }
        return groups;
    }
}
