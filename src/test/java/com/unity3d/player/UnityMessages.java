package com.unity3d.player;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Records the messages that the Unity stand-in prints (object.method(message)) while the lines
 * still reach the console.
 */
public final class UnityMessages {
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream recorded = new ByteArrayOutputStream();

    public UnityMessages() {
        System.setOut(new PrintStream(new ByteArrayOutputStream() {
            @Override
            public synchronized void write(byte[] b, int off, int len) {
                console.write(b, off, len);
                synchronized (recorded) {
                    recorded.write(b, off, len);
                }
            }
        }, true));
    }

    /** The printed lines that start with "object.method(". */
    public List<String> to(String objectAndMethod) {
        List<String> found = new ArrayList<>();
        String text;
        synchronized (recorded) {
            text = recorded.toString();
        }
        for (String line : text.split("\n")) {
            if (line.startsWith(objectAndMethod + "(")) {
                found.add(line.substring(objectAndMethod.length() + 1, line.length() - 1));
            }
        }
        return found;
    }

    /** Waits up to five seconds for a message sent from another thread. */
    public String await(String objectAndMethod) throws InterruptedException {
        for (int i = 0; i < 100 && to(objectAndMethod).isEmpty(); i++) {
            Thread.sleep(50);
        }
        List<String> found = to(objectAndMethod);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    public void close() {
        System.setOut(console);
    }
}
