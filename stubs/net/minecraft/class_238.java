// Stand-in: Box
package net.minecraft;

import java.util.Optional;

public class class_238 {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    /**
     * Corners are stored as given, unlike Minecraft, which sorts each axis into min and max.
     */
    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = x1; minY = y1; minZ = z1;
        maxX = x2; maxY = y2; maxZ = z2;
    }

    public class_238 method_1009(double x, double y, double z) { return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
    public class_238 method_1014(double value) { return method_1009(value, value, value); }

    public class_238 method_18804(class_243 s) {
        return new class_238(minX + Math.min(0, s.field_1352), minY + Math.min(0, s.field_1351), minZ + Math.min(0, s.field_1350),
                maxX + Math.max(0, s.field_1352), maxY + Math.max(0, s.field_1351), maxZ + Math.max(0, s.field_1350));
    }

    public boolean intersects(class_238 o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }

    public Optional<class_243> method_992(class_243 from, class_243 to) {
        double[] min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
        double[] start = {from.field_1352, from.field_1351, from.field_1350};
        class_243 d = to.method_1020(from);
        double[] dir = {d.field_1352, d.field_1351, d.field_1350};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (dir[i] == 0) {
                if (start[i] < min[i] || start[i] > max[i]) return Optional.empty();
                continue;
            }
            double a = (min[i] - start[i]) / dir[i], b = (max[i] - start[i]) / dir[i];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        return enter > exit ? Optional.empty() : Optional.of(from.method_1019(d.method_1021(enter)));
    }
}
