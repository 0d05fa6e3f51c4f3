package com.example.baconsmp;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.Main;

// Each test starts the stand-in server as Main does, in a world folder of its own.
abstract class ConsoleTest {
    /**
     * Each test gets a new temporary folder, so no world state carries over between tests.
     */
    @TempDir
    Path world;
    Main console;

    @BeforeEach
    void start() {
        console = new Main(world);
    }

    // Console lines, separated by "|"; returns what they printed.
    String run(String lines) {
        // split takes a regular expression, so the bar has to be escaped.
        return String.join("\n", console.run(lines.split("\\|")));
    }

    static void has(String output, String... expected) {
        for (String text : expected) assertTrue(output.contains(text), text + " in:\n" + output);
    }

    static void lacks(String output, String text) {
        assertFalse(output.contains(text), output);
    }
}
