// Stand-in for Minecraft's GoalSelector.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_1355 {
    private final Map<Integer, class_1352> goals = new TreeMap<>();
    public void method_6277(int priority, class_1352 goal) { goals.put(priority, goal); }
}
