package com.cytario.emt;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Starts stubs/StandInServer.java in its own process on 127.0.0.1:443 (an HTTPS server inside the
 * Robolectric JVM resets its connections) and gives it a fresh copy of stubs/data to serve.
 */
public class StandIns {

    /** The data the server serves; tests may write their own documents here. */
    public static final Path DATA = Path.of("target/stub-data");

    public static void start() throws Exception {
        reset();
        if (listening()) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process server = new ProcessBuilder(java, "stubs/StandInServer.java", "443", "target/stubs/server.p12", "stubpass", DATA.toString())
                .redirectErrorStream(true).redirectOutput(new File("target/stand-in.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; i < 300 && !listening(); i++) {
            if (!server.isAlive()) {
                throw new IllegalStateException("stand-in server exited with " + server.exitValue());
            }
            Thread.sleep(100);
        }
    }

    /** Puts the stored data back as stubs/data has it. */
    public static void reset() throws IOException {
        Path source = Path.of("stubs/data");
        try (var files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = DATA.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static boolean listening() {
        try (Socket socket = new Socket("127.0.0.1", 443)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
