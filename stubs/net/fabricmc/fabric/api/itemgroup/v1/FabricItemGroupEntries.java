// Stand-in for Fabric API's FabricItemGroupEntries: the items of one creative tab, which only a client builds.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;

public interface FabricItemGroupEntries extends class_1761.class_7704 {
}
