// Stand-in: NbtElement
package net.minecraft;

import java.io.Serializable;

public interface class_2520 extends Serializable {
}
