// Stand-in: PersistentStateManager. States go to <world>/data/<id>.dat through their codec, Java-serialized.
package net.minecraft;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_26 {
    private final Path directory;
    private final Map<class_10741<?>, class_18> states = new LinkedHashMap<>();
    public class_26(Path directory) { this.directory = directory; }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_10741<T> type) { return (T) states.computeIfAbsent(type, t -> read(type)); }

    private <T extends class_18> T read(class_10741<T> type) {
        Path file = file(type);
        if (!Files.exists(file)) return type.constructor().get();
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
            return type.codec().decode(in.readObject());
        } catch (IOException | ClassNotFoundException e) { throw new IllegalStateException("Could not read " + file, e); }
    }

    private Path file(class_10741<?> type) { return directory.resolve(type.id() + ".dat"); }

    public void save() {
        states.forEach((type, state) -> {
            if (state.isDirty()) write(type, state);
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends class_18> void write(class_10741<T> type, class_18 state) {
        Path file = file(type);
        // An I/O error throws here; Minecraft logs it and goes on.
        try {
            Files.createDirectories(directory);
            try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file))) {
                out.writeObject(type.codec().encode((T) state));
            }
        } catch (IOException e) { throw new IllegalStateException("Could not write " + file, e); }
        state.setDirty(false);
    }
}
